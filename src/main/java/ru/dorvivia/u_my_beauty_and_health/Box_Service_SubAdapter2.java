/*
 * Feeds a list view from a list of Box_Service_Sub2 items, each row showing the item's
 * service_name and service_cost in the item_service layout. A row view handed back for reuse is
 * filled again rather than inflated anew.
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

public class Box_Service_SubAdapter2 extends BaseAdapter {

    Context ctx;
    LayoutInflater inflater,inflater1;
    ArrayList<Box_Service_Sub2> objects;
    int[] colors = new int[3];
    Intent intent;

    /**
     * Keeps a reference to the caller's list, not a copy, so the row count and contents follow
     * later changes made to that list.
     */
    Box_Service_SubAdapter2(Context context, ArrayList<Box_Service_Sub2> box_service) {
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
        // The position doubles as the row id, so an id names a place in the list rather than a
        // particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_service, parent, false);
        }

        Box_Service_Sub2 p = getBox_Service_Sub2(position);

        TextView tv_service_name = ((TextView) view.findViewById(R.id.tv_service_name));
        TextView tv_service_cost = ((TextView) view.findViewById(R.id.tv_service_cost));

        tv_service_name.setText(p.service_name);
        tv_service_cost.setText(p.service_cost);

        colors[0] = Color.parseColor("#FFDDDDDD");
        colors[1] = Color.parseColor("#FFCCCCCC");
        return view;
    }

    // товар по позиции
    private Box_Service_Sub2 getBox_Service_Sub2(int position) {
        // Casts the element that getItem returns. position must lie within the list, or get throws
        // IndexOutOfBoundsException.
        return ((Box_Service_Sub2) getItem(position));
    }
}
