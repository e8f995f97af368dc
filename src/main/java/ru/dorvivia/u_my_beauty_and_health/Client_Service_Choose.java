/*
 * Shows the masters who can provide one service of the company picked in Main_Start, and opens
 * Master_Calendar for the master the user taps. The data comes from the server in two socket round
 * trips. onCreate sends get_company_master_id through MyTaskGetMasterID, and the list_id array in
 * that reply drives a get_company_master request in MyTaskGetMaster. MyTaskGetMaster reads one
 * record per id and publishes each to the UI thread, where it is appended to the static
 * box_master_2 list behind the ListView. Both tasks share the repeat counter: an IOException
 * retries after 2 seconds while repeat is at most 5, then opens No_Connection, and the value 10
 * marks the page as closing so late results are dropped. The info button shows a managed dialog
 * with the service description, and the phone icons open the dialer or a WhatsApp link for the
 * company phone.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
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

/**
 * The activity is its own click listener, so one onClick serves both the page icons and the Ok
 * button inside the info dialog.
 */
public class Client_Service_Choose extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    Context ctx;
    Button btn_service_choose_info;
    ProgressBar progress_service_choose;
    ImageView img_back_service_choose, img_call_choose_service, img_whatsapp_choose_service;
    TextView tv_service_choose_name, tv_header_choose_service, tv_our_masters;
    ListView lv_service_shoose;

    /**
     * position_service indexes Company_Card.box_service and comes from the launching intent.
     * repeat counts retries for both tasks and is set to 10 when the page closes. Either task
     * opens a socket only while task is 1. firstVisible keeps the first visible row reported by
     * onScroll.
     */
    int position_service = 0, repeat = 0, task = 1, firstVisible;

    /**
     * Holds the master ids from step 1. Its length is also the number of master records
     * MyTaskGetMaster reads in step 2.
     */
    JSONArray json_list_id;
    /**
     * Filled one master at a time in onProgressUpdate. onItemClick reads it by row position, so
     * its order must match the rows shown.
     */
    static ArrayList<Box_Master> box_master_2 = new ArrayList<Box_Master>();
    Box_MasterAdapter box_master_adapter_2;
    MyTaskGetMaster myTaskGetMaster;
    MyTaskGetMasterID myTaskGetMasterID;

    /**
     * Used only by MyTaskGetMaster; MyTaskGetMasterID opens its own local socket and streams.
     */
    Socket socket = null;
    DataOutputStream dataOutputStream = null;
    DataInputStream dataInputStream = null;

    //-----Modal Dialog
    int FLAG_DLG;
    /**
     * These dialog widgets are looked up again each time onCreateDialog builds the dialog for id
     * 10.
     */
    Button dialog_btn_cansel;
    Button dialog_btn_agree;
    Button dialog_btn_next;
    Button dialog_btn_back;
    TextView tv_dialog_title;
    TextView tv_dialog_text;
    ImageView img_dialog;
    //---------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_service_choose);

        progress_service_choose = findViewById(R.id.progress_service_choose);
        tv_service_choose_name = findViewById(R.id.tv_service_choose_name);
        tv_header_choose_service = findViewById(R.id.tv_header_choose_service);
        tv_our_masters = findViewById(R.id.tv_our_masters);

        btn_service_choose_info = findViewById(R.id.btn_service_choose_info);
        btn_service_choose_info.setOnClickListener(this);
        img_back_service_choose = findViewById(R.id.img_back_service_choose);
        img_back_service_choose.setOnClickListener(this);

        img_call_choose_service = findViewById(R.id.img_call_choose_service);
        img_call_choose_service.setOnClickListener(this);
        img_whatsapp_choose_service = findViewById(R.id.img_whatsapp_choose_service);
        img_whatsapp_choose_service.setOnClickListener(this);

        lv_service_shoose = findViewById(R.id.lv_service_shoose);
        lv_service_shoose.setOnItemClickListener(this);
        lv_service_shoose.setOnScrollListener(this);

        // Falls back to 0, the first service, when the extra is missing.
        position_service = getIntent().getIntExtra("position_service", 0); // позиция услуги из предыдущей страницы

        tv_header_choose_service.setText(Main_Start.box_company.get(Main_Start.position_company).company_name);
        // With the Pref flag at 0 the name comes from the top-level service list at
        // position_service; otherwise it comes from the sub2 list at the stored sub2 position. The
        // requests below always take id_service from Company_Card.box_service at position_service,
        // whichever branch runs here.
        if (Pref.getInstance(ctx).get_IS_THIS_SUB() == 0) {
            tv_service_choose_name.setText(Company_Card.box_service.get(position_service).service_name);
        } else {// это услуга второго уровня под подкатегорией
            tv_service_choose_name.setText(Client_Service_Sub2.box_service_sub2.get(Pref.getInstance(ctx).getSELECTED_position_service_sub2()).service_name);
        }
        tv_our_masters.setText("Наши специалисты, которые могут оказать данную услугу");

        // Both branches start the same request, so the masters are always fetched from the server
        // whatever Company_Card.box_master holds.
        if (Company_Card.box_master.size() > 0) {
            GET_COMPANY_MASTER_ID(); //  --- get master of company from server
        } else {
            GET_COMPANY_MASTER_ID(); //  --- get master of company from server
        }

    }

    @Override
    protected void onDestroy() {
        // 10 is above both limits the tasks check, so a task that finishes after this skips its
        // answer and the No_Connection page. Setting the references to null leaves a running task
        // to finish; only repeat keeps its result off the page.
        repeat = 10;
        if (myTaskGetMasterID != null) {
            try {
                myTaskGetMasterID = null;
            } catch (Exception e) {
            }
        }
        if (myTaskGetMaster != null) {
            try {
                myTaskGetMaster = null;
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same closing value as in onDestroy, set before finish so a running request drops its
        // result.
        repeat = 10;
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_service_choose) {
            repeat = 10;
            finish();
        }
        if (v.getId() == R.id.img_call_choose_service) {
                // The stored number gets 8 in front for the dialer and 7 in front for the WhatsApp
                // link. For example, 9001234567 becomes tel:89001234567 and phone=79001234567.
                if ( Main_Start.box_company.get(Main_Start.position_company).company_phone != null) {
                    String uri = String.format("tel:%s", "8"+
                            Main_Start.box_company.get(Main_Start.position_company).company_phone);
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(uri));
                    startActivity(intent);
                } else {CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT,"warning").show();}
        }
        if (v.getId() == R.id.img_whatsapp_choose_service) {
                if ( Main_Start.box_company.get(Main_Start.position_company).company_phone != null) {
                    String surl = "https://api.whatsapp.com/send/?phone=7"+
                            Main_Start.box_company.get(Main_Start.position_company).company_phone+
                            "&text=Здравствуйте, я пишу из приложения \"Красота и Здоровье\". У меня вопрос ...";
                    // An ACTION_VIEW intent on the https link lets the system choose which
                    // installed app opens it.
                    Intent ii = new Intent(Intent.ACTION_VIEW);
                    ii.setData(Uri.parse(surl));
                    startActivity(ii);
                } else {CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT,"warning").show();}
        }
        if (v.getId() == R.id.btn_service_choose_info) {
            // showDialog calls onCreateDialog only the first time it is asked for id 10.
            // removeDialog on Ok discards the dialog, so the next show rebuilds it and reads the
            // service text again.
            showDialog(10);// modal dialog
        }
        // This button sits inside the dialog view; clicks on it reach this method because
        // onCreateDialog registers this activity as its listener.
        if (v.getId() == R.id.dialog_btn_next) {
            removeDialog(10);
        }
    }

    private void SELECT_MASTER() {
        box_master_2.clear();
        box_master_adapter_2 = new Box_MasterAdapter(this, box_master_2);

        for (int i = 0; i < Company_Card.box_master.size(); i++) { // для мастеров компании
            if (Company_Card.box_master.get(i).service_id.contains(Company_Card.box_service.get(position_service)._id + "")) {
                box_master_2.add(new Box_Master(Company_Card.box_master.get(i).id, Company_Card.box_master.get(i).id_company,
                        Company_Card.box_master.get(i).id_master,
                        Company_Card.box_master.get(i).master_surname, Company_Card.box_master.get(i).master_name, Company_Card.box_master.get(i).master_otchestvo,
                        Company_Card.box_master.get(i).master_info, Company_Card.box_master.get(i).photo_avatar,
                        Company_Card.box_master.get(i).service_id, Company_Card.box_master.get(i).json_mas_date, Company_Card.box_master.get(i).json_mas_id,
                        Company_Card.box_master.get(i).json_mas_time, Company_Card.box_master.get(i).json_mas_time_free_buzy,
                        Company_Card.box_master.get(i).json_group_id_service));
            }
        }

        if (box_master_2.size()>0) { // есть в списке, заполнить
            lv_service_shoose.setAdapter(box_master_adapter_2);
        } else {tv_our_masters.setText("По данной услуги мастера временно отсутсвуют");}

    }

    // 1 ---------------------------get id_master, who may be provided Service
    private void GET_COMPANY_MASTER_ID() {
        // Step 1 request. If building the JSON throws, nothing is sent and the progress bar is not
        // shown.
        JSONObject obj = new JSONObject();
        try {
            obj.put("command", "get_company_master_id");
            obj.put("id_reg", Pref.getInstance(ctx).getId_REG());                   // my reg id
            obj.put("id_company", Main_Start.box_company.get(Main_Start.position_company).id_company);
            obj.put("id_service", Company_Card.box_service.get(position_service).id_service);
            obj.put("page", "Client_Service_Choose");
            obj.put("version", getResources().getText(R.string.version).toString());

            // The task runs off the UI thread. The progress bar shown below stays up until the
            // task's onPostExecute hides it.
            myTaskGetMasterID = new MyTaskGetMasterID(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, obj.toString());
            myTaskGetMasterID.execute();
            progress_service_choose.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }

    /**
     * Gets the raw step 1 reply from onPostExecute. Traces: an empty string shows the error toast.
     * A reply of "UnknownHostException: ..." fails JSON parsing and leads to the no-masters text.
     * A reply with an empty list_id shows the not-found toast. {"list_id":[3,7]} starts step 2
     * with two ids.
     */
    public void answer_GET_COMPANY_MASTER_ID(String answer_str) {
        myTaskGetMasterID = null;
        if (answer_str != null && !answer_str.isEmpty()) {
            try {
                JSONObject object = new JSONObject(answer_str);
                String name_list = "list_id";
                json_list_id = new JSONArray();
                // getJSONArray throws JSONException when list_id is missing or is not an array,
                // which leads to the catch below.
                json_list_id = object.getJSONArray(name_list);
                if (json_list_id.length() > 0) {
                    GET_COMPANY_MASTER();
                } else {
                    CustomToast.makeText(this, "Не найдено. Попробуйте изменить параметры фильтра", Toast.LENGTH_LONG, "warning").show();
                }
            } catch (JSONException e) {
                if (box_master_2.size()==0) { // список пуст
                    tv_our_masters.setText("По данной услуги мастера временно отсутсвуют");
                }
            }
        } else { // answer_str is null or Empty
            Toast toast = CustomToast.makeText(this,"Попробуйте перезапустить приложение немного позже", Toast.LENGTH_LONG, "error");
            toast.show();
        }
    }

    // 2 ---------------------------получу данные по мастерам из списка
    private void GET_COMPANY_MASTER() {

        // Cleared before sending so the list holds only masters from this reply. box_master_2 is
        // static, so it is shared by every instance of this page. The adapter shown is notified
        // at once.
        box_master_2.clear();  // очищу список ----------------------------
        if (box_master_adapter_2 != null) box_master_adapter_2.notifyDataSetChanged();
        JSONObject obj = new JSONObject();
        try {
            obj.put("command", "get_company_master");
            obj.put("id_reg", Pref.getInstance(ctx).getId_REG());                   // my reg id
            obj.put("id_company", Main_Start.box_company.get(Main_Start.position_company).id_company);
            // The ids go back unchanged. MyTaskGetMaster reads exactly json_list_id.length()
            // records from the reply, so the server must send that many.
            obj.put("list_id", json_list_id);
            obj.put("version", getResources().getText(R.string.version).toString());
            obj.put("page", "Client_Service_Choose");
            obj.put("id_service", Company_Card.box_service.get(position_service).id_service);
            myTaskGetMaster = new MyTaskGetMaster(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, obj.toString());
            myTaskGetMaster.execute();
            progress_service_choose.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }

    /**
     * The rows are already added in onProgressUpdate; this only refreshes the list once more after
     * the task ends.
     */
    public void answer_Get_Master(String answer_) {
        if (box_master_adapter_2 != null) {
            box_master_adapter_2.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes box_master_2 directly, which holds because onProgressUpdate appends
        // rows in display order.
        Pref.getInstance(ctx).setSELECTED_id_master(box_master_2.get(position).id_master);
        Pref.getInstance(ctx).setSELECTED_position_master(position);
        Intent intent = new Intent(this, Master_Calendar.class);
        intent.putExtra("id_company", Company_Card.box_service
                .get(position_service).id_company);
        intent.putExtra("id_master", box_master_2.get(position).id_master);
        intent.putExtra("id_n", position);
        // id_service here is the service's _id, while the server requests above send id_service.
        intent.putExtra("id_service", Company_Card.box_service.get(position_service)._id);
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
        // Read by onProgressUpdate, which scrolls back to this row each time a master is added.
        firstVisible = firstVisibleItem;
    }

    //-----Modal Dialog
    @Override
    protected Dialog onCreateDialog(int id) {
        // Builds the info dialog from the custom layout. The text follows the same top-level or
        // sub2 choice as the name in onCreate.
        if (id == 10){
            FLAG_DLG = 10;
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.dialog_custom_msg, null);
            // img image
            img_dialog = v.findViewById(R.id.img_dialog);
            dialog_btn_cansel = v.findViewById(R.id.dialog_btn_cansel);
            // INVISIBLE hides the cancel button but keeps its space in the layout.
            dialog_btn_cansel.setVisibility(View.INVISIBLE);
            dialog_btn_next = v.findViewById(R.id.dialog_btn_next); //Ok
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ok");
            tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Информация");
            tv_dialog_text = v.findViewById(R.id.tv_dialog_text);
            if (Pref.getInstance(ctx).get_IS_THIS_SUB() == 0) { // это услуга
                tv_dialog_text.setText(Company_Card.box_service.get(position_service).service_info);
            } else { // это услуга второго уровня под подкатегорией
                tv_dialog_text.setText(Client_Service_Sub2.box_service_sub2.get(Pref.getInstance(ctx).getSELECTED_position_service_sub2()).service_info);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(v);
            // With cancelable off, Back does not close the dialog; only Ok does, through onClick
            // and removeDialog.
            builder.setCancelable(false);
            // create the alert dialog
            final AlertDialog dialog = builder.create();
            return dialog;
        }
        // Any other id is left to the base Activity.
        return super.onCreateDialog(id);
    }

    //-----------------------------------------------------------------
    //-----------------------------------------------------------------
    //------------AsyncTask--------------------------------------------
    //-----------------------------------------------------------------
    public class MyTaskGetMasterID extends AsyncTask<Void, Void, String> { // 1 - берем id мастера

        String dstAddress;
        int dstPort;
        String msgToServer;
        /**
         * Starts empty, so a failure that never assigns it reaches answer_GET_COMPANY_MASTER_ID as
         * an empty string.
         */
        String response = "";


        MyTaskGetMasterID(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // These locals shadow the activity's socket fields, so this task never touches the
            // socket MyTaskGetMaster uses.
            Socket socket = null;
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;
            try {
                if (task == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    socket.setSoTimeout(10000); // a server that does not answer goes to the retry
                    dataOutputStream = new DataOutputStream(
                            socket.getOutputStream());
                    dataInputStream = new DataInputStream(
                            socket.getInputStream());
                    if (msgToServer != null) {
                        // writeUTF sends a two-byte length followed by modified UTF-8. A message
                        // over 65535 encoded bytes throws UTFDataFormatException, an IOException,
                        // so it takes the retry path.
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();// char send
                    }
                    // The whole reply is one length-prefixed frame read with readUTF.
                    response = dataInputStream.readUTF(); // получу список ID мастеров
                }

            } catch (UnknownHostException e) {
                // UnknownHostException is an IOException subclass caught first, so a bad host is
                // not retried. Its message becomes the response and fails JSON parsing in
                // answer_GET_COMPANY_MASTER_ID.
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {

                // repeat starts at 0, and a cancelled task never reaches onPostExecute to reset
                // it. Failures at 0 through 5 each add 1 and retry, so there are up to six
                // retries, and a failure with repeat at 6 opens No_Connection.
                if (repeat<=5) { //повторить отправку 5 раз, после чего вывести сообщение об ошибки
                    try {
                        repeat = repeat + 1;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException f) {
                        }
                        // Marks this task cancelled so its onPostExecute does not run; the task
                        // started on the next line delivers the result instead.
                        cancel(true); // Отмена потока
                        GET_COMPANY_MASTER_ID();
                    }
                    catch (Exception ee){
                        // Used only when starting the retry throws and a socket had already been
                        // opened.
                        if (socket != null) {
                            // вывод окна ошибки подключения к серваку
                            cancel(true); // отмена потока
                            Intent ii = new Intent(Client_Service_Choose.this, No_Connection.class);
                            ii.putExtra("name_page", "Client_Service_Choose->send_to_server(String str_myJson)");
                            ii.putExtra("msgToServer", msgToServer);
                            startActivity(ii);
                        }
                    }
                } else {
                    // вывод окна ошибки подключения к серваку
                    if (repeat < 10) {
                            // Reached with repeat from 6 to 9. This task is not cancelled, so
                            // onPostExecute still runs, passes the empty response on and shows the
                            // error toast.
                            Intent ii = new Intent(Client_Service_Choose.this, No_Connection.class);
                            ii.putExtra("name_page", "Client_Service_Choose->send_to_server(String str_myJson)");
                            ii.putExtra("msgToServer", msgToServer);
                            startActivity(ii);
                    }
                }
            } finally {
                // Closes the socket and both streams whatever the outcome, ignoring errors while
                // closing.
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
            progress_service_choose.setVisibility(View.INVISIBLE);

            // Skipped when the page set repeat to 10. Resetting repeat afterwards gives the next
            // request a fresh retry budget.
            if (repeat < 10) answer_GET_COMPANY_MASTER_ID(response);
            repeat = 0;

        }
    }
    //-----------------------------------------------------------------
    public class MyTaskGetMaster extends AsyncTask<Void, JSONObject, Void> {// 2 - по id берем данные о мастерах

        String dstAddress;
        int dstPort;
        String msgToServer;
        /**
         * Set only on UnknownHostException; answer_Get_Master does not read it.
         */
        String response = "";

        MyTaskGetMaster(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Unlike step 1, this task uses the activity's socket and stream fields.
            socket = null;
            dataOutputStream = null;
            dataInputStream = null;
            try {
                if (task == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    socket.setSoTimeout(10000); // a server that does not answer goes to the retry
                    dataOutputStream = new DataOutputStream(
                            socket.getOutputStream());
                    dataInputStream = new DataInputStream(
                            socket.getInputStream());
                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();// char send
                    }

                    // Already empty: GET_COMPANY_MASTER cleared it on the UI thread.
                    box_master_2.clear();
                    // The new adapter wraps the same static list. onProgressUpdate attaches it to
                    // the ListView when the first master arrives.
                    box_master_adapter_2 = new Box_MasterAdapter(Client_Service_Choose.this, box_master_2);
                    box_master_adapter_2.notifyDataSetChanged();
                    // Reads one record per id, in list_id order, all from the same connection.
                    for (int i = 0; i < json_list_id.length(); i++) {
                            String response_0 = dataInputStream.readUTF();
                            // A record of two characters or fewer, such as "{}", is skipped
                            // without reading its count or avatar frames. The server must send
                            // none for it, or every later read falls out of step.
                            if (response_0.length() > 2) {
                                try {
                                    JSONObject object_0 = new JSONObject(response_0);
                                    String rezult = "";
                                    int avatar_quantity = 0;
                                    // The frame after each record gives the avatar chunk count; an
                                    // empty frame counts as 0.
                                    String avatar_quantity_0 = dataInputStream
                                            .readUTF();
                                    if (!avatar_quantity_0.isEmpty())
                                        avatar_quantity = Integer
                                                .parseInt(avatar_quantity_0);
                                    if (avatar_quantity != 0) {

                                        // For example, a count of "3" reads four frames and joins
                                        // them into one Base64 string. Splitting lets an avatar
                                        // longer than one 65535-byte UTF frame arrive in pieces.
                                        for (int i2 = 0; i2 < avatar_quantity + 1; i2++) { // делаем +1, так как 0 индекс пересылается смещение
                                            String response_1 =
                                                    dataInputStream.readUTF();
                                            rezult = rezult + response_1;
                                        }
                                    }
                                    // The joined string replaces any photo_avatar from the record
                                    // and stays empty when the count is 0. id_n stores the
                                    // position i in list_id.
                                    object_0.put("photo_avatar", rezult);
                                    object_0.put("id_n", i); // список для актуализации мастеров
                                    // создание byte в onProgressUpdate
                                    publishProgress(object_0);
                                } catch (JSONException e) {
                                }
                            }
                    }
                }
            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                // Same retry rule as step 1. A retry goes back through GET_COMPANY_MASTER on the UI
                // thread, so box_master_2 is cleared there again before the rows are re-read.
                if (repeat <= 5) { //повторить отправку 5 раз, после чего вывести сообщение об ошибки
                    try {
                        repeat = repeat + 1;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException f) {
                        }
                        // Cancelled so onPostExecute is skipped for this task; repeat keeps
                        // counting toward the limit.
                        cancel(true); // Отмена потока
                        runOnUiThread(() -> GET_COMPANY_MASTER());
                    } catch (Exception ee) {
                        if (socket != null) {
                            // вывод окна ошибки подключения к серваку
                            cancel(true); // отмена потока
                            Intent ii = new Intent(Client_Service_Choose.this, No_Connection.class);
                            ii.putExtra("name_page", "Client_Service_Choose->send_to_server(String str_myJson)");
                            ii.putExtra("msgToServer", msgToServer);
                            startActivity(ii);
                        }
                    }
                } else {
                    // вывод окна ошибки подключения к серваку
                    if (repeat < 10) {
                        // Reached after the retries are used up. onPostExecute still runs, hiding
                        // the progress bar and resetting repeat.
                        Intent ii = new Intent(Client_Service_Choose.this, No_Connection.class);
                        ii.putExtra("name_page", "Client_Service_Choose->send_to_server(String str_myJson)");
                        ii.putExtra("msgToServer", msgToServer);
                        startActivity(ii);
                    }
                }
            } finally {
                // Closes the shared socket and streams whatever the outcome, ignoring errors while
                // closing.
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
            return null;
        }

        @Override
        protected void onProgressUpdate(JSONObject... jsonObjects) {
            super.onProgressUpdate(jsonObjects);
            byte[] b;
            // Defaults for each field; they are only used if parsing succeeds far enough to add
            // the master.
            int id_n = 0, id_company= 0, id_master = 0;
            String master_surname = "", master_name = "", master_otchestvo = "", master_info = "", service_id_mas = "";
            JSONArray json_mas_date = new JSONArray();
            JSONArray json_mas_id = new JSONArray();
            JSONArray json_mas_time = new JSONArray();
            JSONArray json_mas_time_free_buzy = new JSONArray();
            JSONArray json_group_id_service = new JSONArray();
            try {
                // Every key up to photo_avatar is required. A missing one throws into the outer
                // catch, and this master is dropped without any message.
                id_n = jsonObjects[0].getInt("id_n");
                id_company = jsonObjects[0].getInt("id_company");
                id_master = jsonObjects[0].getInt("id_master");
                master_surname = jsonObjects[0].getString("master_surname");
                master_name = jsonObjects[0].getString("master_name");
                master_otchestvo = jsonObjects[0].getString("master_otchestvo");
                master_info = jsonObjects[0].getString("master_info");
                service_id_mas = jsonObjects[0].getString("id_service_mas");
                // An empty avatar string decodes to an empty byte array.
                b = Base64.decode(jsonObjects[0].getString("photo_avatar"),
                        Base64.DEFAULT); // create a .png byte
                // These arrays are optional. Reading stops at the first missing key, later ones
                // keep their empty arrays, and the master is still added.
                try {
                    json_mas_date = jsonObjects[0].getJSONArray("mas_date");
                    json_mas_id = jsonObjects[0].getJSONArray("mas_id");
                    json_mas_time = jsonObjects[0].getJSONArray("mas_time");
                    json_mas_time_free_buzy = jsonObjects[0].getJSONArray("json_mas_time_free_buzy");
                    json_group_id_service = jsonObjects[0].getJSONArray("json_group_id_service");
                } catch (Exception e) {
                }
                box_master_2.add(new Box_Master(id_n, id_company, id_master, master_surname, master_name,
                        master_otchestvo, master_info, b,
                        service_id_mas, json_mas_date, json_mas_id, json_mas_time,
                        json_mas_time_free_buzy, json_group_id_service));
                // The adapter is attached only with the first row, so the list appears as soon as
                // data exists; later rows just notify it.
                if (box_master_2.size() == 1) { // 1-й элемент, заполнить
                    lv_service_shoose.setAdapter(box_master_adapter_2);
                }
                // Scrolls back to the row recorded by onScroll, so the user's place holds while
                // rows keep arriving.
                lv_service_shoose.setSelection(firstVisible);
                box_master_adapter_2.notifyDataSetChanged();
            } catch (JSONException e) {
            }

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs after every record is read or the error path ends without cancelling. It clears
            // the task reference, passes the result on unless the page is closing, and resets the
            // retry counter.
            progress_service_choose.setVisibility(View.INVISIBLE);
            myTaskGetMaster = null;
            if (repeat < 10) answer_Get_Master(response);
            repeat = 0;
        }
//-----------------------------------------------------------------
    }


}
