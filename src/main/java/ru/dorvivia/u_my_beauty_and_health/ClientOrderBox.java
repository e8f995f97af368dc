/*
 * Plain holder for one of the client's orders as listed by ClientOrderBoxAdapter. The constructor
 * copies its twenty-eight arguments into fields, and only the two otziv fields have accessors.
 */
package ru.dorvivia.u_my_beauty_and_health;

public class ClientOrderBox {
    /**
     * The adapter shows this as the row label, whose background color depends on status.
     */
    int _id;
    int id_company;
    int id_master;
    int id_service;
    String company_name;
    String company_city;
    String company_street;
    String company_house;
    String company_adress_dop;
    String company_phone;
    String company_mail;
    String master_fio;
    String service_name;
    String service_cost;
    String date_order;
    String rec_date;
    String rec_time;
    String rec_week;
    String rec_date_master;
    String rec_time_master;
    String rec_week_master;
    int id_Order;
    int history;
    /**
     * The adapter colors the label only for -1, 0, 1 and 2; -1 also switches the label text to
     * white.
     */
    int status;
    String otziv_text;
    /**
     * A value above zero is shown next to a star in the list; zero or less hides both.
     */
    int otziv_ocenka;
    int notify;
    String recept;

    /**
     * Parameters map by position: d, t, w go to rec_date, rec_time, rec_week, and d1, t1, w1 go to
     * the _master fields, which are the ones the adapter shows. order_date goes to date_order and
     * id_order_cod to id_Order.
     */
    public ClientOrderBox(int id, int i_id_company, int i_id_master, int i_id_service, String company
            , String city, String street, String house, String adress_dop, String phone, String mail, String masterFio, String service, String cost, String order_date
            , String d, String t, String w, String d1, String t1, String w1, int id_order_cod, int history, int status, String otziv_text, int otziv_ocenka, int notify, String recept) {
        this._id = id;
        this.id_company= i_id_company;
        this.id_master = i_id_master;
        this.id_service = i_id_service;
        this.company_name=company;
        this.company_city = city;
        this.company_street = street;
        this.company_house = house;
        this.company_adress_dop = adress_dop;
        this.company_phone = phone;
        this.company_mail = mail;
        this.master_fio = masterFio;
        this.service_name = service;
        this.service_cost=cost;
        this.date_order =order_date;
        this.rec_date =d;
        this.rec_time =t;
        this.rec_week =w;
        this.rec_date_master =d1;
        this.rec_time_master =t1;
        this.rec_week_master =w1;
        this.id_Order =id_order_cod;
        this.history = history;
        this.status=status;
        this.otziv_text=otziv_text;
        this.otziv_ocenka=otziv_ocenka;
        this.notify=notify;
        this.recept=recept;
    }


    public String getOtziv_text() {
        return otziv_text;
    }

    public void setOtziv_text(String otziv_text) {
        this.otziv_text = otziv_text;
    }

    public int getOtziv_ocenka() {
        return otziv_ocenka;
    }

    public void setOtziv_ocenka(int otziv_ocenka) {
        this.otziv_ocenka = otziv_ocenka;
    }


}
