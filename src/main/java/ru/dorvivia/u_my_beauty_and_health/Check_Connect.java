/*
 * Checks that the server answers and, if asked to, opens the next screen once it does. The
 * constructor resets the saved server address to IP_SERVER1 and at once sends a
 * connect_start_client request with the registration id and the app version. The request runs on a
 * background task that shows a progress dialog, falls back to the other saved address if the first
 * cannot be reached, and hands the reply to answer_connect on the UI thread. Whether the reply
 * counts as success depends only on its length.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class Check_Connect {

    MyTaskConnect myTaskConnect;

    Context ctx;
    Intent intent;
    // в зависимости от контекста
    int startOnConnect;

    // startOnConnect = 0 - только проверка соединения
    // startOnConnect != 0 - при успешном соединении стартуем окно из intent и закрываем текущее


    public Check_Connect(Context ctx_, Intent intent_, int startOnConnect_) {
        ctx = ctx_;
        intent = intent_;
        startOnConnect = startOnConnect_;
        // Because of this reset, each new check tries IP_SERVER1 first. Whichever address the
        // fallback switches to stays saved in Pref for later requests.
        Pref.getInstance(ctx).setIP_SERVER(Pref.getInstance(ctx).IP_SERVER1);
        CONNECT_START_CLIENT();
    }

    public void CONNECT_START_CLIENT() {
        JSONObject send = new JSONObject();
        try {

            send.put("command", "connect_start_client");

            send.put("id_reg", Pref.getInstance(ctx).getId_REG()); // id регистрации

            // версия
            send.put("version", ctx.getResources().getText(R.string.version).toString());

            myTaskConnect = new MyTaskConnect(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_1, send.toString());
            myTaskConnect.execute();
        } catch (JSONException e) {

        }
    }

    //
    public void answer_connect(String rec) {

        // Drops the finished task so that the next check creates its own, since an AsyncTask can
        // run only once.
        myTaskConnect = null;

        if (rec != null && !rec.isEmpty()) {
            // A reply longer than ten characters counts as a live server. A shorter non-empty
            // reply gets the long error toast, and an empty reply, which every failed exchange
            // returns, gets the short one.
            if (rec.length() > 10) {

                if (startOnConnect != 0) {
                    // When startOnConnect is not zero, ctx must be an Activity, because it is cast
                    // in order to finish the current screen after the next one starts.
                    ctx.startActivity(intent);
                    ((Activity)ctx).finish();
                }
            } else {

                String text_view = "Сервер временно не доступен, попробуйте не много позже";
                CustomToast toast = CustomToast.makeText(
                        ctx,
                        text_view,
                        Toast.LENGTH_LONG, "error");
                toast.show();

            }

        } else {

            String text_view = "Сервер временно не доступен, попробуйте не много позже.";
            CustomToast toast = CustomToast.makeText(
                    ctx,
                    text_view,
                    Toast.LENGTH_SHORT, "error");
            toast.show();
        }

    }

    // коннекшен
    public class MyTaskConnect extends AsyncTask<Void, Void, String> { // отдельный поток для обмена с сервером
        String dstAddress;
        int dstPort;
        String msgToServer = null;
        String response = "";

        private ProgressDialog progressDialog;

        MyTaskConnect(String addr, int port, String msgTo) { // конструктор
            dstAddress = addr;
            dstPort = port;
            msgToServer = msgTo;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // вывод при отмене
            answer_connect(response);

        }

        @Override
        protected String doInBackground(Void... params) {  // отдельный метод для отдельного потока

            Socket socket = null;
            DataOutputStream dataOutputStream = null;  // поток данных который посылаем
            DataInputStream dataInputStream = null; // поток данных который получаем

            try {


                // проверка доступности сервера, при неудаче переключаемся на другой адрес
                try{
                    // The probe has a 3000 ms connect timeout so that an unreachable address fails
                    // fast. On success that socket is closed and a fresh one is opened to the same
                    // address for the exchange.
                    InetSocketAddress checker = new InetSocketAddress(dstAddress, dstPort);
                    socket = new Socket();
                    socket.connect(checker, 3000);
                    if(socket.isConnected()){
                        progressDialog.dismiss();
                        socket.close();
                        socket = new Socket(dstAddress, dstPort);
                    }
                }catch (Exception e){

                    // Any failure of the probe flips the saved address between IP_SERVER1 and
                    // IP_SERVER2 and connects once more with no connect timeout. If that also
                    // fails, the IOException is caught below and response stays "".
                    if(Pref.getInstance(ctx).getIP_SERVER().equals(Pref.getInstance(ctx).IP_SERVER1)){
                        Pref.getInstance(ctx).setIP_SERVER(Pref.getInstance(ctx).IP_SERVER2);
                    }else{
                        Pref.getInstance(ctx).setIP_SERVER(Pref.getInstance(ctx).IP_SERVER1);
                    }

                    dstAddress=Pref.getInstance(ctx).getIP_SERVER();
                    socket = new Socket(dstAddress, dstPort);
                }



                // If no reply arrives within this time, readUTF throws SocketTimeoutException,
                // which is an IOException, so response stays "".
                socket.setSoTimeout(10000); // таймаут чтения 10 сек

                //создание потока данных для отправки
                dataOutputStream = new DataOutputStream(socket.getOutputStream());

                // создание потока данных для приема
                dataInputStream = new DataInputStream(socket.getInputStream());


                // если есть сообщение отправляем
                if (msgToServer != null) {
                    // writeUTF sends a two-byte length and then modified UTF-8 text, and readUTF
                    // expects the reply in the same framing. The encoded request must therefore
                    // stay within 65535 bytes.
                    dataOutputStream.writeUTF(msgToServer);
                    dataOutputStream.flush();
                }

                // считываем с сервера ответ и помещаем в переменную response
                response = dataInputStream.readUTF();


            } catch (UnknownHostException e) {
                // No address was found, so nothing was received.
                response = "";

            } catch (IOException e) {

            } finally {
                if (socket != null) { // закрываем соеденения
                    try {
                        socket.close();
                    } catch (IOException e) {
                    }
                }
                if (dataOutputStream != null) { // закрываем i/o потоки
                    try {
                        dataOutputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (dataInputStream != null) { // закрываем i/o потоки
                    try {
                        dataInputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            // Never null: either the reply or "".
            return response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // окно ожидания
            progressDialog = ProgressDialog.show(ctx, "Соединение", "Идет поиск сервера...", true, false);
        }

        @Override // после выполнения doInBackground передаем ответ сервера
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismisses the dialog shown in onPreExecute and then passes the field response, which
            // holds the same string that doInBackground returned as result.
            progressDialog.dismiss();
            answer_connect(response);
        }

    }
}
