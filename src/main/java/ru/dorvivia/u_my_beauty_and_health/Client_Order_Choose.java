/*
 * Shows one client order, taken by position from one of two static order lists, and lets the user
 * act on it. onCreate reads the intent extras, picks the live list or the history list from the
 * "history" flag, and fills labels and button visibility from the order's status and review
 * fields. onClick handles every tap, including the buttons inside the custom dialogs. Each dialog
 * records its id in FLAG_DLG when it is built, and the dialog buttons use that value to decide
 * what to do. Sending a review and cancelling an order go to the server as JSON commands, and
 * moving an order to history updates a local database row.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.yandex.mobile.ads.banner.BannerAdView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The activity is the click listener for its own views and for the buttons of every dialog it
 * builds, and it watches the review text field to update the character counter.
 */
public class Client_Order_Choose extends Activity
        implements View.OnClickListener, TextWatcher {

    /**
     * The progress bar is handed to each server request started from this screen.
     */
    ProgressBar progress_choose;
    TextView tv_fio_doctor_choose, tv_spec_choose,
            tv_rec_date_choose, tv_rec_week_choose, tv_rec_time_choose, tv_cost_choose, tv_order_status_choose;
    TextView tv_call;
    // OTZIV
    Button btn_otziv, btn_recept;
    EditText ed_text_otziv;
    TextView tv_otziv;
    TextView tv_title_otziv, tv_primechanie_otziv;
    /**
     * OTZIV_OCENKA is the rating that gets sent; it stays 5 until a star is tapped. maxLengthEdit
     * limits the review text and is also shown as the denominator of the counter.
     */
    int OTZIV_OCENKA = 5, maxLengthEdit = 150;
    /**
     * Five star images that show the rating from left to right; the OCENKA methods switch each one
     * between the filled and the empty drawable.
     */
    ImageView img_star_1, img_star_2, img_star_3, img_star_4, img_star_5;

    ImageView img_order_c_choose_back, img_order_history, img_call, img_whatsapp_c_o_ch, img_cansel_order,
            img_order_choose_1, img_order_choose_2;

    BannerAdView mBannerAdView;
    /**
     * Holds the most recent server request (review or cancel) so that onDestroy can drop the
     * reference.
     */
    Send_to_Server send;
    Hide_KeyBoard hide;
    View view;
    DBUse dbuse;
    Intent intent;
    Context ctx;
    /**
     * position indexes the order list this screen was opened from, _id is the local database row
     * used when moving the order to history, and HISTORY is 1 when the history list is the source
     * and 0 otherwise.
     */
    int position, id_Order, _id, id_REG_mastera, HISTORY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_order_choose);

        progress_choose = (ProgressBar) findViewById(R.id.progress_choose);

        tv_fio_doctor_choose = (TextView) findViewById(R.id.tv_fio_doctor_choose);
        tv_spec_choose = (TextView) findViewById(R.id.tv_spec_choose);
        tv_rec_date_choose = (TextView) findViewById(R.id.tv_rec_date_choose);
        tv_rec_week_choose = (TextView) findViewById(R.id.tv_rec_week_choose);
        tv_rec_time_choose = (TextView) findViewById(R.id.tv_rec_time_choose);
        tv_cost_choose = (TextView) findViewById(R.id.tv_cost_choose);
        tv_order_status_choose = (TextView) findViewById(R.id.tv_order_status_choose);
        tv_call = (TextView) findViewById(R.id.tv_call);

        img_order_c_choose_back = (ImageView) findViewById(R.id.img_order_c_choose_back);
        img_order_c_choose_back.setOnClickListener(this);

        img_order_history = (ImageView) findViewById(R.id.img_order_history);
        img_order_history.setOnClickListener(this);

        img_call = (ImageView) findViewById(R.id.img_call);
        img_call.setOnClickListener(this);

        img_whatsapp_c_o_ch = (ImageView) findViewById(R.id.img_whatsapp_c_o_ch);
        img_whatsapp_c_o_ch.setOnClickListener(this);

        img_cansel_order = (ImageView) findViewById(R.id.img_cansel_order);
        img_cansel_order.setOnClickListener(this);

        img_order_choose_1 = (ImageView) findViewById(R.id.img_order_choose_1);
        img_order_choose_1.setOnClickListener(this);
        img_order_choose_2 = (ImageView) findViewById(R.id.img_order_choose_2);
        img_order_choose_2.setOnClickListener(this);
        // OTZIV
        btn_otziv = (Button) findViewById(R.id.btn_otziv);
        btn_otziv.setOnClickListener(this);
        btn_recept = (Button) findViewById(R.id.btn_recept);
        btn_recept.setOnClickListener(this);
        // The recommendation button starts hidden and is shown further down only when the order
        // status is 2.
        btn_recept.setVisibility(View.INVISIBLE);
        tv_title_otziv = (TextView) findViewById(R.id.tv_title_otziv);
        tv_primechanie_otziv = (TextView) findViewById(R.id.tv_primechanie_otziv);
        ed_text_otziv = (EditText) findViewById(R.id.ed_text_otziv);
        tv_otziv = (TextView) findViewById(R.id.tv_otziv);
        // Attaching the watcher before the first counter text is set means every later edit,
        // including the stored review text filled in by CHK_EXIST_OTZIV, refreshes the counter.
        ed_text_otziv.addTextChangedListener(this);
        // The length filter stops input at 150 characters, so the counter can never go past
        // "150/150".
        ed_text_otziv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthEdit)});
        // Sets the starting counter, for example "0/150" while the field is empty.
        tv_otziv.setText(ed_text_otziv.length() + "/" + maxLengthEdit);

        img_star_1 = (ImageView) findViewById(R.id.img_star_1);
        img_star_1.setOnClickListener(this);
        img_star_2 = (ImageView) findViewById(R.id.img_star_2);
        img_star_2.setOnClickListener(this);
        img_star_3 = (ImageView) findViewById(R.id.img_star_3);
        img_star_3.setOnClickListener(this);
        img_star_4 = (ImageView) findViewById(R.id.img_star_4);
        img_star_4.setOnClickListener(this);
        img_star_5 = (ImageView) findViewById(R.id.img_star_5);
        img_star_5.setOnClickListener(this);

        // A missing extra reads as 0. A missing "history" therefore means the live list, and a
        // missing "position" means the first order.
        intent = getIntent();
        position = intent.getIntExtra("position", 0);
        _id = intent.getIntExtra("_id", 0);
        HISTORY = intent.getIntExtra("history", 0);

        // Both branches fill the same views in the same way. They differ only in the source list,
        // and in whether the "move to history" icon is shown, because an order that is already in
        // history cannot be moved there again.
        if (HISTORY == 1) {
            img_order_history.setVisibility(View.INVISIBLE);
            tv_fio_doctor_choose.setText(Client_Order_History.order_box_h.get(position).master_fio);
            tv_spec_choose.setText(Client_Order_History.order_box_h.get(position).service_name);
            // When the time the client booked equals the time stored for the specialist, the two
            // info icons stay hidden. When they differ, the icons are shown, and tapping one opens
            // dialog 13, which explains the difference.
            if (Client_Order_History.order_box_h.get(position).rec_time.equals(
                    Client_Order_History.order_box_h.get(position).rec_time_master)) {
                img_order_choose_1.setVisibility(View.INVISIBLE);
                img_order_choose_2.setVisibility(View.INVISIBLE);
            } else {
                img_order_choose_1.setVisibility(View.VISIBLE);
                img_order_choose_2.setVisibility(View.VISIBLE);
            }
            // The labels show the specialist-side date, weekday and time. The client-side values
            // appear only inside dialog 13.
            tv_rec_date_choose.setText(Client_Order_History.order_box_h.get(position).rec_date_master);
            tv_rec_week_choose.setText(Client_Order_History.order_box_h.get(position).rec_week_master);
            tv_rec_time_choose.setText(Client_Order_History.order_box_h.get(position).rec_time_master);
            tv_cost_choose.setText(Client_Order_History.order_box_h.get(position).service_cost);
            // Status codes map to labels: -1 cancelled, 0 new, 1 delivered, 2 completed. Any other
            // value leaves the status text as the layout sets it.
            if (Client_Order_History.order_box_h.get(position).status == -1) {
                tv_order_status_choose.setText("Отменен");
                tv_order_status_choose.setTextColor(Color.rgb(0, 0, 250));
                img_cansel_order.setVisibility(View.INVISIBLE);
            }
            if (Client_Order_History.order_box_h.get(position).status == 0) {
                tv_order_status_choose.setText("Новый");
            }
            if (Client_Order_History.order_box_h.get(position).status == 1) {
                tv_order_status_choose.setText("Доставлен");
                tv_order_status_choose.setTextColor(Color.BLUE);
            }
            // A completed order shows the recommendation button and hides calling, messaging and
            // cancelling, because those are no longer offered once the work is done.
            if (Client_Order_History.order_box_h.get(position).status == 2) {
                tv_order_status_choose.setText("Выполнен");
                tv_order_status_choose.setTextColor(Color.rgb(0, 180, 0));
                btn_recept.setVisibility(View.VISIBLE);
                tv_call.setVisibility(View.INVISIBLE);
                img_call.setVisibility(View.INVISIBLE);
                img_whatsapp_c_o_ch.setVisibility(View.INVISIBLE);
                img_cansel_order.setVisibility(View.INVISIBLE);
            }
        } else {
            img_order_history.setVisibility(View.VISIBLE);
            tv_fio_doctor_choose.setText(Client_Order.order_box.get(position).master_fio);
            tv_spec_choose.setText(Client_Order.order_box.get(position).service_name);
            if (Client_Order.order_box.get(position).rec_time.equals(
                    Client_Order.order_box.get(position).rec_time_master)) {
                img_order_choose_1.setVisibility(View.INVISIBLE);
                img_order_choose_2.setVisibility(View.INVISIBLE);
            } else {
                img_order_choose_1.setVisibility(View.VISIBLE);
                img_order_choose_2.setVisibility(View.VISIBLE);
            }
            tv_rec_date_choose.setText(Client_Order.order_box.get(position).rec_date_master);
            tv_rec_week_choose.setText(Client_Order.order_box.get(position).rec_week_master);
            tv_rec_time_choose.setText(Client_Order.order_box.get(position).rec_time_master);
            tv_cost_choose.setText(Client_Order.order_box.get(position).service_cost);
            // Cancel is hidden for a cancelled order here. For statuses 0 and 1 it stays visible,
            // and those are the only statuses for which onClick opens the cancel dialog.
            if (Client_Order.order_box.get(position).status == -1) {
                tv_order_status_choose.setText("Отменен");
                tv_order_status_choose.setTextColor(Color.rgb(0, 0, 250));
                img_cansel_order.setVisibility(View.INVISIBLE);
            }
            if (Client_Order.order_box.get(position).status == 0) {
                tv_order_status_choose.setText("Новый");
            }
            if (Client_Order.order_box.get(position).status == 1) {
                // This label carries a trailing space that the history branch does not have.
                tv_order_status_choose.setText("Доставлен ");
                tv_order_status_choose.setTextColor(Color.BLUE);
            }
            if (Client_Order.order_box.get(position).status == 2) {
                tv_order_status_choose.setText("Выполнен");
                tv_order_status_choose.setTextColor(Color.rgb(0, 180, 0));
                btn_recept.setVisibility(View.VISIBLE);
                tv_call.setVisibility(View.INVISIBLE);
                img_call.setVisibility(View.INVISIBLE);
                img_whatsapp_c_o_ch.setVisibility(View.INVISIBLE);
                img_cansel_order.setVisibility(View.INVISIBLE);
            }
        }

        // Runs after the status block. If the order already has a review, that review replaces the
        // empty rating form.
        CHK_EXIST_OTZIV();

        // HIDE KEYBOARD
        view = findViewById(R.id.lay_order_choose);
        // The helper gets the root layout so that it can hide the soft keyboard when that layout
        // is used.
        hide = new Hide_KeyBoard(getApplicationContext(), this, view);

        REKLAMA();

    }

    /**
     * Attaches a 320x50 banner ad to the banner view in the layout.
     */
    private void REKLAMA() {
        // relative BANNER
        mBannerAdView = (BannerAdView) findViewById(R.id.banner_ad_cl_or_ch);
        YandexAdBanner yandexAdBanner = new YandexAdBanner(mBannerAdView, "320x50");

    }

    /**
     * Drops the references to the helpers so that they no longer point at this activity once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {

        if (send != null) {
            send = null;
        }
        if (view != null) {
            view = null;
        }
        if (hide != null) {
            hide = null;
        }
        if (dbuse != null) {
            dbuse = null;
        }

        super.onDestroy();
    }

    /**
     * A stored rating greater than zero means a review exists. The form then becomes read-only and
     * shows that rating and text. A rating of zero or less leaves the form open, with its title,
     * note and send button visible.
     */
    protected void CHK_EXIST_OTZIV() {

        if (HISTORY == 0) {
            if (Client_Order.order_box.get(position).otziv_ocenka > 0) {

                tv_title_otziv.setText("Ваш отзыв");
                tv_primechanie_otziv.setVisibility(View.INVISIBLE);
                btn_otziv.setVisibility(View.INVISIBLE);
                ed_text_otziv.setText(Client_Order.order_box.get(position).otziv_text);

                // Only ratings 1 to 5 redraw the stars. A rating of 6, for example, passes the
                // greater-than-zero check but leaves the stars as the layout draws them.
                if (Client_Order.order_box.get(position).otziv_ocenka == 1) {
                    OCENKA1();
                }
                if (Client_Order.order_box.get(position).otziv_ocenka == 2) {
                    OCENKA2();
                }
                if (Client_Order.order_box.get(position).otziv_ocenka == 3) {
                    OCENKA3();
                }
                if (Client_Order.order_box.get(position).otziv_ocenka == 4) {
                    OCENKA4();
                }
                if (Client_Order.order_box.get(position).otziv_ocenka == 5) {
                    OCENKA5();
                }

                // Disabling the stars and the text field stops the user from changing a review
                // that has already been sent. The send button is hidden above for the same reason.
                img_star_1.setEnabled(false);
                img_star_2.setEnabled(false);
                img_star_3.setEnabled(false);
                img_star_4.setEnabled(false);
                img_star_5.setEnabled(false);

                ed_text_otziv.setEnabled(false);

            } else {

                tv_title_otziv.setText("Оцените консультацию");
                tv_primechanie_otziv.setVisibility(View.VISIBLE);
                btn_otziv.setVisibility(View.VISIBLE);

            }
        } else {
            if (Client_Order_History.order_box_h.get(position).otziv_ocenka > 0) {

                tv_title_otziv.setText("Ваш отзыв");
                tv_primechanie_otziv.setVisibility(View.INVISIBLE);
                btn_otziv.setVisibility(View.INVISIBLE);
                ed_text_otziv.setText(Client_Order_History.order_box_h.get(position).otziv_text);

                if (Client_Order_History.order_box_h.get(position).otziv_ocenka == 1) {
                    OCENKA1();
                }
                if (Client_Order_History.order_box_h.get(position).otziv_ocenka == 2) {
                    OCENKA2();
                }
                if (Client_Order_History.order_box_h.get(position).otziv_ocenka == 3) {
                    OCENKA3();
                }
                if (Client_Order_History.order_box_h.get(position).otziv_ocenka == 4) {
                    OCENKA4();
                }
                if (Client_Order_History.order_box_h.get(position).otziv_ocenka == 5) {
                    OCENKA5();
                }

                img_star_1.setEnabled(false);
                img_star_2.setEnabled(false);
                img_star_3.setEnabled(false);
                img_star_4.setEnabled(false);
                img_star_5.setEnabled(false);

                ed_text_otziv.setEnabled(false);

            } else {

                tv_title_otziv.setText("Оцените консультацию");
                tv_primechanie_otziv.setVisibility(View.VISIBLE);
                btn_otziv.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Each if block tests a different view id, so one tap runs at most one block. The blocks are
     * plain ifs, not else-ifs, so the order of the blocks does not affect the result.
     */
    public void onClick(View v) {

        if (v.getId() == R.id.img_order_c_choose_back) {
            this.finish();
        }

        // A review can be sent only for a completed order (status 2) whose text is longer than 5
        // characters. A 6-character text opens confirmation dialog 4, while a 5-character text
        // only shows a warning.
        if (v.getId() == R.id.btn_otziv) {

            if (HISTORY == 0) {
                if (Client_Order.order_box.get(position).status == 2) {
                    if (ed_text_otziv.getText() != null && ed_text_otziv.getText().toString().length() > 5) {
                        showDialog(4);
                    } else {
                        // warn
                        CustomToast ct = CustomToast.makeText(this,
                                "Извините, но текст отзыва не может быть таким коротким", Toast.LENGTH_LONG, "warning");
                        ct.show();
                    }
                } else {
                    // warn
                    CustomToast ct = CustomToast.makeText(this,
                            "Отзыв можно оставить только по выполненому заказу", Toast.LENGTH_LONG, "warning");
                    ct.show();
                }
            } else {
                if (Client_Order_History.order_box_h.get(position).status == 2) {
                    if (ed_text_otziv.getText() != null && ed_text_otziv.getText().toString().length() > 5) {
                        showDialog(4);
                    } else {
                        // warn
                        CustomToast ct = CustomToast.makeText(this,
                                "Извините, но текст отзыва не может быть таким коротким", Toast.LENGTH_LONG, "warning");
                        ct.show();
                    }
                } else {
                    // warn
                    CustomToast ct = CustomToast.makeText(this,
                            "Отзыв можно оставить только по выполненому заказу", Toast.LENGTH_LONG, "warning");
                    ct.show();
                }
            }
        }

        // Tapping a star both stores the rating to send and redraws the stars. Tapping star 3, for
        // example, sets OTZIV_OCENKA to 3 and fills stars 1 to 3.
        if (v.getId() == R.id.img_star_1) {
            OTZIV_OCENKA = 1;
            OCENKA1();
        }
        if (v.getId() == R.id.img_star_2) {
            OTZIV_OCENKA = 2;
            OCENKA2();
        }
        if (v.getId() == R.id.img_star_3) {
            OTZIV_OCENKA = 3;
            OCENKA3();
        }
        if (v.getId() == R.id.img_star_4) {
            OTZIV_OCENKA = 4;
            OCENKA4();
        }
        if (v.getId() == R.id.img_star_5) {
            OTZIV_OCENKA = 5;
            OCENKA5();
        }

        // This icon is visible only when HISTORY is 0, which is why only the live list is read
        // here.
        if (v.getId() == R.id.img_order_history) {

            // Moving to history is allowed for a completed or cancelled order. The label test also
            // accepts an order whose list entry is not -1 but whose shown status already reads
            // "Отменен".
            if (Client_Order.order_box.get(position).status == 2 ||
                    Client_Order.order_box.get(position).status == -1 ||
                    tv_order_status_choose.getText().toString().equals("Отменен")) {
                showDialog(5);
            } else {
                // warn
                CustomToast ct = CustomToast.makeText(this,
                        "Только выполненный или отмененный заказ можно перенести в историю. Проверьте статус позже",
                        Toast.LENGTH_LONG, "warning");
                ct.show();
            }

        }

        // Dialog 7 shows the recommendation text stored with the order.
        if (v.getId() == R.id.btn_recept) {
            showDialog(7);
        }

        // ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs
        // no call permission. When the phone is null, nothing happens.
        // The order comes from the list the screen was opened from.
        ArrayList<ClientOrderBox> box = (HISTORY == 1) ? Client_Order_History.order_box_h : Client_Order.order_box;
        // The number is built with a "+7" prefix, so a stored phone of 9001234567 dials
        // tel:+79001234567.
        if (v.getId() == R.id.img_call) {
            if (box.get(position).company_phone != null) {
                String phoneNumber = String.format("tel:%s",
                        "+7" + box.get(position).company_phone);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
                startActivity(callIntent);
            }
        }

        if (v.getId() == R.id.img_whatsapp_c_o_ch) {
            if (box.get(position).company_phone != null) {
                // WhatsApp's send link takes the number without "+", so the prefix here is plain
                // "7". The link also carries a prefilled greeting text.
                String url =
                        "https://api.whatsapp.com/send/?phone=7" + box.get(position).company_phone +
                                "&text=Здравствуйте, я пишу из приложения \"Красота и Здоровье\". У меня вопрос ...";
                // ACTION_VIEW on an https link opens WhatsApp if it handles that link, or
                // otherwise a browser. A null phone shows a warning instead.
                Intent whatsapp_intent = new Intent(Intent.ACTION_VIEW);
                whatsapp_intent.setData(Uri.parse(url));
                startActivity(whatsapp_intent);
            } else {
                // toast
                CustomToast ct = CustomToast.makeText(getApplicationContext(),
                        "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning");
                ct.show();
            }
        }

        // In the live list, cancelling is offered only for new or delivered orders (status 0 or
        // 1). For any other status a tap does nothing.
        if (v.getId() == R.id.img_cansel_order) {
            if (HISTORY == 0) {
                if (Client_Order.order_box.get(position).status == 0 ||
                        Client_Order.order_box.get(position).status == 1) {
                    showDialog(11);
                }
            } else {
                // In history mode a tap on the cancel icon only hides the icon.
                img_cansel_order.setVisibility(View.INVISIBLE);
            }
        }

        // Both info icons open the same time-zone explanation.
        if (v.getId() == R.id.img_order_choose_1 || v.getId() == R.id.img_order_choose_2) {
            showDialog(13);
        }

        // FLAG_DLG holds the id of the dialog built most recently. removeDialog discards that
        // dialog so the next showDialog builds it again and sets FLAG_DLG afresh. Dialogs 7 and 13
        // hide their cancel button, so only "next" closes them.
        if (v.getId() == R.id.dialog_btn_cansel) {
            if (FLAG_DLG == 4) {
                removeDialog(4);
            }
            if (FLAG_DLG == 5) {
                removeDialog(5);
            }
            if (FLAG_DLG == 11) {
                removeDialog(11);
            }
        }

        if (v.getId() == R.id.dialog_btn_next) {
            // After the review is sent, the form is locked at once, without waiting for the
            // server's reply. The stars stay enabled until the screen is opened again.
            if (FLAG_DLG == 4) {
                SEND_OTZIV();
                // review can't be edited after sending
                removeDialog(4);
                tv_primechanie_otziv.setVisibility(View.INVISIBLE);
                btn_otziv.setVisibility(View.INVISIBLE);
                ed_text_otziv.setEnabled(false);
            }
            // The row is marked as history before the screen closes. Finishing the activity
            // returns the user to the list that opened it.
            if (FLAG_DLG == 5) {
                TO_HISTORY();
                removeDialog(5);
                this.finish();
            }
            if (FLAG_DLG == 7) {
                removeDialog(7);
            }
            // Cancelling sends the request and then closes the dialog. The status label is passed
            // into the request so that the request can work on it.
            if (FLAG_DLG == 11) {
                CANSEL_ORDER();
                removeDialog(11);
            }
            if (FLAG_DLG == 13) {
                removeDialog(13);
            }
        }
    }

    /**
     * Each OCENKA method fills the first n stars with the "star" drawable and sets the rest to
     * "star_". Only the number of filled stars differs between them.
     */
    private void OCENKA1() {
        img_star_1.setImageResource(R.drawable.star);
        img_star_2.setImageResource(R.drawable.star_);
        img_star_3.setImageResource(R.drawable.star_);
        img_star_4.setImageResource(R.drawable.star_);
        img_star_5.setImageResource(R.drawable.star_);
    }

    private void OCENKA2() {
        img_star_1.setImageResource(R.drawable.star);
        img_star_2.setImageResource(R.drawable.star);
        img_star_3.setImageResource(R.drawable.star_);
        img_star_4.setImageResource(R.drawable.star_);
        img_star_5.setImageResource(R.drawable.star_);
    }

    private void OCENKA3() {
        img_star_1.setImageResource(R.drawable.star);
        img_star_2.setImageResource(R.drawable.star);
        img_star_3.setImageResource(R.drawable.star);
        img_star_4.setImageResource(R.drawable.star_);
        img_star_5.setImageResource(R.drawable.star_);
    }

    private void OCENKA4() {
        img_star_1.setImageResource(R.drawable.star);
        img_star_2.setImageResource(R.drawable.star);
        img_star_3.setImageResource(R.drawable.star);
        img_star_4.setImageResource(R.drawable.star);
        img_star_5.setImageResource(R.drawable.star_);
    }

    private void OCENKA5() {
        img_star_1.setImageResource(R.drawable.star);
        img_star_2.setImageResource(R.drawable.star);
        img_star_3.setImageResource(R.drawable.star);
        img_star_4.setImageResource(R.drawable.star);
        img_star_5.setImageResource(R.drawable.star);
    }

    /**
     * Builds the "send_otziv" command from the client id, the order's ids and names, the chosen
     * rating and the review text, then starts the request with result code 3.
     */
    private void SEND_OTZIV() {

        JSONObject jo = new JSONObject();
        try {
            jo.put("command", "send_otziv");
            // The client id is read from the Pref singleton, which is looked up with the ctx
            // field.
            jo.put("id_client", Pref.getInstance(ctx).getId_REG());
            if (HISTORY == 0) {
                jo.put("id_Order", Client_Order.order_box.get(position).id_Order);
                jo.put("id_company", Client_Order.order_box.get(position).id_company);
                jo.put("id_master", Client_Order.order_box.get(position).id_master);
                jo.put("master_fio", Client_Order.order_box.get(position).master_fio);
                jo.put("id_service", Client_Order.order_box.get(position).id_service);
                jo.put("service_name", Client_Order.order_box.get(position).service_name);
            } else {
                jo.put("id_Order", Client_Order_History.order_box_h.get(position).id_Order);
                jo.put("id_company", Client_Order_History.order_box_h.get(position).id_company);
                jo.put("id_master", Client_Order_History.order_box_h.get(position).id_master);
                jo.put("master_fio", Client_Order_History.order_box_h.get(position).master_fio);
                jo.put("id_service", Client_Order_History.order_box_h.get(position).id_service);
                jo.put("service_name", Client_Order_History.order_box_h.get(position).service_name);
            }
            // If no star was tapped since the screen opened, the rating sent is the default of 5.
            jo.put("otziv_ocenka", OTZIV_OCENKA);
            jo.put("otziv_text", ed_text_otziv.getText().toString());

            // The request goes to SERVER_PORT_2 and carries this activity, the tag
            // "Client_Order_Choose" and the progress bar. Connect is called right after
            // construction.
            send = new Send_to_Server(Pref.getInstance(ctx).SERVER_PORT_2, jo.toString(),
                    this, "Client_Order_Choose", progress_choose, 3, null);
            send.Connect();

        } catch (JSONException e) {
        }

    }

    /**
     * Sets history = 1 on the local "Client_Order" row whose _id came in the intent. The row is
     * found by that id, not by the list position.
     */
    private void TO_HISTORY() {

        ContentValues cv = new ContentValues();
        cv.put("history", 1);
        dbuse = new DBUse(this, "Client_Order");
        // The where clause "_id=?" has one placeholder, which is bound to the _id text. The helper
        // is released straight after the update.
        dbuse.DB_Update(cv, "_id=?", Integer.toString(_id), 1);
        dbuse = null;

    }

    /**
     * Builds the "cancel_order" command from the live-list order, including its specialist-side
     * date, time and weekday, then starts the request with result code 4. The cancel dialog opens
     * only from the live list, which is why the history list is never read here.
     */
    private void CANSEL_ORDER() {

        JSONObject jo = new JSONObject();
        try {
            jo.put("command", "cansel_order");
            jo.put("id_client", Pref.getInstance(ctx).getId_REG());
            jo.put("id_Order", Client_Order.order_box.get(position).id_Order);
            jo.put("id_company", Client_Order.order_box.get(position).id_company);
            jo.put("id_master", Client_Order.order_box.get(position).id_master);
            jo.put("id_service", Client_Order.order_box.get(position).id_service);
            jo.put("rec_date", Client_Order.order_box.get(position).rec_date_master);
            jo.put("rec_time", Client_Order.order_box.get(position).rec_time_master);
            jo.put("rec_week", Client_Order.order_box.get(position).rec_week_master);
            jo.put("service_name", Client_Order.order_box.get(position).service_name);
            jo.put("master_fio", Client_Order.order_box.get(position).master_fio);
            jo.put("company_mail", Client_Order.order_box.get(position).company_mail);
            jo.put("service_cost", Client_Order.order_box.get(position).service_cost);

            // Unlike the review request, this one also receives the status TextView.
            send = new Send_to_Server(Pref.getInstance(ctx).SERVER_PORT_2, jo.toString(),
                    this, "Client_Order_Choose", progress_choose, 4,
                    tv_order_status_choose);
            send.Connect();

            // The cancel icon is hidden as soon as the request starts, so the same order cannot be
            // sent to cancel again from this screen.
            img_cansel_order.setVisibility(View.INVISIBLE);

        } catch (JSONException e) {
        }


        // Built after the try block, so an interstitial ad object is created even if building the
        // JSON failed.
        YandexAdInterstitial yandexAdInterstitial = new YandexAdInterstitial(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The identity check makes sure only changes to the review field update the counter. Typing
     * "Спасибо", for example, shows "7/150".
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (ed_text_otziv.getEditableText() == s) {
            tv_otziv.setText(ed_text_otziv.length() + "/" + maxLengthEdit);
        }
    }

    /*============================================================= DIALOG */
    int FLAG_DLG;
    /**
     * Views of whichever dialog was built last. Each build overwrites them.
     */
    ImageView img_dialog;
    Button dialog_btn_cansel, dialog_btn_back, dialog_btn_agree, dialog_btn_next;
    TextView tv_dialog_title, tv_dialog_text;

    /**
     * Each id inflates a custom layout, sets FLAG_DLG, wires the buttons to this activity's
     * onClick and returns a dialog that cannot be dismissed with back or an outside tap. Ids 4, 5
     * and 11 ask for confirmation, and ids 7 and 13 only inform.
     */
    protected Dialog onCreateDialog(int id) {
        if (id == 4) { // после написания отзыва
            AlertDialog.Builder builder;

            // FLAG_DLG is set here, not in showDialog, because onClick relies on it. Since
            // removeDialog always follows, every showDialog rebuilds the dialog and so updates the
            // flag.
            FLAG_DLG = 4;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_custom_msg,
                    null);

            // main
            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setOnClickListener(this);
            dialog_btn_cansel.setText("Нет");

            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Да, Отправить");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Внимание!");

            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);
            tv_dialog_text.setText("Отзыв будет отправлен анонимно.\n" +
                    "Отзыв нельзя будет изменить или удалить.\n\nОтправить?");

            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            // Making the dialog non-cancelable forces the user to choose one of its buttons, so
            // FLAG_DLG is always handled through onClick.
            builder.setCancelable(false);
            return builder.create();
        }

        if (id == 5) { // from order to history
            AlertDialog.Builder builder;

            FLAG_DLG = 5;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_custom_msg,
                    null);

            // main
            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setOnClickListener(this);
            dialog_btn_cansel.setText("Нет");

            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок, Перенести");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Информация!");

            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);
            tv_dialog_text.setText("Ваш заказ будет перенесен в меню \"История заказов\". \n\nЖелаете перенести?");

            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setCancelable(false);
            return builder.create();
        }

        if (id == 7) { // recept
            AlertDialog.Builder builder;

            FLAG_DLG = 7;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_custom_recept,
                    null);

            // main
            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            // Informational dialogs hide the cancel button, leaving "Ок" as the only way to close
            // them.
            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setVisibility(View.INVISIBLE);

            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Рекомендация");

            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);
            // The recommendation text comes from the same list the screen was opened from.
            if (HISTORY == 0) {
                tv_dialog_text.setText(Client_Order.order_box.get(position).recept);
            } else {
                tv_dialog_text.setText(Client_Order_History.order_box_h.get(position).recept);
            }

            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setCancelable(false);
            return builder.create();
        }

        if (id == 11) { // cansel order
            AlertDialog.Builder builder;

            FLAG_DLG = 11;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_custom_msg,
                    null);

            // main
            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setOnClickListener(this);
            dialog_btn_cansel.setText("Нет");

            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Да, Отменить");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Внимание!");

            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);
            tv_dialog_text.setText("Ваш заказ будет отменен, а освободившееся время будет доступно для других клиентов. \n\nТочно хотите отменить заказ?");

            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setCancelable(false);
            return builder.create();
        }

        // Shows the client-side date, time and weekday recorded at booking, next to the
        // specialist-side values shown on the screen.
        if (id == 13) { // recording time in the specialist's time zone
            AlertDialog.Builder builder;

            FLAG_DLG = 13;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_custom_recept,
                    null);

            // main
            img_dialog = (ImageView) layout.findViewById(R.id.img_dialog);

            dialog_btn_cansel = (Button) layout.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setVisibility(View.INVISIBLE);

            dialog_btn_next = (Button) layout.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок");

            tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Информация");

            tv_dialog_text = (TextView) layout.findViewById(R.id.tv_dialog_text);

            if (HISTORY == 0) {
                tv_dialog_text.setText("Дата и Время записи указаны по часовому поясу " +
                        "специалиста.\n\n" +
                        "В момент создания записи у Вас на устройстве был другой " +
                        "часовой пояс и время записи было\n" + Client_Order.order_box.get(position).rec_date + " " +
                        Client_Order.order_box.get(position).rec_time +
                        " (" + Client_Order.order_box.get(position).rec_week + ")." +
                        "\n\nПроверьте дату и время на своем устройстве, если нужно уточните время записи " +
                        "по телефону.");
            } else {
                tv_dialog_text.setText("Дата и Время записи указаны по часовому поясу " +
                        "специалиста.\n\n" +
                        "В момент создания записи у Вас на устройстве был другой " +
                        "часовой пояс и время записи было\n" + Client_Order_History.order_box_h.get(position).rec_date + " " +
                        Client_Order_History.order_box_h.get(position).rec_time +
                        " (" + Client_Order_History.order_box_h.get(position).rec_week + ")." +
                        "\n\nПроверьте дату и время на своем устройстве, если нужно уточните время записи " +
                        "по телефону.");
            }

            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setCancelable(false);
            return builder.create();
        }

        // Any other id falls back to the platform default, which builds no dialog.
        return super.onCreateDialog(id);
    }

}
