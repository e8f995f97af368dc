/*
 * Shows one company chosen by its index in Main_Start.box_company as six tab panels: the chosen
 * panel gets full height and the other five get zero height. onCreate fills the header, address
 * and 14-slot schedule from the in-memory company record and starts the akcii request at once. The
 * other panels fetch their data only the first time TAB_CHOOSE opens them while their static list
 * is empty. Each request is an AsyncTask that opens a socket, sends one JSON command with
 * writeUTF, reads readUTF strings back and hands items to the UI thread. All tasks share the
 * repeat counter that drives delayed retries, the fallback to No_Connection, and dropping results
 * once the screen is leaving.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.yandex.mobile.ads.banner.BannerAdView;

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

public class Company_Card extends Activity implements OnClickListener, OnItemClickListener, AbsListView.OnScrollListener {
    /**
     * MyTaskCert, MyTaskOtziv, MyTaskGetMaster and MyTaskGetService share these three fields. Each
     * resets them to null at the start of doInBackground and closes them in finally.
     * MyTaskGetMasterID and MyTaskAkciiGet declare locals of the same names, so they never touch
     * these fields.
     */
    Socket socket;
    DataOutputStream dataOutputStream;
    DataInputStream dataInputStream;

    Send_to_Server send;

    Context ctx;
    /**
     * Set to 8 by onCreateDialog when it builds the info dialog for id 8.
     */
    int FLAG_DLG;

    ImageView img_back_company_card, img_call, img_locale,img_dialog,img_mail,img_whatsapp, img_logo_tab1;

    LinearLayout.LayoutParams tab1_p, tab2_p, tab3_p, tab4_p,tab5_p,tab6_p;
    LinearLayout tab1, tab2, tab3, tab4,tab5,tab6;

    TextView tv_scroll1, tv_scroll2, tv_scroll3, tv_scroll4, tv_scroll5, tv_scroll6;

    /**
     * position_company is the index into Main_Start.box_company taken from the "position" extra,
     * or -1 when the extra is absent. repeat is shared by every task: an IOException while it is 5
     * or less adds one and schedules a retry, a higher value opens No_Connection, and 10 (set when
     * leaving) blocks both and makes onPostExecute skip the answer handlers. task guards only the
     * two master tasks and is never changed from its initial 1 in this class.
     */
    int position_company, repeat = 0, task = 1;
    Button dialog_btn_back,dialog_btn_agree,dialog_btn_cansel,dialog_btn_next;
    TextView tv_header, tv_dialog_title, tv_dialog_text, tv_company_phone, tv_company_adress, tv_zagolovok_work,tv_akcii,tv_otziv_count;

    /**
     * PHONE keeps the raw company_phone used for dialing. ADRESS_FULL is the comma-joined city,
     * street and house that is passed to Map_Google.
     */
    String PHONE, ADRESS_FULL;

    /**
     * Indexes 0-6 hold the tv_N_ot views and 7-13 the tv_N_do views, matching the 14 entries of
     * grafic_raspisanie. arr_tv_w holds the seven row labels, which only entries 0-6 recolor.
     */
    TextView[] arr_tv = new TextView[14];
    TextView[] arr_tv_w = new TextView[7];

    ProgressBar progress_doctor;

    ListView lv_get_otziv;
    /**
     * Static, like box_service_adapter, so one list view and adapter reference are shared by every
     * Company_Card instance and the latest onCreate rebinds it.
     */
    static ListView lv_get_service;
    ListView lv_company_master;
    ListView lv_company_akcii;

    /**
     * Static. onCreate rebinds all ten slots from the current layout and hides them, and
     * MyTaskCert fills slot k when a photo with index k arrives.
     */
    static ImageView[] mas_img = new ImageView[10];//10 Фотографий

    PhotoUse photoUse;
    MyTaskCert myTaskCert;
    MyTaskOtziv myTaskOtziv;
    MyTaskGetMaster myTaskGetMaster;
    MyTaskGetService myTaskGetService;
    MyTaskAkciiGet myTaskAkciiGet;
    MyTaskGetMasterID myTaskGetMasterID;

    /**
     * While this is 1, MyTaskCert, MyTaskOtziv and MyTaskGetService connect. onDestroy and
     * onBackPressed set it to 0, so a task that has not yet reached its check skips the network
     * and returns empty.
     */
    int flag = 1;

    //АКЦИИ
    Box_AkciiAdapter box_akcii_adapter;
    static Box_ServiceAdapter box_service_adapter;
    Box_Otziv_Adapter box_otziv_adapter;
    Box_MasterAdapter box_master_adapter;

    /**
     * These lists outlive the activity instance. TAB_CHOOSE fetches a tab's data only while its
     * list is empty, so without the clears in onCreate the items of a previously opened company
     * would be shown. box_akcii is cleared by AKCII_GET instead.
     */
    static ArrayList<Box_Cert> box_pic = new ArrayList<Box_Cert>();
    static ArrayList<Box_Otziv> box_otziv = new ArrayList<Box_Otziv>();
    static ArrayList<Box_Service> box_service = new ArrayList<Box_Service>();
    static ArrayList<Box_Master> box_master = new ArrayList<Box_Master>();
    static ArrayList<Box_Akcii> box_akcii = new ArrayList<Box_Akcii>();

    //Рекламма на вкладках
    BannerAdView mBanner_tab2,mBanner_tab3,mBanner_tab4,mBanner_tab5,mBanner_tab6;

    //Для списка мастеров _ ID-шников на страницу
    JSONArray json_list_id;

    //Для сохранения позиции в ListView Master
    int firstVisible;

    /**
     * Order matters here. Views must be bound before GET_COMPANY_INFO and TAB write to them, and
     * box_akcii_adapter must exist before AKCII_GET calls notifyDataSetChanged on it. TAB reads
     * box_company at position_company without the range check that guards GET_COMPANY_INFO, so the
     * "position" extra has to name a valid index.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_card);

        tv_scroll1 = (TextView) findViewById(R.id.tv_scroll1);
        tv_scroll2 = (TextView) findViewById(R.id.tv_scroll2);
        tv_scroll3 = (TextView) findViewById(R.id.tv_scroll3);
        tv_scroll4 = (TextView) findViewById(R.id.tv_scroll4);
        tv_scroll5 = (TextView) findViewById(R.id.tv_scroll5);
        tv_scroll6 = (TextView) findViewById(R.id.tv_scroll6);

        tv_scroll1.setOnClickListener(this);
        tv_scroll2.setOnClickListener(this);
        tv_scroll3.setOnClickListener(this);
        tv_scroll4.setOnClickListener(this);
        tv_scroll5.setOnClickListener(this);
        tv_scroll6.setOnClickListener(this);

        tab1 = (LinearLayout) findViewById(R.id.tab1);
        tab2 = (LinearLayout) findViewById(R.id.tab2);
        tab3 = (LinearLayout) findViewById(R.id.tab3);
        tab4 = (LinearLayout) findViewById(R.id.tab4);
        tab5 = (LinearLayout) findViewById(R.id.tab5);
        tab6 = (LinearLayout) findViewById(R.id.tab6);

        // Tabs are shown and hidden by editing the height of these cached params objects.
        // TAB_CHOOSE must change and reapply these same instances for the switch to take effect.
        tab1_p = (LinearLayout.LayoutParams) tab1.getLayoutParams();
        tab2_p = (LinearLayout.LayoutParams) tab2.getLayoutParams();
        tab3_p = (LinearLayout.LayoutParams) tab3.getLayoutParams();
        tab4_p = (LinearLayout.LayoutParams) tab4.getLayoutParams();
        tab5_p = (LinearLayout.LayoutParams) tab5.getLayoutParams();
        tab6_p = (LinearLayout.LayoutParams) tab6.getLayoutParams();

        img_logo_tab1 = (ImageView) findViewById(R.id.img_logo_tab1);
        tv_otziv_count = (TextView) findViewById(R.id.tv_otziv_count);


        img_back_company_card = (ImageView) findViewById(R.id.img_back_company_card);
        img_call = (ImageView) findViewById(R.id.img_call);
        img_locale = (ImageView) findViewById(R.id.img_locale);
        img_mail = (ImageView) findViewById(R.id.img_mail);
        img_whatsapp = (ImageView) findViewById(R.id.img_whatsapp);

        img_back_company_card.setOnClickListener(this);
        img_call.setOnClickListener(this);
        img_locale.setOnClickListener(this);
        img_mail.setOnClickListener(this);
        img_whatsapp.setOnClickListener(this);

        tv_header = (TextView) findViewById(R.id.tv_header);
        tv_company_adress = (TextView) findViewById(R.id.tv_company_adress);
        tv_zagolovok_work = (TextView) findViewById(R.id.tv_zagolovok_work);
        tv_akcii = (TextView) findViewById(R.id.tv_akcii);

        // Entry k of grafic_raspisanie is written into arr_tv[k], so the order of these
        // assignments is the schedule mapping: the seven _ot views first, then the seven _do
        // views.
        arr_tv[0] = (TextView) findViewById(R.id.tv_1_ot);
        arr_tv[1] = (TextView) findViewById(R.id.tv_2_ot);
        arr_tv[2] = (TextView) findViewById(R.id.tv_3_ot);
        arr_tv[3] = (TextView) findViewById(R.id.tv_4_ot);
        arr_tv[4] = (TextView) findViewById(R.id.tv_5_ot);
        arr_tv[5] = (TextView) findViewById(R.id.tv_6_ot);
        arr_tv[6] = (TextView) findViewById(R.id.tv_7_ot);
        arr_tv[7] = (TextView) findViewById(R.id.tv_1_do);
        arr_tv[8] = (TextView) findViewById(R.id.tv_2_do);
        arr_tv[9] = (TextView) findViewById(R.id.tv_3_do);
        arr_tv[10] = (TextView) findViewById(R.id.tv_4_do);
        arr_tv[11] = (TextView) findViewById(R.id.tv_5_do);
        arr_tv[12] = (TextView) findViewById(R.id.tv_6_do);
        arr_tv[13] = (TextView) findViewById(R.id.tv_7_do);

        arr_tv_w[0] = (TextView) findViewById(R.id.tv_w1);
        arr_tv_w[1] = (TextView) findViewById(R.id.tv_w2);
        arr_tv_w[2] = (TextView) findViewById(R.id.tv_w3);
        arr_tv_w[3] = (TextView) findViewById(R.id.tv_w4);
        arr_tv_w[4] = (TextView) findViewById(R.id.tv_w5);
        arr_tv_w[5] = (TextView) findViewById(R.id.tv_w6);
        arr_tv_w[6] = (TextView) findViewById(R.id.tv_w7);

        progress_doctor = (ProgressBar) findViewById(R.id.progress_doctor);

        lv_get_otziv = (ListView) findViewById(R.id.lv_get_otziv);

        lv_get_service = (ListView) findViewById(R.id.lv_get_service);
        // Both list listeners route to onItemClick, which tells the two lists apart by the
        // parent's id.
        lv_get_service.setOnItemClickListener(this);

        lv_company_master = (ListView) findViewById(R.id.lv_company_master);
        lv_company_master.setOnItemClickListener(this);
        // onScroll records the first visible row, so MyTaskGetMaster can restore that position
        // after each master it appends.
        lv_company_master.setOnScrollListener(this);

        lv_company_akcii = (ListView) findViewById(R.id.lv_company_akcii);
        // Created before AKCII_GET, which notifies it right away. It is attached to
        // lv_company_akcii only once answer_AKCII_GET has at least one item.
        box_akcii_adapter = new Box_AkciiAdapter(this, box_akcii);

        // A missing extra yields -1, which skips GET_COMPANY_INFO below.
        position_company = getIntent().getIntExtra("position", -1);

        if(position_company > -1 && Main_Start.box_company.size() > 0)
            GET_COMPANY_INFO(position_company);

        // Cleared before TAB runs, so the first open of tabs 2, 3 and 5 for this company refetches
        // instead of reusing static data from an earlier card.
        box_service.clear();
        box_master.clear();
        box_otziv.clear();

        TAB();

        mas_img[0] = (ImageView)findViewById(R.id.img_doctor_doc1); //1
        mas_img[1] = (ImageView)findViewById(R.id.img_doctor_doc2); //2
        mas_img[2] = (ImageView)findViewById(R.id.img_doctor_doc3); //3
        mas_img[3] = (ImageView)findViewById(R.id.img_doctor_doc4); //4
        mas_img[4] = (ImageView)findViewById(R.id.img_doctor_doc5); //5
        mas_img[5] = (ImageView)findViewById(R.id.img_doctor_doc6); //6
        mas_img[6] = (ImageView)findViewById(R.id.img_doctor_doc7); //7
        mas_img[7] = (ImageView)findViewById(R.id.img_doctor_doc8); //8
        mas_img[8] = (ImageView)findViewById(R.id.img_doctor_doc9); //9
        mas_img[9] = (ImageView)findViewById(R.id.img_doctor_doc10); //10

        // Every photo slot starts hidden. MyTaskCert makes a slot visible only when a photo for
        // that position arrives.
        for(int i = 0; i <= 9; i++){
            mas_img[i].setOnClickListener(this);
            mas_img[i].setVisibility(View.INVISIBLE);
        }

        // Emptying box_pic makes the first open of tab 6 call GET_CERT for this company.
        box_pic.clear();
        box_otziv.clear();

        // Runs immediately rather than lazily, so the akcii count and toast appear without opening
        // tab 4. TAB_CHOOSE has no fetch for tab 4.
        AKCII_GET();

        //Реклама на страницах
        REKLAMA();
    }

    /**
     * Binds the five banner views and hands each one to YandexAdBanner with a size string. The
     * banners on tabs 2 to 5 get "320x50" and the one on tab 6 gets "300x250". Tab 1 gets no
     * banner here.
     */
    private void REKLAMA() {
        mBanner_tab2 = findViewById(R.id.banner_ad_tab2);
        mBanner_tab3 = findViewById(R.id.banner_ad_tab3);
        mBanner_tab4 = findViewById(R.id.banner_ad_tab4);
        mBanner_tab5 = findViewById(R.id.banner_ad_tab5);
        mBanner_tab6 = findViewById(R.id.banner_ad_tab6);

        new YandexAdBanner(mBanner_tab2,"320x50");
        new YandexAdBanner(mBanner_tab3,"320x50");
        new YandexAdBanner(mBanner_tab4,"320x50");
        new YandexAdBanner(mBanner_tab5,"320x50");
        new YandexAdBanner(mBanner_tab6,"300x250");
    }

    /**
     * Setting the task fields to null does not stop tasks that are already running. What affects
     * them is repeat = 10, which stops retries and makes onPostExecute skip the answer handlers,
     * and flag = 0, which makes MyTaskCert, MyTaskOtziv and MyTaskGetService skip connecting if
     * they have not yet reached their check.
     */
    @Override
    protected void onDestroy() {
        if (photoUse != null){
            photoUse = null;
        }
        repeat = 10;
        if (myTaskGetService != null)try{
            myTaskGetService = null;
        }catch (Exception e){}
        if (myTaskGetMaster != null)try{
            myTaskGetMaster = null;
        }catch (Exception e){}
        if (myTaskGetMasterID != null)try{
            myTaskGetMasterID = null;
        }catch (Exception e){}
        flag = 0;
        super.onDestroy();
    }

    /**
     * Finishes without calling super. repeat is set to 10 first, so a request still in flight
     * neither retries nor opens No_Connection when it fails.
     */
    @Override
    public void onBackPressed() {
        repeat = 10;
        finish();
        flag = 0;
    }

    /**
     * Every case below is a separate if with no early return, so each click is tested against all
     * of them. The view id alone decides which action runs.
     */
    @Override
    public void onClick(View v) {

        // repeat = 10 before finish keeps pending tasks from retrying or from delivering results
        // to the closing screen.
        if(v.getId() == R.id.img_back_company_card){ repeat = 10;
            finish();
        }
        //Просмотр фото в полный размер
            for(int i = 0; i < 10; i++)
                if(v.getId() == mas_img[i].getId()){
                    // Passes the clicked view's id under the key "v.getId()", so Company_Card_Img
                    // learns which of the ten slots was tapped.
                    Intent i2 = new Intent(this, Company_Card_Img.class);
                    i2.putExtra("v.getId()", v.getId());
                    startActivity(i2);
                    break;
                }
        //Отправка сообщения на e-mail компании

        if(v.getId()== R.id.img_mail){
            // Any exception while reading the mail address or starting the chooser lands in the
            // catch and shows the warning toast.
            try {
                String str_mail = Main_Start.box_company.get(position_company).company_mail;

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{str_mail});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Вопрос от Beauty&Health");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "");
                // The message/rfc822 type limits the chooser to apps that handle mail messages.
                // The body starts empty and the subject is fixed.
                sendIntent.setType("message/rfc822");

                startActivity(Intent.createChooser(sendIntent, "Выберите e-mail клиент:"));
            }catch (Exception e){
                CustomToast.makeText(getApplicationContext(), "Проверьте наличие e-mail клиента у себя на телефоне", Toast.LENGTH_SHORT, "warning").show();
            }
        }

        //Позвонить клиники
        if(v.getId() == R.id.img_call){
            if(PHONE != null) {
                // Dials "8" followed by the raw stored number; for example, a PHONE of
                // "abcdefghij" gives tel:8abcdefghij. ACTION_DIAL only opens the dialer with the
                // number filled in and places no call itself.
                String uri = String.format("tel:%s", "8"+PHONE);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
                startActivity(intent);
            }else{
                CustomToast.makeText(getApplicationContext(), "Что-то не так с номером телефона", Toast.LENGTH_SHORT, "warning").show();
            }
        }
        //Открыть Глобус
        if(v.getId()== R.id.img_locale){
            // ADRESS_FULL is null here if GET_COMPANY_INFO was skipped because of an invalid
            // position.
            Intent i = new Intent(this, Map_Google.class);
            i.putExtra("adress",ADRESS_FULL);
            startActivity(i);
        }

        // Header clicks switch the visible panel. TAB_CHOOSE also starts the first-time fetch for
        // tabs 2, 3, 5 and 6.
        if(v.getId() == R.id.tv_scroll1) TAB_CHOOSE(1);
        if(v.getId() == R.id.tv_scroll2) TAB_CHOOSE(2);
        if(v.getId() == R.id.tv_scroll3) TAB_CHOOSE(3);
        if(v.getId() == R.id.tv_scroll4) TAB_CHOOSE(4);
        if(v.getId() == R.id.tv_scroll5) TAB_CHOOSE(5);
        if(v.getId() == R.id.tv_scroll6) TAB_CHOOSE(6);

        if(v.getId()== R.id.img_whatsapp) {
            try {
                // Strips "+", parentheses and hyphens from company_phone and prefixes 7, so
                // "(abc)def-ghij" becomes phone=7abcdefghij. The result is opened as a web link
                // with a prefilled message. Any failure, including having no app that can view the
                // link, shows an error toast.
                String url = "https://api.whatsapp.com/send/?phone=7"+Main_Start.box_company.get(position_company).company_phone.replace("+","").replace("(","").replace(")","").replace("-","")+"&text=Здравствуйте, я пишу из приложения \"Красота и Здоровье\". Хочу ...";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                CustomToast.makeText(this, "Не удалось открыть, проверьте наличие браузера на телефоне", Toast.LENGTH_SHORT, "error").show();
            }
        }

    }

 /**
  * Copies the name, address and schedule of the chosen record into the views. Each StringBuffer
  * insert counts positions after the earlier inserts: "abcdefghij" becomes "(abcdefghij", then
  * "(abc)defghij", then "(abc)def-ghij". The insert at 8 needs PHONE to have at least six
  * characters, otherwise insert throws.
  */
 private void GET_COMPANY_INFO(int position_company) {
     tv_header.setText(Main_Start.box_company.get(position_company).company_name);//Название клиники
     //Телефон
     PHONE = Main_Start.box_company.get(position_company).company_phone; //Сохранили полный телефон
     StringBuffer sb = new StringBuffer(PHONE);
     sb.insert(0,"(");
     sb.insert(4,")");
     sb.insert(8,"-");
     //Полный адрес
     ADRESS_FULL = Main_Start.box_company.get(position_company).company_city+", "+Main_Start.box_company.get(position_company).company_street+", "+Main_Start.box_company.get(position_company).company_house;
     // The display form adds the city, street and house prefixes. It appends company_adress_dop
     // after a comma only when that field is not empty.
     tv_company_adress.setText("г."+ Main_Start.box_company.get(position_company).company_city+", ул."+Main_Start.box_company.get(position_company).company_street+", д."+Main_Start.box_company.get(position_company).company_house+""+(Main_Start.box_company.get(position_company).company_adress_dop.length() > 0 ? ", "+Main_Start.box_company.get(position_company).company_adress_dop : ""));
     //Расписание
     tv_zagolovok_work.setText(Main_Start.box_company.get(position_company).grafic_zagolovok);

     JSONArray jsonArray;
     try {
         // grafic_raspisanie must be a JSON array of at least 14 entries. A parse error or a
         // shorter array throws JSONException, which is swallowed, and slots the loop has not
         // reached keep their layout text.
         jsonArray = new JSONArray(Main_Start.box_company.get(position_company).grafic_raspisanie);

         for (int i =0; i < 14; i++){
             arr_tv[i].setText(jsonArray.get(i).toString());

             // Entries equal to this literal turn red and all others black. Only entries 0-6 also
             // recolor the matching row label, so a marked entry in 7-13 leaves its label as entry
             // k-7 set it.
             if(jsonArray.get(i).toString().equals("выходной")){
                 arr_tv[i].setTextColor(Color.RED);
                 if (i < 7){
                     arr_tv_w[i].setTextColor(Color.RED);
                 }
             }
             else {
                 arr_tv[i].setTextColor(Color.BLACK);
                 if (i < 7){
                 arr_tv_w[i].setTextColor(Color.BLACK);
                 }
             }
         }

     } catch (JSONException e) {
     }
 }

    /**
     * Decodes company_logo with BitmapFactory, sets the six header captions, gives every panel the
     * same grey background and opens tab 1. For bytes it cannot decode, decodeByteArray returns
     * null and the logo view stays empty. A null company_logo throws at .length.
     */
    private void TAB() {

         //Рисуем лого
        byte[] logo_bytes = Main_Start.box_company.get(position_company).company_logo;
        Bitmap bmp = BitmapFactory.decodeByteArray(logo_bytes, 0, logo_bytes.length);
        img_logo_tab1.setImageBitmap(bmp);

        tv_scroll1.setText("О нас");
        tv_scroll2.setText("Услуги");
        tv_scroll3.setText("Специалисты");
        tv_scroll4.setText("Акции");
        tv_scroll5.setText("Отзывы");
        tv_scroll6.setText("Сертификаты");

       tab1.setBackgroundResource(R.color.color_grey_lite);
        tab2.setBackgroundResource(R.color.color_grey_lite);
        tab3.setBackgroundResource(R.color.color_grey_lite);
        tab4.setBackgroundResource(R.color.color_grey_lite);
        tab5.setBackgroundResource(R.color.color_grey_lite);
        tab6.setBackgroundResource(R.color.color_grey_lite);

        TAB_CHOOSE(1);
    }

    /**
     * Each branch gives the chosen header the fon_tv_scroll_on background with dark grey text (RGB
     * 55) and the other five the plain background with near-white text (254). It then sets the
     * chosen panel to MATCH_PARENT height and the others to 0. Values outside 1-6 change nothing.
     * Tabs 2, 3, 5 and 6 fetch only while their list is empty, so reopening a tab reuses its data.
     */
    private void TAB_CHOOSE(int tab) {

        if (tab == 1){
            tv_scroll1.setBackgroundResource(R.drawable.fon_tv_scroll_on);
            tv_scroll1.setTextColor(Color.argb(255,55,55,55));

            tv_scroll2.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll2.setTextColor(Color.argb(255,254,254,254));

            tv_scroll3.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll3.setTextColor(Color.argb(255,254,254,254));

            tv_scroll4.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll4.setTextColor(Color.argb(255,254,254,254));

            tv_scroll5.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll5.setTextColor(Color.argb(255,254,254,254));

            tv_scroll6.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll6.setTextColor(Color.argb(255,254,254,254));

            tab1_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tab1.setLayoutParams(tab1_p);
            // A zero-height panel stays attached with its adapters and banner intact, so switching
            // back shows it as it was left.
            tab2_p.height = 0;
            tab2.setLayoutParams(tab2_p);
            tab3_p.height = 0;
            tab3.setLayoutParams(tab3_p);
            tab4_p.height = 0;
            tab4.setLayoutParams(tab4_p);
            tab5_p.height = 0;
            tab5.setLayoutParams(tab5_p);
            tab6_p.height = 0;
            tab6.setLayoutParams(tab6_p);

        }

        if (tab == 2){
            tv_scroll1.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll1.setTextColor(Color.argb(255,254,254,254));

            tv_scroll2.setBackgroundResource(R.drawable.fon_tv_scroll_on);
            tv_scroll2.setTextColor(Color.argb(255,55,55,55));

            tv_scroll3.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll3.setTextColor(Color.argb(255,254,254,254));

            tv_scroll4.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll4.setTextColor(Color.argb(255,254,254,254));

            tv_scroll5.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll5.setTextColor(Color.argb(255,254,254,254));

            tv_scroll6.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll6.setTextColor(Color.argb(255,254,254,254));

            tab1_p.height = 0;
            tab1.setLayoutParams(tab1_p);
            tab2_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tab2.setLayoutParams(tab2_p);
            tab3_p.height = 0;
            tab3.setLayoutParams(tab3_p);
            tab4_p.height = 0;
            tab4.setLayoutParams(tab4_p);
            tab5_p.height = 0;
            tab5.setLayoutParams(tab5_p);
            tab6_p.height = 0;
            tab6.setLayoutParams(tab6_p);
//приватные услуги
            if (box_service.size() == 0)
                GET_SERVICE();
        }

        if (tab == 3){
            tv_scroll1.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll1.setTextColor(Color.argb(255,254,254,254));

            tv_scroll2.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll2.setTextColor(Color.argb(255,254,254,254));

            tv_scroll3.setBackgroundResource(R.drawable.fon_tv_scroll_on);
            tv_scroll3.setTextColor(Color.argb(255,55,55,55));

            tv_scroll4.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll4.setTextColor(Color.argb(255,254,254,254));

            tv_scroll5.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll5.setTextColor(Color.argb(255,254,254,254));

            tv_scroll6.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll6.setTextColor(Color.argb(255,254,254,254));

            tab1_p.height = 0;
            tab1.setLayoutParams(tab1_p);
            tab2_p.height = 0;
            tab2.setLayoutParams(tab2_p);
            tab3_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tab3.setLayoutParams(tab3_p);
            tab4_p.height = 0;
            tab4.setLayoutParams(tab4_p);
            tab5_p.height = 0;
            tab5.setLayoutParams(tab5_p);
            tab6_p.height = 0;
            tab6.setLayoutParams(tab6_p);

            // Loading masters takes two round trips: GET_COMPANY_MASTER_ID fetches the id list,
            // and its answer starts GET_COMPANY_MASTER.
            if (box_master.size() == 0)
                GET_COMPANY_MASTER_ID();
        }

        if (tab == 5){
            tv_scroll1.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll1.setTextColor(Color.argb(255,254,254,254));

            tv_scroll2.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll2.setTextColor(Color.argb(255,254,254,254));

            tv_scroll3.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll3.setTextColor(Color.argb(255,254,254,254));

            tv_scroll4.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll4.setTextColor(Color.argb(255,254,254,254));

            tv_scroll5.setBackgroundResource(R.drawable.fon_tv_scroll_on);
            tv_scroll5.setTextColor(Color.argb(255,55,55,55));

            tv_scroll6.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll6.setTextColor(Color.argb(255,254,254,254));


            tab1_p.height = 0;
            tab1.setLayoutParams(tab1_p);
            tab2_p.height = 0;
            tab2.setLayoutParams(tab2_p);
            tab3_p.height = 0;
            tab3.setLayoutParams(tab3_p);
            tab4_p.height = 0;
            tab4.setLayoutParams(tab4_p);
            tab5_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tab5.setLayoutParams(tab5_p);
            tab6_p.height = 0;
            tab6.setLayoutParams(tab6_p);

            //ОТЗЫВЫ
            if (box_otziv.size() == 0)
                GET_OTZIV();
            else {
                // When the list is already loaded, only the count and a fresh adapter over the
                // same static list are set, with no network call.
                tv_otziv_count.setText("Всего отзывов: "+box_otziv.size());
                box_otziv_adapter = new Box_Otziv_Adapter(getApplicationContext(), box_otziv);
                lv_get_otziv.setAdapter(box_otziv_adapter);
            }
        }

        // Tab 4 shows the akcii already loaded by AKCII_GET from onCreate, so this branch only
        // switches the panel.
        if (tab == 4){
            tv_scroll1.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll1.setTextColor(Color.argb(255,254,254,254));

            tv_scroll2.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll2.setTextColor(Color.argb(255,254,254,254));

            tv_scroll3.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll3.setTextColor(Color.argb(255,254,254,254));

            tv_scroll4.setBackgroundResource(R.drawable.fon_tv_scroll_on);
            tv_scroll4.setTextColor(Color.argb(255,55,55,55));

            tv_scroll5.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll5.setTextColor(Color.argb(255,254,254,254));

            tv_scroll6.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll6.setTextColor(Color.argb(255,254,254,254));

            tab1_p.height = 0;
            tab1.setLayoutParams(tab1_p);
            tab2_p.height = 0;
            tab2.setLayoutParams(tab2_p);
            tab3_p.height = 0;
            tab3.setLayoutParams(tab3_p);
            tab4_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tab4.setLayoutParams(tab4_p);
            tab5_p.height = 0;
            tab5.setLayoutParams(tab5_p);
            tab6_p.height = 0;
            tab6.setLayoutParams(tab6_p);
        }

        if (tab == 6){
            tv_scroll1.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll1.setTextColor(Color.argb(255,254,254,254));

            tv_scroll2.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll2.setTextColor(Color.argb(255,254,254,254));

            tv_scroll3.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll3.setTextColor(Color.argb(255,254,254,254));

            tv_scroll4.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll4.setTextColor(Color.argb(255,254,254,254));

            tv_scroll5.setBackgroundResource(R.drawable.fon_tv_scroll);
            tv_scroll5.setTextColor(Color.argb(255,254,254,254));

            tv_scroll6.setBackgroundResource(R.drawable.fon_tv_scroll_on);
            tv_scroll6.setTextColor(Color.argb(255,55,55,55));

            tab1_p.height = 0;
            tab1.setLayoutParams(tab1_p);
            tab2_p.height = 0;
            tab2.setLayoutParams(tab2_p);
            tab3_p.height = 0;
            tab3.setLayoutParams(tab3_p);
            tab4_p.height = 0;
            tab4.setLayoutParams(tab4_p);
            tab5_p.height = 0;
            tab5.setLayoutParams(tab5_p);
            tab6_p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            tab6.setLayoutParams(tab6_p);

            // Whether to fetch depends only on box_pic being empty. MyTaskCert adds one entry for
            // each photo it receives.
            if (box_pic.size() == 0)
                GET_CERT();

        }
    }

    //------------------УСЛУГИ------------------------------
    private void GET_SERVICE() {
        // Clears the static list and notifies any existing adapter before the request, so old
        // services disappear while the new ones stream in. The command carries the company id from
        // box_company and the app version string. A JSONException from put skips the request and
        // leaves the progress bar unchanged.
        box_service.clear();
        if (box_service_adapter != null) box_service_adapter.notifyDataSetChanged();

        JSONObject send_obj = new JSONObject();
        try {
            send_obj.put("command", "get_company_service");
            send_obj.put("id_reg", Pref.getInstance(ctx).getId_REG());
            send_obj.put("id_company", Main_Start.box_company.get(position_company).id_company);
            send_obj.put("version", getResources().getText(R.string.version).toString());

            myTaskGetService = new MyTaskGetService(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, send_obj.toString());
            myTaskGetService.execute();
            // The task's onPostExecute hides this again. A task cancelled for a retry gets
            // onCancelled instead, but the retry calls this method and shows the bar again.
            progress_doctor.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }
    //------------------0 ГЕТ МАСТЕРА - ЕГО ИД------------------------------
    private void GET_COMPANY_MASTER_ID() {
        // First step of the master load: sends get_company_master_id with id_service 0 and page
        // "Company_Card". MyTaskGetMasterID returns a single string, which
        // answer_GET_COMPANY_MASTER_ID parses for list_id.
        JSONObject send_obj = new JSONObject();
        try {
            send_obj.put("command", "get_company_master_id");
            send_obj.put("id_reg", Pref.getInstance(ctx).getId_REG());

            send_obj.put("id_company",Main_Start.box_company.get(position_company).id_company);
            send_obj.put("id_service", 0);
            send_obj.put("page", "Company_Card");
            send_obj.put("version", getResources().getText(R.string.version).toString());

            myTaskGetMasterID = new MyTaskGetMasterID(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, send_obj.toString());
            myTaskGetMasterID.execute();
            progress_doctor.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }

    /**
     * Stores the list_id array in json_list_id. GET_COMPANY_MASTER sends it back, and
     * MyTaskGetMaster reads one server message per id in it. An empty array shows a warning toast,
     * and a null or empty response shows an error toast. A reply without list_id throws
     * JSONException, which is swallowed with no message.
     */
    public void answer_GET_COMPANY_MASTER_ID(String s) {
        // Released first, so the field no longer points at the finished task whichever branch
        // runs.
        myTaskGetMasterID = null;

        if(s != null && !s.isEmpty()){
            try {
                JSONObject res_obj = new JSONObject(s);

                int size = 0;

                json_list_id = new JSONArray();
                json_list_id = res_obj.getJSONArray("list_id");

                size = json_list_id.length();


                if(size > 0) {
                    GET_COMPANY_MASTER();
                }
                else CustomToast.makeText(this, "Не найдено. Попробуйте изменить параметры фильтра", Toast.LENGTH_LONG, "warning").show();

            } catch (JSONException e) {
            }
        }else CustomToast.makeText(this, "Попробуйте перезапустить приложение немного позже", Toast.LENGTH_LONG, "error").show();
    }
    //------------------2 ГЕТ МАСТЕРА - И ВСЕ ЕГО ДАННЫЕ------------------------------
    private void GET_COMPANY_MASTER() {
        // Second step: needs json_list_id from answer_GET_COMPANY_MASTER_ID, because
        // MyTaskGetMaster reads exactly one record per id. The list is cleared and its adapter
        // notified before the request, so a retry after an IOException starts from an empty list
        // rather than appending duplicates.
        box_master.clear();
        if (box_master_adapter != null) box_master_adapter.notifyDataSetChanged();

        JSONObject send_obj = new JSONObject();
        try {
            send_obj.put("command", "get_company_master");
            send_obj.put("id_reg", Pref.getInstance(ctx).getId_REG());

            send_obj.put("id_company",Main_Start.box_company.get(position_company).id_company);
            send_obj.put("list_id", json_list_id);
            send_obj.put("version", getResources().getText(R.string.version).toString());
            send_obj.put("page", "Company_Card");
            send_obj.put("id_service", 0);

            myTaskGetMaster = new MyTaskGetMaster(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, send_obj.toString());
            myTaskGetMaster.execute();
            progress_doctor.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }

    /**
     * Called from MyTaskGetMaster.onPostExecute after the stream ends. It refreshes the master
     * adapter if one exists and does not read its argument.
     */
    public void answer_Get_Master(String s) {
        if (box_master_adapter != null) box_master_adapter.notifyDataSetChanged();
    }

    /**
     * Requests the company's otziv on SERVER_PORT_3, while the other requests use SERVER_PORT_2.
     * The company id comes from Pref's selected company rather than from box_company. box_otziv is
     * cleared before sending, but the list keeps its old adapter until answer_GET_OTZIV sets a new
     * one.
     */
    private void GET_OTZIV() {

        box_otziv.clear();

        JSONObject send_obj = new JSONObject();
        try {
            send_obj.put("command","get_company_otziv");
            send_obj.put("id_reg", Pref.getInstance(ctx).getId_REG());
            send_obj.put("id_company", Pref.getInstance(ctx).getSELECTED_id_company());
            send_obj.put("version", getResources().getText(R.string.version).toString());
            send_obj.put("type", "client");

            myTaskOtziv = new MyTaskOtziv(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_3, send_obj.toString());
            myTaskOtziv.execute();
            progress_doctor.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }

    }

    /**
     * A null response shows a connection error toast. A response of 66 characters or fewer is
     * shown as the empty-otziv message. Otherwise the five parallel arrays are read, the count
     * label is set from mas_rating_date's length, and a new adapter is attached before the list is
     * filled.
     */
    public void answer_GET_OTZIV(String s) {
        myTaskOtziv = null;

        if (s != null){

            if(s.length() > 66) {

                try {
                    JSONObject res_obj = new JSONObject(s);

                    JSONArray mas_name_master = new JSONArray();
                    JSONArray mas_name_service = new JSONArray();
                    JSONArray mas_rating_text = new JSONArray();
                    JSONArray mas_rating_date = new JSONArray();
                    JSONArray mas_rating_ocenka = new JSONArray();

                    mas_name_master = res_obj.getJSONArray("mas_name_master");
                    mas_name_service = res_obj.getJSONArray("mas_name_service");
                    mas_rating_text = res_obj.getJSONArray("mas_rating_text");
                    mas_rating_date = res_obj.getJSONArray("mas_rating_date");
                    mas_rating_ocenka = res_obj.getJSONArray("mas_rating_ocenka");

                    tv_otziv_count.setText("Всего отзывов: "+mas_rating_date.length());

                    box_otziv.clear();
                    box_otziv_adapter = new Box_Otziv_Adapter(this, box_otziv);
                    lv_get_otziv.setAdapter(box_otziv_adapter);
                    // Отзывы выводятся от последнего к первому
                    for (int i = 0; i < mas_rating_date.length(); i++) {

                        // Builds items from last to first. With 3 entries, i=0 reads index 2, i=1
                        // reads index 1 and i=2 reads index 0, and the first constructor argument
                        // is that same reversed index. Names are indexed by their own array
                        // lengths and the rest by mas_rating_date's, so the five arrays must have
                        // equal length. Otherwise fields of one item come from different entries,
                        // or getString throws and the loop stops with the items added so far.
                        box_otziv.add(new Box_Otziv((mas_rating_date.length() - 1 - i), mas_name_master.getString(mas_name_master.length() - 1 - i), mas_name_service.getString(mas_name_service.length() - 1 - i), mas_rating_text.getString((mas_rating_date.length() - 1 - i)), mas_rating_date.getString((mas_rating_date.length() - 1 - i)), mas_rating_ocenka.getString((mas_rating_date.length() - 1 - i))));

                        // Notified after every add. The loop runs on the UI thread, so the list
                        // redraws only after this method returns.
                        box_otziv_adapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                }
            }else ((TextView)findViewById(R.id.tv_otziv_count)).setText("Отзывов пока нет, Ваш может быть первым");

        }else{
            CustomToast.makeText(this, "Ошибка соединения с сервером, попробуйте немного позже.", Toast.LENGTH_SHORT, "error").show();
        }

    }

    /**
     * Hides all ten slots and empties box_pic before asking for the company's photos, so a retry
     * after an IOException starts from a blank grid. MyTaskCert refills both as photos arrive.
     */
    private void GET_CERT() {

        for(int i = 0 ; i <= 9; i++)
            mas_img[i].setVisibility(View.INVISIBLE);

        box_pic.clear();

        JSONObject send_obj = new JSONObject();
        try {
            send_obj.put("command","get_company_cert");
            send_obj.put("id_reg", Pref.getInstance(ctx).getId_REG());
            send_obj.put("id_company", Main_Start.box_company.get(position_company).id_company);
            send_obj.put("version", getResources().getText(R.string.version).toString());

            myTaskCert = new MyTaskCert(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, send_obj.toString());
            myTaskCert.execute();
            progress_doctor.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }

    }

    /**
     * Builds only id 8: an info dialog from dialog_custom_msg with the cancel button hidden and
     * the next button labelled and routed to this activity's onClick. Other ids go to the default
     * implementation. setCancelable(false) means the back key does not dismiss it.
     */
    @Override
    protected Dialog onCreateDialog(int id) {

        if (id == 8) {
            FLAG_DLG = 8;

            LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView = li.inflate(R.layout.dialog_custom_msg, null);
            img_dialog = (ImageView)myView.findViewById(R.id.img_dialog);
            dialog_btn_cansel = (Button) myView.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setVisibility(View.INVISIBLE);
            dialog_btn_next = (Button) myView.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setOnClickListener(this);
            dialog_btn_next.setText("Ок");
            tv_dialog_title = (TextView) myView.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Справка");
            tv_dialog_text = (TextView) myView.findViewById(R.id.tv_dialog_text);
            tv_dialog_text.setText("Выезд на дом - это дополнительная услуга. О ней Вы договариваетесь с Доктором во время консультации.\n\nОплата осуществояется лично Доктору по факту оказания услуги.");

            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setView(myView);
            adb.setCancelable(false);

            Dialog dlg = adb.create();
            return dlg;
        }
        return super.onCreateDialog(id);
    }

    /**
     * Stores the tapped item's id and list position in Pref, plus a page flag: "master" for a
     * service tap and "service" for a master tap. It then opens the next screen. position indexes
     * box_service or box_master directly, which lines up because each adapter is built over that
     * same list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId() == R.id.lv_get_service){

            Pref.getInstance(ctx).setFlag_Page("master");

            Pref.getInstance(ctx).setSELECTED_id_service(box_service.get(position).id_service);


            Pref.getInstance(ctx).setSELECTED_position_service(position);

            // A service_cost of exactly "0" opens Client_Service_Sub and stores 1 through
            // set_IS_THIS_SUB. Any other string, including an empty one, opens
            // Client_Service_Choose and stores 0. Both writes come after startActivity, which only
            // queues the launch, so they happen before the new screen's onCreate runs.
            if(!box_service.get(position).service_cost.equals("0")) {

                Intent i = new Intent(this, Client_Service_Choose.class);
                i.putExtra("position_service", position);
                startActivity(i);

                Pref.getInstance(ctx).set_IS_THIS_SUB(0);

            }
            else{
                Intent i = new Intent(this, Client_Service_Sub.class);
                i.putExtra("position_service", position);
                startActivity(i);

                Pref.getInstance(ctx).set_IS_THIS_SUB(1);
            }

        }
        if(parent.getId() == R.id.lv_company_master){

            Pref.getInstance(ctx).setFlag_Page("service");

            Pref.getInstance(ctx).setSELECTED_id_master(box_master.get(position).id_master);

            Pref.getInstance(ctx).setSELECTED_position_master(position);

            Intent i = new Intent(this, Client_Master_Choose.class);
            i.putExtra("position_master", position);
            startActivity(i);

        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
    /**
     * Keeps the index of the first visible master row. MyTaskGetMaster.onProgressUpdate passes it
     * to setSelection after each append, so the list stays where the user scrolled.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        firstVisible = firstVisibleItem;
    }

    //ЗАГРУЗКА ФОТО СЕРТИФИКАТОВ
    public class MyTaskCert extends AsyncTask<Void, JSONObject, Void> {

        /**
         * Reads the photo list for GET_CERT. The first message is a photo count. Each photo then
         * sends a part count n followed by n + 1 strings, which are joined into one Base64 text.
         * Each photo is published with its position so onProgressUpdate can place it on the UI
         * thread.
         */
        String dstAddress;
        int dstPort;
        String response = "";
        String msgToServer;

        MyTaskCert(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Resetting the shared fields means the finally block closes only what this run
            // opened.
            socket = null;
            dataOutputStream = null;
            dataInputStream = null;

            try {
                // Skipped once onDestroy or onBackPressed has set flag to 0. The task then returns
                // without publishing anything, and onPostExecute only hides the bar.
                if (flag == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    // 10-second read timeout. A timeout is an IOException subclass, so it goes
                    // through the retry path below.
                    socket.setSoTimeout(10000);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    if (msgToServer != null) {
                        // writeUTF sends a two-byte length followed by modified UTF-8, and the
                        // server reads it back the same way. A command longer than 65535 encoded
                        // bytes throws an IOException here.
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }

                    // получить от сервера количество фото
                    response = dataInputStream.readUTF(); //ответ от сервера
                    int size = 0;
                    if (response != null && !response.isEmpty()) {
                        // The first message must be a decimal photo count. An empty message means
                        // zero, and the loop below is skipped.
                        size = Integer.parseInt(response);
                    }

                    // Cleared on the worker thread before any photo is published. onProgressUpdate
                    // adds the entries back on the UI thread.
                    box_pic.clear();

                    if (size != 0)
                        for (int i = 0; i < size; i++) {

                            // количество частей фото
                            String count_str = dataInputStream.readUTF();

                            int count_number = 0;

                            if (!count_str.isEmpty()) {
                                count_number = Integer.parseInt(count_str);
                            }

                            String photo_64 = "";

                            if (count_number != 0) {
                                // Reads n + 1 strings, not n: a count of "3" reads four strings. A
                                // count of "0" or an empty count reads none and publishes an empty
                                // photo.
                                for (int j = 0; j < (count_number + 1); j++) {
                                    String chunk_dop = dataInputStream.readUTF();
                                    photo_64 += chunk_dop; //прочитали одну фотку

                                }
                            }

                            JSONObject obj = new JSONObject();
                            obj.put("i", i);
                            obj.put("photo", photo_64);
                            // publishProgress hands the object to onProgressUpdate on the UI
                            // thread. The loop keeps reading without waiting for it.
                            publishProgress(obj);

                        }

                }
            } catch (UnknownHostException e) {
                // An unknown host is not retried. The text is kept in response, and onPostExecute
                // just hides the progress bar.
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                // Retry path: while repeat is 5 or less, wait two seconds, cancel this task and
                // start GET_CERT again on the UI thread. Cancelling skips onPostExecute, which
                // would reset repeat, so the count keeps growing. From 0, six consecutive failures
                // retry and the seventh opens No_Connection with the request text.
                if(repeat <= 5){
                    try{
                        repeat++;
                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException i) {
                        }
                        this.cancel(true);

                        runOnUiThread(() -> GET_CERT());

                    }catch (Exception ec){
                        // Reached only if a retry step itself throws. No_Connection opens only
                        // when a socket had already been created.
                        if(socket == null) {}
                        else {
                            this.cancel(true);
                            Intent intent = new Intent(Company_Card.this, No_Connection.class);
                            intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer",msgToServer);
                            startActivity(intent);
                        }
                    }

                }
                else{
                    // A repeat of 10 means the activity is leaving, so no No_Connection screen is
                    // opened.
                    if(repeat < 10) {
                        Intent intent = new Intent(Company_Card.this, No_Connection.class);
                        intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                        intent.putExtra("msgToServer",msgToServer);
                        startActivity(intent);
                    }
                }
            } catch (JSONException pe) {
            } finally {
                // Closing runs in every outcome, including after a retry has been scheduled.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException pe) {
                    }
                }
            }
            return null;
        }

        /**
         * Decodes the Base64 text and shows the bitmap in mas_img at the sent index. Indexes 0-9
         * fill their slot and are stored with that index in box_pic; any other index is not shown
         * and is stored as -1. An empty photo decodes to zero bytes, so decodeByteArray returns
         * null and the slot is shown visible but blank.
         */
        @Override
        protected void onProgressUpdate(JSONObject... values) {
            super.onProgressUpdate(values);

            String photo = "";
            byte[] byteArray = null;
            int i = -1;
            Bitmap bitmap = null;
            try {
                photo = values[0].getString("photo");

                int position = values[0].getInt("i");

                byteArray = Base64.decode(photo, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                if (position == 0) {

                    mas_img[0].setImageBitmap(bitmap);
                    mas_img[0].setVisibility(View.VISIBLE);
                    i = 0;

                }
                if (position == 1) {
                    mas_img[1].setImageBitmap(bitmap);
                    mas_img[1].setVisibility(View.VISIBLE);
                    i = 1;
                }
                if (position == 2) {
                    mas_img[2].setImageBitmap(bitmap);
                    mas_img[2].setVisibility(View.VISIBLE);
                    i = 2;
                }
                if (position == 3) {
                    mas_img[3].setImageBitmap(bitmap);
                    mas_img[3].setVisibility(View.VISIBLE);
                    i = 3;
                }
                if (position == 4) {
                    mas_img[4].setImageBitmap(bitmap);
                    mas_img[4].setVisibility(View.VISIBLE);
                    i = 4;
                }
                if (position == 5) {
                    mas_img[5].setImageBitmap(bitmap);
                    mas_img[5].setVisibility(View.VISIBLE);
                    i = 5;
                }
                if (position == 6) {
                    mas_img[6].setImageBitmap(bitmap);
                    mas_img[6].setVisibility(View.VISIBLE);
                    i = 6;
                }
                if (position == 7) {
                    mas_img[7].setImageBitmap(bitmap);
                    mas_img[7].setVisibility(View.VISIBLE);
                    i = 7;
                }
                if (position == 8) {
                    mas_img[8].setImageBitmap(bitmap);
                    mas_img[8].setVisibility(View.VISIBLE);
                    i = 8;
                }
                if (position == 9) {
                    mas_img[9].setImageBitmap(bitmap);
                    mas_img[9].setVisibility(View.VISIBLE);
                    i = 9;
                }

                box_pic.add(new Box_Cert(i, byteArray));

            } catch (JSONException e) {
            }

        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs only for a task that was not cancelled. It hides the progress bar and sets the
            // shared repeat back to 0, which also replaces a 10 set when leaving.
            super.onPostExecute(result);
            progress_doctor.setVisibility(View.INVISIBLE);
            repeat = 0;

        }
    }

    //ОТЗЫВЫ ТАСК
    public class MyTaskOtziv extends AsyncTask<Void, Void, String> {

        /**
         * Sends the command built by GET_OTZIV and reads back a single string, which onPostExecute
         * passes to answer_GET_OTZIV. It retries and falls back to No_Connection the same way
         * MyTaskCert does.
         */
        String dstAddress;
        int dstPort;
        String response = "";
        String msgToServer;

        MyTaskOtziv(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            socket = null;
            dataOutputStream = null;
            dataInputStream = null;

            try {
                // Skipped when flag is 0, leaving response as the empty string it started with.
                if (flag == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    socket.setSoTimeout(10000);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }
                    // The whole reply is one readUTF message, so it cannot exceed 65535 encoded
                    // bytes, the limit of the two-byte length prefix.
                    response = dataInputStream.readUTF(); //отзывы

                }
            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                if(repeat <= 5){
                    try{
                        repeat++;

                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException i) {
                        }
                        this.cancel(true);

                        // The retry calls GET_OTZIV, which clears box_otziv and builds a new
                        // command and task.
                        runOnUiThread(() -> GET_OTZIV());

                    }catch (Exception ec){
                        if(socket == null) {}
                        else {
                            this.cancel(true);
                            Intent intent = new Intent(Company_Card.this, No_Connection.class);
                            intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer",msgToServer);
                            startActivity(intent);
                        }
                    }

                }
                else{
                    if(repeat < 10) {
                        Intent intent = new Intent(Company_Card.this, No_Connection.class);
                        intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                        intent.putExtra("msgToServer",msgToServer);
                        startActivity(intent);
                    }
                }
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException pe) {
                    }
                }
            }
            // The returned value is the same string as the response field, and onPostExecute reads
            // the field.
            return response;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progress_doctor.setVisibility(View.INVISIBLE);

            // Skips the answer when repeat is 10 because the activity is leaving. After an
            // exhausted retry, response is still empty, so answer_GET_OTZIV shows the empty-otziv
            // message.
            if(repeat < 10) {
                answer_GET_OTZIV(response);
            }

            repeat = 0;
        }
    }

    /**
     * Streams master records for GET_COMPANY_MASTER. For each id in json_list_id it reads one JSON
     * string; if that string is longer than two characters, it also reads a part count and count +
     * 1 photo parts. It then publishes the record with the joined Base64 avatar and its index. It
     * checks task rather than flag and sets no read timeout, so readUTF waits until the server
     * sends data or closes.
     */
    public class MyTaskGetMaster extends AsyncTask<Void, JSONObject, Void> {

        String dstAddress;
        int dstPort;
        String response = "";
        String msgToServer;

        MyTaskGetMaster(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            socket = null;
            dataOutputStream = null;
            dataInputStream = null;

            try {
                if (task == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());
                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }

                    // The list is cleared and given a new adapter here. onProgressUpdate attaches
                    // this adapter to the list view when the first record arrives.
                    box_master.clear();
                    box_master_adapter = new Box_MasterAdapter(Company_Card.this, box_master);
                    box_master_adapter.notifyDataSetChanged();

                    for (int t_master = 0; t_master < json_list_id.length(); t_master++) {
                        String s = dataInputStream.readUTF(); //чит из потока докторов один
                        // Strings of two characters or fewer are skipped without reading photo
                        // parts, so the server must send none for them. t_master still advances,
                        // which leaves gaps in id_n.
                        if (s.length() > 2) {
                            try {
                                JSONObject obj = new JSONObject(s);

                                String photo = "";
                                String count_str = dataInputStream.readUTF();
                                int count_number = 0;

                                if (!count_str.isEmpty()) {
                                    count_number = Integer.parseInt(count_str);
                                }


                                if (count_number != 0) {
                                    // As in MyTaskCert, a part count of "2" reads three strings,
                                    // and "0" or empty reads none, giving an empty avatar.
                                    for (int j = 0; j < (count_number + 1); j++) {
                                        String chunk_dop = dataInputStream.readUTF();
                                        photo += chunk_dop; //дочитал одну фотку
                                    }
                                }
                                obj.put("photo_avatar", photo);
                                obj.put("id_n", t_master);
                                publishProgress(obj);
                            } catch (JSONException e) {
                            }
                        }
                    }
                }
            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                if(repeat <= 5){
                    try{
                        repeat++;

                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException i) {
                        }
                        this.cancel(true);

                        // Retries only the second step and reuses json_list_id from the first.
                        runOnUiThread(() -> GET_COMPANY_MASTER());

                    }catch (Exception ec){
                        if(socket == null) {}
                        else {
                            this.cancel(true);
                            Intent intent = new Intent(Company_Card.this, No_Connection.class);
                            intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer",msgToServer);
                            startActivity(intent);
                        }
                    }

                }
                else{
                    if(repeat < 10) {
                        Intent intent = new Intent(Company_Card.this, No_Connection.class);
                        intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                        intent.putExtra("msgToServer",msgToServer);
                        startActivity(intent);
                    }
                }
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException pe) {
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(JSONObject... values) {
            // The scalar fields are required: a missing one drops the record through the outer
            // catch. The five arrays are optional. They are read in order, so if one is missing,
            // those before it keep their values and the rest stay empty arrays.
            super.onProgressUpdate(values);
            JSONArray mas_date = new JSONArray();
            JSONArray mas_id = new JSONArray();
            JSONArray mas_time = new JSONArray();
            JSONArray json_mas_time_free_buzy = new JSONArray();
            JSONArray json_group_id_service = new JSONArray();

            int id_n = 0, id_company = 0, id_master = 0;
            String master_surname = "", master_name = "", master_otchestvo = "", master_info = "", id_service_mas = "";
            // Placeholder that is replaced once the avatar text has been decoded.
            byte[] photo_avatar = new byte[1];

            try {
                id_n = values[0].getInt("id_n");
                id_company = values[0].getInt("id_company");
                id_master = values[0].getInt("id_master");
                master_surname = values[0].getString("master_surname");
                master_name = values[0].getString("master_name");
                master_otchestvo = values[0].getString("master_otchestvo");
                master_info = values[0].getString("master_info");
                id_service_mas = values[0].getString("id_service_mas");
                photo_avatar = Base64.decode(values[0].getString("photo_avatar"), Base64.DEFAULT);

                try {
                    mas_date = values[0].getJSONArray("mas_date");
                    mas_id = values[0].getJSONArray("mas_id");
                    mas_time = values[0].getJSONArray("mas_time");
                    json_mas_time_free_buzy = values[0].getJSONArray("json_mas_time_free_buzy");
                    json_group_id_service = values[0].getJSONArray("json_group_id_service");
                }catch (Exception e){}

                box_master.add(new Box_Master(id_n, id_company, id_master, master_surname, master_name, master_otchestvo, master_info, photo_avatar, id_service_mas, mas_date, mas_id, mas_time, json_mas_time_free_buzy, json_group_id_service));

                // The adapter is attached only when the first record arrives. Later records just
                // notify it.
                if(box_master.size() == 1)
                    lv_company_master.setAdapter(box_master_adapter);

                // Restores the row recorded by onScroll, so each append keeps the list at the
                // user's position.
                lv_company_master.setSelection(firstVisible);

                box_master_adapter.notifyDataSetChanged();

            } catch (JSONException e) {
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Releases myTaskGetMaster, then refreshes the list through answer_Get_Master unless
            // repeat is 10 because the activity is leaving.
            progress_doctor.setVisibility(View.INVISIBLE);

            myTaskGetMaster = null;

            if (repeat < 10) {
                answer_Get_Master(response);
            }
            repeat = 0;
        }
    }

    /**
     * Sends the first master request and returns one string for answer_GET_COMPANY_MASTER_ID. It
     * uses its own local socket and streams, so it leaves the shared fields alone. Like
     * MyTaskGetMaster, it is guarded by task and sets no read timeout.
     */
    public class MyTaskGetMasterID extends AsyncTask<Void, Void, String> {

        String dstAddress;
        int dstPort;
        String response = "";
        String msgToServer;

        MyTaskGetMasterID(String addr, int port, String msg) {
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
                if (task == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());
                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }
                    // The whole list_id reply arrives as one readUTF message.
                    response = dataInputStream.readUTF();
                }
            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                if(repeat <= 5){
                    try{
                        repeat++;

                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException i) {
                        }
                        this.cancel(true);

                        // The retry repeats the id request from the start.
                        runOnUiThread(() -> GET_COMPANY_MASTER_ID());

                    }catch (Exception ec){
                        if(socket == null) {}
                        else {
                            this.cancel(true);
                            Intent intent = new Intent(Company_Card.this, No_Connection.class);
                            intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer",msgToServer);
                            startActivity(intent);
                        }
                    }

                }
                else{
                    if(repeat < 10) {
                        Intent intent = new Intent(Company_Card.this, No_Connection.class);
                        intent.putExtra("name_page", "Company_Card->send_to_server(String str_myJson)");
                        intent.putExtra("msgToServer",msgToServer);
                        startActivity(intent);
                    }
                }
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException pe) {
                    }
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progress_doctor.setVisibility(View.INVISIBLE);

            // Passes response unless repeat is 10. After an exhausted retry the string is empty,
            // so the answer method shows its error toast.
            if (repeat < 10) {
                answer_GET_COMPANY_MASTER_ID(response);
            }

            repeat = 0;
        }
    }

    //ГЕТ УСЛУГИ ТАСК
    public class MyTaskGetService extends AsyncTask<Void, String, Void> {

        /**
         * Streams services for GET_SERVICE. The first message is the count, followed by exactly
         * that many JSON strings, each published as soon as it is read. An empty or non-numeric
         * count leaves size at 0, so nothing more is read or published.
         */
        String dstAddress;
        int dstPort;
        String response = "";
        String msgToServer;

        MyTaskGetService(String addr, int port, String msg) {
            dstAddress = addr;
            dstPort = port;
            msgToServer = msg;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            socket = null;
            dataOutputStream = null;
            dataInputStream = null;

            try {
                if (flag == 1) {
                    socket = new Socket(dstAddress, dstPort);
                    // 10-second read timeout. A timeout is an IOException and goes through the
                    // retry path.
                    socket.setSoTimeout(10000);
                    dataOutputStream = new DataOutputStream(socket.getOutputStream());
                    dataInputStream = new DataInputStream(socket.getInputStream());

                    if (msgToServer != null) {
                        dataOutputStream.writeUTF(msgToServer);
                        dataOutputStream.flush();
                    }

                    int size = 0;

                    response = dataInputStream.readUTF(); //количество услуг

                    if (response.length() > 0) {
                        try {
                            size = Integer.parseInt(response);
                        } catch (Exception e) {
                        }
                    }

                    if(size > 0) {

                        // The list is cleared and given a new adapter only when services exist.
                        // With a count of zero, the list stays as GET_SERVICE already cleared it.
                        box_service.clear();
                        box_service_adapter = new Box_ServiceAdapter(Company_Card.this, box_service);//почистили адаптер
                        box_service_adapter.notifyDataSetChanged();

                        for (int i = 0; i < size; i++) {
                            String msg_service = dataInputStream.readUTF();
                            publishProgress(msg_service);
                        }
                    }
                }
            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                if(repeat <= 5){
                    try{
                        repeat++;

                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException i) {
                        }
                        this.cancel(true);

                        // On retry, GET_SERVICE clears box_service again, so a partly read list is
                        // not duplicated when the stream restarts.
                        runOnUiThread(() -> GET_SERVICE());

                    }catch (Exception ec){
                        if(socket == null) {}
                        else {
                            this.cancel(true);
                            Intent intent = new Intent(Company_Card.this, No_Connection.class);
                            intent.putExtra("name_page", "Doctor_Card->send_to_server(String str_myJson)");
                            intent.putExtra("msgToServer",msgToServer);
                            startActivity(intent);
                        }
                    }

                }
                else{
                    if(repeat < 10) {
                        Intent intent = new Intent(Company_Card.this, No_Connection.class);
                        intent.putExtra("name_page", "Doctor_Card->send_to_server(String str_myJson)");
                        intent.putExtra("msgToServer",msgToServer);
                        startActivity(intent);
                    }
                }
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException pe) {
                    }
                }
            }
            return null;
        }

        /**
         * Each message must be a JSON object with all seven fields; a message missing any field is
         * dropped. The adapter is attached when the first item lands, and later items only notify
         * it.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            JSONObject resObject;
            try {
                resObject = new JSONObject(values[0]);

                int n = 0, _id = 0, id_service = 0, id_company = 0;
                String service_name = "", service_cost = "", service_info = "";

                n = resObject.getInt("n");
                _id = resObject.getInt("_id");
                id_service = resObject.getInt("id_service");
                id_company = resObject.getInt("id_company");
                service_name = resObject.getString("service_name");
                service_cost = resObject.getString("service_cost");
                service_info = resObject.getString("service_info");

                box_service.add(new Box_Service(n,_id,id_service,id_company,service_name,service_cost,service_info));

                if(box_service.size() == 1)
                    lv_get_service.setAdapter(box_service_adapter);

                box_service_adapter.notifyDataSetChanged();

            } catch (JSONException e) {
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Hides the bar, resets repeat and releases the task field. There is no answer method,
            // because every item was already added in onProgressUpdate.
            super.onPostExecute(result);

            progress_doctor.setVisibility(View.INVISIBLE);

            repeat = 0;
            myTaskGetService = null;
        }
    }

    //****************АКЦИИ-------------------------------------
    public void AKCII_GET(){
        // Clears box_akcii and refreshes its adapter, then requests the company's akcii;
        // answer_AKCII_GET fills the list. box_akcii_adapter must already exist, which onCreate
        // ensures by creating it first. The retry path also calls this method.
        box_akcii.clear();
        box_akcii_adapter.notifyDataSetChanged();

        JSONObject send_obj = new JSONObject();
        try {
            send_obj.put("command", "client_akcii_get");
            send_obj.put("id_reg", Pref.getInstance(ctx).getId_REG());
            send_obj.put("id_company", Main_Start.box_company.get(position_company).id_company);
            send_obj.put("version", getResources().getText(R.string.version).toString());

            myTaskAkciiGet = new MyTaskAkciiGet(Pref.getInstance(ctx).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_2, send_obj.toString());
            myTaskAkciiGet.execute();
            progress_doctor.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
        }
    }
    /**
     * A reply longer than 10 characters is parsed as a JSON array of akcii objects; a shorter one
     * sets the empty label, and null changes nothing. A missing field or malformed text throws
     * JSONException. Parsing then stops with the items added so far left in box_akcii, and the
     * count label and toast are skipped.
     */
    public void answer_AKCII_GET(String msgServer){
        myTaskAkciiGet = null;
        JSONObject resObject;
        if(msgServer != null) {
            if(msgServer.length() > 10) {
                try {
                    JSONArray resArray = new JSONArray(msgServer);
                    for (int i = 0; i < resArray.length(); i++) {
                        resObject = resArray.getJSONObject(i);

                        // The local flag hides the activity's flag field, so assigning it here
                        // leaves the network guard untouched.
                        int n = 0, _id_Srv = 0, id = 0, id_service = 0,  id_level_1 = 0,  flag = 0;
                        String type = "", date_ot = "", date_do = "", service_name = "", service_cost = "", service_cost_new = "", info = "";

                        // n is 1-based: the first element gets 1 and the third gets 3.
                        n = i + 1;
                        _id_Srv = resObject.getInt("_id_Srv");
                        type = resObject.getString("type");
                        id = resObject.getInt("id");
                        id_service = resObject.getInt("id_service");
                        id_level_1 = resObject.getInt("id_level_1");
                        date_ot = resObject.getString("date_ot");
                        date_do = resObject.getString("date_do");
                        service_name = resObject.getString("service_name");
                        service_cost = resObject.getString("service_cost");
                        service_cost_new = resObject.getString("service_cost_new");
                        info = resObject.getString("info");

                        flag = resObject.getInt("flag");

                        box_akcii.add(new Box_Akcii(n,_id_Srv,type,id,id_service,id_level_1,date_ot,date_do,service_name,service_cost,service_cost_new,info,flag));

                    }//for

                    // Only a non-empty result attaches the adapter, sets the found count and shows
                    // the toast. An empty array longer than 10 characters, for example one padded
                    // with whitespace, leaves the label unchanged.
                    if( box_akcii.size() > 0) {
                        lv_company_akcii.setAdapter(box_akcii_adapter);
                        tv_akcii.setText("Найдено Акций: " + box_akcii.size());
                        CustomToast.makeText(this, "У нас для Вас есть Акция сейчас!\nСмотри закладку \"АКЦИИ\".", Toast.LENGTH_LONG, "akcii").show();
                    }


                } catch (JSONException e) {}
            }else{
                tv_akcii.setText("Пока нет Акций");
            }
        }
    }

    /**
     * Fetches the akcii reply as one string, using a local socket and streams. It has no flag or
     * task guard, so it always tries to connect when run. Retries call AKCII_GET. After an
     * exhausted retry, the empty response makes answer_AKCII_GET set the empty label.
     */
    public class MyTaskAkciiGet extends AsyncTask<Void, Void, String> {

        String dstAddress;
        int dstPort;
        String response = "";
        String msgToServer;

        MyTaskAkciiGet(String addr, int port, String msg) {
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
                socket = new Socket(dstAddress, dstPort);
                socket.setSoTimeout(10000);
                dataOutputStream = new DataOutputStream(socket.getOutputStream());
                dataInputStream = new DataInputStream(socket.getInputStream());
                if(msgToServer != null) {
                    dataOutputStream.writeUTF(msgToServer);
                    dataOutputStream.flush();
                }
                // The whole array arrives in one readUTF message, limited to 65535 encoded bytes.
                response = dataInputStream.readUTF();

            } catch (UnknownHostException e) {
                response = "UnknownHostException: " + e.toString();
            } catch (IOException e) {
                if(repeat <= 5){
                    try{
                        repeat++;

                        try {
                            TimeUnit.MILLISECONDS.sleep(2000);
                        } catch (InterruptedException i) {
                        }
                        this.cancel(true);

                        runOnUiThread(() -> AKCII_GET());

                    }catch (Exception ec){
                        if(socket == null) {}
                        else {
                            this.cancel(true);
                            Intent intent = new Intent(Company_Card.this, No_Connection.class);
                            intent.putExtra("name_page", "Company_Card");
                            intent.putExtra("msgToServer",msgToServer);
                            startActivity(intent);
                        }
                    }

                }
                else{
                    if(repeat < 10) {
                        Intent intent = new Intent(Company_Card.this, No_Connection.class);
                        intent.putExtra("name_page", "Company_Card");
                        intent.putExtra("msgToServer",msgToServer);
                        startActivity(intent);
                    }
                }
            }finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException pe) {
                    }
                }
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException pe) {
                    }
                }
            }

            return response;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progress_doctor.setVisibility(View.INVISIBLE);

            // A repeat of 10 means the activity is leaving, so the reply is dropped instead of
            // being written into views.
            if (repeat < 10) {
                answer_AKCII_GET(response);
            }

            repeat = 0;
        }
    }

}
