/*
 * Checks at startup whether the server answers, and if it does not, flips the stored server
 * address between IP_SERVER1 and IP_SERVER2 in Pref. The constructor resets the address to
 * IP_SERVER1 and calls CONNECT_START. CONNECT_START builds a JSON message with the command,
 * registration id and app version, and hands it with the current address and SERVER_PORT_2 to a
 * MyTaskConnect. The task probes the port off the main thread and switches the address on failure.
 * On completion or cancellation it calls answer_connect.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONException;
import org.json.JSONObject;

// Проверка связи с сервером при запуске; при ошибке соединения переключает IP сервера.
public class Check_Server_IP {
    Context ctx;
    /**
     * Holds the running probe task; set by CONNECT_START and cleared in answer_connect.
     */
    MyTaskConnect myTaskConnect;

    public Check_Server_IP(Context context) {


        this.ctx = context;
        // Resets the address so that each new instance probes IP_SERVER1 first.
        Pref.getInstance(ctx).setIP_SERVER(Pref.getInstance(ctx).IP_SERVER1);
        CONNECT_START();
    }


    public void CONNECT_START() {
        JSONObject obj_json = new JSONObject();
        // If any put throws JSONException, the empty catch means no task is created or started.
        try {
            obj_json.put("command", "connect_start_client");
            obj_json.put("id_reg", Pref.getInstance(ctx).getId_REG());
            obj_json.put("version", ctx.getResources().getText(R.string.version).toString());
            myTaskConnect = new MyTaskConnect(Pref.getInstance(ctx).getIP_SERVER(),  Pref.getInstance(ctx).SERVER_PORT_2, obj_json.toString() );
            myTaskConnect.execute();
        } catch (JSONException e) {
        }
    }


    public void answer_connect(String string) {
        // Reached from the task's onPostExecute and onCancelled, both on the main thread; it only
        // clears the task reference.
        myTaskConnect = null;

    }



     public class MyTaskConnect extends AsyncTask<Void, Void, String> {

        String dstAddress;
        int dstPort;
        String msgToServer;
        String response = "";

        MyTaskConnect(String addr, int port, String msgTo) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msgTo;

        }


        @Override
        protected String doInBackground(Void... arg0) {
            Socket socket = null;
            try {
                try {
                    InetSocketAddress SerSoc = new InetSocketAddress(dstAddress, dstPort);
                    socket = new Socket();
                    // Waits at most 3000 ms for the TCP connection; a timeout or refusal throws
                    // and lands in the catch below.
                    socket.connect(SerSoc, 3000);
                    if (socket.isConnected()) {
                        socket.close(); // Убиваем канал
                        // After a successful probe the socket is reopened with the blocking
                        // constructor, which has no timeout; finally closes it again.
                        socket = new Socket(dstAddress, dstPort);
                    }
                } catch (Exception e) {
                    // Сервер недоступен - переключаемся на другой IP
                    if (Pref.getInstance(ctx).getIP_SERVER().equals(Pref.getInstance(ctx).IP_SERVER1)) {
                        // IP_SERVER1 becomes IP_SERVER2, and any other current value, IP_SERVER2
                        // included, becomes IP_SERVER1.
                        Pref.getInstance(ctx).setIP_SERVER(Pref.getInstance(ctx).IP_SERVER2);

                    } else {
                        Pref.getInstance(ctx).setIP_SERVER(Pref.getInstance(ctx).IP_SERVER1);

                    }
                }

                // The result is null on success and on failure alike, so the outcome is only
                // visible through the stored address.
                response = null;

            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {

                    }
                }
            }
            return response;
        }

        @Override
        protected void onCancelled() {
             super.onCancelled();
            // Cancellation ends the same way as completion, so the task reference is cleared in
            // both cases.
            answer_connect(response);
        }

        @Override
         protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            answer_connect(response);
        }

    }

}
