/*
 * Lets the user pick an appointment slot on one date from a grid of up to forty toggle buttons,
 * then moves on to the booking form. onCreate reads the date and slot count from the launching
 * Intent and finds the master's times for that date in static lists held by Client_Service_Choose
 * or Company_Card, picked by a page flag from Pref. It then labels the toggles and disables busy
 * slots. When the company's time zone differs from the user's, HELP_TIME_ZONE works out both
 * clocks and their difference, which feed the dialog and the converted slot time. onClick treats
 * the toggles as a single choice shown in tv_rec_date. The record button checks registration and
 * that the slot lies in the future before starting Master_Calendar_FIO.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One activity listens for clicks on every button, toggle and dialog button, and onClick tells
 * them apart by view id.
 */
@SuppressWarnings("unused")
public class Master_Calendar_Choose extends Activity implements View.OnClickListener {

	Context ctx;
	ImageView img_back_doctor_choose;

	ProgressBar progress_choose;
	Button btn_rec;
	Button btn_timezone;

	TextView tv_rec_date;
	TextView tv_rec_date_timezone;
	
	int id; 
	int id_company;
	int id_master;
	int id_Master;
	int selected_id_service;
	int id_n;
	int index1;
	int index2;
	int type;
	int position;
	int position1;
	int position2;
	int position_box;
	int dayOfMonth;
	int month;
	int year;
	int week;
	int kol_vo_rec_inDay;

	String flag;

	String rec_date;
	
	String rec_time;
	/**
	 * Slot buttons in layout order; only the first count_tog get a time label and take part in
	 * click handling.
	 */
	ToggleButton mas_tog[] = new ToggleButton[40];

	/**
	 * Rows of the slot grid; onCreate shows as many as kol_vo_rec_inDay needs at five slots per
	 * row.
	 */
	LinearLayout mas_lay[] = new LinearLayout[8];
	/**
	 * Set again in onCreate to the number of labelled slots; onClick loops only over this many
	 * toggles.
	 */
	int count_tog = 1;

	// DIALOG
	int FLAG_DLG;
	Button btn_timezone_ok;
	LinearLayout.LayoutParams lParams;
	LinearLayout lay_timezone;
	LinearLayout.LayoutParams lParams1;
	LinearLayout lay_timezone1;
	
	TextView tv_timezone_title;
	
	TextView tv_timezone_doctor;
	TextView tv_timezone_doctor_time;
	TextView tv_timezone_client;
	TextView tv_timezone_client_time;
	TextView tv_timezone_text_top;
	TextView tv_timezone_text_bottom;
	TextView tv_timezone_raznica;
	TextView tv_timezone_raznica_time;
	ImageView img_dialog;

