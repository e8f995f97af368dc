/*
 * Sends one JSON string to the server over a TCP socket on a background task, then acts on the
 * reply according to id_answer. With 1 it stores phone data and opens the confirmation screen,
 * with 2 it stores the registration id and starts Net_Service, and with 3 or 4 it writes a review
 * or a cancel status into the Client_Order table. Connect builds a MyClientTask from the server IP
 * in Pref plus the PORT and JSON given to the constructor, and the task's onPostExecute passes the
 * reply to the matching answer method. Those methods read phone and order data back from the sent
 * JSON, not from the reply. The repeat counter and flag are shared across successive tasks.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Send_to_Server {

    Context ctx;
    String name_activity;
    ProgressBar progress_reg;
    /**
     * The request body; the answer methods parse it again to learn which phone or order the reply
     * is about.
     */
    String JSON;
    int PORT;
    String RESULT;
    /**
     * Chooses the reply handler in onPostExecute: 1 to 4 match answer_1 to answer_4, and any other
     * value runs none of them.
     */
    int id_answer;
    /**
     * Failed attempts so far, kept across the tasks that Connect starts on retry and set back to 0
     * only in onPostExecute.
     */
    int repeat = 0;
    DBUse dbuse;
    int flag = 1; //флаг для разрешения подсоединения
    TextView tv_status;

    MyClientTask myClientTask;

    /**
     * tv is used only by answer_4. ctx is cast to Activity by answer_1 and answer_2, so it must be
     * one for ids 1 and 2.
     */
    public Send_to_Server(int PORT, String JSON, Context ctx, String name_activity, ProgressBar progress_reg, int id_answer, TextView tv) {
        this.ctx = ctx;
        this.name_activity = name_activity;
        this.progress_reg = progress_reg;
        this.PORT = PORT;
        this.JSON = JSON;
        this.id_answer = id_answer;
        this.tv_status = tv;
    }

    //выставить флаг
    public void SET_FLAG(int flag_0) {
        this.flag = flag_0;
    }


    //подключиться
    public void Connect() {
        // Each call replaces the stored task, so only the latest task is held here.
        myClientTask = new MyClientTask(Pref.getInstance(ctx).getIP_SERVER(), PORT, JSON);
        myClientTask.execute();
        progress_reg.setVisibility(View.VISIBLE);
    }

    //функция ответа на отправку моб.номера
    public void answer_1(String str_answer) {
        // Drops the finished task.
        myClientTask = null;

        if (str_answer != null) {
            if (str_answer.equals("Ok")) {
                //сохранение параметров в настроечный файл
                try {
                    // The phone, code and client IP come from the request that was sent. If a key
                    // is missing, the saving stops there, but the confirmation screen is still
                    // opened.
                    JSONObject response = new JSONObject(JSON);
                    Pref.getInstance(ctx).setPHONE(response.getString("phone"));
                    Pref.getInstance(ctx).setCODE(response.getLong("code"));
                    Pref.getInstance(ctx).setIP_CLIENT(response.getString("ip_client"));
                } catch (JSONException e) {

                }

                // Reached only on the exact reply "Ok"; any other reply leaves the current screen
                // open and shows nothing.
                Intent next = new Intent(ctx, Main_Confirm_Reg.class);
                ctx.startActivity(next);
                ((Activity) ctx).finish();
            }
        }
    }

    //функция ответа на отправку кода регистрации
    public void answer_2(String str_answer) {

        myClientTask = null;

        if (str_answer != null && str_answer.matches("\\d+")) {
            // Only a decimal id registers; an empty or any other reply gets the message below.
            boolean id_saved = Pref.getInstance(ctx).setId_REG(Integer.parseInt(str_answer));
            //поставить признак РЕГИСТРАЦИИ
            Pref.getInstance(ctx).setREG(1);

            // The registration flag is already set to 1 above, whether or not the id was saved.
            // The alarm and the closing of the screen happen only when the save succeeds.
            if (id_saved) {
                // The trigger time is now, so Net_Service starts at once. FLAG_CANCEL_CURRENT with
                // request code 0 replaces any earlier pending intent for that service.
                long time = (new Date()).getTime();
                AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(ctx, Net_Service.class);
                // устанавливаем один раз
                am.set(AlarmManager.RTC_WAKEUP, time, PendingIntent.getService(ctx, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));

                ((Activity) ctx).finish();

            }
        } else {

            String mess = "Повторите регистрацию, нажав кнопку \"Получить новый код\"." + "\n" + "Спасибо.";

            CustomToast.makeText(ctx, mess, Toast.LENGTH_LONG, "error").show();
        }
    }

    //функция ответа на отправку сообщения ОТЗЫВА от клиента
    public void answer_3(String str_answer) {

        myClientTask = null;

        //сохранить в БД все изменения
        ContentValues cv;

        if (str_answer != null) {

            // A reply counts as success only if it is longer than 10 characters. For example, "Ok"
            // (2 characters) gets the warning toast.
            if (!str_answer.equals("") && str_answer.length() > 10) {
                int id_Order;
                int otziv_ocenka;
                String otziv_text;

                CustomToast.makeText(ctx, "Ваш отзыв успешно отправлен. Спасибо", Toast.LENGTH_SHORT, "information").show();

                //произвести изменения в БД по заказу с этим отзывом
                cv = new ContentValues();
                try {
                    // The order id, rating and text are taken from the sent JSON. The success
                    // toast above has already been shown, even if parsing fails here.
                    JSONObject response = new JSONObject(JSON);
                    otziv_ocenka = response.getInt("otziv_ocenka"); //оценка
                    otziv_text = response.getString("otziv_text"); //текст отзыва
                    id_Order = response.getInt("id_Order");

                    cv.put("otziv_ocenka", otziv_ocenka);
                    cv.put("otziv_text", otziv_text);
                    dbuse = new DBUse(ctx, "Client_Order");
                    dbuse.DB_Update(cv, "id_Order=?", Integer.toString(id_Order), 0);
                    dbuse = null;
                } catch (JSONException e) {
                }

            } else {
                CustomToast.makeText(ctx, "Попробуйте отправить отзыв позже.", Toast.LENGTH_SHORT, "warning").show();
            }
        } else {
            CustomToast.makeText(ctx, "Что-то пошло не так.Попробуйте отправить отзыв позже.", Toast.LENGTH_SHORT, "error").show();
        }
    }

    //функция ответа на отправку сообщения ИЗМЕНЕНИЕ СТАТУСА ЗАКАЗА от клиента
    public void answer_4(String str_answer) {

        myClientTask = null;

        //сохранить в БД все изменения
        ContentValues cv;

        if (str_answer != null) {

            // Same success test as in answer_3: a non-empty reply longer than 10 characters.
            if (!str_answer.equals("") && str_answer.length() > 10) {
                int id_Order;

                CustomToast.makeText(ctx, "Ваш заказ успешно отменен", Toast.LENGTH_SHORT, "information").show();

                //произвести изменения в БД по этому заказу
                cv = new ContentValues();
                try {
                    JSONObject response = new JSONObject(JSON);
                    id_Order = response.getInt("id_Order");

                    cv.put("status", -1);  //установка статуса -1 (отменен)

                    dbuse = new DBUse(ctx, "Client_Order");
                    dbuse.DB_Update(cv, "id_Order=?", Integer.toString(id_Order), 0);
                    dbuse = null;
                } catch (JSONException e) {
                }

                // The status label turns to "Отменен" even when the JSON could not be parsed and
                // the database was not updated.
                tv_status.setTextColor(Color.rgb(0, 0, 250));
                tv_status.setText("Отменен");

            } else {
                CustomToast.makeText(ctx, "Попробуйте отменить позже.", Toast.LENGTH_SHORT, "warning").show();
            }
        } else {
            CustomToast.makeText(ctx, "Что-то пошло не так.Попробуйте отменить позже.", Toast.LENGTH_SHORT, "error").show();
        }
    }

    //класс запроса к серверу через сокет
    public class MyClientTask extends AsyncTask<Void, Void, String> {

        String dstAddress;
        int dstPort;
        String msgToServer;
        String response = "";

        /**
         * One task is made per Connect call; AsyncTask allows each task to run only once.
         */
        MyClientTask(String addr, int port, String msgTo) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msgTo;
        }

        @Override
        protected String doInBackground(Void... arg0) {

            Socket socket = null;
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            try {
                // When flag is not 1, no socket is opened and the reply stays "", which the answer
                // methods treat as a failure.
                if (flag == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());


                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }

                    // readUTF expects a two-byte length followed by modified UTF-8, the same
                    // framing writeUTF uses for the request.
                    response = dataInputStream.readUTF();
                }
            } catch (UnknownHostException e) {
                // No address was found, so nothing was received.
                response = "";
            } catch (IOException e) {
                //сервер не отвечает
                if (repeat <= 5) {
                    try {
                        // Trace: the first failure moves repeat from 0 to 1, and the sixth moves
                        // it from 5 to 6. The seventh failure finds 6 > 5 and opens No_Connection,
                        // so six retries are made, each about 2 s apart.
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException e1) {
                        }
                        // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so
                        // this task gives no reply and repeat is not reset. The new task from
                        // Connect carries on.
                        cancel(true);
                        Connect();
                    } catch (Exception e_ne) {
                        // The No_Connection screen gets the calling page name and the unsent
                        // message, so the request can be sent again.
                        if (socket != null) {
                            cancel(true);
                            Intent next = new Intent(ctx, No_Connection.class);
                            next.putExtra("name_page", name_activity + "->send_to_server(String str_myJson)");
                            next.putExtra("msgToServer", msgToServer);
                            ctx.startActivity(next);
                        }
                    }
                } else {
                    // This task is not cancelled, so onPostExecute still runs with the reply ""
                    // and sets repeat back to 0.
                    Intent next = new Intent(ctx, No_Connection.class);
                    next.putExtra("name_page", name_activity + "->send_to_server(String str_myJson)");
                    next.putExtra("msgToServer", msgToServer);
                    ctx.startActivity(next);
                }
            } finally {
                // Each close is tried on its own, so a failure in one does not skip the others.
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
            // This is "" unless a reply was read.
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs on the UI thread, so the progress bar and the views changed by the answer
            // methods may be touched here.
            progress_reg.setVisibility(View.INVISIBLE);
            repeat = 0;

            //обработка ответа сервера
            if (id_answer == 1) answer_1(response); //отправка мобильгого номера
            // The field response is the same string that doInBackground returned as result.
            if (id_answer == 2) answer_2(response); //отправка кода регистрации
            if (id_answer == 3) answer_3(response); //отправка ОЦЕНКИ и ОТЗЫВА ПО ЗАКАЗУ
            if (id_answer == 4) answer_4(response); //отправка ИЗМЕНЕНИЯ СТАТУСА заказа
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    public String GET_RUSULT() {
        return RESULT;
    }
}
