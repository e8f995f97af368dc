/*
 * Turns a list of Client_MsgBox objects into item_msg_box rows and reuses convertView when one is
 * given. Each row shows number, date, sender and title. A flag of 1 gets black text and one badge
 * colour on the number; any other flag gets grey text and a second colour. Row backgrounds
 * alternate by position.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Client_MsgBoxAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater inflater;

    /**
     * Holds the caller's list, not a copy, so rows the caller adds or removes appear after
     * notifyDataSetChanged or a new setAdapter.
     */
    ArrayList<Client_MsgBox> objects;
    int[] colors = new int[4];

    Client_MsgBoxAdapter(Context con, ArrayList<Client_MsgBox> msg) {
        ctx = con;
        objects = msg;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    /**
     * Returns the position, so the id passed to list callbacks is the row position, not the table
     * _id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_msg_box, parent, false);
        }

        Client_MsgBox p = getClient_MsgBox(position);

        TextView tv_master_id = (TextView) view.findViewById(R.id.tv_master_id); // номер в листе
        TextView tv_msg_date = (TextView) view.findViewById(R.id.tv_msg_date); // дата
        TextView tv_msg_from = (TextView) view.findViewById(R.id.tv_msg_from); // отправитель
        TextView tv_msg_text = (TextView) view.findViewById(R.id.tv_msg_text); // заголовок

        tv_master_id.setText(p.id+"");
        tv_msg_date.setText(p.date);
        tv_msg_from.setText(p.from);
        tv_msg_text.setText(p.title);

        colors[0]=Color.parseColor("#FFDDDDDD"); // чет
        colors[1]=Color.parseColor("#FFCCCCCC"); // не чет
        colors[2]=Color.parseColor("#FFFF5C5C"); // flag = 1
        colors[3]=Color.parseColor("#FF3EC730"); // flag = 0

        // Only flag 1 takes this branch; 0, 2 or any other value gets grey text and colors[3].
        if(p.flag==1){
            tv_master_id.setTextColor(Color.parseColor("#FF000000"));
            tv_msg_date.setTextColor(Color.parseColor("#FF000000"));
            tv_msg_from.setTextColor(Color.parseColor("#FF000000"));
            tv_msg_text.setTextColor(Color.parseColor("#FF000000"));
            tv_master_id.setBackgroundColor(colors[2]);
        } else{
            tv_master_id.setTextColor(Color.parseColor("#FF6A6A6A"));
            tv_msg_date.setTextColor(Color.parseColor("#FF6A6A6A"));
            tv_msg_from.setTextColor(Color.parseColor("#FF6A6A6A"));
            tv_msg_text.setTextColor(Color.parseColor("#FF6A6A6A"));
            tv_master_id.setBackgroundColor(colors[3]);
        }

        // Even positions take colors[0] and odd positions colors[1]; for example, position 3 gives
        // 3%2=1, so colors[1]. Recycled views keep their old background, so one branch must always
        // set it.
        if(position%2==0){
            view.setBackgroundColor(colors[0]);
        } else {
            view.setBackgroundColor(colors[1]);
        }

        return view;
    }

    // сообщение по позиции
    private Client_MsgBox getClient_MsgBox(int position) {
        return (Client_MsgBox) getItem(position);
    }

}
