/*
 * Shows the client's name, date of birth and email from Pref for editing, shows the stored phone
 * with a "+7" prefix, and places an ad banner sized by screen height. Saving only validates the
 * fields and writes them back to Pref; no request is sent on save. CONNECT_START_CLIENT_edit sends
 * a JSON request over a plain socket through the inner MyTaskConnect task, which retries on I/O
 * failure by calling that method again and passes the reply to answer_connect. The shared repeat
 * counter counts these retries, and leaving the screen sets it to 10, which stops the error screen
 * and reply handling.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.yandex.mobile.ads.banner.BannerAdView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for the back image and the save button, and onClick tells them
 * apart by view id.
 */
public class Client_Profil extends Activity implements View.OnClickListener {

    Context ctx;
    EditText ed_client_profil_fio, ed_client_profil_datebirth, ed_client_profil_mail;
    Button btn_save_fio;
    ProgressBar progress_profil;
    TextView tv_client_profil_phone;
    ImageView img_profil_back;
    BannerAdView mBannerAdView;
    MyTaskConnect myTaskConnect;
    /**
     * repeat goes from 0 to 6 during retries and is forced to 10 on leaving. flag decides whether
     * doInBackground opens a socket at all, and nothing in this class changes it from 1.
     */
    int repeat = 0, flag = 1;
    Hide_KeyBoard hide;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_profil);

        progress_profil = (ProgressBar) findViewById(R.id.progress_profil);

        img_profil_back = (ImageView) findViewById(R.id.img_profil_back);
        img_profil_back.setOnClickListener(this);
        btn_save_fio = (Button) findViewById(R.id.btn_save_fio);
        btn_save_fio.setOnClickListener(this);

        ed_client_profil_fio = (EditText) findViewById(R.id.ed_client_profil_fio);
        ed_client_profil_datebirth = (EditText) findViewById(R.id.ed_client_profil_datebirth);
        ed_client_profil_mail = (EditText) findViewById(R.id.ed_client_profil_mail);


        tv_client_profil_phone = (TextView) findViewById(R.id.tv_client_profil_phone);

        // Prefilling from Pref means reopening the screen shows the last saved values.
        ed_client_profil_fio.setText(Pref.getInstance(ctx).getFIO());
        ed_client_profil_datebirth.setText(Pref.getInstance(ctx).getDATEofBIRTH());
        ed_client_profil_mail.setText(Pref.getInstance(ctx).getMAIL());
        // The phone sits in a TextView, so this screen shows it but never saves it.
        tv_client_profil_phone.setText("+7" + Pref.getInstance(ctx).getPHONE());

        view = findViewById(R.id.lay_client_profil);
        hide = new Hide_KeyBoard(getApplicationContext(), Client_Profil.this, view);
        REKLAMA();
    }

    private void REKLAMA() {
        // Size depends on raw pixel height: a 1920 px screen gets "300x250" and a 1280 px screen
        // gets "320x50".
        int screen_height = Resources.getSystem().getDisplayMetrics().heightPixels;
        String s_reklama;
        //- - - - -banner
        mBannerAdView = ((BannerAdView) findViewById(R.id.banner_ad_1));
        //- - - - -банер на больших экранах, высота экрана 1800+
        if (screen_height >= 1800) {
            s_reklama = "300x250";
        } else {
            s_reklama = "320x50";
        }
        new YandexAdBanner(mBannerAdView, s_reklama);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.img_profil_back) {
            finish();
        }
        if (v.getId() == R.id.btn_save_fio) {
            // The date needs exactly 10 characters, but its content is never parsed, so any
            // 10-character string passes. A blank field in any of the three shows the warning and
            // saves nothing.
            if (ed_client_profil_fio.getText() != null && ed_client_profil_datebirth.getText() != null && ed_client_profil_mail.getText() != null && !ed_client_profil_fio.getText().toString().isEmpty() && !ed_client_profil_datebirth.getText().toString().isEmpty() && ed_client_profil_datebirth.getText().toString().length() == 10 && !ed_client_profil_mail.getText().toString().isEmpty()) {

                //СОХРАНЯЕМ изменения имени
                Pref.getInstance(ctx).setFIO(ed_client_profil_fio.getText().toString());
                //СОХРАНЯЕМ изменения даты рождения
                Pref.getInstance(ctx).setDATEofBIRTH(ed_client_profil_datebirth.getText().toString());
                //СОХРАНЯЕМ изменения электронной почты
                Pref.getInstance(ctx).setMAIL(ed_client_profil_mail.getText().toString());

                // The confirmation appears only after all three values have been written.
                CustomToast.makeText(Client_Profil.this, "Изменения сохранены", Toast.LENGTH_SHORT, "information").show();
            } else {
                CustomToast.makeText(Client_Profil.this, "Не все поля заполнены", Toast.LENGTH_SHORT, "warning").show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (view != null) {
            view = null;
        }
        if (hide != null) {
            hide = null;
        }
        // Setting repeat to 10 makes a running task skip both the No_Connection screen and
        // answer_connect. Clearing myTaskConnect below does not stop the task.
        repeat = 10;
        if (myTaskConnect != null) {
            try {
                myTaskConnect = null;
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Set before finish so a request still in flight is silenced just as in onDestroy.
        repeat = 10;
        finish();
    }
    // - - - - - - - - - - - - - - - - - - - -СОЕДИНЯЕМ С СЕРВЕРОМ
    public void CONNECT_START_CLIENT_edit() {
        // The request carries a fixed command, the registration id and the app's version string.
        JSONObject myjsonEdit = new JSONObject();
        try {
            myjsonEdit.put("command", "connect_start_client");
            myjsonEdit.put("id_reg", Pref.getInstance(ctx).getId_REG());
            //ОТПРАВЛЯЕМ СЕРВЕРУ ВЕРСИЮ ПРИЛОЖЕНИЯ
            myjsonEdit.put("version", getResources().getText(R.string.version).toString());
            myTaskConnect = new MyTaskConnect(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_1, myjsonEdit.toString());
            myTaskConnect.execute();
            // The spinner is hidden again in onPostExecute of whichever task finally completes.
            progress_profil.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }
    public  class MyTaskConnect extends AsyncTask<Void, Void, String> {
        String dstAddress;
        int dstPort;
        /**
         * Starts empty, so a task that skips the socket returns "", which answer_connect reports
         * as a connection error.
         */
        String response = "";
        String msgToServer;

        MyTaskConnect(String addr, int port, String str) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = str;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            Socket socket = null;
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            try {
                if(flag==1) {

                    socket = new Socket(dstAddress, dstPort);


                    // A read that waits over 10 s throws SocketTimeoutException, an IOException,
                    // and so enters the retry path.
                    socket.setSoTimeout(10000);

                    OutputStream outputStream = socket.getOutputStream();
                    dataOutputStream = new DataOutputStream(outputStream);
                    InputStream inputStream = socket.getInputStream();
                    dataInputStream = new DataInputStream(inputStream);

                    if (msgToServer != null) {
                        // writeUTF sends a 2-byte length followed by modified UTF-8, and readUTF
                        // expects the same framing back. A message over 65535 encoded bytes throws
                        // UTFDataFormatException and is handled like any other IOException.
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }
                    response = dataInputStream.readUTF();
                }
            } catch (UnknownHostException e) {
                // This case is not retried. Its text passes the length check in answer_connect,
                // fails JSON parsing there and is dropped without a toast.
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                // Trace: failures at repeat 0 through 5 each raise it by one, wait 2 s and resend,
                // giving six retries. A failure with repeat at 6 falls to the branch below.
                if(repeat <= 5){
                    try {
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);//2 sek
                        } catch (InterruptedException e1) {
                        }
                        // Cancelling keeps this task's onPostExecute from running, so only the
                        // replacement task reports back.
                        cancel(true);
                        CONNECT_START_CLIENT_edit();
                    }catch (Exception e2){
                        // Any exception while resending ends up here. The No_Connection screen
                        // opens only if a socket had been created before the failure.
                        if (socket != null){
                            cancel(true);
                            Intent intent_no_connection = new Intent(Client_Profil.this, No_Connection.class);
                            intent_no_connection.putExtra("name_page", "Client_Profil->send_to_server(String str_myJson)");
                            intent_no_connection.putExtra("msgToServer", msgToServer);

                            startActivity(intent_no_connection);
                        }
                    }
                }else if(repeat < 10){
                    Intent intent_no_connection = new Intent(Client_Profil.this, No_Connection.class);
                    intent_no_connection.putExtra("name_page", "Client_Profil->send_to_server(String str_myJson)");
                    intent_no_connection.putExtra("msgToServer", msgToServer);

                    startActivity(intent_no_connection);
                }
            } finally {
                // Cleanup runs on every path, and close errors are ignored so that response is
                // still returned.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                    }
                }

                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException e) {
                    }
                }

                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return response;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progress_profil.setVisibility(View.INVISIBLE);
            if (repeat<10) {
                // Passes the response field, which holds the same value as result.
                answer_connect(response);
            }
            // Resetting lets a later request start with the full six retries.
            repeat=0;

        }
    }

    public void answer_connect(String result) {
        // Clears the reference to the finished task before the reply is handled.
        myTaskConnect = null;
        if(result!=null){
            // Replies of two characters or fewer, such as "" or "{}", count as a failed
            // connection.
            if(result.length()>2){
                int prichina = 0;
                try {
                    JSONObject myjson_answer = new JSONObject(result);
                    prichina = myjson_answer.getInt("block");
                    Main_Start.BALANCE = myjson_answer.getInt("balance");
                    // The value is discarded, but if the key is missing getString throws. The
                    // exception is swallowed and the block toast below is skipped, although
                    // balance has already been stored.
                    myjson_answer.getString("version_new");

                    // Any nonzero block value shows the blocked-number message.
                    if(prichina!=0)
                        CustomToast.makeText(Client_Profil.this, "По какой-то причине ваш номер заблокирован. Описание причины можно уточнить в поддержке.", Toast.LENGTH_SHORT, "error").show();


                } catch (JSONException e) {
                }
            }else
                CustomToast.makeText(Client_Profil.this, "Ошибка соединения с сервером, попробуйте немного позже", Toast.LENGTH_SHORT, "error").show();
        }else
            CustomToast.makeText(Client_Profil.this, "Ошибка соединения с сервером, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
    }
}