	/**
	 * Signed difference in milliseconds, specialist clock minus user clock, set by HELP_TIME_ZONE.
	 */
	long long_raznica;
	String TIME_DOCTOR = "";
	String TIME_CLIENT = "";
	/**
	 * Formatted difference shown in the dialog and passed to Get_New_TimeZone to convert a chosen
	 * slot; empty when the zones match or parsing failed.
	 */
	String time_str_raznica = "";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.master_calendar_choose);
		
		progress_choose = (ProgressBar) findViewById(R.id.progress_choose);
		
		img_back_doctor_choose = (ImageView) findViewById(R.id.img_back_doctor_choose);
		img_back_doctor_choose.setOnClickListener(this);
		
		btn_rec = (Button) findViewById(R.id.btn_rec);
		btn_rec.setOnClickListener(this);
		
		btn_timezone = (Button) findViewById(R.id.btn_timezone);
		btn_timezone.setOnClickListener(this);
		
		tv_rec_date = (TextView) findViewById(R.id.tv_rec_date);
		
		tv_rec_date_timezone = (TextView) findViewById(R.id.tv_rec_date_timezone);

		Intent intent = getIntent();
		id = intent.getIntExtra("id", 0);
		id_n = intent.getIntExtra("id_n", 0);
		kol_vo_rec_inDay = intent.getIntExtra("kol_vo_rec_inDay", 0);
		id_company = intent.getIntExtra("id_company", 0);
		id_master = intent.getIntExtra("id_master", 0);
		selected_id_service = intent.getIntExtra("selected_id_service", 0);

		// Index into the master list used below; the same index serves both the "master" and
		// "service" branches.
		position_box = Pref.getInstance(ctx).getSELECTED_position_master();
		flag = Pref.getInstance(ctx).getFlag_Page();

		dayOfMonth = intent.getIntExtra("dayOfMonth", 0);
		month = intent.getIntExtra("month", 0);
		year = intent.getIntExtra("year", 0);
		week = intent.getIntExtra("week", 0);
		type = intent.getIntExtra("type", 0);

		// Pads day and month to two digits, e.g. day 5, month 3, year 2024 gives "05.03.2024";
		// this string must match the date entries in json_mas_date exactly.
		rec_date = ((dayOfMonth > 9) ? ("" + dayOfMonth) : ("" + "0" + dayOfMonth)) + "." + ((month > 9) ? ("" + month) : ("" + "0" + month)) + "." + year;
		tv_rec_date.setText(rec_date);
		
		lay_timezone = (LinearLayout) findViewById(R.id.lay_timezone);
		lParams = (LinearLayout.LayoutParams)lay_timezone.getLayoutParams();
		lay_timezone1 = (LinearLayout) findViewById(R.id.lay_timezone1);
		lParams1 = (LinearLayout.LayoutParams)lay_timezone1.getLayoutParams();
		
		// Equal zones collapse both time-zone rows to zero height and skip HELP_TIME_ZONE, so the
		// difference strings stay empty.
		if(Main_Start.box_company.get(Pref.getInstance(ctx).getSELECTED_position_company()).time_zone_gmt.equals(Pref.getInstance(ctx).TimeZone_GMT()))
		{
			lParams.height = 0;
			lay_timezone.setLayoutParams(lParams);
			lParams1.height = 0;
			lay_timezone1.setLayoutParams(lParams1);
		}
		else
		{
			HELP_TIME_ZONE();
		}
		
		
		mas_tog[0] = (ToggleButton) findViewById(R.id.toggleButton1);
		mas_tog[1] = (ToggleButton) findViewById(R.id.toggleButton2);
		mas_tog[2] = (ToggleButton) findViewById(R.id.toggleButton3);
		mas_tog[3] = (ToggleButton) findViewById(R.id.toggleButton4);
		mas_tog[4] = (ToggleButton) findViewById(R.id.toggleButton5);
		mas_tog[5] = (ToggleButton) findViewById(R.id.toggleButton6);
		mas_tog[6] = (ToggleButton) findViewById(R.id.toggleButton7);
		mas_tog[7] = (ToggleButton) findViewById(R.id.toggleButton8);
		mas_tog[8] = (ToggleButton) findViewById(R.id.toggleButton9);
		mas_tog[9] = (ToggleButton) findViewById(R.id.toggleButton10);
		mas_tog[10] = (ToggleButton) findViewById(R.id.toggleButton11);
		mas_tog[11] = (ToggleButton) findViewById(R.id.toggleButton12);
		mas_tog[12] = (ToggleButton) findViewById(R.id.toggleButton13);
		mas_tog[13] = (ToggleButton) findViewById(R.id.toggleButton14);
		mas_tog[14] = (ToggleButton) findViewById(R.id.toggleButton15);
		mas_tog[15] = (ToggleButton) findViewById(R.id.toggleButton16);
		mas_tog[16] = (ToggleButton) findViewById(R.id.toggleButton17);
		mas_tog[17] = (ToggleButton) findViewById(R.id.toggleButton18);
		mas_tog[18] = (ToggleButton) findViewById(R.id.toggleButton19);
		mas_tog[19] = (ToggleButton) findViewById(R.id.toggleButton20);
		mas_tog[20] = (ToggleButton) findViewById(R.id.toggleButton21);
		mas_tog[21] = (ToggleButton) findViewById(R.id.toggleButton22);
		mas_tog[22] = (ToggleButton) findViewById(R.id.toggleButton23);
		mas_tog[23] = (ToggleButton) findViewById(R.id.toggleButton24);
		mas_tog[24] = (ToggleButton) findViewById(R.id.toggleButton25);
		mas_tog[25] = (ToggleButton) findViewById(R.id.toggleButton26);
		mas_tog[26] = (ToggleButton) findViewById(R.id.toggleButton27);
		mas_tog[27] = (ToggleButton) findViewById(R.id.toggleButton28);
		mas_tog[28] = (ToggleButton) findViewById(R.id.toggleButton29);
		mas_tog[29] = (ToggleButton) findViewById(R.id.toggleButton30);
		mas_tog[30] = (ToggleButton) findViewById(R.id.toggleButton31);
		mas_tog[31] = (ToggleButton) findViewById(R.id.toggleButton32);
		mas_tog[32] = (ToggleButton) findViewById(R.id.toggleButton33);
		mas_tog[33] = (ToggleButton) findViewById(R.id.toggleButton34);
		mas_tog[34] = (ToggleButton) findViewById(R.id.toggleButton35);
		mas_tog[35] = (ToggleButton) findViewById(R.id.toggleButton36);
		mas_tog[36] = (ToggleButton) findViewById(R.id.toggleButton37);
		mas_tog[37] = (ToggleButton) findViewById(R.id.toggleButton38);
		mas_tog[38] = (ToggleButton) findViewById(R.id.toggleButton39);
		mas_tog[39] = (ToggleButton) findViewById(R.id.toggleButton40);

		for (int k = 0; k < 40; k++) {
			mas_tog[k].setOnClickListener(this);
		}
		
		mas_lay[0] = (LinearLayout) findViewById(R.id.lay_hor_1);
		mas_lay[1] = (LinearLayout) findViewById(R.id.lay_hor_2);
		mas_lay[2] = (LinearLayout) findViewById(R.id.lay_hor_3);
		mas_lay[3] = (LinearLayout) findViewById(R.id.lay_hor_4);
		mas_lay[4] = (LinearLayout) findViewById(R.id.lay_hor_5);
		mas_lay[5] = (LinearLayout) findViewById(R.id.lay_hor_6);
		mas_lay[6] = (LinearLayout) findViewById(R.id.lay_hor_7);
		mas_lay[7] = (LinearLayout) findViewById(R.id.lay_hor_8);
		
		// Row count is the ceiling of kol_vo_rec_inDay / 5, e.g. 12 slots: mass = 2, mass1 = 10 <
		// 12, so 3 rows and rows 3 to 7 are hidden.
		int mass = kol_vo_rec_inDay/5;
		int mass1 = mass*5;
		
		int count_lay = 0;
		if(mass1 >= kol_vo_rec_inDay) {
			count_lay = mass;
		} else {
			count_lay = mass + 1;
		}

		// INVISIBLE keeps the hidden rows' space in the layout.
		for (int k = 0; k < 8; k++) {
			if(k > count_lay-1)
				mas_lay[k].setVisibility(View.INVISIBLE);
		}

		String time = "";
		String time_buzy = "";
		// If flag is neither "master" nor "service", time stays empty and no slot is shown.
		if (flag.equals("master")) {
			JSONArray json_mas_date = Client_Service_Choose.box_master_2.get(position_box).json_mas_date;
			JSONArray json_mas_time = Client_Service_Choose.box_master_2.get(position_box).json_mas_time;
			JSONArray json_mas_time_free_buzy = Client_Service_Choose.box_master_2.get(position_box).json_mas_time_free_buzy;

			String[] service_id = Client_Service_Choose.box_master_2.get(position_box).service_id.split(",");
			JSONArray json_group_id_service = Client_Service_Choose.box_master_2.get(position_box).json_group_id_service;

			// Takes the first entry whose date equals rec_date; json_mas_time and
			// json_mas_time_free_buzy are read at the same index as the date.
			for (int k = 0; k < json_mas_date.length(); k++) {
				try {
					if (json_mas_date.get(k).toString().equals(rec_date))
					{
						time = json_mas_time.get(k).toString();
						time_buzy = json_mas_time_free_buzy.get(k).toString();
						break;
					}
				} catch (JSONException e) {
					CustomToast.makeText(this, "Ошибка получения времени приема2", Toast.LENGTH_SHORT, "error").show();
				}
			}
		}

		if (flag.equals("service")) {
			JSONArray json_mas_date = Company_Card.box_master.get(position_box).json_mas_date;
			JSONArray json_mas_time = Company_Card.box_master.get(position_box).json_mas_time;
			JSONArray json_mas_time_free_buzy = Company_Card.box_master.get(position_box).json_mas_time_free_buzy;

			String[] service_id = Company_Card.box_master.get(position_box).service_id.split(",");
			JSONArray json_group_id_service = Company_Card.box_master.get(position_box).json_group_id_service;

			// The index of the selected service within service_id; it stays 0 when no entry matches.
			int index_service = 0;

			// The selected service id is compared as text with each comma-separated entry of
			// service_id.
			int id_service_long = Company_Card.box_service.get(Pref.getInstance(ctx).getSELECTED_position_service()).id_service;
			String str_id_service_long = id_service_long + "";
			for (int k = 0; k < service_id.length; k++) {
				if (service_id[k].equals(str_id_service_long)) {
					index_service = k;
					break;
				}
			}

			ArrayList<Integer> arr = new ArrayList<Integer>();
			arr.clear();
			// Collects the positions whose group value equals the service index, i.e. the date
			// entries that belong to the selected service.
			for (int k = 0; k < json_group_id_service.length(); k++) {
				try {
					if ((Integer) json_group_id_service.get(k) == index_service)
						arr.add(k);
				} catch (JSONException e) {
				}
			}

			// поиск position
			int position_ = -1;
			// Every index from the first to the last collected position is checked, including
			// entries between them that belong to another service.
			for (int k = arr.get(0); k <= arr.get(arr.size() - 1); k++) {
				try {
					if (json_mas_date.get(k).toString().equals(rec_date)) {
						position_ = k;
						break;
					}
				} catch (JSONException e) {
					
				}
			}

			// When no date matched, position_ is still -1 here.
			try {
				time = json_mas_time.get(position_).toString();
				time_buzy = json_mas_time_free_buzy.get(position_).toString();
			} catch (JSONException e) {
			}
		}

		// разбираем
		String time_1 = time.replace("[", "");
		String time_2 = time_1.replace("]", "");
		String time_3 = time_2.replace("\"", "");

		String time_buzy_1 = time_buzy.replace("[", "");
		String time_buzy_2 = time_buzy_1.replace("]", "");
		String time_buzy_3 = time_buzy_2.replace("\"", "");

		// Brackets and quotes were stripped, so a time array text such as ["09:00","09:30"]
		// becomes 09:00,09:30 and splits into two labels; an empty string splits into one empty
		// element, hence the isEmpty check below.
		String mass_time[] = time_3.split(",");
		String mass_time_buzy[] = time_buzy_3.split(",");

		// Only the first kol_vo_rec_inDay toggles get labels, and no more than the times found for
		// the date (none when it has no entry). The count must not exceed 40.
		count_tog = Math.min(kol_vo_rec_inDay, time_3.isEmpty() ? 0 : mass_time.length);
		for (int k = 0; k < 40; k++) {
			if( k < count_tog ) {
				mas_tog[k].setText(mass_time[k]);
				mas_tog[k].setTextOn(mass_time[k]);
				mas_tog[k].setTextOff(mass_time[k]);
				mas_tog[k].setVisibility(View.VISIBLE);
				
				// A slot whose label also appears in the busy list is disabled, so it stays
				// visible but cannot be chosen.
				for(int l=0;l<mass_time_buzy.length;l++) {
					if(mass_time_buzy[l].equals(mass_time[k])) {
						mas_tog[k].setEnabled(false);
					}
				}
				
			}
			else
				mas_tog[k].setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.img_back_doctor_choose) {
			this.finish();
		} 
		
		// TIME_CLIENT is read again so the dialog shows the user's clock at the moment of the
		// click.
		if(v.getId() == R.id.btn_timezone) {
			TIME_CLIENT = Pref.getInstance(ctx).GetTime_from_GMT(Pref.getInstance(ctx).TimeZone_GMT());
			showDialog(9);
		}

		// Any click that is not the clicked toggle, including the record and time-zone buttons,
		// unchecks every labelled toggle and turns the enabled ones black; tv_rec_date keeps
		// whatever it showed.
		for(int i=0 ;i<count_tog;i++) {
			if(v.getId() == mas_tog[i].getId()) {
				
				// The time label was stored as the toggle's on-text in onCreate.
				rec_time = mas_tog[i].getTextOn().toString();
				
				tv_rec_date.setText(rec_date + " " + rec_time);
				mas_tog[i].setTextColor(getResources().getColor(R.color.color_red));
				
				// Converted text is filled only when the zones differ, so tv_rec_date_timezone
				// stays empty otherwise.
				if(!Main_Start.box_company.get(Pref.getInstance(ctx).getSELECTED_position_company()).time_zone_gmt.equals(Pref.getInstance(ctx).TimeZone_GMT()))
				tv_rec_date_timezone.setText(Pref.getInstance(ctx).Get_New_TimeZone(rec_date + " " + rec_time, time_str_raznica));
				
				
				// ToggleButton has already flipped its state before the listener runs, so
				// unchecked here means this tap deselected the slot and the labels go back to the
				// bare date.
				if(!mas_tog[i].isChecked()) {
					tv_rec_date.setText(rec_date);
					mas_tog[i].setTextColor(getResources().getColor(R.color.color_black));
					tv_rec_date_timezone.setText("");
				} 
				
			}
			else {
				mas_tog[i].setChecked(false);
				if(mas_tog[i].isEnabled()) mas_tog[i].setTextColor(getResources().getColor(R.color.color_black));
			}
		}
		
		if(v.getId() == R.id.btn_rec) {
			// "dd.MM.yyyy HH:mm" is 16 characters and the bare date only 10, so this length means
			// a slot has been chosen.
			if(tv_rec_date.getText().length() == 16) {
				// проверки запись
				if(Pref.getInstance(ctx).getREG() == 1) {
					
					String date_HH_MM = Pref.getInstance(ctx).getDate_HH_MM();
					long long_now = Pref.getInstance(ctx).getLONG(date_HH_MM);
					
					String tv_rec_date_ = tv_rec_date.getText().toString();
					
					long long_rec = 0;
					// With differing zones the converted slot time is the one compared with now;
					// otherwise the text shown in tv_rec_date is used.
					if(tv_rec_date_timezone.getText() != null && !tv_rec_date_timezone.getText().toString().isEmpty()) {
						long_rec = Pref.getInstance(ctx).getLONG(tv_rec_date_timezone.getText().toString());
					} else {
						long_rec = Pref.getInstance(ctx).getLONG(tv_rec_date_);
					}
					
					// Only a slot later than the current time moves on; an equal or earlier one
					// shows a warning.
					if(long_now < long_rec) {
						Intent i_FIO = new Intent(getApplicationContext(), Master_Calendar_FIO.class);
						i_FIO.putExtra("id", id);
						i_FIO.putExtra("id_n", id_n);
						
						i_FIO.putExtra("rec_date", rec_date);
						i_FIO.putExtra("rec_time", rec_time);
						i_FIO.putExtra("week", week);
						
						// Empty when the zones match.
						i_FIO.putExtra("rec_date_timezone", tv_rec_date_timezone.getText().toString());
						
						startActivity(i_FIO);
						// Finishing after the start keeps this screen off the back stack.
						this.finish();
					} else
						CustomToast.makeText(this, "Нельзя записаться на прошедшее время", Toast.LENGTH_SHORT, "warning").show();
				} else {
					// This screen stays open, so the user comes back here after registration.
					startActivity(new Intent(this, Main_Reg.class));
				}
			} else {
				CustomToast.makeText(this, "Вы не указали время консультации", Toast.LENGTH_SHORT, "warning").show();
			}
		}
		
		// Removing the dialog instead of dismissing it makes the next showDialog(9) call
		// onCreateDialog again with fresh times; the labels are reset to the bare date, so a slot
		// must be tapped again before recording.
		if(v.getId() == R.id.btn_timezone_ok) {
			this.removeDialog(9);
			
			tv_rec_date.setText(rec_date);
			tv_rec_date_timezone.setText("");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog 9 shows the specialist's clock, the user's clock and their difference as they are
		// when the dialog is created.
		if (id == 9) {

			FLAG_DLG = 9;
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			
			View dialogView = inflater.inflate(R.layout.dialog_custom_timezone, null);
			
			img_dialog = (ImageView) dialogView.findViewById(R.id.img_dialog);
			
			btn_timezone_ok = (Button) dialogView.findViewById(R.id.btn_timezone_ok);
			btn_timezone_ok.setOnClickListener(this);
			btn_timezone_ok.setText("Ok");
			
			tv_timezone_title = (TextView) dialogView.findViewById(R.id.tv_timezone_title);
			tv_timezone_title.setText("Внимание!");
			
			tv_timezone_text_top = (TextView) dialogView.findViewById(R.id.tv_timezone_text_top);
			tv_timezone_text_top.setText("Время записи осуществляется по часовому поясу специалиста " + " (" + Main_Start.box_company.get(Main_Start.position_company).company_city + ", " + Main_Start.box_company.get(Main_Start.position_company).company_region + ").");
		
			tv_timezone_doctor = (TextView) dialogView.findViewById(R.id.tv_timezone_doctor);
			tv_timezone_doctor.setText("Время у Специалиста:");
			tv_timezone_doctor_time = (TextView) dialogView.findViewById(R.id.tv_timezone_doctor_time);
			tv_timezone_doctor_time.setText(TIME_DOCTOR);
			
			tv_timezone_client = (TextView) dialogView.findViewById(R.id.tv_timezone_client);
			tv_timezone_client.setText("Время у Вас:");
			tv_timezone_client_time = (TextView) dialogView.findViewById(R.id.tv_timezone_client_time);
			tv_timezone_client_time.setText(TIME_CLIENT);
			
			tv_timezone_text_bottom = (TextView) dialogView.findViewById(R.id.tv_timezone_text_bottom);
			tv_timezone_text_bottom.setText("Смотрите на дату и время СИНЕГО цвета в предыдущем окне");
			
			tv_timezone_raznica = (TextView) dialogView.findViewById(R.id.tv_timezone_raznica);
			tv_timezone_raznica.setText("Разница:");
			tv_timezone_raznica_time = (TextView) dialogView.findViewById(R.id.tv_timezone_raznica_time);
			tv_timezone_raznica_time.setText(time_str_raznica);
			
			AlertDialog.Builder adb = new AlertDialog.Builder(this);

			adb.setView(dialogView);
			// Not cancelable, so the OK button handled in onClick is the only way out.
			adb.setCancelable(false);
			return adb.create();
		}
		return super.onCreateDialog(id);
	}
	
	/**
	 * Reads the specialist's and the user's current times as "dd.MM.yyyy HH:mm" text, parses both
	 * and keeps their signed difference and its formatted form; a parse failure leaves the
	 * formatted difference empty.
	 */
	private void HELP_TIME_ZONE() {

		TIME_DOCTOR = Pref.getInstance(ctx).GetTime_from_GMT(Main_Start.box_company.get(Pref.getInstance(ctx).getSELECTED_position_company()).time_zone_gmt);
		TIME_CLIENT = Pref.getInstance(ctx).GetTime_from_GMT(Pref.getInstance(ctx).TimeZone_GMT());

		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
		Date date_doctor = null;
		Date date_client = null;

		try {
			date_doctor = sdf.parse(TIME_DOCTOR);
			date_client = sdf.parse(TIME_CLIENT);
			
			// Both branches give doctor minus client, e.g. 14:00 versus 12:00 gives 7,200,000 ms
			// and 12:00 versus 14:00 gives -7,200,000 ms.
			if (date_doctor.getTime() >= date_client.getTime())
				long_raznica = date_doctor.getTime() - date_client.getTime();
			else
				long_raznica = (date_client.getTime() - date_doctor.getTime()) * -1;
			
			time_str_raznica = Pref.getInstance(ctx).Get_HH_MM(long_raznica);
			
		} catch (ParseException e) {
			
			time_str_raznica = "";
		}
	}
	
	
	
}
