/*
 * Feeds a list view from a list of Box_Service_Sub items. Each row shows the item's n value and
 * its service_name, and a row view handed back for reuse is filled again rather than inflated
 * anew.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Box_Service_SubAdapter  extends BaseAdapter {

    Context ctx;
    LayoutInflater inflater,inflater1;
    ArrayList<Box_Service_Sub> objects;
    int[] colors = new int[3];
    Intent intent;

    Box_Service_SubAdapter(Context context, ArrayList<Box_Service_Sub> box_service) {
        ctx = context;
        objects = box_service;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater1 = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflates only when there is no view to reuse. parent supplies the layout parameters,
            // and false leaves attaching the row to the list.
            view = inflater.inflate(R.layout.item_service_sub, parent, false);
        }

        Box_Service_Sub p = getBox_Service_Sub(position);

        TextView tv_id = ((TextView) view.findViewById(R.id.tv_id));
        TextView tv_service_name = ((TextView) view.findViewById(R.id.tv_service_name));

        // Joining with an empty string turns the int n into text; an int passed straight to
        // setText would be taken as a string resource id.
        tv_id.setText(""+p.n) ;
        tv_service_name.setText(p.service_name) ;

        colors[0] = Color.parseColor("#FFDDDDDD");
        colors[1] = Color.parseColor("#FFCCCCCC");
        return view;
    }

    // товар по позиции
    private Box_Service_Sub getBox_Service_Sub(int position) {
        // Casts the element that getItem returns. position must lie within the list, or get throws
        // IndexOutOfBoundsException.
        return ((Box_Service_Sub) getItem(position));
    }
}
