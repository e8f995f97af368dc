/*
 * Shows one specialist of the currently selected company, with name parts and photo taken from
 * Company_Card.box_master at the index passed in the Intent, and lists the services that
 * specialist offers. LOAD_SERVICE builds that list by copying, from the company-wide
 * Company_Card.box_service, the entries whose id_service appears in the specialist's
 * comma-separated service_id string. When the company-wide list is empty, GET_SERVICE first
 * fetches it over a socket in MyTaskGetService, whose onPostExecute then calls LOAD_SERVICE. The
 * screen and the task share the task and repeat fields, which the screen sets on leaving to stop
 * new requests, retries and error screens. Tapping a service records the choice in Pref and opens
 * either the calendar or the sub-service screen.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the listener for list taps, scrolls and image clicks, so each
 * registration in onCreate passes this.
 */
public class Client_Master_Choose extends Activity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener, View.OnClickListener {
    /**
     * Static, so the filtered list outlives the activity and is shared by every instance.
     * LOAD_SERVICE clears it before refilling, and onItemClick indexes it by the tapped row
     * position.
     */
    static ArrayList<Box_Service> box_service_2 = new ArrayList<>();
    Box_ServiceAdapter box_service_adapter_2;
    Context ctx;
    ImageView img_back_master_choose, img_master_photo_choose, img_call_choose_master, img_whatsapp_choose_master;
    TextView tv_header_choose_master, tv_surname_choose, tv_name_choose, tv_otchectvo_choose, tv_selected_master;
    ListView lv_master_shoose;
    /**
     * Index into Company_Card.box_master of the shown specialist, read from the "position_master"
     * extra; 0 when the extra is absent.
     */
    int position_master = 0;
    ProgressBar progress_master_choose;
    /**
     * Counts failed connection attempts. Values 0 to 5 allow another retry, 6 to 9 open
     * No_Connection, and 10, set when the screen is left, suppresses both.
     */
    int repeat = 0;
    MyTaskGetService myTaskGetService;
    /**
     * Assigned on the worker thread, reset to null at the start of each attempt and closed in its
     * finally block.
     */
    Socket socket;
    DataOutputStream dataOutputStream;
    DataInputStream dataInputStream;
    /**
     * 1 while the screen is active. doInBackground connects only when it is 1, and leaving the
     * screen sets it to 0.
     */
    int task = 1;
    String services_mas;


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.client_master_choose);

        progress_master_choose = findViewById(R.id.progress_master_choose);
        img_back_master_choose = findViewById(R.id.img_back_master_choose);
        img_back_master_choose.setOnClickListener(this);
        img_master_photo_choose = findViewById(R.id.img_master_photo_choose);
        img_call_choose_master = findViewById(R.id.img_call_choose_master);
        img_call_choose_master.setOnClickListener(this);
        img_whatsapp_choose_master = findViewById(R.id.img_whatsapp_choose_master);
        img_whatsapp_choose_master.setOnClickListener(this);
        tv_header_choose_master = findViewById(R.id.tv_header_choose_master);
        tv_surname_choose = findViewById(R.id.tv_surname_choose);
        tv_name_choose = findViewById(R.id.tv_name_choose);
        tv_otchectvo_choose = findViewById(R.id.tv_otchectvo_choose);
        tv_selected_master = findViewById(R.id.tv_selected_master);
        lv_master_shoose = findViewById(R.id.lv_master_shoose);
        lv_master_shoose.setOnItemClickListener(this);
        lv_master_shoose.setOnScrollListener(this);

        position_master = getIntent().getIntExtra("position_master", 0);
        tv_header_choose_master.setText(Main_Start.box_company.get(Main_Start.position_company).company_name);
        tv_surname_choose.setText(Company_Card.box_master.get(position_master).master_surname);
        tv_name_choose.setText(Company_Card.box_master.get(position_master).master_name);
        tv_otchectvo_choose.setText(Company_Card.box_master.get(position_master).master_otchestvo);
        tv_selected_master.setText("Услуги, которые оказывает данный специалист");
        // If photo_avatar is not a decodable image, decodeByteArray returns null and the rounding
        // call below throws. The catch then leaves bitmap null, so setImageBitmap clears the view.
        Bitmap bitmap = BitmapFactory.decodeByteArray(Company_Card.box_master.get(position_master).photo_avatar, 0, Company_Card.box_master.get(position_master).photo_avatar.length);
        // If rounding fails for any other reason, the unrounded decoded bitmap is shown.
        try {
            PhotoUse photoUse = new PhotoUse(ctx, null, img_master_photo_choose, 1);
            bitmap = photoUse.getRoundedRectBitmap(bitmap, 100, bitmap.getWidth(), bitmap.getHeight());
        } catch (Exception ignored) {
        }
        img_master_photo_choose.setImageBitmap(bitmap);

        // Reuse the company's service list when Company_Card already holds it; otherwise fetch it
        // first, and LOAD_SERVICE runs when the download ends.
        if (Company_Card.box_service.size() > 0) {
            LOAD_SERVICE();
        } else {
            GET_SERVICE();
        }
    }


    @Override
    protected void onDestroy() {
        // With task 0, a task not yet in doInBackground skips the connection; with repeat 10, an
        // IOException neither retries nor opens No_Connection.
        task = 0;
        repeat = 10;
        if (myTaskGetService != null) {
            try {
                // Only clears the reference; a running task is not cancelled and runs to its end.
                myTaskGetService = null;
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    //----------------------------------------------------------------------------------------------
    //нажали кнопку "назад"
    public void onBackPressed() {
        // Sets the same flags as onDestroy before finish, so a pending failure neither retries nor
        // shows No_Connection.
        repeat = 10;
        task = 0;
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back_master_choose) {
            // The back arrow behaves like the system back press.
            task = 0;
            repeat = 10;
            finish();
        }
        if (v.getId() == R.id.img_call_choose_master) {
            if (Main_Start.box_company.get(Main_Start.position_company).company_phone != null) {
                // The prefix 8 is prepended to the stored number, so stored digits d become
                // tel:8d. ACTION_DIAL only opens the dialer with the number filled in.
                String uri = String.format("tel:%s", "8" + Main_Start.box_company.get(Main_Start.position_company).company_phone);
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
            } else {
                CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning").show();
            }
        }
        if (v.getId() == R.id.img_whatsapp_choose_master) {
            if (Main_Start.box_company.get(Main_Start.position_company).company_phone != null) {
                // The same stored number gets the prefix 7 in the WhatsApp send link, with a fixed
                // greeting as the prefilled text.
                String url = "https://api.whatsapp.com/send/?phone=" + "7" + Main_Start.box_company.get(Main_Start.position_company).company_phone + "&text=" + "Здравствуйте, я пишу из приложения \"Красота и Здоровье\". У меня вопрос ...";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } else {
                CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning").show();
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    private void LOAD_SERVICE() {
        // Cleared first because the static list may still hold another specialist's services.
        box_service_2.clear();
        box_service_adapter_2 = new Box_ServiceAdapter(Client_Master_Choose.this, box_service_2);
        services_mas = Company_Card.box_master.get(position_master).service_id;
        // Each comma-separated token must be a plain integer. Otherwise Integer.parseInt throws
        // NumberFormatException, which nothing here catches. For example, "3, 7" fails on " 7".
        String[] words = services_mas.split(",");
        for (int i = 0; i < words.length; i++) {
            // For each listed id, every company service with that id_service is copied. The result
            // therefore follows the order of ids in service_id, and an id with no match adds
            // nothing.
            for (int j = 0; j < Company_Card.box_service.size(); j++) {
                if (Company_Card.box_service.get(j).id_service == Integer.parseInt(words[i])) {
                    box_service_2.add(new Box_Service(
                            Company_Card.box_service.get(j).n,
                            Company_Card.box_service.get(j)._id,
                            Company_Card.box_service.get(j).id_service,
                            Company_Card.box_service.get(j).id_company,
                            Company_Card.box_service.get(j).service_name,
                            Company_Card.box_service.get(j).service_cost,
                            Company_Card.box_service.get(j).service_info
                    ));
                }
            }
            // The adapter is attached after any outer pass that leaves exactly one entry. For
            // example, with service_id "3,7" and one match for 3, it is attached after id 3. The
            // notify below then refreshes the view.
            if (box_service_2.size() == 1) {
                lv_master_shoose.setAdapter(box_service_adapter_2);
            }
        }
        box_service_adapter_2.notifyDataSetChanged();
    }

    //----------------------------------------------------------------------------------------------
    //получим список услуг компании
    private void GET_SERVICE() {
        // Cleared before the request so LOAD_SERVICE cannot filter a stale list. The task clears
        // it again once the server reports a non-zero count.
        Company_Card.box_service.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command", "get_company_service");
            jsonObject.put("id_reg", Pref.getInstance(ctx).getId_REG());
            jsonObject.put("id_company", Main_Start.box_company.get(Main_Start.position_company).id_company);
            jsonObject.put("version", getResources().getText(R.string.version).toString());
            // IP and port come from Pref, and the whole JSON text is sent as one writeUTF string.
            myTaskGetService = new MyTaskGetService(
                    Pref.getInstance(ctx).getIP_SERVER(),
                    Pref.getInstance(ctx).SERVER_PORT_2,
                    jsonObject.toString()
            );
            // AsyncTask must be executed from the UI thread, so retries come back here through
            // runOnUiThread.
            myTaskGetService.execute();
            progress_master_choose.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }

    /**
     * Runs one request-and-response exchange with the server on a worker thread. It streams each
     * received service record to the UI thread through publishProgress.
     */
    public class MyTaskGetService extends AsyncTask<Void, String, Void> {
        String dstAddress;
        int dstPort;
        String response = "";
        String msgToServer;

        MyTaskGetService(String addr, int port, String msgTo) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msgTo;
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            socket = null;
            dataOutputStream = null;
            dataInputStream = null;
            try {
                // The flag is checked only here, before connecting. An exchange already under way
                // is not stopped by leaving the screen.
                if (task == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    // Each blocking read waits at most 10 seconds. A timeout raises
                    // SocketTimeoutException, an IOException, and so enters the retry path.
                    socket.setSoTimeout(10000);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());
                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }
                    // The server first answers with the record count as decimal text; "12" makes
                    // the loop below read 12 more strings. Empty or non-numeric text leaves total
                    // at 0, so no records are read and LOAD_SERVICE later finds nothing to match.
                    String res_repeat = dataInputStream.readUTF();
                    int total = 0;
                    if (res_repeat.length() > 0) {
                        try {
                            total = Integer.parseInt(res_repeat);
                        } catch (Exception e) {
                        }
                    }
                    if (total > 0) {

                        //Очистим ранее полученный список услуг
                        Company_Card.box_service.clear();
                        // The adapter is recreated over the cleared list. onProgressUpdate
                        // attaches it to Company_Card.lv_get_service when the first record
                        // arrives.
                        Company_Card.box_service_adapter = new Box_ServiceAdapter(Client_Master_Choose.this, Company_Card.box_service);
                        Company_Card.box_service_adapter.notifyDataSetChanged();

                        // Each record is one writeUTF-framed JSON string, delivered to
                        // onProgressUpdate in arrival order.
                        for (int i = 0; i < total; i++) {
                            String res = dataInputStream.readUTF();
                            publishProgress(res);
                        }
                    }
                }
            } catch (UnknownHostException e) {
                // UnknownHostException is caught before its parent IOException, so an unresolvable
                // host gets no retry and onPostExecute shows the error toast.
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                // Повторим
                if (repeat <= 5) {
                    // Retries while repeat is 0 to 5, which gives up to six retries, each after a
                    // 2-second pause. The seventh failure, with repeat at 6, falls to the
                    // No_Connection branch.
                    try {
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException ee) {
                        }
                        // The cancelled task does not run onPostExecute, so the progress bar stays
                        // visible and repeat keeps its count for the new attempt, made on the UI
                        // thread.
                        cancel(true);
                        runOnUiThread(() -> GET_SERVICE());
                    } catch (Exception ex) {
                        // If scheduling the retry itself throws, No_Connection opens only when a
                        // socket had been created.
                        if (socket != null) {
                            cancel(true);
                            Intent i = new Intent(Client_Master_Choose.this, No_Connection.class);
                            i.putExtra("name_page", "Client_Master_Choose->send_to_server(String str_myJson)");
                            i.putExtra("msgToServer", msgToServer);
                            startActivity(i);
                        }
                    }
                } else if (repeat < 10) {
                    // Reached with repeat 6 to 9. A value of 10, set when the screen is left,
                    // skips the error screen.
                    Intent i = new Intent(Client_Master_Choose.this, No_Connection.class);
                    i.putExtra("name_page", "Client_Master_Choose->send_to_server(String str_myJson)");
                    i.putExtra("msgToServer", msgToServer);
                    startActivity(i);
                }
            } finally {
                // Runs on every path, including after cancel(true); errors while closing are
                // ignored.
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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            JSONObject jsonObject;
            try {
                // values[0] is one JSON record. A missing key or malformed text throws
                // JSONException, which is swallowed, so that record is skipped.
                jsonObject = new JSONObject(values[0]);
                int n = jsonObject.getInt("n");
                int _id = jsonObject.getInt("_id");
                int id_service = jsonObject.getInt("id_service");
                int id_company = jsonObject.getInt("id_company");
                String service_name = jsonObject.getString("service_name");
                String service_cost = jsonObject.getString("service_cost");
                String service_info = jsonObject.getString("service_info");

                // Records go into Company_Card's shared list, not box_service_2; LOAD_SERVICE does
                // the filtering after the task ends.
                Company_Card.box_service.add(new Box_Service(n, _id, id_service, id_company, service_name, service_cost, service_info));
                // Attach the adapter once the first row exists.
                if (Company_Card.box_service.size() == 1) {
                    Company_Card.lv_get_service.setAdapter(Company_Card.box_service_adapter);
                }

                Company_Card.box_service_adapter.notifyDataSetChanged();

            } catch (JSONException e) {
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread for every task that was not cancelled, including one that
            // ended by opening No_Connection. Resetting repeat to 0 gives a later fetch its full
            // retries again.
            progress_master_choose.setVisibility(View.INVISIBLE);
            repeat = 0;
            myTaskGetService = null;
            // response holds text only when the server's name was not found.
            if (!response.isEmpty())
                CustomToast.makeText(Client_Master_Choose.this, "Ошибка соединения с сервером, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
            // Filter the freshly loaded company list down to this specialist's services.
            LOAD_SERVICE();
        }
    }


    //----------------------------------------------------------------------------------------------
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stays 0 when no company service shares the tapped entry's _id.
        int position_service = 0;
        for (int i = 0; i < Company_Card.box_service.size(); i++) {
            if (Company_Card.box_service.get(i)._id == box_service_2.get(position)._id) {
                // n is taken as 1-based, so an entry with n 4 gives position 3.
                position_service = Company_Card.box_service.get(i).n - 1;
                break;
            }
        }
        Pref.getInstance(ctx).setSELECTED_id_service(box_service_2.get(position).id_service);
        Pref.getInstance(ctx).setSELECTED_position_service(position_service);

        // Only a cost string of exactly "0" routes to Client_Service_Sub. Any other text, even
        // "0.00", opens Master_Calendar.
        if (!box_service_2.get(position).service_cost.equals("0")) {
            Intent intent = new Intent(Client_Master_Choose.this, Master_Calendar.class);
            // This extra carries the row position in box_service_2, not an id_service; id_n
            // carries the specialist index.
            intent.putExtra("selected_id_service", position);
            intent.putExtra("id_company", Company_Card.box_master.get(position_master).id_company);
            intent.putExtra("id_n", position_master);
            intent.putExtra("id_master", Company_Card.box_master.get(position_master).id_master);
            startActivity(intent);
            Pref.getInstance(ctx).set_IS_THIS_SUB(0);
        } else {
            startActivity(new Intent(Client_Master_Choose.this, Client_Service_Sub.class));
            Pref.getInstance(ctx).set_IS_THIS_SUB(1);
            // Here too the row position is stored, not the service id.
            Pref.getInstance(ctx).set_selected_id_service(position);
        }
    }

    /**
     * Required by OnScrollListener; scroll events need no handling on this screen.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
