/*
 * Shows a booking confirmation for one chosen master, service and time slot, lets the client try a
 * promo code, and sends the order to a server over a plain socket. onCreate fills the screen from
 * static lists in other screens, picked by indexes kept in Pref, and swaps in a promotion price
 * when a promotion for the same service covers the record date. Three AsyncTask classes share one
 * pattern: write one UTF string, read one UTF reply, start a fresh request on an I/O failure, and
 * pass the reply to an answer_ method on the UI thread. The shared field repeat ties them
 * together: it counts retries, and setting it to 10 on leaving the screen mutes any reply still
 * pending. Booking runs through dialog 2, CREATE_ORDER, answer_order, INSERT_TO_CLIENT_BD and
 * dialog 3.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles the screen buttons and the buttons of every managed dialog. Dialog buttons
 * share ids across dialogs, so FLAG_DLG tells them apart.
 */
public class Master_Calendar_Ready extends Activity implements View.OnClickListener {

    /**
     * The tv_dialog_* views are bound again each time onCreateDialog builds a dialog, so they
     * always point at the dialog created last. tv_refresh_balance and tv_client_balance_ready are
     * only read behind null checks.
     */
    TextView tv_fio_ready, tv_service_name, tv_date_time_ready, tv_service_cost, tv_client_balance_ready,
            tv_dialog_title, tv_dialog_text, tv_refresh_balance, tv_promo_info, tv_put_money;
    ImageView img_back_doctor_ready, img_doctor_avatar_ready, img_dialog;
    ProgressBar progress_ready;
    /**
     * The dialog_btn_* fields are bound by onCreateDialog, not by onCreate, and are replaced
     * whenever another dialog is built.
     */
    Button btn_rec_ready, dialog_btn_next, dialog_btn_cansel, dialog_btn_back, btn_promo_code_apply, dialog_btn_agree;

    /**
     * rec_date and rec_time start as the master's date and time from the intent.
     * INSERT_TO_CLIENT_BD may overwrite them with the client's time zone values.
     */
    String FIO, DATE_BIRTH, rec_date, rec_time, rec_date_timezone;
    DBUse dbuse;
    Send_to_Server send;
    /**
     * repeat counts network retries; 10 means the screen is being left. FLAG_DLG holds the id of
     * the dialog built last. flag must be 1 for any task to open a socket. promo_tries starts at 3
     * and is lowered on each promo press. f_AKCII is 1 while a promotion price is shown, which
     * blocks promo codes.
     */
    int week, id_n, week_timezone, repeat = 0, FLAG_DLG, flag = 1, ID_ANSWER = 1, promo_tries = 3,f_AKCII;
    EditText ed_promo_code, ed_client_fio, ed_client_datebirth;
    /**
     * PROMO_CODE, PROC and SKIDKA stay empty and 0 until a code is accepted. CREATE_ORDER sends
     * them as they are, so an order placed without a code carries an empty code and zero discount.
     */
    String PROMO_CODE = "";
    int PROC = 0, SKIDKA=0;

    View view;
    Hide_KeyBoard hide;

