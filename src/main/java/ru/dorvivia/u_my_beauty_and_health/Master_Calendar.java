/*
 * Shows a 42-cell month grid so the user can pick a day, then opens Master_Calendar_Choose for
 * that day. onCreate reads saved positions and the page flag from Pref, reads ids from intent
 * extras, and calls GET_SET_DATE. GET_SET_DATE splits the shared calendar into fields, fills the
 * header and calls CELL_FILL. CELL_FILL builds parallel lists of previous-month, current-month and
 * next-month cells, wraps them into the static cal_box and installs an adapter chosen by flag. The
 * arrow and today buttons reposition the calendar and rebuild everything. ed_flag decides whether
 * leaving happens at once or goes through the confirmation dialog 6.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Master_Calendar extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    Context ctx;

    /**
     * This single class-level list is handed to the adapter and indexed by grid position in
     * onItemClick, so its order must match the parallel cells_* lists.
     */
    static ArrayList<Calendar_Box> cal_box = new ArrayList<>();

    /**
     * CELL_FILL moves this object through three months, so callers must set year, month and day
     * again before each rebuild.
     */
    Calendar calendar;
    TextView tv_day;
    TextView tv_week;
    TextView tv_year;

    Calendar_Adapter calendar_Adapter;

    GridView gridView;

    ImageView img_cal_r, img_cal_l;
    Button btnToday;
    /**
     * Holds Calendar.MONTH, which is 0-based (January is 0).
     */
    int month;
    int day;
    int year;
    /**
     * 0 is Sunday through 6 is Saturday, taken from DAY_OF_WEEK minus one.
     */
    int week;


    ProgressBar progress_reg;

    ImageView img_back_profil_grafic;

    String flag;

    int position_service;
    int position_master;
    int position_box;
    int selected_id_service;

    int id_company;
    int id_master;
    int id_n;

    ImageView img_dialog;
    Button dialog_btn_back, dialog_btn_cansel, dialog_btn_agree, dialog_btn_next;
    TextView tv_dialog_title, tv_dialog_text;

    /**
     * 0 lets back and the back image close the screen at once; 1 makes the back image open dialog
     * 6 and makes the system back press do nothing.
     */
    int ed_flag = 0;
    /**
     * Records the id of the last dialog built by onCreateDialog.
     */
    int FLAG_DLG = 0;

    /**
     * The five lists run in parallel: index i describes the same grid cell in each.
     */
    ArrayList<Integer> cells_d = new ArrayList<>();
    ArrayList<Integer> cells_m = new ArrayList<>();
    ArrayList<Integer> cells_y = new ArrayList<>();
    /**
     * 1 marks a previous-month cell, 2 a current-month cell and 3 a next-month cell.
     */
    ArrayList<Integer> type = new ArrayList<>();
    ArrayList<Integer> cells_w = new ArrayList<>();

    //--------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_calendar);

        progress_reg = findViewById(R.id.progress_reg);

        img_back_profil_grafic = findViewById(R.id.img_back_profil_grafic);
        img_back_profil_grafic.setOnClickListener(this);

        img_cal_r = findViewById(R.id.img_cal_r);
        img_cal_r.setOnClickListener(this);

        img_cal_l = findViewById(R.id.img_cal_l);
        img_cal_l.setOnClickListener(this);

        tv_year = findViewById(R.id.tv_year);
        tv_day = findViewById(R.id.tv_day);
        tv_week = findViewById(R.id.tv_week);

        btnToday = findViewById(R.id.btnToday);
        btnToday.setOnClickListener(this);

        gridView = findViewById(R.id.calendar_grid);
        gridView.setOnItemClickListener(this);

        calendar = Calendar.getInstance(Locale.getDefault());

        //Вспомагательная информация
        Intent intent = getIntent();

        position_service = Pref.getInstance(ctx).getSELECTED_position_service();
        position_master = Pref.getInstance(ctx).getSELECTED_position_master();
        selected_id_service = intent.getIntExtra("selected_id_service", 0);
        //Получение данных о ОРГАНИЗАЦИИ:
        id_company = intent.getIntExtra("id_company", 0);
        //Получение данных о МАСТЕРЕ
        id_master = intent.getIntExtra("id_master", 0);
        id_n = intent.getIntExtra("id_n", 0);

        // Must be non-null, because CELL_FILL calls equals on it; "master" and "service" choose
        // the adapter setup.
        flag = Pref.getInstance(ctx).getFlag_Page();

        //------------------------------------------------------------------------------------------
        GET_SET_DATE();
    }
    //---------------------------------------------------------------------------------------------
    private void GET_SET_DATE() {

        //Разбиваем текущую дату
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        // Gives a 0..6 value with Sunday as 0, which matches the cases in WEEK.
        week = calendar.get(Calendar.DAY_OF_WEEK)-1;
        //показываем текущую дату
        tv_year.setText(""+year);
        // month is 0-based while MONTH expects 1..12, hence the +1.
        tv_day.setText(day+" "+MONTH(month+1));
        tv_week.setText(WEEK(week));

        //заполняем ячейки календаря
        CELL_FILL(calendar);


    }
    //---------------------------------------------------------------------------------------------
    private void CELL_FILL(Calendar calendar) {

        // Moves to the 1st of the shown month to learn its weekday; this changes the shared
        // calendar, and the later steps rely on it.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Shifts the week to start on Monday and turns the weekday into the count of leading
        // previous-month cells. Example: a month starting Wednesday gives 4-1=3, then 2, so two
        // cells (Mon, Tue). A Monday start gives 0, which becomes 7, so a whole previous week is
        // shown. A Sunday start gives -1, which becomes 6.
        if (--weekday <= 0) {
            weekday = (weekday == 0) ? 7 : 6;
        }
        // Read before the month changes, because the next line moves the calendar to the previous
        // month.
        int monthLength = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // With month 0 this sets -1, which the default lenient Calendar rolls to December of the
        // previous year; the day is still 1, so nothing overflows.
        calendar.set(Calendar.MONTH, month-1);
        int prevMonthLength = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        //очищаем все массивы
        cells_d.clear();
        cells_m.clear();
        cells_y.clear();
        cells_w.clear();
        type.clear();

        //ПРЕДЫДУЩЕГО месяца
        int prevMonth = ((month-1) < 0 ? 11 : (month-1));
        // Wrapping back to December also means stepping back one year.
        int prevYear = (prevMonth == 11 ? year-1 : year);
        calendar.set(Calendar.YEAR, prevYear);
        calendar.set(Calendar.MONTH, prevMonth);
        // Lists the last weekday days of the previous month. Example: a 30-day month with weekday
        // 2 gives i = 29, 30.
        for (int i = prevMonthLength-weekday+1; i <= prevMonthLength; i++) {
            //switch = 1
            cells_d.add(i);
            cells_m.add(prevMonth+1);
            cells_y.add(prevYear);
            type.add(1);
            calendar.set(Calendar.DAY_OF_MONTH, i);
            // The weekday is recomputed from the calendar for each cell rather than counted, again
            // with Sunday as 0.
            cells_w.add(calendar.get(Calendar.DAY_OF_WEEK)-1);
        }

        //ТЕКУЩЕГО месяца
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH,month);
        for (int i = 1; i <=monthLength; i++) {
            //switch = 2
            cells_d.add(i);
            cells_m.add(month+1);
            cells_y.add(year);
            type.add(2);
            calendar.set(Calendar.DAY_OF_MONTH, i);
            cells_w.add(calendar.get(Calendar.DAY_OF_WEEK)-1);

        }

        //СЛЕДУЮЩЕГО месяца
        int count_days = 42-cells_d.size();
        int nextMonth = (((month+1) > 11) ? 0 : month+1);
        // December wraps to January of the following year.
        int nextYear = (nextMonth == 0 ? year+1 : year);
        calendar.set(Calendar.YEAR, nextYear);
        calendar.set(Calendar.MONTH,nextMonth);
        for (int i = 1; i <=count_days; i++) {
            //switch = 3
            cells_d.add(i);
            cells_m.add(nextMonth+1);
            cells_y.add(nextYear);
            type.add(3);
            calendar.set(Calendar.DAY_OF_MONTH, i);
            cells_w.add(calendar.get(Calendar.DAY_OF_WEEK)-1);
        }

        //------------------------------------------------------------------------------------------
        cal_box.clear();
        for (int i = 0; i < cells_d.size(); i++) {
            cal_box.add(new Calendar_Box(i, cells_d.get(i), cells_m.get(i), cells_y.get(i), cells_w.get(i), type.get(i), id_n, 0, 0));
        }

        //------------------------------------------------------------------------------------------
        //ЗАДАЕМ АДАПТЕР

        if(flag.equals("master")) {
            calendar_Adapter = new Calendar_Adapter(this, cal_box, flag, -1);
            position_box = position_master;
        }
        if(flag.equals("service")) {
            calendar_Adapter = new Calendar_Adapter(this, cal_box, flag, selected_id_service);
            position_box = position_service;
        }

        gridView.setAdapter(calendar_Adapter);
        //------------------------------------------------------------------------------------------
    }
    //---------------------------------------------------------------------------------------------
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    //---------------------------------------------------------------------------------------------
    @Override
    protected void onRestart() {
        // Redraws the grid from the current cal_box contents when the user comes back to this
        // screen.
        calendar_Adapter.notifyDataSetChanged();
        super.onRestart();
    }
    //---------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {

        // With unsaved edits (ed_flag not 0) the system back press is ignored entirely.
        if(ed_flag==0){
            finish();
        }
    }
    //---------------------------------------------------------------------------------------------
    @Override
    public void onClick(View v) {
        //------------------------------------------------------------------------------------------
        if(v.getId()==R.id.img_back_profil_grafic){

            if(ed_flag==0) {
                finish();
            }else
            if (ed_flag==1) {
                // Managed dialog: onCreateDialog builds it the first time, and removeDialog in the
                // button handlers discards it so the next show rebuilds it.
                showDialog(6);
            }
        }
        //------------------------------------------------------------------------------------------
        if(v.getId()==R.id.btnToday){
            // A fresh instance returns the view to today's date; GET_SET_DATE re-reads every field
            // from it.
            calendar = Calendar.getInstance(Locale.getDefault());
            GET_SET_DATE();
        }
        if(v.getId()==R.id.img_cal_l){
            // Steps back one month, wrapping January to December of the previous year.
            if (--month < 0) {
                month = 11;
                year = --year;
            }
            // Year, month and day are set explicitly because CELL_FILL left the calendar pointing
            // into the next month.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            int monthLength = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Keeps the displayed day when the target month has it; otherwise it falls back to the
            // 1st. Example: the 31st moved into a 30-day month becomes the 1st, not a lenient roll
            // into the following month.
            if (day>monthLength) {
                calendar.set(Calendar.DAY_OF_MONTH,1);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH,day);
            }
            GET_SET_DATE();

        }
        // Mirror of the left arrow: December wraps to January of the next year, with the same day
        // clamping.
        if(v.getId()==R.id.img_cal_r){
            if (++month > 11) {
                month = 0;
                year = ++year;
            }
            calendar.set(Calendar.YEAR,year);
            calendar.set(Calendar.MONTH, month);
            int monthLength = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day>monthLength) {
                calendar.set(Calendar.DAY_OF_MONTH,1);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH,day);
            }
            GET_SET_DATE();
        }
        //-------------------------------------------------------------------
        if(v.getId()==R.id.dialog_btn_back1){
            removeDialog(6);
            finish();

        }

        //==============================================================================================
        if(v.getId()==R.id.dialog_btn_cansel1)
        {
            removeDialog(6);
        }
        //==============================================================================================
        if(v.getId()==R.id.dialog_btn_agree1) {
            removeDialog(6);

            if(ed_flag==0) {
                finish();
            }
        }
        //==============================================================================================
    }
    //---------------------------------------------------------------------------------------------
    @Override
    protected Dialog onCreateDialog(int id) {

        // Only id 6 is built here; any other id falls through to the default, which returns no
        // dialog.
        if(id==6) {
            FLAG_DLG=6;

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_custom_msg1,
                    null);

            img_dialog=layout.findViewById(R.id.img_dialog1);
            img_dialog.setImageResource(R.drawable.back2);

            dialog_btn_back = layout.findViewById(R.id.dialog_btn_back1);
            dialog_btn_back.setOnClickListener(this);
            dialog_btn_back.setText("Нет");

            dialog_btn_cansel = layout.findViewById(R.id.dialog_btn_cansel1);
            dialog_btn_cansel.setOnClickListener(this);
            dialog_btn_cansel.setText("Отмена");

            dialog_btn_agree = layout.findViewById(R.id.dialog_btn_agree1);
            dialog_btn_agree.setOnClickListener(this);
            dialog_btn_agree.setText("Да");

            tv_dialog_title=layout.findViewById(R.id.tv_dialog_title1);
            tv_dialog_title.setText("Внимание!");

            tv_dialog_text=layout.findViewById(R.id.tv_dialog_text1);
            tv_dialog_text.setText("Желаете сохранить изменения?");

            AlertDialog.Builder builder = new AlertDialog.Builder(Master_Calendar.this);
            builder.setView(layout);
            // Not cancellable, so the user must press one of the three buttons.
            builder.setCancelable(false);

            return builder.create();
        }
        return super.onCreateDialog(id);
    }
    //=============================================================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, for example when the started screen is backed out of, is ignored.
        if (data == null) {
            return;
        }else
        if (requestCode==1) {
            data.getStringExtra("mas_time");
        }
    }
    //---------------------------------------------------------------------------------------------
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

        // Only days with kol_vo above zero open the choice screen; any other cell just shows a
        // warning toast.
        if(cal_box.get(position).kol_vo > 0) {
            Intent intent = new Intent(getApplicationContext(), Master_Calendar_Choose.class);

            intent.putExtra("id", cal_box.get(position).id);
            intent.putExtra("id_n", cal_box.get(position).id_n);
            intent.putExtra("dayOfMonth", cal_box.get(position).day);

            // These values come from the parallel lists at the same index: the month is 1-based
            // and the weekday has Sunday as 0.
            intent.putExtra("month", cells_m.get(position));
            intent.putExtra("year", cells_y.get(position));
            intent.putExtra("week", cells_w.get(position));

            intent.putExtra("id_company", id_company);
            intent.putExtra("id_master", id_master);

            intent.putExtra("kol_vo_rec_inDay", cal_box.get(position).kol_vo);

            intent.putExtra("selected_id_service", selected_id_service);


            startActivity(intent);
        }else {
            CustomToast.makeText(Master_Calendar.this, "На эту дату нет записей. Выбирите дату с числом в левом углу.", Toast.LENGTH_SHORT, "warning").show();
        }
    }
    //=============================================================================================
    private String WEEK(int week_num) {
        // Returns an empty string for any number outside 0..6.
        String week="";
        switch (week_num) {
            case 1:
                week="Понедельник";
                break;
            case 2:
                week="Вторник";
                break;
            case 3:
                week="Среда";
                break;
            case 4:
                week="Четверг";
                break;
            case 5:
                week="Пятница";
                break;
            case 6:
                week="Суббота";
                break;
            case 0:
                week="Воскресение";
                break;
        }
        return week;
    }
    //---------------------------------------------------------------------------------------------
    private String MONTH(int month_num) {
        // Expects a 1-based month, 1..12; any other value yields an empty string.
        String month="";

        switch (month_num) {
            case 1:
                month="ЯНВАРЯ";
                break;
            case 2:
                month="ФЕВРАЛЯ";
                break;
            case 3:
                month="МАРТА";

                break;
            case 4:
                month="АПРЕЛЯ";

                break;
            case 5:
                month="МАЯ";

                break;
            case 6:
                month="ИЮНЯ";

                break;
            case 7:
                month="ИЮЛЯ";

                break;
            case 8:
                month="АВГУСТА";

                break;
            case 9:
                month="СЕНТЯБРЯ";

                break;
            case 10:
                month="ОКТЯБРЯ";

                break;
            case 11:
                month="НОЯБРЯ";

                break;
            case 12:
                month="ДЕКАБРЯ";

                break;
        }
        return month;
    }
    //---------------------------------------------------------------------------------------------




}
