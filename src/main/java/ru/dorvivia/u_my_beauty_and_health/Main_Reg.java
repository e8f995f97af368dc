/*
 * Phone registration screen. It accepts a ten-character number starting with '9', generates a
 * six-digit code and, when needed, sends an "sms" command as JSON through Send_to_Server with
 * answer id 1. On creation it works out the client IP through GetIP, with a Wi-Fi fallback,
 * appends the app version and stores the result in Pref together with the server address. If an
 * earlier SMS was marked as not received and the same number is entered again, it skips the
 * request and opens Main_Confirm_Reg for manual entry. Tapping the agreement text opens it in a
 * browser and makes it bold.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class Main_Reg extends Activity implements View.OnClickListener{
    Context ctx;
    Button btn_continues;
    ProgressBar progress_reg;
    ImageView img_back_reg;
    TextView tv_soglashenie;
    EditText ed_phone;
    Send_to_Server send;

    String A_PHONE="";
    String A_IP_SERVER="";
    String A_IP_CLIENT="";
    int A_id_REG=0;
    long A_CODE=0L;
    GetIP getIP=new GetIP();
    int ID_ANSWER;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_reg);
        progress_reg=(ProgressBar) findViewById(R.id.progress_reg);
        img_back_reg=(ImageView) findViewById(R.id.img_back_reg);img_back_reg.setOnClickListener(this);
        ed_phone=(EditText) findViewById(R.id.ed_phone);
        btn_continues=(Button) findViewById(R.id.btn_continues);btn_continues.setOnClickListener(this);
        tv_soglashenie=(TextView) findViewById(R.id.tv_soglashenie);tv_soglashenie.setOnClickListener(this);

        //определяем ip клиента
        A_IP_CLIENT=getIP.getIpAddress();
        if (A_IP_CLIENT.equals("0.0.0.0")){
            try{
                WifiManager manager= (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                WifiInfo info=manager.getConnectionInfo();
                int ipAddress=info.getIpAddress();
                // The Wi-Fi address integer holds its least significant byte first, so 0x0100A8C0
                // prints as 192.168.0.1.
                A_IP_CLIENT=String.format("%d.%d.%d.%d",(ipAddress&0xFF),(ipAddress >> 8 & 0xFF), (ipAddress >> 16 & 0xFF), (ipAddress >> 24 & 0xFF))+", SDK="+Build.VERSION.SDK_INT;
            }
            catch (Exception ignored){}
        }
        if (A_IP_CLIENT.contains("0.0.0.0")){
            A_IP_CLIENT=getIP.getIp2();
        }
        A_IP_CLIENT=A_IP_CLIENT+", ver="+ getResources().getText(R.string.version).toString();

        Pref.getInstance(ctx).setIP_CLIENT(A_IP_CLIENT);

        //берем ip сервера
        A_IP_SERVER=Pref.getInstance(ctx).getIP_SERVER();

        Pref.getInstance(ctx).setIP_SERVER(A_IP_SERVER);


    }

    /**
     * Each return to this screen re-enables the continue button that REG disables, and refills the
     * number saved in Pref.
     */
    @Override
    protected void onStart() {
        tv_soglashenie.setTypeface(Typeface.DEFAULT);
        btn_continues.setEnabled(true);
        if (!Pref.getInstance(ctx).getPHONE().isEmpty())
            ed_phone.setText(Pref.getInstance(ctx).getPHONE());
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_reg) {
            if (send!=null)
                send.SET_FLAG(0);
            finish();
        }
        if (v.getId() == R.id.btn_continues) {
            CHECK_PHONE();
        }
        if (v.getId() == R.id.tv_soglashenie) {
            try {
                Intent intent =  new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("https://terms.example/agreement");
                intent.setData (uri);
                startActivity (intent);
                tv_soglashenie.setTypeface(Typeface.DEFAULT_BOLD);
            } catch (Exception e) {
                CustomToast.makeText(this, "Не удалось открыть, проверьте наличие браузера на телефоне", Toast.LENGTH_SHORT, "error").show();
            }
        }
    }

    private void CHECK_PHONE()
    {
        if (ed_phone.getText()!=null && !ed_phone.getText().toString().isEmpty())
        {

            char[] arr=ed_phone.getText().toString().toCharArray();
            // Example: "9123456789" passes, while "8123456789" or a nine-digit entry fails. Only
            // the length and the first character are checked.
            if (ed_phone.getText().length()==10 && arr[0]=='9') {
                START_REG();
            }
            else
            	CustomToast.makeText(this,"Проверьте правильность ввода номера",Toast.LENGTH_SHORT,"error").show();

        }
        else{
            CustomToast.makeText(this,"Введите номер телефона (10 цифр, начиная с цифры \"9\" )",Toast.LENGTH_SHORT,"error").show();
        }
    }

    private void START_REG()
    {
        A_PHONE=ed_phone.getText().toString();
        //gen code
        Random rand = new SecureRandom();
        // nextInt(999999) yields 0..999998, and the loop redraws any value below 100000, so the
        // code always has six digits, from 100000 to 999998.
        A_CODE=0L;
        do{
            A_CODE=rand.nextInt(999999);
        }
        while (A_CODE <100000 || A_CODE >999999);

        //если не пришло смс или его не видно, то идем на ввод кода вручную; новый номер получает новый код

        if (Pref.getInstance(ctx).getSMS_REG_NOT_COME()==0 || !A_PHONE.equals(Pref.getInstance(ctx).getPHONE()))
            REG();
        else{
            Intent intent=new Intent(this,Main_Confirm_Reg.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (send!=null)
            send=null;
        super.onDestroy();
    }

    /**
     * The code is put as a number here, while Main_Confirm_Reg sends it as a string. If any put
     * throws, nothing is sent and the button stays enabled.
     */
    private void REG(){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("command","sms");
            jsonObject.put("phone",A_PHONE);
            jsonObject.put("ip_client",A_IP_CLIENT);
            jsonObject.put("code",A_CODE);
            jsonObject.put("version",getResources().getText(R.string.version).toString());
            ID_ANSWER=1;
            send=new Send_to_Server(Pref.getInstance(ctx).SERVER_PORT_1, jsonObject.toString(),Main_Reg.this, "Main_Reg",progress_reg,ID_ANSWER,null);
            send.Connect();

            // Disabling the button after Connect prevents a second request until onStart runs
            // again.
            btn_continues.setEnabled(false);
        }catch (JSONException ignored){}
    }

}