    Context ctx;
    MyTaskConnect myTaskConnect;
    MyTaskOrder myTaskOrder;
    MyTaskPromoApplay myTaskPromoApplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.master_calendar_ready);

        progress_ready = (ProgressBar) findViewById(R.id.progress_ready);

        img_back_doctor_ready = (ImageView) findViewById(R.id.img_back_doctor_ready);
        img_back_doctor_ready.setOnClickListener(this);

        img_doctor_avatar_ready = (ImageView) findViewById(R.id.img_doctor_avatar_ready);

        tv_fio_ready = (TextView) findViewById(R.id.tv_fio_ready);
        tv_service_name = (TextView) findViewById(R.id.tv_service_name);
        tv_date_time_ready = (TextView) findViewById(R.id.tv_date_time_ready);
        tv_service_cost = (TextView) findViewById(R.id.tv_service_cost);

        ed_promo_code = (EditText) findViewById(R.id.ed_promo_code);
        btn_promo_code_apply = (Button) findViewById(R.id.btn_promo_code_apply);
        btn_promo_code_apply.setOnClickListener(this);
        tv_promo_info = (TextView) findViewById(R.id.tv_promo_info);

        btn_rec_ready = (Button) findViewById(R.id.btn_rec_ready);//Создать/отменить запись
        btn_rec_ready.setOnClickListener(this);

        // Missing int extras fall back to 0, so an absent week is shown as Sunday and id_n points
        // at the first master.
        Intent intent1 = getIntent();
        FIO = intent1.getStringExtra("fio_clienta");
        DATE_BIRTH = intent1.getStringExtra("client_datebirth");
        week = intent1.getIntExtra("week", 0);
        id_n = intent1.getIntExtra("id_n", 0);
        rec_date = intent1.getStringExtra("rec_date");
        rec_time = intent1.getStringExtra("rec_time");
        rec_date_timezone = intent1.getStringExtra("rec_date_timezone");

        // Shows the date and time on one line and the weekday name in parentheses below, for
        // example "Среда" when week is 3.
        tv_date_time_ready.setText(rec_date + " " + rec_time + "\n" + "(" + WEEK(week) + ")");
        tv_date_time_ready.setTextColor(Color.BLUE);

        Bitmap bmp = null;
        // Flag_Page "service" takes the master from Company_Card.box_master. Any other value takes
        // it from Client_Service_Choose.box_master_2, with the same saved master position as the
        // index.
        if (Pref.getInstance(ctx).getFlag_Page().equals("service")) {
            // The avatar is kept as raw image bytes and decoded here. A decode failure gives null,
            // which the rounding step below turns into an empty image.
            bmp = BitmapFactory.decodeByteArray(Company_Card.box_master.get
                    (Pref.getInstance(ctx).getSELECTED_position_master()).photo_avatar, 0,
                    Company_Card.box_master.get
                            (Pref.getInstance(ctx).getSELECTED_position_master()).photo_avatar.length);

            tv_fio_ready.setText(Company_Card.box_master.get
                    (Pref.getInstance(ctx).getSELECTED_position_master()).master_surname +
                    " " + Company_Card.box_master.get
                    (Pref.getInstance(ctx).getSELECTED_position_master()).master_name + " " + Company_Card.box_master.get
                    (Pref.getInstance(ctx).getSELECTED_position_master()).master_otchestvo);

            // get_IS_THIS_SUB() of 0 means the service comes from Company_Card.box_service; any
            // other value takes it from Client_Service_Sub2.box_service_sub2 at its own saved
            // position.
            if (Pref.getInstance(ctx).get_IS_THIS_SUB() == 0) {
                tv_service_name.setText(Company_Card.box_service.get
                        (Pref.getInstance(ctx).getSELECTED_position_service()).service_name);

                tv_service_cost.setText(Company_Card.box_service.get
                        (Pref.getInstance(ctx).getSELECTED_position_service()).service_cost);
            } else {
                tv_service_name.setText(Client_Service_Sub2.box_service_sub2.get
                        (Pref.getInstance(ctx).getSELECTED_position_service_sub2()).service_name);

                tv_service_cost.setText(Client_Service_Sub2.box_service_sub2.get
                        (Pref.getInstance(ctx).getSELECTED_position_service_sub2()).service_cost);
            }

        } else {
            bmp = BitmapFactory.decodeByteArray(
                    Client_Service_Choose.box_master_2.get
                            (Pref.getInstance(ctx).getSELECTED_position_master()).photo_avatar,
                    0,
                    Client_Service_Choose.box_master_2.get
                            (Pref.getInstance(ctx).getSELECTED_position_master()).photo_avatar.length);

            tv_fio_ready.setText(Client_Service_Choose.box_master_2.get
                    (Pref.getInstance(ctx).getSELECTED_position_master()).master_surname +
                    " " + Client_Service_Choose.box_master_2.get
                    (Pref.getInstance(ctx).getSELECTED_position_master()).master_name + " " + Client_Service_Choose.box_master_2.get
                    (Pref.getInstance(ctx).getSELECTED_position_master()).master_otchestvo);

            if (Pref.getInstance(ctx).get_IS_THIS_SUB() == 0) {
                tv_service_name.setText(Company_Card.box_service.get
                        (Pref.getInstance(ctx).getSELECTED_position_service()).service_name);

                tv_service_cost.setText(Company_Card.box_service.get
                        (Pref.getInstance(ctx).getSELECTED_position_service()).service_cost);
            } else {
                tv_service_name.setText(Client_Service_Sub2.box_service_sub2.get
                        (Pref.getInstance(ctx).getSELECTED_position_service_sub2()).service_name);

                tv_service_cost.setText(Client_Service_Sub2.box_service_sub2.get
                        (Pref.getInstance(ctx).getSELECTED_position_service_sub2()).service_cost);
            }
        }

        // The block below ends in one of two states. The cost row is either collapsed, with
        // f_AKCII at 0, or shows the promotion price with the regular price as the old one, with
        // f_AKCII at 1. With an empty promotion list only this first hide runs.
        TextView tv_service_cost_old = (TextView) findViewById(R.id.tv_service_cost_old);
        Lay_Akcii_Hide();
        // Walks the promotions in list order. The first one that matches the service and covers
        // the record date wins, through the break.
        for (int i = 0; i < Company_Card.box_akcii.size(); i++) {
            if (Pref.getInstance(ctx).get_IS_THIS_SUB() == 0) {
                if (Pref.getInstance(ctx).get_FLAG_AKCII() == 0) {
                    Lay_Akcii_Hide();
                } else {
                    // A promotion is tied to a service only by an exact, case-sensitive match of
                    // service_name.
                    if (Company_Card.box_service.get(Pref.getInstance(ctx).getSELECTED_position_service()).service_name.
                            equals(Company_Card.box_akcii.get(i).service_name)) {
                        SimpleDateFormat sdf_start = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

                        // проверяем что дата выбранной записи входит в диапазон действия акции
                        try {
                            // All three dates use the "dd.MM.yyyy" pattern, so each parses to
                            // midnight and the compare works on whole days.
                            Date date_field = sdf_start.parse(rec_date);
                            Date date_do = sdf_start.parse(Company_Card.box_akcii.get(i).date_do);
                            Date date_ot = sdf_start.parse(Company_Card.box_akcii.get(i).date_ot);

                            // Both ends are inclusive, so a record on the promotion's first or
                            // last day still gets the new price.
                            if (date_ot.getTime() <= date_field.getTime() &&
                                    date_do.getTime() >= date_field.getTime()) {
                                tv_service_cost.setText(Company_Card.box_akcii.get(i).service_cost_new);
                                tv_service_cost_old.setText(Company_Card.box_service.get(Pref.getInstance(ctx)
                                        .getSELECTED_position_service()).service_cost);
                                Lay_Akcii_Show();
                                // Show is only ever followed by break, so no later promotion in
                                // the list can hide the price again.
                                break;
                            } else
                                Lay_Akcii_Hide();
                        } catch (ParseException e) {
                            // A date that does not parse collapses the row and the loop goes on to
                            // the next promotion.
                            Lay_Akcii_Hide();
                        }

                    } else
                        Lay_Akcii_Hide();
                }

            } else {

                if (Pref.getInstance(ctx).get_FLAG_AKCII() == 0) {
                    Lay_Akcii_Hide();
                } else {
                    // Same check as the branch above, but matched against the sub-service name. An
                    // out-of-range date here does not call hide; the row is already collapsed
                    // because Show always breaks the loop.
                    if (Client_Service_Sub2.box_service_sub2.get(Pref.getInstance(ctx).getSELECTED_position_service_sub2())
                            .service_name.equals(Company_Card.box_akcii.get(i).service_name)) {
                        SimpleDateFormat sdf_start = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

                        // проверяем что дата выбранной записи входит в диапазон действия акции
                        try {
                            Date date_field = sdf_start.parse(rec_date);
                            Date date_do = sdf_start.parse(Company_Card.box_akcii.get(i).date_do);
                            Date date_ot = sdf_start.parse(Company_Card.box_akcii.get(i).date_ot);

                            if (date_ot.getTime() <= date_field.getTime() &&
                                    date_do.getTime() >= date_field.getTime()) {
                                tv_service_cost.setText(Company_Card.box_akcii.get(i).service_cost_new);
                                tv_service_cost_old.setText(Client_Service_Sub2.box_service_sub2.get(Pref.getInstance(ctx)
                                        .getSELECTED_position_service_sub2()).service_cost);
                                Lay_Akcii_Show();
                                break;
                            }
                        } catch (ParseException e) {
                            Lay_Akcii_Hide();
                        }

                    } else
                        Lay_Akcii_Hide();
                }
            }
        }

        // Rounds the avatar corners with radius 100. If anything throws, including a null bitmap
        // from a failed decode, the unrounded bitmap (or null) is set instead.
        try {
            new PhotoUse(this, null, img_doctor_avatar_ready, 1);
            bmp = PhotoUse.getRoundedRectBitmap(bmp, 100, bmp.getWidth(), bmp.getHeight());
        } catch (Exception e) {
        }
        img_doctor_avatar_ready.setImageBitmap(bmp);

        //to hide the keyboard
        view = findViewById(R.id.lay_calendar_ready);

        hide = new Hide_KeyBoard(getApplicationContext(), this, view);

    }

    /**
     * Collapses the old-price row by setting its height to 0, not by changing visibility, and
     * clears the label. Resetting f_AKCII opens the promo code button again.
     */
    private void Lay_Akcii_Hide() {
        ((TextView) findViewById(R.id.tv_po_akcii)).setText("");
        LinearLayout ll_cost_old = (LinearLayout) findViewById(R.id.ll_cost_old);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_cost_old.getLayoutParams();
        lp.height = 0;
        ll_cost_old.setLayoutParams(lp);
        f_AKCII = 0;
    }

    /**
     * Gives the old-price row its natural height back and labels the price as a promotion price.
     * Setting f_AKCII to 1 makes the promo button only show an error.
     */
    private void Lay_Akcii_Show() {
        ((TextView) findViewById(R.id.tv_po_akcii)).setText("По акции: ");
        LinearLayout ll_cost_old = (LinearLayout) findViewById(R.id.ll_cost_old);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_cost_old.getLayoutParams();
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        ll_cost_old.setLayoutParams(lp);
        f_AKCII = 1;
    }

    @Override
    public void onClick(View v) {
        // repeat set to 10 before finish makes pending tasks skip their answer handlers and the
        // No_Connection screen.
        if (v.getId() == R.id.img_back_doctor_ready) {
            repeat = 10;
            finish();
        }

        // Dialog 2 asks for confirmation. The order is only sent when its "next" button is
        // pressed. The 300 ms sleep blocks the UI thread right after the dialog is requested.
        if (v.getId() == R.id.btn_rec_ready) {
            showDialog(2);//Создать/отменить запись
            try {
                TimeUnit.MILLISECONDS.sleep(300);
            } catch (InterruptedException e) {
            }
        }
        // промо-код: не более трёх попыток, к услуге по акции не применяется
        if (v.getId() == R.id.btn_promo_code_apply) {
            // Promo codes only count while no promotion price is active. With a promotion shown,
            // the press costs no try.
            if (f_AKCII == 0) {
                // Every press lowers the count, even one with an invalid code. From 3, presses
                // leave 2, then 1, then 0, and the third press disables the button.
                promo_tries--;
                String tries_left = "";
                if (promo_tries == 2) tries_left = "Осталось 2 попытки.";
                if (promo_tries == 1) tries_left = "Осталась 1 попытка.";
                if (promo_tries == 0) {
                    tries_left = "Лимит исчерпан.";
                    btn_promo_code_apply.setEnabled(false);
                }
                // Only codes of at least 8 characters reach the server. Shorter input shows the
                // tries left, for example "Осталась 1 попытка." after the second press.
                if (ed_promo_code.getText() != null && !ed_promo_code.getText().toString().isEmpty() && ed_promo_code.getText().toString().length() >= 8) {
                    PROMO_CODE_APPLAY();
                } else
                    CustomToast.makeText(this, "Некорректный промо-код. " + tries_left, Toast.LENGTH_LONG, "error").show();
                try {
                    TimeUnit.MILLISECONDS.sleep(300);
                } catch (InterruptedException e) {
                }
            } else
                CustomToast.makeText(this, "Нельзя применять промо-код к услуге по Акции.", Toast.LENGTH_LONG, "error").show();
        }

        // Only dialog 2 shows a visible cancel button; dialogs 3 and 12 hide theirs.
        if (v.getId() == R.id.dialog_btn_cansel) {
            removeDialog(2);
        }
        // FLAG_DLG holds the id set by the dialog built last, so the shared "next" button acts for
        // that dialog.
        if (v.getId() == R.id.dialog_btn_next) {
            // The order task runs in the background. Its reply later builds dialog 3 through
            // answer_order, after dialog 2 has already been removed here.
            if (FLAG_DLG == 2) {
                CREATE_ORDER();//создать запись
                try {
                    TimeUnit.MILLISECONDS.sleep(300);
                } catch (InterruptedException e) {
                }
                removeDialog(2);//Создать/отменить запись
            }

            // FLAG_ACTIVITY_CLEAR_TOP returns to an existing Main_Start and drops the screens
            // above it, this one included.
            if (FLAG_DLG == 3) {
                removeDialog(3);//Ваша запись успешно создана.
                Intent intent = new Intent(this, Main_Start.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            if (FLAG_DLG == 12) {
                removeDialog(12);//Вы не можете создавать заказы.
                Intent intent = new Intent(this, Main_Start.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the task references does not stop a running task. A late reply is kept away
        // from the handlers only because repeat is set to 10 here.
        if (view != null) view = null;
        if (hide != null) hide = null;
        if (dbuse != null) dbuse = null;
        if (send != null) send = null;
        repeat = 10;

        if (myTaskConnect != null) {
            try {
                 myTaskConnect = null;
            } catch (Exception ex) {}
        }

        if (myTaskOrder != null) {
            try {
                myTaskOrder = null;
            } catch (Exception ex) {}
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same muting of pending replies as the back image.
        repeat = 10;
        finish();
    }

    //--------------------------------------------------->Start

    public void CONNECT_START_CLIENT_edit() {
        // Builds the connect request with the registration id and the app version string, and runs
        // it on SERVER_PORT_1. The task's retry path also calls this method again on each I/O
        // failure.
        JSONObject job = new JSONObject();

        try {
            job.put("command", "connect_start_client");
            job.put("id_reg", Pref.getInstance(ctx).getId_REG());
            job.put("version", getResources().getText(R.string.version).toString());

            myTaskConnect = new MyTaskConnect(Pref.getInstance(ctx).getIP_SERVER(),
                    Pref.getInstance(ctx).SERVER_PORT_1, job.toString());
            myTaskConnect.execute();

            progress_ready.setVisibility(View.VISIBLE);

        } catch (JSONException e) {
        }
    }

    /**
     * Sends one request and reads one reply. dstAddress, dstPort and msgToServer are fixed at
     * construction, and response starts empty, so an unsent request hands "" to answer_connect.
     */
    public class MyTaskConnect extends AsyncTask<Void, Void, String> {

        String dstAddress, msgToServer;
        int dstPort;
        String response = "";

        MyTaskConnect(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected String doInBackground(Void... arg0) {

            Socket socket = null;
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;
            try {
                // flag is initialised to 1 and is not changed in this class. Any other value would
                // skip the socket entirely.
                if (flag == 1) {
                    socket = new Socket(dstAddress, dstPort);

                    // A 10 second read timeout raises an IOException from readUTF, which goes into
                    // the retry branch below.
                    socket.setSoTimeout(10000);
                    dataOutputStream = new DataOutputStream(
                            socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    if (msgToServer != null) {
                        // writeUTF sends a 2-byte length followed by modified UTF-8, so the JSON
                        // text must encode to at most 65535 bytes.
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }

                    // Expects the server to answer with the same length-prefixed UTF framing.
                    response = dataInputStream.readUTF();
                }

            } catch (UnknownHostException e) {
                // This text is not JSON, so answer_connect fails to parse it and stays silent.
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                // Retry trace: repeat 0 to 5 each start one more attempt, and the failure that
                // finds repeat at 6 opens No_Connection. That gives at most six retries after the
                // first try. Each retry sleeps 2 s on the worker thread and cancels this task
                // before starting a new one.
                if (repeat <= 5) {
                    try {
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException ex) {}
                        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so this
                        // task's repeat = 0 reset never runs and the count carries over to the
                        // next attempt.
                        cancel(true);
                        CONNECT_START_CLIENT_edit();
                    }
                    catch (Exception em){
                        // No_Connection receives the page name and the original request text.
                        if (socket != null) {
                            cancel(true);
                            Intent intent = new Intent(Master_Calendar_Ready.this, No_Connection.class);
                            intent.putExtra("name_page", "Master_Calendar_Ready->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer", msgToServer);
                            startActivity(intent);
                        }
                    }
                } else {
                    // repeat of 10 means the screen is being left, so no error screen is opened.
                    if (repeat < 10) {
                        Intent intent = new Intent(Master_Calendar_Ready.this, No_Connection.class);
                        intent.putExtra("name_page", "Master_Calendar_Ready->send_to_server(String str_myJson)");
                        intent.putExtra("msgToServer", msgToServer);
                        startActivity(intent);
                    }
                }
            } finally {
                // Each close is wrapped on its own so that a failing close does not skip the
                // others.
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

            // Runs on the UI thread, so touching views here is allowed.
            progress_ready.setVisibility(View.INVISIBLE);

            // Reads the task's response field, which is the same object doInBackground returned.
            if (repeat < 10)
                answer_connect(response);

            // Resetting after a finished exchange gives the next request a fresh retry budget.
            repeat = 0;
        }
    }

    public void answer_connect(String str_myJson) {
        // This screen's layout has no balance views, so both stay null.
        if (tv_refresh_balance != null) tv_refresh_balance.setEnabled(true);
        // Dropping the reference marks the connect exchange as finished.
        myTaskConnect = null;

        if (str_myJson != null) {
            // A reply of two characters or fewer, such as "{}", is treated as a connection error.
            if (str_myJson.length() > 2) {
                try {
                    JSONObject jOb = new JSONObject(str_myJson);

                    // "block" and "balance" must be present. Main_Start.BALANCE is updated before
                    // "version_new" is checked. A missing "version_new" throws after that, so the
                    // block check never runs, and the error is swallowed without a message.
                    int block = jOb.getInt("block");
                    Main_Start.BALANCE = jOb.getInt("balance");
                    jOb.getString("version_new");

                    // A nonzero block opens dialog 12, whose button leads back to Main_Start.
                    if (block == 0) {
                        if (tv_client_balance_ready != null) tv_client_balance_ready.setText("" + Main_Start.BALANCE);
                    } else showDialog(12);

                } catch (JSONException ex) {
                }
            } else {
                CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже", Toast.LENGTH_SHORT, "error").show();
            }
        } else {
            CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
        }
    }

    //---------------------------------------------<end

    @Override
    protected Dialog onCreateDialog(int id) {
        // Managed dialogs are built once per showDialog until removeDialog. Every path that closes
        // these dialogs calls removeDialog, so each showDialog builds a fresh view and sets
        // FLAG_DLG again.
        if (id == 2) {//Создать/отменить запись
            FLAG_DLG = 2;

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_custom_msg, null);

            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setOnClickListener(this);
            dialog_btn_cansel.setText("Нет");

            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Да, Создать");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Внимание!");
            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);
            // The company name comes from Main_Start.box_company at the position saved in Pref.
            tv_dialog_text.setText("После подтверждения в компанию \"" + Main_Start.box_company
                    .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_name +
                    "\" будут направлены ваши контактые данные, указанные ранее." +
                    "\n\nПодтверждаете создание заказа?");


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            // Not cancelable, so back and outside taps do not close it; only its buttons remove
            // it.
            builder.setCancelable(false);

            return builder.create();
        }

        // Opened by answer_order after the server confirms the order. Only its "Ок" button stays
        // visible.
        if (id == 3) {//Ваша запись успешно создана.
            FLAG_DLG = 3;

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_custom_msg, null);

            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setVisibility(View.INVISIBLE);
            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Информация!");

            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);
            tv_dialog_text.setText("Ваша запись успешно создана.\nДетали записи Вы можете посмотреть в меню " +
                    "\"Мои записи\"");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setCancelable(false);

            return builder.create();
        }

        // Opened by answer_connect when the server reports the client as blocked.
        if (id == 12) {//Вы не можете создавать заказы.
            FLAG_DLG = 12;

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_custom_msg, null);

            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setVisibility(View.INVISIBLE);
            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Внимание!");

            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);
            tv_dialog_text.setText("Вы не можете создавать заказы.\n\nПо какой-то причине Ваш номер заблокирован.\n" +
                    "Описание причины можно уточнить в поддержке, указав свой номер телефона.");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setCancelable(false);

            return builder.create();
        }

        // Any other id falls through to the platform default.
        return super.onCreateDialog(id);
    }

    //-------------------------------------------->Create order
    public void CREATE_ORDER() {
        // Collects client, company, master, service and slot data into one "create_order" request.
        // It runs on SERVER_PORT_2 and sets the progress bar visible until the reply.
        JSONObject job = new JSONObject();
        try {
            job.put("command", "create_order");
            job.put("id_client", Pref.getInstance(ctx).getId_REG());
            job.put("client_fio", FIO);
            job.put("client_phone", Pref.getInstance(ctx).getPHONE());
            job.put("client_date_birth", DATE_BIRTH);
            job.put("client_mail", Pref.getInstance(ctx).getMAIL());

            job.put("id_company", Pref.getInstance(ctx).getSELECTED_id_company());
            // The company fields here are indexed by Main_Start.position_company, while
            // INSERT_TO_CLIENT_BD indexes the same list by the position saved in Pref.
            job.put("company_name",Main_Start.box_company
                    .get(Main_Start.position_company).company_name);
            job.put("company_mail",Main_Start.box_company
                    .get(Main_Start.position_company).company_mail);
            job.put("company_phone",Main_Start.box_company
                    .get(Main_Start.position_company).company_phone);

            job.put("id_master", Pref.getInstance(ctx).getSELECTED_id_master());
            // Master name, service name and cost are taken from the views as shown. The cost
            // therefore already includes any promotion price or promo discount.
            job.put("master_fio", tv_fio_ready.getText().toString());
            job.put("id_service", Pref.getInstance(ctx).getSELECTED_id_service());
            job.put("service_name", tv_service_name.getText().toString());

            job.put("service_cost", tv_service_cost.getText().toString());
            job.put("date_order", Pref.getInstance(ctx).getDate());

            job.put("week", WEEK(week));
            job.put("rec_date", rec_date);
            job.put("rec_time", rec_time);

            //--> промо-код
            JSONObject promo = new JSONObject();
            // The promo data is nested as a JSON string, not as an object, under "json_promo".
            promo.put("promo_code", PROMO_CODE);
            promo.put("proc", PROC);
            promo.put("skidka", SKIDKA);
            job.put("json_promo", promo.toString());

            myTaskOrder = new MyTaskOrder(Pref.getInstance(ctx).getIP_SERVER(),
                    Pref.getInstance(ctx).SERVER_PORT_2, job.toString());
            myTaskOrder.execute();

            progress_ready.setVisibility(View.VISIBLE);

        } catch (JSONException e) {
        }
    }

    /**
     * Same exchange as MyTaskConnect, except for the rule about retrying after a send.
     */
    public class MyTaskOrder extends AsyncTask<Void, Void, String> {

        String dstAddress, msgToServer;
        int dstPort;
        String response = "";

        MyTaskOrder(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected String doInBackground(Void... arg0) {

            Socket socket = null;
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;
            // Set only after flush, so it is true once the whole request has left the client.
            boolean sent = false;

            try {
                if (flag == 1) {
                    socket = new Socket(dstAddress, dstPort);

                    socket.setSoTimeout(10000);
                    dataOutputStream = new DataOutputStream(
                            socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                        sent = true;
                    }

                    // A timeout or failure here, after sending, goes straight to the No_Connection
                    // branch instead of placing the order again.
                    response = dataInputStream.readUTF();
                }

            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                // An order that went out is not sent again: the server may have made it already.
                if (repeat <= 5 && !sent) {
                    // Retry count works as in MyTaskConnect: at most six resends, with a 2 s pause
                    // each, and only while nothing has been sent.
                    try {
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException ex) {}
                        cancel(true);
                        CREATE_ORDER();
                    }
                    catch (Exception em){
                        if (socket != null) {
                            cancel(true);
                            Intent intent = new Intent(Master_Calendar_Ready.this, No_Connection.class);
                            intent.putExtra("name_page", "Master_Calendar_Ready->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer", msgToServer);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Reached either after the retries run out or after a failure that followed a
                    // completed send.
                    if (repeat < 10) {
                        Intent intent = new Intent(Master_Calendar_Ready.this, No_Connection.class);
                        intent.putExtra("name_page", "Master_Calendar_Ready->send_to_server(String str_myJson)");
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

            progress_ready.setVisibility(View.INVISIBLE);

            if (repeat < 10)
                answer_order(response);

            repeat = 0;
        }
    }

    public void answer_order(String str_myJson) {
        // Clearing the reference marks the order exchange as finished, whatever the outcome.
        myTaskOrder = null;

        if (str_myJson != null) {
            // Replies of two characters or fewer count as a connection error.
            if (str_myJson.length() > 2) {
                try {
                    JSONObject jOb = new JSONObject(str_myJson);
                    String res = jOb.getString("res");

                    // Any "res" other than exactly "Ok" means the order was refused.
                    if (res.equals("Ok")) {
                        // "refresh" holds the master's updated free and busy slots as a JSON array
                        // encoded in a string.
                        JSONArray json_refresh = new JSONArray(jOb.getString("refresh"));

                        // Stores the refreshed slots on master id_n in the list matching
                        // Flag_Page, "master" or "service". Any other value updates neither list.
                        if (Pref.getInstance(ctx).getFlag_Page().equals("master")) {
                            Client_Service_Choose.box_master_2.get(id_n).json_mas_time_free_buzy = json_refresh;
                        } else if (Pref.getInstance(ctx).getFlag_Page().equals("service")) {
                            Company_Card.box_master.get(id_n).json_mas_time_free_buzy = json_refresh;
                        }

                        // The local copy is written and the success dialog shown only after the
                        // server returns an order id. A missing "id_Order" throws into the error
                        // toast after the slots were already refreshed.
                        INSERT_TO_CLIENT_BD(jOb.getInt("id_Order"));
                        showDialog(3);//Ваша запись успешно создана.
                    } else {
                        CustomToast.makeText(this, "Запись не создана, попробуйте немного позже", Toast.LENGTH_SHORT, "error").show();
                    }
                } catch (JSONException ex) {
                    CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже", Toast.LENGTH_SHORT, "error").show();
                }

            } else {
                CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже", Toast.LENGTH_SHORT, "error").show();
            }
        } else {
            CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
        }
    }

    /**
     * Saves the confirmed order as a row in the local "Client_Order" table. It stores the master's
     * local date, time and weekday, and separately the client's, plus the server's order id.
     */
    private void INSERT_TO_CLIENT_BD(int id_Order) {
        ContentValues values = new ContentValues();

        // Company details come from Main_Start.box_company at the position saved in Pref.
        values.put("id_company", Pref.getInstance(ctx).getSELECTED_id_company());
        values.put("company_name", Main_Start.box_company
                .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_name);
        values.put("company_city", Main_Start.box_company
                .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_city);
        values.put("company_street", Main_Start.box_company
                .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_street);
        values.put("company_house", Main_Start.box_company
                .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_house);
        values.put("company_adress_dop", Main_Start.box_company
                .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_adress_dop);
        values.put("company_phone", Main_Start.box_company
                .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_phone);
        values.put("company_mail", Main_Start.box_company
                .get(Pref.getInstance(ctx).getSELECTED_position_company()).company_mail);

        // Master, service and cost match what CREATE_ORDER sent, since both read the same views
        // and Pref values.
        values.put("id_master", Pref.getInstance(ctx).getSELECTED_id_master());
        values.put("master_fio", tv_fio_ready.getText().toString());
        values.put("id_service", Pref.getInstance(ctx).getSELECTED_id_service());
        values.put("service_name", tv_service_name.getText().toString());
        values.put("service_cost", tv_service_cost.getText().toString());
        values.put("date_order", Pref.getInstance(ctx).getDate());

        // These three fields keep the master's date, time and weekday as received. They must be
        // stored before the block below overwrites the same fields. rec_date_timezone must not be
        // null at this point, or isEmpty throws.
        values.put("rec_date_master", rec_date);
        values.put("rec_time_master", rec_time);
        values.put("rec_week_master", WEEK(week));

        // дата и время записи в часовом поясе клиента, если переданы
        if (!rec_date_timezone.isEmpty()) {
            // Takes the last 5 characters as the time and the first 10 as the date. These
            // overwrite the fields for the rest of this screen's life.
            rec_time = rec_date_timezone.substring(rec_date_timezone.length() - 5);

            rec_date = rec_date_timezone.substring(0, 10);

            // week is replaced as well, so WEEK below names the client's weekday. With an empty
            // string all of them stay the master's values and both column sets match.
            week = week_timezone = Pref.getInstance(ctx).Get_Week_Timezone(rec_date_timezone);
        }
        // When no client time zone value was given, these repeat the master's values stored above.
        values.put("rec_date", rec_date);
        values.put("rec_time", rec_time);
        values.put("rec_week", WEEK(week));

        // history and status start at 0 for a freshly created order.
        values.put("id_Order", id_Order);
        values.put("history", 0);
        values.put("status", 0);


        //Save
        dbuse = new DBUse(this, "Client_Order");
        // The DBUse helper is created just for this insert and released right after.
        dbuse.DB_Insert(values, 0);
        //To empty the data from memory
        dbuse = null;

        // Интерстициальная реклама
        new YandexAdInterstitial(this);
    }

    /**
     * Asks the server to check the typed code for the selected company. The request goes on
     * SERVER_PORT_1 and its reply is handled by answer_Promo_Applay.
     */
    public void PROMO_CODE_APPLAY() {
        JSONObject job = new JSONObject();
        try {
            job.put("command", "promo_code_applay");
            job.put("id_reg", Pref.getInstance(ctx).getId_REG());
            job.put("version", getResources().getText(R.string.version).toString());

            job.put("id_company", Pref.getInstance(ctx).getSELECTED_id_company());
            // The code is read from the field when the request is built. answer_Promo_Applay reads
            // the field again to save it, so an edit made in between would be saved instead of the
            // code sent.
            job.put("promo_code", ed_promo_code.getText().toString());

            myTaskPromoApplay = new MyTaskPromoApplay(Pref.getInstance(ctx).getIP_SERVER(),
                    Pref.getInstance(ctx).SERVER_PORT_1, job.toString());
            myTaskPromoApplay.execute();

            progress_ready.setVisibility(View.VISIBLE);

        } catch (JSONException e) {
        }
    }

    /**
     * Same exchange and retry scheme as MyTaskConnect: up to six resends, each 2 s apart, then
     * No_Connection.
     */
    public class MyTaskPromoApplay extends AsyncTask<Void, Void, String> {

        String dstAddress, msgToServer;
        int dstPort;
        String response = "";

        MyTaskPromoApplay(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected String doInBackground(Void... arg0) {

            Socket socket = null;
            DataOutputStream dataOutputStream = null;
            DataInputStream dataInputStream = null;
            try {
                if (flag == 1) {
                    socket = new Socket(dstAddress, dstPort);

                    socket.setSoTimeout(10000);
                    dataOutputStream = new DataOutputStream(
                            socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }

                    response = dataInputStream.readUTF();
                }

            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                if (repeat <= 5) {
                    try {
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException ex) {}
                        cancel(true);
                        // Each retry builds the request again from the current text of the promo
                        // field.
                        PROMO_CODE_APPLAY();
                    }
                    catch (Exception em){
                        if (socket != null) {
                            cancel(true);
                            Intent intent = new Intent(Master_Calendar_Ready.this, No_Connection.class);
                            intent.putExtra("name_page", "Master_Calendar_Ready->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer", msgToServer);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (repeat < 10) {
                        Intent intent = new Intent(Master_Calendar_Ready.this, No_Connection.class);
                        intent.putExtra("name_page", "Master_Calendar_Ready->send_to_server(String str_myJson)");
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

            progress_ready.setVisibility(View.INVISIBLE);

            // A muted reply (repeat 10) leaves the price and promo fields unchanged.
            if (repeat < 10)
                answer_Promo_Applay(response);

            repeat = 0;
        }
    }

    /**
     * The reply is a bare integer percentage; an empty reply means the code was refused.
     */
    public void answer_Promo_Applay(String str_myJson) {
        myTaskPromoApplay = null;

        if (str_myJson != null) {
            if (!str_myJson.isEmpty()) {
                try {
                    // The price before any discount: the one shown plus the discount already taken.
                    int cost_before_promo = Integer.parseInt(tv_service_cost.getText().toString()) + SKIDKA;
                    // Both parses run before any field is set. If either throws, PROC, PROMO_CODE
                    // and SKIDKA keep their old values and the toast is shown.
                    PROC = Integer.parseInt(str_myJson);
                    PROMO_CODE = ed_promo_code.getText().toString();

                    // Example: a shown cost of 1500 and PROC 10 give SKIDKA = round(150.0) = 150
                    // and a new cost of 1350. A later 20% code works from 1350 + 150 = 1500 and
                    // gives a discount of 300, so discounts do not stack. Halves round up: 5% of
                    // 1490 gives 75.
                    SKIDKA = (Math.round((PROC * cost_before_promo) / 100.0F));

                    int cost_after_promo = cost_before_promo - SKIDKA;
                    tv_service_cost.setText("" + cost_after_promo);//стоимость заказа после применения промо-кода
                    // The discount label is replaced, not added to, so it always shows the
                    // discount of the last accepted code.
                    tv_promo_info.setText("Скидка=-" + SKIDKA + "руб.");
                } catch (Exception e) {
                    CustomToast.makeText(this, "Не удалось применить промо-код, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
                }
            } else {
                CustomToast.makeText(this, "Промо-код не верный или использован ранее.", Toast.LENGTH_SHORT, "error").show();
            }
        } else {
            CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
        }
    }

    /**
     * Maps 0 to Sunday through 6 to Saturday, as Russian day names. Any other value gives an empty
     * string, which is what gets shown and stored.
     */
    private String WEEK(int week) {
        String rec_week = "";
        switch (week) {
            case 0:
                rec_week = "Воскресение";
                break;
            case 1:
                rec_week = "Понедельник";
                break;
            case 2:
                rec_week = "Вторник";
                break;
            case 3:
                rec_week = "Среда";
                break;
            case 4:
                rec_week = "Четверг";
                break;
            case 5:
                rec_week = "Пятница";
                break;
            case 6:
                rec_week = "Суббота";
                break;
        }

        // The name is used both for display and as the stored weekday, so changing the text also
        // changes what goes to the server and the local table.
        return rec_week;
    }

}
