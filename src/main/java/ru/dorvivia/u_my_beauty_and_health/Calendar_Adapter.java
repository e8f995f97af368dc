/*
 * Builds each calendar grid cell from a Calendar_Box: the day number, a background chosen by the
 * box's type, a red day number for week values 6 and 0, and, depending on flag, the count of
 * entries for that date. The count comes from JSON arrays of the master at the position saved in
 * Pref. With flag "master" the arrays come from Client_Service_Choose.box_master_2. With "service"
 * they come from Company_Card.box_master and are narrowed to entries whose group service id equals
 * selected_id_service. The count found is also written back into the item's kol_vo.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Calendar_Adapter extends BaseAdapter {

    private Context ctx;
    LayoutInflater inflater;
    ArrayList<Calendar_Box> cal_box;
    int[] colors = new int[3];
    /**
     * Selects the count branch by exact match with "master" or "service"; any other value skips
     * both.
     */
    String flag;
    int selected_id_service;



    public Calendar_Adapter(Context context, ArrayList<Calendar_Box> cal_box_1, String flag_1,int id_service) {
        ctx = context;
        cal_box = cal_box_1;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        flag = flag_1;
        selected_id_service=id_service;
    }

    @Override
    public int getCount() {
        return  cal_box.size();
    }

    @Override
    public Object getItem(int i) {
        return cal_box.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.cellgrid, parent, false);
        }

        Calendar_Box p = getCalendar_Box(position);

        TextView tv_kol_vo = ((TextView) v.findViewById(R.id.textpart1));
        TextView tv_date = ((TextView) v.findViewById(R.id.textpart2));
        LinearLayout ll_date = ((LinearLayout) v.findViewById(R.id.lay_date));

        // Builds date_add in dd.mm.yyyy form so it can be compared with the strings in
        // json_mas_date. For example, day 5 and month 11 give "05.11." followed by the year.
        String day_padded = "";
        if (p.day < 10) {
            day_padded = "0" + p.day;
        } else {
            day_padded = "" + p.day;
        }

        String date_add = day_padded + ".";

        if (p.month < 10) {
            date_add+= "0" + p.month + ".";
        } else {
            date_add+= "" + p.month + ".";
        }
        date_add+= "" + p.year;


        // количество записей на дату у мастера
        if (flag.equals("master")) {

            // The count is one plus the number of commas in the matching ids string, so "12,15,20"
            // gives 3 and a string with no comma gives 1.
            int kol_zap = 1;

            // The date and id arrays are read at the same index, so entry j of one belongs with
            // entry j of the other.
            JSONArray json_mas_dates = Client_Service_Choose.box_master_2.get(Pref.getInstance(ctx).getSELECTED_position_master()).json_mas_date;
            JSONArray json_mas_ids = Client_Service_Choose.box_master_2.get(Pref.getInstance(ctx).getSELECTED_position_master()).json_mas_id;
            for (int j = 0; j < json_mas_dates.length(); j++) {
                try {
                    String b = json_mas_dates.get(j).toString();
                    // Stops at the first matching date. Each non-matching entry before it clears
                    // the count text, so a date absent from the array ends with empty text, while
                    // an empty array leaves the text as it was.
                    if (b.equals(date_add)) {
                        kol_zap = 1;
                        char[] chars = json_mas_ids.get(j).toString().toCharArray();
                        for (int fg = 0; fg < chars.length; fg++) {
                            if (chars[fg] == ',') {
                                kol_zap++;
                            }
                        }

                        // Writes the count into the list's own item so later readers of cal_box
                        // see it. kol_vo is left unchanged when no date matches.
                        cal_box.get(position).kol_vo = kol_zap;
                        tv_kol_vo.setText("" + kol_zap);
                        break;
                    } else
                        tv_kol_vo.setText("");
                } catch (JSONException e) {
                }

            }

        }

        // количество записей на дату по выбранной услуге
        if (flag.equals("service")) {

            int kol_zap = 1;


            JSONArray json_mas_dates = Company_Card.box_master.get(Pref.getInstance(ctx).getSELECTED_position_master()).json_mas_date;
            JSONArray json_mas_ids = Company_Card.box_master.get(Pref.getInstance(ctx).getSELECTED_position_master()).json_mas_id;
            JSONArray json_group_ids_service = Company_Card.box_master.get(Pref.getInstance(ctx).getSELECTED_position_master()).json_group_id_service;

            // pos collects the indices whose group service id equals selected_id_service. An entry
            // that cannot be read as an int is passed over by the empty catch.
            ArrayList<Integer> pos = new ArrayList<Integer>();
            pos.clear();
            for (int fg1 = 0; fg1 < json_group_ids_service.length(); fg1++) {
                try {
                    int id_group_service = json_group_ids_service.getInt(fg1);
                    if (id_group_service == selected_id_service) {
                        pos.add(fg1);
                    }
                } catch (JSONException e) {
                }
            }


            // Only the collected indices are checked, so entries of other services never count.
            // With pos empty, the loop does nothing.
            for (int j = 0; j <= pos.size() - 1; j++) {
                try {
                    String b = json_mas_dates.get(pos.get(j)).toString();
                    if (b.equals(date_add)) {
                        kol_zap = 1;
                        char[] chars = json_mas_ids.get(pos.get(j)).toString().toCharArray();
                        for (int fg = 0; fg < chars.length; fg++) {
                            if (chars[fg] == ',') {
                                kol_zap++;
                            }
                        }

                        cal_box.get(position).kol_vo = kol_zap;
                        tv_kol_vo.setText("" + kol_zap);
                        break;
                    } else {
                        tv_kol_vo.setText("");
                    }

                } catch (JSONException e) {
                }

            }

        }


        tv_date.setText("" + p.day);

        colors[0] = Color.parseColor("#FFC5F3FF");
        colors[1] = Color.parseColor("#FFBFFFB2");
        colors[2] = Color.parseColor("#FFFF00FC");

        tv_kol_vo.setTextColor(colors[2]);

        // Type 1 or 3 gets the first background colour, and any other type gets the second.
        if (p.type == 1 || p.type == 3) {
            ll_date.setBackgroundColor(colors[0]);
        } else {
            ll_date.setBackgroundColor(colors[1]);
        }

        // week values 6 and 0 get a red day number; other days keep the layout's colour, also in a
        // reused cell.
        if (p.week == 6 || p.week == 0) {
            tv_date.setTextColor(Color.RED);

        } else tv_date.setTextColor(ctx.getResources().getColor(R.color.color_tv));

        return v;
    }

    // товар по позиции
    private Calendar_Box getCalendar_Box(int position) {
        return ((Calendar_Box) getItem(position));
    }

}
