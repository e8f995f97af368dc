/*
 * Holds the app's local SQLite database "DB_Client" at version 1, with three tables for the client
 * profile, messages and orders. One helper is kept per process, built on the application context,
 * and getDBconnect hands out one cached writable connection from it, so getInstance must run
 * before the first getDBconnect.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.TimeUnit;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Built on the application context, so the singleton does not keep an activity alive.
     */
    private static DBHelper sInstance;
    /**
     * Cached after the first successful open and returned to every later caller.
     */
    private static SQLiteDatabase db;

    /**
     * Synchronized, so two threads cannot each build a helper.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public DBHelper(Context context) {
        super(context, "DB_Client", null, 1);
    }

    public static SQLiteDatabase getDBconnect() {
        if (db==null){
            try {
                // If opening fails, the code waits one second and tries once more; a second
                // failure propagates to the caller.
                db = sInstance.getWritableDatabase();
            }catch (SQLiteException e){
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e1) {}
                db = sInstance.getWritableDatabase();
            }
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet; Client_Profil uses a plain integer
        // key, while Client_Message and Client_Order get autoincrement ids that SQLite does not
        // reuse after deletes.
        db.execSQL("create table Client_Profil (_id integer primary key, phone text, " +
                                                                        "mail text, date_accept_phone text, date_accept_mail text, " +
                                                                        "block integer, city text, photo_avatar text, aaa integer, bbb integer, " +
                                                                        "ccc text, ddd text); ");

        db.execSQL("create table Client_Message (_id integer primary key autoincrement, date text,msg_title text,msg_text text," +
                                                                        "msg_from text,msg_to text,flag integer,aaa integer, " +
                                                                        "bbb integer, ccc text, ddd text); ");

        db.execSQL("create table Client_Order (_id integer primary key autoincrement, id_company integer,id_master integer," +
                                                                        "id_service integer,company_name text,company_city text,company_street text," +
                                                                        "company_house text,company_adress_dop text,company_phone text,company_mail text," +
                                                                        "master_fio text,service_name text,service_cost text,date_order text," +
                                                                        "rec_date text,rec_time text,rec_week text,rec_date_master text,rec_time_master text," +
                                                                        "rec_week_master text,id_Order integer, history integer, status integer, " +
                                                                        "otziv_text text, otziv_ocenka integer, notify integer, recept text, aaa integer, bbb integer, " +
                                                                        "ccc text, ddd text); ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
