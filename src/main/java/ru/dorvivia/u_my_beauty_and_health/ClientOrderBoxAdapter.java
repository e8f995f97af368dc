/*
 * Binds a list of ClientOrderBox objects to rows built from item_order_client. For each position,
 * getView reuses the recycled row or inflates one. It writes the order's number, dates, master
 * name, service and company, and stripes the row background by position parity. It colors the
 * number by order status and shows the otziv_ocenka score with a star when it is above zero. The
 * color table is refilled on every call before it is read.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ClientOrderBoxAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater inflater;
    ArrayList<ClientOrderBox> objects;
    /**
     * Indexes 0 and 1 are the alternating row backgrounds, and 2 to 4 the label backgrounds for
     * status 0, 1 and 2. Index 5 is the label background for status -1 and the label text color
     * for other statuses.
     */
    int[] colors = new int[6]; // цвета фона строк и статусов заказа




    ClientOrderBoxAdapter(Context context, ArrayList<ClientOrderBox> accounts) {
        ctx = context;
        objects = accounts;
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return objects.size(); // возвращаем кол-во заказов
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_order_client, parent, false);
        }

        ClientOrderBox client = getClientOrderBox(position);
        // Наполняем объекты
        TextView tv_id_n = (TextView) view.findViewById(R.id.tv_id_n);
        TextView tv_rec_from = (TextView) view.findViewById(R.id.tv_rec_from);
        TextView tv_fio_doctora = (TextView) view.findViewById(R.id.tv_fio_doctora);
        TextView tv_rec_date = (TextView) view.findViewById(R.id.tv_rec_date);
        TextView tv_rec_time = (TextView) view.findViewById(R.id.tv_rec_time);
        TextView tv_rec_week = (TextView) view.findViewById(R.id.tv_rec_week);
        TextView tv_service_name = (TextView) view.findViewById(R.id.tv_service_name);
        TextView tv_client_star_kol_vo = (TextView) view.findViewById(R.id.tv_client_star_kol_vo);
        TextView tv_company_name_item = (TextView) view.findViewById(R.id.tv_company_name_item);
        ImageView img_client_star = (ImageView) view.findViewById(R.id.img_client_star);

        // Appending "" makes a String, since setText with a bare int would be read as a resource
        // id.
        tv_id_n.setText(client._id+"");
        tv_rec_from.setText(client.date_order);
        tv_fio_doctora.setText(client.master_fio);
        tv_service_name.setText(client.service_name);
        // The list shows the master's date, time and weekday, not rec_date, rec_time and rec_week.
        tv_rec_date.setText(client.rec_date_master);
        tv_rec_time.setText(client.rec_time_master);
        tv_rec_week.setText("("+client.rec_week_master+")");
        tv_company_name_item.setText(client.company_name);
        colors[0] = Color.parseColor("#FFDDDDDD");
        colors[1] = Color.parseColor("#FFCCCCCC");
        colors[2] = Color.parseColor("#FFFF5C5C");
        colors[3] = Color.parseColor("#FFFF9900");
        colors[4] = Color.parseColor("#FF3EC730");
        colors[5] = Color.parseColor("#FF000000");


        // Even positions get colors[0] and odd ones colors[1], so rows 0, 1, 2 alternate light,
        // darker, light.
        if (position % 2 == 0) {
            view.setBackgroundColor(colors[0]);
        } else {
            view.setBackgroundColor(colors[1]);
        }
        // Text color is set in both branches because a recycled row last used for status -1 would
        // otherwise keep white text. For status -1 the background is colors[5], and none of the
        // later checks match.
        if(client.status == -1) {
            tv_id_n.setBackgroundColor(colors[5]);
            tv_id_n.setTextColor(Color.WHITE);
        } else tv_id_n.setTextColor(colors[5]);
        // Statuses 0, 1 and 2 pick colors[2], colors[3] and colors[4]; for example, status 1 gives
        // a colors[3] background with colors[5] text.
        if(client.status == 0) tv_id_n.setBackgroundColor(colors[2]);
        if(client.status == 1) tv_id_n.setBackgroundColor(colors[3]);
        if(client.status == 2) tv_id_n.setBackgroundColor(colors[4]);
        // The else branch clears the text so a reused row does not show the previous order's
        // score. With otziv_ocenka 4, the row shows "4" and the star.
        if (client.otziv_ocenka>0) {
            tv_client_star_kol_vo.setText(client.otziv_ocenka+"");
            img_client_star.setVisibility(View.VISIBLE);

        } else{
            tv_client_star_kol_vo.setText("");
            img_client_star.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    private ClientOrderBox getClientOrderBox(int position) {
        return ((ClientOrderBox) getItem(position));
    }


}
