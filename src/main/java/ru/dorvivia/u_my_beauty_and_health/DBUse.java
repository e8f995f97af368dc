/*
 * Wraps one shared SQLite connection for work on a single named table. Writes run inside a
 * transaction, and insert, update and delete each retry once after a 200 ms pause when the first
 * attempt throws. Insert and update return "Ok" or "Er" and can show a toast about the outcome.
 * Schema rebuilds and raw reads act only when the registration flag from EXIST_CLIENT equals 1.
 * NEW_COUNTS runs a counting query and shows or hides a badge view from its result.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

public class DBUse {
    Context ctx;
    String name_table;
    /**
     * The connection is fetched once per instance, when the object is built, and every method
     * below uses it.
     */
    SQLiteDatabase db = DBHelper.getDBconnect();
    /**
     * Holds the latest cursor: DB_READ_CURSOR hands it to the caller, who must close it, while
     * NEW_COUNTS closes its own.
     */
    Cursor cur;

    public DBUse(Context ctx, String name_table) {
        this.ctx = ctx;
        this.name_table = name_table;
    }

    /**
     * Reads the registration flag kept in Pref; the methods here treat 1 as "a profile exists" and
     * any other value as not registered.
     */
    public int EXIST_CLIENT() {
        return Pref.getInstance(ctx).getREG();
    }


    /**
     * Drops the table and runs the given CREATE statement in one transaction, for a registered
     * client only. On any error the transaction is ended without being marked successful, so the
     * drop and the create are rolled back together.
     */
    public void DB_ReCreate(String create) {
        try {
            if (EXIST_CLIENT()==1) {
                db.beginTransaction();
                db.execSQL("drop table " + name_table);
                db.execSQL(create);
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        }
        catch (Exception e){
            if (db.inTransaction()) db.endTransaction();
        }
    }
    /**
     * Inserts cv into name_table and retries once, 200 ms later, if the first try throws. It
     * returns "Er" only when the retry throws something other than an interruption, and "Ok"
     * otherwise. Toasts appear only when is_toast is 1.
     */
    public String DB_Insert(ContentValues cv, int is_toast){
        try {
            db.beginTransaction();
            db.insert(name_table,null,cv);
            db.setTransactionSuccessful();
            db.endTransaction();
        }catch (Exception ex){
            try {
                TimeUnit.MILLISECONDS.sleep(200L);
                db.beginTransaction();
                db.insert(name_table,null,cv);
                db.setTransactionSuccessful();
                db.endTransaction();
            }
            catch (InterruptedException ignored){}
            catch (Exception e) {
                if (is_toast==1)
                    CustomToast.makeText(ctx,"Сохраните еще раз", Toast.LENGTH_SHORT,"error").show();
                return "Er";
            }
        }
        // The success toast sits in its own try, so a failure to show it yields "Er" instead of an
        // exception.
        try {
            if (is_toast == 1)
                CustomToast.makeText(ctx, "Изменения сохранены",Toast.LENGTH_SHORT,"information").show();
        }catch (Exception e){
            if (is_toast==1)
                CustomToast.makeText(ctx,"Сохраните еще раз", Toast.LENGTH_SHORT,"error").show();
            return "Er";
        }
        return "Ok";
    }

    /**
     * Runs a raw query with bound parameters for a registered client and returns the cursor. It
     * returns null after a warning toast when no profile exists, and also null when the query
     * throws.
     */
    public Cursor DB_READ_CURSOR(String exec, String[] par) {
        cur = null;
        try {
            if (EXIST_CLIENT()==1) {
                cur = db.rawQuery(exec, par);
            }
            else{
                CustomToast.makeText(ctx,"Сначала создайте профиль", Toast.LENGTH_SHORT,"warning").show();
            }
        }
        catch (Exception ignored){}
        return cur;

    }

    /**
     * Updates the rows matching the where clause start_value, with znach bound as its only
     * argument, so start_value needs exactly one '?'. For example, "id=?" with znach "5" updates
     * the row whose id is 5. Retry, toasts and the "Ok"/"Er" result follow DB_Insert.
     */
    public String DB_Update(ContentValues cv, String start_value,String znach, int is_toast){
        try {
            db.beginTransaction();
            db.update(name_table,cv,start_value,new String[]{znach});
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch(Exception e){
            // Ending the failed transaction first keeps the retry from nesting inside it.
            if (db.inTransaction()) db.endTransaction();
            try {
                try {
                    TimeUnit.MILLISECONDS.sleep(200L);
                }
                catch (InterruptedException ignored){}
                db.beginTransaction();
                db.update(name_table,cv,start_value,new String[]{znach});
                db.setTransactionSuccessful();
                db.endTransaction();
            }
            catch (Exception ex){
                if (db.inTransaction()) db.endTransaction();
                if (is_toast==1)
                    CustomToast.makeText(ctx,"Сохраните еще раз", Toast.LENGTH_SHORT,"error").show();
                return "Er";
            }
            }
        try {
            if (is_toast == 1)
                CustomToast.makeText(ctx, "Изменения сохранены",Toast.LENGTH_SHORT,"information").show();
            return "Ok";
        } catch (Exception e) {
            if (is_toast==1)
                CustomToast.makeText(ctx,"Сохраните еще раз", Toast.LENGTH_SHORT,"error").show();
            return "Er";
        }
    }

    /**
     * Deletes from the table passed in, not from name_table, with id bound to the single
     * placeholder in start_value. The result is "Er" only when the pause before the retry is
     * interrupted; an exception thrown by the retry itself propagates to the caller.
     */
    public String DB_Delete(String table, String start_value, String id) {
        String result = "Ok";
        try {
            db.beginTransaction();
            db.delete(table, start_value, new String[]{id});
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        catch (Exception e1) {
            if (db.inTransaction()) db.endTransaction();
            try {
                TimeUnit.MILLISECONDS.sleep(200L);
                db.beginTransaction();
                db.delete(table, start_value, new String[]{id});
                db.setTransactionSuccessful();
                db.endTransaction();
            } catch (InterruptedException e) {
                result = "Er";
            }
        }
        return result;
    }

    /**
     * Runs a query that must return a column named count_ and shows its first-row value on counts.
     * A zero or an empty result hides the view and clears its text. A null view skips the query
     * entirely.
     */
    public void NEW_COUNTS(String exec, TextView counts) {
        if (counts != null) {
            int count = 0;
            cur = db.rawQuery(exec, null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                     count = cur.getInt(cur.getColumnIndexOrThrow("count_"));
                }
                cur.close();
            }
            if (count != 0) {
                counts.setVisibility(View.VISIBLE);
                counts.setText(Integer.toString(count));
            } else {
                counts.setVisibility(View.INVISIBLE);
                counts.setText("");
            }
        }
    }
}
