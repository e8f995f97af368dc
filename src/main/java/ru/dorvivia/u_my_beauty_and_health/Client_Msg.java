/*
 * Shows the client's stored messages in a list that is rebuilt from the CLIENT_Message table each
 * time the activity starts, so changes made in Client_Msg_Read, such as the read flag, show on
 * return. Tapping a row opens Client_Msg_Read with that row's keys. A long press deletes one
 * message by its _id. The delete icon opens a confirmation dialog that drops and recreates the
 * whole table. Every delete path ends in read_from_bd_message_Client, which refills list_msg and
 * sets a fresh adapter over it. The dialog buttons share this activity's onClick, and FLAG_DLG
 * tells which dialog they belong to.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Client_Msg extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener{

    /**
     * Created for each query and set back to null right afterwards, so no instance is kept between
     * operations.
     */
    DBUse dbuse;

    // лист с объектами полученных сообщений
    ArrayList<Client_MsgBox> list_msg = new ArrayList<Client_MsgBox>();
    // адаптер под лист полученных сообщений
    Client_MsgBoxAdapter msg_adapter;
    // класс контекст
    Context ctx;

    TextView tv_dialog_text;

    // Флаг диалога
    int FLAG_DLG;
    // количество сообщений
    int COUNT;
    TextView tv_dialog_title;
    Button dialog_btn_next, dialog_btn_cansel;

    ImageView img_message_c, img_dialog, img_delete_msg_c, img_msg_vopros_c;
    ListView lv_message_c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_msg);

        img_message_c = (ImageView) findViewById(R.id.img_message_c);
        img_message_c.setOnClickListener(this);

        img_delete_msg_c = (ImageView) findViewById(R.id.img_delete_msg_c);
        img_delete_msg_c.setOnClickListener(this);

        lv_message_c = (ListView) findViewById(R.id.lv_message_c);
        lv_message_c.setOnItemClickListener(this);
        registerForContextMenu(lv_message_c);
    }

    @Override
    protected void onDestroy() {
        if(dbuse!=null){
            dbuse=null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        read_from_bd_message_Client();
    }

    private void read_from_bd_message_Client(){
        String from, title, text,date;
        int _id, id_flag;
        // Counts cursor rows from 1, so each message's shown number is its position in read order.
        int row = 0;
        list_msg.clear();
        msg_adapter = null;
        dbuse = new DBUse(this, "Client_Message");
        Cursor cursor = dbuse.DB_READ_CURSOR("select * from CLIENT_Message",null);
        if(cursor!=null){
            if (cursor.moveToFirst()) {
                row = 0;
                // Each row is inserted at index 0, which reverses cursor order: rows read as A(1),
                // B(2), C(3) end up listed as C, B, A and show the numbers 3, 2, 1.
                do {
                    row++;
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                    // so the query must return all six of these columns.
                    int ID = cursor.getColumnIndexOrThrow("_id");
                    int DATE = cursor.getColumnIndexOrThrow("date");
                    int FROM = cursor.getColumnIndexOrThrow("msg_from");
                    int TITLE = cursor.getColumnIndexOrThrow("msg_title");
                    int TEXT = cursor.getColumnIndexOrThrow("msg_text");
                    int FLAG = cursor.getColumnIndexOrThrow("flag");

                    _id = cursor.getInt(ID);
                    date =  cursor.getString(DATE);
                    from = cursor.getString(FROM);
                    title = cursor.getString(TITLE);
                    text= cursor.getString(TEXT);
                    id_flag= cursor.getInt(FLAG);

                    // добавляем данные в массив для заполнения листа сообщений
                    list_msg.add(0,new Client_MsgBox(row, _id,date,from,title, text, id_flag));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        dbuse=null;

        // с заполняем лист необходимыми данными
        COUNT = list_msg.size();
        // The adapter keeps list_msg itself rather than a copy, so ListView positions index
        // straight into list_msg, as onItemClick and onContextItemSelected assume. COUNT is taken
        // just before this, for the delete-all dialog text.
        msg_adapter = new Client_MsgBoxAdapter(this,list_msg);
        lv_message_c.setAdapter(msg_adapter);
    }

    /**
     * Serves both the activity's icons and the dialog buttons, which onCreateDialog wires to this
     * listener. The dialog buttons act only when FLAG_DLG matches their dialog.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.img_message_c){
            finish();
        }
        if(v.getId()==R.id.img_delete_msg_c){
            // showDialog reuses a dialog once it has been built, so both dialog buttons call
            // removeDialog(6) to make the next call rebuild it with the current COUNT.
            showDialog(6);
        }
        if(v.getId()==R.id.dialog_btn_cansel){
            if(FLAG_DLG==6){
                removeDialog(6);
            }
        }
        if(v.getId()==R.id.dialog_btn_next){
            if(FLAG_DLG==6){
                removeDialog(6);
                // The dialog is removed before the table is rebuilt. The reload inside
                // DELETE_ALL_MSG then leaves COUNT at 0.
                DELETE_ALL_MSG();
            }
            if(FLAG_DLG==36){
                removeDialog(36);
            }
        }
    }

    /**
     * Empties the messages by dropping and recreating Client_Message through DBHelper's
     * connection. The create statement fixes the columns that both the reads here and those in
     * Client_Msg_Read look up by name.
     */
    private void DELETE_ALL_MSG(){
        SQLiteDatabase db = DBHelper.getDBconnect();
        db.execSQL("DROP TABLE IF EXISTS Client_Message");
        db.execSQL("create table Client_Message" +
                " (" +
                "_id integer primary key autoincrement," +
                " date text," +
                "msg_title text," +
                "msg_text text," +
                "msg_from text," +
                "msg_to text," +
                "flag integer," +
                "aaa integer," +
                " bbb integer," +
                " ccc text," +
                " ddd text); ");

        read_from_bd_message_Client();

    }

    /**
     * Removes only the row whose _id equals id, then reloads so that the list and COUNT match the
     * table.
     */
    private void DELETE_ONE_MSG(int id){
        dbuse=new DBUse(this,"Client_Message");
        dbuse.DB_Delete("Client_Message","_id=?", Integer.toString(id));
        dbuse=null;
        read_from_bd_message_Client();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent Go_Msg=new Intent(this,Client_Msg_Read.class);
        Go_Msg.putExtra("id",list_msg.get(position).id);
        Go_Msg.putExtra("_id",list_msg.get(position)._id);
        Go_Msg.putExtra("position",position);
        startActivity(Go_Msg);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // если флаг 6 диалог удаления сообщений клиенту
        if (id == 6) {
            FLAG_DLG=6;
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View dialog_view =
                    inflater.inflate(R.layout.dialog_custom_msg, null);
            img_dialog=(ImageView)dialog_view.findViewById(R.id.img_dialog);
            dialog_btn_cansel=(Button)dialog_view.findViewById(R.id.dialog_btn_cansel);
            dialog_btn_cansel.setOnClickListener(this);
            dialog_btn_next=(Button)dialog_view.findViewById(R.id.dialog_btn_next);
            dialog_btn_next.setText("Да, удалить");
            dialog_btn_next.setOnClickListener(this);
            tv_dialog_title=(TextView)dialog_view.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("Внимание!");
            tv_dialog_text=(TextView)dialog_view.findViewById(R.id.tv_dialog_text);
            String text="Будут удалены все текущие сообщения в количестве "+COUNT+"шт.\n"+
                    "Продолжить удаление?";
            tv_dialog_text.setText(text);

            // Создаем билдер
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setView(dialog_view);
            adb.setCancelable(false);
            return adb.create();
        }

        return super.onCreateDialog(id);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Item id 1, added here, is the id that onContextItemSelected checks.
        menu.add(0, 1, 0, "Удалить запись");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // Because the ListView is registered for the context menu, the menu info is an
            // AdapterContextMenuInfo whose position indexes list_msg.
            AdapterView.AdapterContextMenuInfo acmi = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            int position = acmi.position;
            int msg_id = list_msg.get(position)._id;
            DELETE_ONE_MSG(msg_id);
            return true;
        }
        return super.onContextItemSelected(item);
    }
}
