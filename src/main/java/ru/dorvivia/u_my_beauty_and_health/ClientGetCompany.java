/*
 * Plain holder for one company row of the list shown by ClientGetCompanyAdapter. The constructor
 * copies each of its seventeen arguments into the field of the same name, with no checks or
 * conversion.
 */
package ru.dorvivia.u_my_beauty_and_health;

public class ClientGetCompany {
    /**
     * The adapter shows this as id_n + 1 followed by a dot, so 0 gives "1.".
     */
    int id_n;
    int id_company;
    String company_name;
    String company_phone;
    String company_mail;
    String company_region;
    String company_region_code;
    String company_city;
    String company_street;
    String company_house;
    String company_adress_dop;
    String time_zone_gmt;
    String grafic_zagolovok;
    String grafic_raspisanie;
    /**
     * Decoded into a bitmap each time the row is bound; the adapter reads its length, so it must
     * not be null.
     */
    byte[] company_logo;
    /**
     * Kept as text; the adapter hides the rating only when it equals "0" exactly.
     */
    String rating_avg;
    /**
     * Zero hides the adapter's img_akcii icon, and any other value shows it.
     */
    int flag_akcii;

    public ClientGetCompany(int id_n, int id_company, String company_name, String company_phone, String company_mail, String company_region, String company_region_code
            , String company_city, String company_street, String company_house, String company_adress_dop, String time_zone_gmt, String grafic_zagolovok
            , String grafic_raspisanie, byte[] company_logo, String rating_avg, int flag_akcii) {
        this.id_n = id_n;
        this.id_company = id_company;
        this.company_name = company_name;
        this.company_phone = company_phone;
        this.company_mail = company_mail;
        this.company_region = company_region;
        this.company_region_code = company_region_code;
        this.company_city = company_city;
        this.company_street = company_street;
        this.company_house = company_house;
        this.company_adress_dop = company_adress_dop;
        this.time_zone_gmt = time_zone_gmt;
        this.grafic_zagolovok = grafic_zagolovok;
        this.grafic_raspisanie = grafic_raspisanie;
        this.company_logo = company_logo;
        this.rating_avg = rating_avg;
        this.flag_akcii = flag_akcii;

    }
}
