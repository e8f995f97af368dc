/*
 * Plain holder for one calendar cell, filled by the constructor in argument order.
 * Calendar_Adapter reads day, month, year, week and type, and writes kol_vo.
 */
package ru.dorvivia.u_my_beauty_and_health;

public class Calendar_Box {
    int id;
    int day;
    int month;
    int year;
    int week;
    int type;
    int id_n;
    int kol_vo;
    int mark;

    public Calendar_Box(int id1, int day1, int month1, int year1, int week1, int type1, int id_n1, int kol_vo1, int mark1) {
        id = id1;
        day = day1;
        month = month1;
        year = year1;
        week = week1;
        type = type1;
        id_n = id_n1;
        kol_vo = kol_vo1;
        mark=mark1;

    }
}
