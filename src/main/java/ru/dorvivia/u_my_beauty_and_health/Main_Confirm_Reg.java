/*
 * Code-entry screen for registration. It compares the typed digits with the code stored in Pref
 * and, on a match, sends a "reg" command as JSON through Send_to_Server with answer id 2, showing
 * progress on progress_confirm. A two-minute countdown starts on creation. When it ends, the "not
 * come" button appears; tapping it records that the SMS did not arrive and goes back to Main_Reg.
 * The system back key is ignored, so leaving goes through the back image, which also sets the
 * pending request's flag to 0.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class Main_Confirm_Reg extends Activity implements View.OnClickListener{
    Context ctx;
    ImageView img_back_main_confirm; //кнопка возврата
    Button btn_not_come;
    Button btn_confirm_reg;
    CountDownTimer downtimer;
    ProgressBar progress_confirm;
    TextView tv_timedown;//таймер обратного отчета
    EditText et_egree;
    View view;
    Hide_KeyBoard hide;
    Send_to_Server send;

    String A_PHONE="";
    String A_IP_SERVER="";
    String A_IP_CLIENT="";
    int A_id_REG=0;
    long A_CODE=0L;
    /**
     * Becomes 1 after the first matching code, so later taps cannot send a second request.
     */
    int Ok=0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_confirm_reg);

        tv_timedown=(TextView) findViewById(R.id.tv_timedown);
        btn_not_come=(Button) findViewById(R.id.btn_not_come);btn_not_come.setOnClickListener(this);btn_not_come.setVisibility(View.INVISIBLE);
        btn_confirm_reg=(Button) findViewById(R.id.btn_confirm_reg);btn_confirm_reg.setOnClickListener(this);
        img_back_main_confirm=(ImageView) findViewById(R.id.img_back_main_confirm);img_back_main_confirm.setOnClickListener(this);
        et_egree=(EditText) findViewById(R.id.et_egree);

        progress_confirm=(ProgressBar) findViewById(R.id.progress_confirm);

        A_CODE = Pref.getInstance(ctx).getCODE();

        startdowntimer(); //стартуем обратный отчет

        view = findViewById(R.id.lay_confirm);
        hide = new Hide_KeyBoard(getApplicationContext(), Main_Confirm_Reg.this,view);

    }

    /**
     * Cancels any running timer before creating a new one, so repeated calls never leave two
     * timers updating tv_timedown.
     */
    public void startdowntimer()
    {
        if (downtimer!=null)
            downtimer.cancel();
        downtimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 95000 ms left gives 95 s, so min is 1 and sec is 35, shown as "01:35".
                // 65000 ms gives "01:05" because seconds below 10 get a leading zero. Minutes
                // always get a "0" prefix, which fits the two-minute limit.
                long sek=millisUntilFinished / 1000;
                long min = sek / 60;
                long sec = sek - (min * 60);
                String str_sec="0"+sec;
                if (sec >9)
                    str_sec = "" + sec;

                String str_min="0"+min;
                tv_timedown.setText(str_min+":"+str_sec);
            }

            public void onFinish() {
                tv_timedown.setText("00:00");
                btn_not_come.setVisibility(View.VISIBLE);
            }
        };
        downtimer.start();
    }

    /**
     * The empty body blocks the system back action on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_main_confirm) {
            if (send!=null)
                send.SET_FLAG(0);
            finish();
        }
        if (v.getId() == R.id.btn_confirm_reg) {
            Confirm_Reg();

        }
        if (v.getId() == R.id.btn_not_come) {
            Pref.getInstance(ctx).setSMS_REG_NOT_COME(1);
            Intent intent=new Intent(this,Main_Reg.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Reloads code, phone and client IP from Pref on every tap, so the values stored during
     * registration are used. The typed text must equal the decimal form of the code exactly: code
     * 123456 needs "123456", and a stray space or an extra digit fails with a toast.
     */
    public void Confirm_Reg(){
        A_CODE = Pref.getInstance(ctx).getCODE();
        A_PHONE=Pref.getInstance(ctx).getPHONE();
        A_IP_CLIENT=Pref.getInstance(ctx).getIP_CLIENT();
        if (Ok ==0) {
            if (Long.toString(A_CODE).equals(et_egree.getText().toString())) {
                Ok=1;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("command", "reg");
                    jsonObject.put("phone", A_PHONE);
                    jsonObject.put("ip_client", A_IP_CLIENT);
                    jsonObject.put("code", Long.toString(A_CODE));
                    jsonObject.put("version",getResources().getText(R.string.version).toString());
                } catch (JSONException ignored) {
                }
                send = new Send_to_Server(Pref.getInstance(ctx).SERVER_PORT_1, jsonObject.toString(), Main_Confirm_Reg.this, "Main_Confirm_Reg", progress_confirm,2,null);
                send.Connect();
            } else {
                CustomToast.makeText(this, "Неверный код", Toast.LENGTH_SHORT,"error").show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish no longer touch the views of a destroyed
        // activity.
        downtimer.cancel();
        if (send!=null)
            send=null;
        if (view!=null) view=null;
        if (hide!=null) hide=null;
        super.onDestroy();
    }
}
