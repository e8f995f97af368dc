/*
 * Lists finished orders, which are the Client_Order rows with history=1, the same way Client_Order
 * lists current ones: each row becomes a ClientOrderBox shown through ClientOrderBoxAdapter. The
 * static list and adapter here are separate from Client_Order's, so the two screens do not
 * overwrite each other's data; each load here clears and refills order_box_h. GET_ORDERS_H runs in
 * onCreate and again in onResume, so the list is rebuilt whenever the screen returns to the front.
 * A tap opens Client_Order_Choose with the position, the row's _id and history set to 1.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

public class Client_Order_History extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Created for each load and set to null once the cursor has been read; onDestroy only drops
     * the reference.
     */
    DBUse dbuse;
    // лист с информацией по заказам из истории
    static ArrayList<ClientOrderBox> order_box_h = new ArrayList<ClientOrderBox>();
    // адаптер под лист заказов из истории
    static ClientOrderBoxAdapter order_adapter_h;

    ImageView img_order_c_back_h;
    ListView list_order_c_h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_order_history);

        img_order_c_back_h = (ImageView) findViewById(R.id.img_order_c_back_h);
        img_order_c_back_h.setOnClickListener(this);

        list_order_c_h = (ListView) findViewById(R.id.list_order_c_h);
        list_order_c_h.setOnItemClickListener(this);

        GET_ORDERS_H();
    }

    @Override
    protected void onDestroy() {
        if(dbuse!=null) dbuse=null;
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes made while Client_Order_Choose or another screen was on
        // top. On first launch onCreate has already loaded once, so the query runs twice then.
        GET_ORDERS_H();
    }

    // читаем информаци по заказам
    private void GET_ORDERS_H() {
        int _id, id_company, history, id_master, id_service, status, otziv_ocenka, id_order, notify;
        String company_name, company_city, company_street, company_house, company_adress_dop, company_phone, company_mail,
                master_fio, service_name, service_cost, date_order, rec_date, rec_time, rec_week, rec_date_master, rec_time_master;
        // The list is static and shared by every instance, so clearing it first stops earlier
        // loads from adding duplicate rows.
        order_box_h.clear();
        dbuse = new DBUse(this, "Client_Order");
        Cursor cursor;
        // Only rows with history=1 are read, so every ClientOrderBox built here carries history 1.
        cursor = dbuse.DB_READ_CURSOR("select * from Client_Order where history=1",null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Indexes are looked up again for each row. getColumnIndexOrThrow throws
                    // IllegalArgumentException if any of these 28 columns is absent, so the table
                    // must have all of them.
                    int row_id = cursor.getColumnIndexOrThrow("_id");
                    int id_com = cursor.getColumnIndexOrThrow("id_company");
                    int id_mas =cursor.getColumnIndexOrThrow("id_master");
                    int id_ser =cursor.getColumnIndexOrThrow("id_service");
                    int comp_name = cursor.getColumnIndexOrThrow("company_name");
                    int cit = cursor.getColumnIndexOrThrow("company_city");
                    int street = cursor.getColumnIndexOrThrow("company_street");
                    int house = cursor.getColumnIndexOrThrow("company_house");
                    int adres = cursor.getColumnIndexOrThrow("company_adress_dop");
                    int phone = cursor.getColumnIndexOrThrow("company_phone");
                    int mail = cursor.getColumnIndexOrThrow("company_mail");
                    int master = cursor.getColumnIndexOrThrow("master_fio");
                    int serv =cursor.getColumnIndexOrThrow("service_name");
                    int cost = cursor.getColumnIndexOrThrow("service_cost");
                    int date_ord =cursor.getColumnIndexOrThrow("date_order");
                    int r_date =cursor.getColumnIndexOrThrow("rec_date");
                    int r_time =cursor.getColumnIndexOrThrow("rec_time");
                    int r_week =cursor.getColumnIndexOrThrow("rec_week");
                    int r_date_m =cursor.getColumnIndexOrThrow("rec_date_master");
                    int r_time_m =cursor.getColumnIndexOrThrow("rec_time_master");
                    int r_week_m = cursor.getColumnIndexOrThrow("rec_week_master");
                    int id_ord =cursor.getColumnIndexOrThrow("id_Order");
                    int hist =cursor.getColumnIndexOrThrow("history");
                    int stat =cursor.getColumnIndexOrThrow("status");
                    int otziv =cursor.getColumnIndexOrThrow("otziv_text");
                    int oce =cursor.getColumnIndexOrThrow("otziv_ocenka");
                    int notif =cursor.getColumnIndexOrThrow("notify");
                    int recept =cursor.getColumnIndexOrThrow("recept");

                    _id=cursor.getInt(row_id);
                    id_company=cursor.getInt(id_com);
                    id_master=cursor.getInt(id_mas);
                    id_service=cursor.getInt(id_ser);
                    company_name=cursor.getString(comp_name);
                    company_city=cursor.getString(cit);
                    company_street=cursor.getString(street);
                    company_house=cursor.getString(house);
                    company_adress_dop=cursor.getString(adres);
                    company_phone=cursor.getString(phone);
                    company_mail=cursor.getString(mail);
                    master_fio=cursor.getString(master);
                    service_name=cursor.getString(serv);
                    service_cost=cursor.getString(cost);
                    date_order=cursor.getString(date_ord);
                    rec_date=cursor.getString(r_date);
                    rec_time=cursor.getString(r_time);
                    rec_week=cursor.getString(r_week);
                    rec_date_master=cursor.getString(r_date_m);
                    rec_time_master=cursor.getString(r_time_m);

                    String rec_week_master=cursor.getString(r_week_m);
                    id_order=cursor.getInt(id_ord);
                    history=cursor.getInt(hist);
                    status=cursor.getInt(stat);
                    String otz=cursor.getString(otziv);
                    otziv_ocenka=cursor.getInt(oce);
                    notify=cursor.getInt(notif);
                    String rec=cursor.getString(recept);

                    // Arguments are positional, so their order must match the ClientOrderBox
                    // constructor. Inserting at 0 reverses cursor order: rows read as A, B, C are
                    // listed as C, B, A.
                    order_box_h.add(0,new ClientOrderBox(_id,id_company,id_master,id_service,
                            company_name,company_city,company_street,company_house, company_adress_dop,company_phone,company_mail,
                            master_fio, service_name,service_cost, date_order,rec_date,rec_time,
                            rec_week,rec_date_master,rec_time_master,rec_week_master,id_order,
                            history,status,otz,
                            otziv_ocenka,notify,rec));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        dbuse = null;

        // A new adapter is built on every load over the static order_box_h; onItemClick positions
        // index this same list.
        order_adapter_h = new ClientOrderBoxAdapter(this, order_box_h);
        list_order_c_h.setAdapter(order_adapter_h);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_order_c_back_h) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent go_order_c_choose=new Intent(this,Client_Order_Choose.class);
        go_order_c_choose.putExtra("position",position);
        go_order_c_choose.putExtra("_id",order_box_h.get(position)._id);
        go_order_c_choose.putExtra("history",1);
        startActivity(go_order_c_choose);
    }
}
