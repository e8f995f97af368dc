/*
 * Shows the third level of a company's service list: the screen takes a parent id and title from
 * its starting intent, sends one JSON command to the server over a raw socket in a background
 * task, and fills a list from the JSON array that comes back. The rows live in a static list that
 * the adapter reads, so it is cleared before each request and only appended to by the answer
 * handler. A failed connection is retried from the background task at most six times, and the
 * repeat counter, which onDestroy raises to 10, decides whether a result or the no-connection
 * screen is still shown. Tapping a row stores its position and opens either the calendar or the
 * service choice screen, and two icons dial or message the selected company.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Client_Service_Sub2 extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    Context ctx;
    ImageView img_back_service_sub2, img_call_choose_service_sub2, img_whatsapp_choose_service_sub2;
    TextView tv_service_name_sub2;
    ListView lv_service_sub2;
    Box_Service_SubAdapter2 box_service_sub_adapter2;

    /**
     * Holds the request in flight; set when a request starts and cleared when its answer arrives
     * or the screen is destroyed.
     */
    TaskGetServiceSub2 taskGetServiceSub2;
    /**
     * The socket exchange in the task runs only while this equals 1.
     */
    int task = 1;
    /**
     * Counts connection retries for the current request: failures retry while it is at most 5, so
     * values 0 to 5 give six retries and the seventh failure opens No_Connection. A value of 10,
     * set in onDestroy, stops both that screen and handling of the answer, and onPostExecute
     * resets it to 0.
     */
    int repeat = 0;

    ProgressBar progress_service_sub2;
    /**
     * Static, so the rows outlive this activity and are shared by every instance; the adapter
     * reads it directly, so list positions match indexes here.
     */
    static ArrayList<Box_Service_Sub2> box_service_sub2 = new ArrayList<>();
    int position_service_sub;
    int id_level_1;
    String service_name_sub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_service_sub2);
        progress_service_sub2=(ProgressBar)findViewById(R.id.progress_service_sub2);

        img_back_service_sub2 = (ImageView) findViewById(R.id.img_back_service_sub2);
        img_back_service_sub2.setOnClickListener(this);
        img_call_choose_service_sub2 = (ImageView) findViewById(R.id.img_call_choose_service_sub2);
        img_call_choose_service_sub2.setOnClickListener(this);
        img_whatsapp_choose_service_sub2 = (ImageView) findViewById(R.id.img_whatsapp_choose_service_sub2);
        img_whatsapp_choose_service_sub2.setOnClickListener(this);

        lv_service_sub2 = (ListView) findViewById(R.id.lv_service_sub2);
        lv_service_sub2.setOnItemClickListener(this);
        tv_service_name_sub2 = (TextView) findViewById(R.id.tv_service_name_sub2);

        Intent intent = getIntent();
        // A missing extra falls back to 0 for the ints and to null for the title.
        position_service_sub = intent.getIntExtra("position_service_sub", 0);
        id_level_1 = intent.getIntExtra("id_level_1", 0);
        service_name_sub = intent.getStringExtra("service_name_sub");

        tv_service_name_sub2.setText(service_name_sub);                                         // Устанавливаем название услуги

        /*адаптер списка и подключение массива данных*/
        box_service_sub_adapter2 = new Box_Service_SubAdapter2(this, box_service_sub2);
        lv_service_sub2.setAdapter(box_service_sub_adapter2);

        // Cleared after the adapter is attached and before the request, so rows left by an earlier
        // screen are not shown next to the new answer.
        box_service_sub2.clear();
        GET_SERVICE_SUB2();
    }

    @Override
    protected void onDestroy() {
        // Raising repeat to 10 makes a task that is still running skip answer handling and the
        // no-connection screen when it finishes; dropping the reference below does not stop the
        // task.
        repeat = 10;
        if (taskGetServiceSub2 != null) {
            try {
                taskGetServiceSub2 = null;
            }catch (Exception e){}
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_service_sub2) {
            finish();

        }
        if (v.getId() == R.id.img_call_choose_service_sub2) {
            // Phone of the company at the saved selected position; "8" is put before it, so a
            // stored number N becomes tel:8N, and ACTION_DIAL only opens the dialer without
            // placing the call.
            String str_phone = Main_Start.box_company.get(Pref.getInstance(ctx).getSELECTED_position_company()).company_phone;
            if (str_phone != null) {
                String call = "8" + str_phone;
                String uri = String.format("tel:%s", call);
                startActivity(new Intent(Intent.ACTION_DIAL,  Uri.parse(uri)));
            }else {
                CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning").show();
            }
        }
        if (v.getId() == R.id.img_whatsapp_choose_service_sub2) {
            String str_phone = Main_Start.box_company.get(Pref.getInstance(ctx).getSELECTED_position_company()).company_phone;
            if (str_phone != null) {
                // The link puts country code 7 before the stored number and adds a prefilled
                // greeting as the text parameter; ACTION_VIEW hands it to whichever app handles
                // such links.
                String pref = "https://api.whatsapp.com/send/?phone=7";
                String text = "&text=Здравствуйте, я пишу из приложения \"Красота и Здоровье\". У меня вопрос ...";
                String url = pref + str_phone + text;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }else {
                CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning").show();
            }
        }
    }


    /* Запросить все на этом уровне услуг */
    protected void GET_SERVICE_SUB2() {
        // The command carries the registration id, the company and service ids of the service at
        // the saved selected position in Company_Card.box_service, and the parent level id from
        // the intent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command", "get_service_sub2");
            jsonObject.put("id_reg", Pref.getInstance(ctx).id_REG);
            jsonObject.put("id_company", Company_Card.box_service.get(Pref.getInstance(ctx).getSELECTED_position_service()).id_company);
            jsonObject.put("id_service", Company_Card.box_service.get(Pref.getInstance(ctx).getSELECTED_position_service()).id_service);
            jsonObject.put("id_level_1", id_level_1);

            // A new task is built on every call, since an AsyncTask instance can be executed only
            // once; the retry path also comes through here.
            taskGetServiceSub2 = new TaskGetServiceSub2(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, jsonObject.toString());
            taskGetServiceSub2.execute();
            progress_service_sub2.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }

    /* ответ от сервера на запрос услуг */
    public void answer_GET_SERVICE_SUB2(String answerFromServer) {
        taskGetServiceSub2 = null;

        // An empty answer arises, for example, when retries ran out and the response kept its
        // initial empty string.
        if (answerFromServer == null || answerFromServer.isEmpty()) {
            CustomToast.makeText(Client_Service_Sub2.this,
                    "Попробуйте перезапустить приложение немного позже", Toast.LENGTH_SHORT, "error").show();
        } else {
            JSONArray jsonArray; // переправляем джейсон массив
            try {
                // A reply that is not an array, such as the UnknownHostException text from the
                // task, fails here and lands in the catch below.
                jsonArray = new JSONArray(answerFromServer);
                if (jsonArray.length()>0){                  // массив сервисов
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A missing key throws JSONException and ends parsing at that element.
                        // Rows added before it stay in the list and are shown with the message
                        // below.
                        JSONObject jsonObject = new JSONObject((jsonArray.getJSONObject(i).toString()));    // каждый элемент массива в jsonObject
                        // The first argument is a 1-based ordinal: the third element of the array
                        // gets 3.
                        Box_Service_Sub2 box_service_ = new Box_Service_Sub2(
                                i + 1,
                                jsonObject.getInt("_id"),
                                jsonObject.getInt("id_level_2"),
                                jsonObject.getString("service_name"),
                                jsonObject.getString("service_cost"),
                                jsonObject.getString("service_info")
                        );
                        // Rows are appended, not replaced, so the list must have been cleared
                        // before the request, as onCreate does.
                        box_service_sub2.add(box_service_);
                    }
                    box_service_sub_adapter2.notifyDataSetChanged();

                /* если нет услуг на данном уровне */
                }else {
                    CustomToast.makeText(Client_Service_Sub2.this,
                            "Данная услуга находится в стадии редактирования. Попробуйте немного позже.", Toast.LENGTH_LONG, "warning").show();
                }
            } catch (JSONException e) {
                // Refreshes the list so any rows parsed before the failure are displayed.
                box_service_sub_adapter2.notifyDataSetChanged();
                CustomToast.makeText(Client_Service_Sub2.this,
                        "Попробуйте перезапустить приложение немного позже", Toast.LENGTH_SHORT, "error").show();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Page flag "service" goes straight to the calendar of the master picked earlier from
        // Company_Card.box_master; any other flag goes to the service choice screen. Both paths
        // save the tapped row position first.
        if (Pref.getInstance(ctx).getFlag_Page().equals("service")) {
            Pref.getInstance(ctx).setSELECTED_position_service_sub2(position);                                        // запоминаем выбранную позицию
            Intent i = new Intent(Client_Service_Sub2.this, Master_Calendar.class);
            i.putExtra("selected_id_service", Pref.getInstance(ctx).get_selected_id_service());
            i.putExtra("id_company", Company_Card.box_master.get(Pref.getInstance(ctx).getSELECTED_position_master()).id_company);
            i.putExtra("id_master",  Company_Card.box_master.get(Pref.getInstance(ctx).getSELECTED_position_master()).id_master);
            i.putExtra("id_n", Pref.getInstance(ctx).getSELECTED_position_master());
            startActivity(i);
        }else {
            Pref.getInstance(ctx).setSELECTED_position_service_sub2(position);
            Intent i = new Intent(Client_Service_Sub2.this, Client_Service_Choose.class);
            i.putExtra("position_service", Pref.getInstance(ctx).getSELECTED_position_service());
            startActivity(i);
        }
    }


    /* отправка запроса о получении услуг на данном уровне */
    public class TaskGetServiceSub2 extends AsyncTask<Void, Void, String> {

        String dstAddress;
        int dstPort;
        String msgToServer;
        /**
         * Starts empty and is returned as is when no reply was read.
         */
        String response = "";

        TaskGetServiceSub2(String addr, int port, String myMsgToServer) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = myMsgToServer;
        }

        /**
         * Runs on a worker thread: writes the command as one writeUTF string (two-byte length,
         * then modified UTF-8) and blocks on a single readUTF for the reply, so the server must
         * answer in that framing and one reply is limited to 65535 encoded bytes.
         */
        @Override
        protected String doInBackground(Void... arg0) {
            Socket socket = null;
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;

            try {
                if (task == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }

                    response = dataInputStream.readUTF();
                }
            } catch (UnknownHostException e) {
                // UnknownHostException is a subclass of IOException and is caught first, so an
                // unresolved host is not retried; the error text becomes the response and later
                // fails JSON parsing.
                response = "UnknownHostException: " + e.toString();

            } catch (IOException e) {
                // Retry path: wait two seconds, cancel this task and start a fresh one. A
                // cancelled AsyncTask gets onCancelled instead of onPostExecute, so repeat is not
                // reset between retries and keeps counting up.
                if (repeat <= 5) {
                    try {
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException e2) {
                        }
                        cancel(true); // перед повторным запросом завершаем текущее задание AsyncTask
                        GET_SERVICE_SUB2();

                    } catch (Exception e3) {
                        // If starting the new request throws and a socket had been opened, the
                        // no-connection screen opens with the original message.
                        if (socket != null) {
                            cancel(true); // завершаем текущее задание AsyncTask
                            Intent intent = new Intent(Client_Service_Sub2.this, No_Connection.class);
                            intent.putExtra("name_page", "Client_Service_Sub2->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer", msgToServer);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Retries are used up: the no-connection screen opens unless onDestroy has set
                    // repeat to 10, and the task then finishes with an empty response.
                    if (repeat < 10) {
                        Intent intent = new Intent(Client_Service_Sub2.this, No_Connection.class);
                        intent.putExtra("name_page", "Client_Service_Sub2->send_to_server(String str_myJson)");
                        intent.putExtra("msgToServer", msgToServer);
                        startActivity(intent);
                    }
                }
            } finally {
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
            // Runs on the main thread; answers for a destroyed screen (repeat 10) are dropped, and
            // the counter is reset so the next request gets its full set of retries.
            progress_service_sub2.setVisibility(View.INVISIBLE);
            if (repeat < 10) {
                answer_GET_SERVICE_SUB2(response);
            }
            repeat = 0;
        }
    }
}
