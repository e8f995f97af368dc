/*
 * Shows the sub-services of the service picked on an earlier screen, lets the user call or message
 * the company, and opens the next level when a row is tapped. onCreate reads the selected service
 * index from Pref, titles the page and calls GET_SERVICE_SUB, which sends a JSON request on a
 * background TaskGetServiceSub over a plain TCP socket. The task's onPostExecute passes the reply
 * text to answer_GET_SERVICE_SUB, which appends rows to box_service_sub and refreshes the adapter.
 * The repeat field is shared by the activity and the task: it counts retries and, once set to 10
 * by onDestroy, stops both the error screen and the reply handling.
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

public class Client_Service_Sub extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    Context ctx;
    ImageView img_back_service_sub;
    ImageView img_call_choose_service_sub;
    ImageView img_whatsapp_choose_service_sub;
    ProgressBar progress_service_sub;
    TextView tv_service_sub_name;
    ListView lv_service_sub;
    /**
     * Backing list for the adapter; rows are only ever appended to it, so the adapter sees each
     * change once notifyDataSetChanged is called.
     */
    ArrayList<Box_Service_Sub> box_service_sub = new ArrayList<>();
    Box_Service_SubAdapter box_service_sub_adapter;
    /**
     * Index into Company_Card.box_service; the title, id_company and id_service in the request all
     * come from this entry.
     */
    int position_service;
    /**
     * Gate checked in doInBackground; it is set to 1 here and not changed in this class, so the
     * request branch always runs.
     */
    int task = 1;
    Socket socket = null;
    DataOutputStream dataOutputStream = null;
    DataInputStream dataInputStream = null;
    /**
     * Retry counter: values 0 to 5 allow another attempt, 6 to 9 open the no-connection screen,
     * and 10 or more suppress both that screen and the reply handling.
     */
    int repeat = 0;
    TaskGetServiceSub taskGetServiceSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_service_sub);

        img_back_service_sub = (ImageView)findViewById(R.id.img_back_service_sub);
        img_back_service_sub.setOnClickListener(this);
        img_call_choose_service_sub = (ImageView)findViewById(R.id.img_call_choose_service_sub);
        img_call_choose_service_sub.setOnClickListener(this);
        img_whatsapp_choose_service_sub = (ImageView)findViewById(R.id.img_whatsapp_choose_service_sub);
        img_whatsapp_choose_service_sub.setOnClickListener(this);
        progress_service_sub = (ProgressBar)findViewById(R.id.progress_service_sub);
        tv_service_sub_name = (TextView)findViewById(R.id.tv_service_sub_name);
        lv_service_sub = (ListView)findViewById(R.id.lv_service_sub);
        lv_service_sub.setOnItemClickListener(this);

        // Must be read before the title and GET_SERVICE_SUB, since both index
        // Company_Card.box_service with it.
        position_service = Pref.getInstance(ctx).getSELECTED_position_service();

        if(Pref.getInstance(ctx).getFlag_Page().equals("service")) {
            tv_service_sub_name.setText(Company_Card.box_service.get(position_service).service_name + ":");
        }  else {
            tv_service_sub_name.setText(Company_Card.box_service.get(position_service).service_name + ":");
        }

        // The adapter holds the same list object, so the rows added later in
        // answer_GET_SERVICE_SUB appear after notifyDataSetChanged without rebinding.
        box_service_sub_adapter = new Box_Service_SubAdapter(this, box_service_sub);
        lv_service_sub.setAdapter(box_service_sub_adapter);

        GET_SERVICE_SUB();
    }

    @Override
    protected void onDestroy() {
        // Setting 10 here makes a task that is still running skip the no-connection screen on
        // failure and skip answer_GET_SERVICE_SUB in onPostExecute.
        repeat = 10;
        if(taskGetServiceSub!=null) {
            try {
                // Only the reference is dropped; the task is not cancelled and keeps running until
                // its socket call returns.
                taskGetServiceSub = null;
            } catch (Exception e) {}
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.img_back_service_sub){
            finish();
        }
        if(v.getId()==R.id.img_call_choose_service_sub){
            String number;
            int company_position = Pref.getInstance(ctx).getSELECTED_position_company();
            number = Main_Start.box_company.get(company_position).company_phone;
            if(number!=null) {
                // ACTION_DIAL only opens the dialer with the number filled in. For a stored phone
                // value N the URI becomes tel:8N, while the chat link below uses phone=7N.
                number = "8" + number;
                String uri = String.format("tel:%s", number);
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
            } else {
                CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning").show();
            }
        }
        if(v.getId()==R.id.img_whatsapp_choose_service_sub){
            String whatsapp_phone = Main_Start.box_company.get(Pref.getInstance(ctx).getSELECTED_position_company()).company_phone;
            if(whatsapp_phone!=null) {
                // The message text is appended to the query string as it is, with no encoding step
                // before Uri.parse.
                String url = "https://api.whatsapp.com/send/?phone=7" + whatsapp_phone + "&text=Здравствуйте, я пишу из приложения \"Красота и Здоровье\". У меня вопрос ...";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {
                CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning").show();
            }
        }
    }



    /**
     * Builds the request object with command, id_reg, id_company and id_service, starts a new task
     * and shows the spinner; a JSONException here is swallowed, so no task starts and the spinner
     * stays as it was.
     */
    protected void GET_SERVICE_SUB (){
        JSONObject SourceJson = new JSONObject();
        try {
            SourceJson.put("command", "get_service_sub");
            SourceJson.put("id_reg", Pref.getInstance(ctx).id_REG);
            SourceJson.put("id_company", Company_Card.box_service.get(position_service).id_company);
            SourceJson.put("id_service", Company_Card.box_service.get(position_service).id_service);
            String msgToServer = SourceJson.toString();
            String ServerIP = Pref.getInstance(ctx).getIP_SERVER();
            int port = Pref.getInstance(ctx).SERVER_PORT_2;

            taskGetServiceSub = new TaskGetServiceSub(ServerIP, port, msgToServer);
            taskGetServiceSub.execute();

            progress_service_sub.setVisibility(View.VISIBLE);

        } catch (JSONException e) {}
    }

    /**
     * Runs one request and reply round trip: writeUTF sends the JSON with a two-byte length prefix
     * and readUTF expects the reply in the same framing.
     */
    public class TaskGetServiceSub extends AsyncTask<Void, Void, String>{
        String dstAddress;
        int dstPort;
        /**
         * The reply is kept in this field as well as returned; onPostExecute reads the field,
         * which holds the same value.
         */
        String response = "";
        String msgToServer;

        TaskGetServiceSub(String addr, int port, String mst){
            dstAddress = addr;
            dstPort = port;
            msgToServer = mst;
        }

        @Override
        protected String doInBackground(Void... params) {
            if(task==1){
                Socket socket = null;
                DataOutputStream dataOutputStream = null;
                DataInputStream dataInputStream = null;

                try {
                    socket = new Socket(dstAddress, dstPort);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());
                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }
                    response = dataInputStream.readUTF();

                } catch (UnknownHostException e) {
                    // This text is passed on as the reply, so JSONArray parsing fails in
                    // answer_GET_SERVICE_SUB and the error toast is shown.
                    response = "UnknownHostException: " + e.toString();
                } catch (IOException e) {
                    // retry up to a few times, then show the no-connection screen
                    if (repeat <= 5) {
                        try {
                            // Tracing from repeat 0, failures raise it to 1 through 6, giving six
                            // retries two seconds apart; a seventh failure finds 6, takes the else
                            // branch and opens No_Connection.
                            repeat++;
                            try {
                                TimeUnit.MILLISECONDS.sleep(2000L);
                            } catch (InterruptedException ex) {}
                            // cancel(true) means onPostExecute does not run for this task, so
                            // repeat is not reset to 0 and the count carries into the new task
                            // started by GET_SERVICE_SUB.
                            cancel(true);
                            GET_SERVICE_SUB();
                        } catch (Exception ex) {
                            // Reached only if starting the retry throws; the no-connection screen
                            // opens here only when a socket was created before the failure.
                            if (socket != null) {
                                cancel(true);
                                Intent intent = new Intent(Client_Service_Sub.this, No_Connection.class);
                                intent.putExtra("name_page", "Client_Service_Sub->send_to_server(String str_myJson)");
                                intent.putExtra("msgToServer", msgToServer);
                                startActivity(intent);
                            }
                        }
                    } else {
                        // When repeat is 10 after onDestroy, neither branch acts and the failure
                        // passes silently.
                        if(repeat<10) {
                            Intent intent = new Intent(Client_Service_Sub.this, No_Connection.class);
                            intent.putExtra("name_page", "Client_Service_Sub->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer", msgToServer);
                            startActivity(intent);
                        }
                    }
                } finally {
                    // Runs on success and on every failure, so each attempt releases its own
                    // socket and streams; close errors are ignored.
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {}
                    }
                    if (dataOutputStream != null) {
                        try {
                            dataOutputStream.close();
                        } catch (IOException e) {}
                    }
                    if (dataInputStream != null) {
                        try {
                            dataInputStream.close();
                        } catch (IOException e) {}
                    }
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Hidden before the repeat check, so the spinner goes away even when the reply is
            // ignored.
            progress_service_sub.setVisibility(View.INVISIBLE);

            if(repeat < 10) {
                answer_GET_SERVICE_SUB(response);
            }
            // Resetting here gives the next request a full set of retries, and it also clears the
            // 10 set by onDestroy.
            repeat = 0;
        }
    }

    /**
     * An empty or null reply gives an error toast, an empty JSON array gives a warning that the
     * service is being edited, and otherwise one row is added per array element with fields _id,
     * id_level_1 and service_name.
     */
    public void answer_GET_SERVICE_SUB (String answer){
        taskGetServiceSub = null;

        JSONObject SourceJson = null;
        Integer id;
        Integer id_service;
        Integer id_level_1;
        String service_name;
        int i;
        if (answer==null || answer.isEmpty()) {
            CustomToast.makeText(this, "Попробуйте перезапустить приложение немного позже", Toast.LENGTH_SHORT, "error").show();
        } else {
            try {
                JSONArray jsonArray = new JSONArray(answer);
                if(jsonArray.length()>0){
                    for (i = 0; i < jsonArray.length(); i++) {
                        SourceJson = new JSONObject(jsonArray.getJSONObject(i).toString());
                        // Row numbers are 1-based positions in the reply, for example the third
                        // element gets id 3, not a value from the server.
                        id = i + 1;
                        id_service = SourceJson.getInt("_id");
                        id_level_1 = SourceJson.getInt("id_level_1");
                        service_name = SourceJson.getString("service_name");
                        // Rows are appended and the list is not cleared first. A malformed element
                        // stops the loop; the rows added before it are shown with the message below.
                        box_service_sub.add(new Box_Service_Sub(id, id_service, id_level_1, service_name));
                    }
                    box_service_sub_adapter.notifyDataSetChanged();

                } else {
                    CustomToast.makeText(this, "Данная услуга находится в стадии редактирования. Попробуйте немного позже.", Toast.LENGTH_LONG, "warning").show();
                }
            } catch (JSONException e) {
                // Called even on a parse error so that rows added before the bad element are
                // drawn.
                box_service_sub_adapter.notifyDataSetChanged();
                CustomToast.makeText(this, "Попробуйте перезапустить приложение немного позже", Toast.LENGTH_SHORT, "error").show();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(Client_Service_Sub.this, Client_Service_Sub2.class);
        // The row's id_level_1 picks the next level to load; the list position and name are sent
        // along for the next screen.
        intent.putExtra("id_level_1", box_service_sub.get(position).id_level_1);
        intent.putExtra("service_name_sub", box_service_sub.get(position).service_name);
        intent.putExtra("position_service_sub", position);
        startActivity(intent);
    }
}
