/*
 * Binds a list of ClientGetCompany objects to rows built from item_company. The list view asks for
 * the count and for each row. getView reuses the recycled row or inflates a new one, then writes
 * the number, name, rating, icon flag and logo of the company at that position. The list is held
 * by reference, not copied.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ClientGetCompanyAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater inflater;
    Intent intent;
    LayoutInflater inflater1;
    ArrayList<ClientGetCompany> objects;//список компаний
    int[] colors = new int[3];


    ClientGetCompanyAdapter(Context context, ArrayList<ClientGetCompany> companys) {
        ctx = context;
        objects = companys;
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater1 = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return objects.size(); // возвращаем кол-во компаний
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id follows the place in the list, not the
        // company.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // attachToRoot is false because the list view adds the row itself; passing parent
            // still lets the layout's params apply.
            view = inflater.inflate(R.layout.item_company, parent, false);
        }

        ClientGetCompany client2 = getClientGetCompany(position);
        // Наполняем объекты
        TextView tv_id_n = (TextView) view.findViewById(R.id.tv_id_n);
        TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
        TextView tv_company_rating = (TextView) view.findViewById(R.id.tv_company_rating);
        ImageView img_company_logo = (ImageView) view.findViewById(R.id.img_company_logo);
        ImageView img_akcii = (ImageView) view.findViewById(R.id.img_akcii);

        LinearLayout lay_rating = (LinearLayout) view.findViewById(R.id.lay_rating);
        // Evaluated left to right: id_n + 1 is integer addition before the dot is appended, so
        // id_n 4 yields "5.". The result is a String, which keeps setText(int) from treating the
        // number as a resource id.
        tv_id_n.setText(client2.id_n + 1 + ".");
        tv_company_name.setText(client2.company_name);

        // INVISIBLE hides the rating but keeps its space. Only the exact text "0" hides it, and a
        // null rating would throw here.
        if (client2.rating_avg.equals("0")) {
            lay_rating.setVisibility(View.INVISIBLE);
        } else {
            lay_rating.setVisibility(View.VISIBLE);
            tv_company_rating.setText(client2.rating_avg);
        }



        // Both branches set visibility because a recycled row may still carry the previous
        // company's state.
        if (client2.flag_akcii==0) {
            img_akcii.setVisibility(View.INVISIBLE);
       } else {
            img_akcii.setVisibility(View.VISIBLE);
        }
        // decodeByteArray returns null for bytes it cannot decode, which leaves the image empty.
        img_company_logo.setImageBitmap(BitmapFactory.decodeByteArray(client2.company_logo, 0, client2.company_logo.length));
        colors[0] = Color.parseColor("#FFDDDDDD");
        colors[1] = Color.parseColor("#FFCCCCCC");
        return view;
    }

    private ClientGetCompany getClientGetCompany(int position) {
        return ((ClientGetCompany) getItem(position));
    }


}
