/*
 * Shows one message chosen by the "_id" extra, then sets that message's flag to 0 in
 * Client_Message. Client_Msg reloads in onStart, so its list reflects the change on return. All
 * loading happens once, in onCreate, through MSG_READ.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Client_Msg_Read extends Activity implements View.OnClickListener{

    DBUse dbuse;
    Context ctx;

    int _id;

    ImageView img_read_msg_back;

    TextView tv_msg_date_read, tv_msg_from_read, tv_msg_title_read, tv_MSG_read;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_msg_read);

        img_read_msg_back = (ImageView) findViewById(R.id.img_read_msg_back);
        img_read_msg_back.setOnClickListener(this);

        tv_msg_date_read = (TextView) findViewById(R.id.tv_msg_date_read);
        tv_msg_from_read = (TextView) findViewById(R.id.tv_msg_from_read);
        tv_msg_title_read = (TextView) findViewById(R.id.tv_msg_title_read);
        tv_MSG_read = (TextView) findViewById(R.id.tv_MSG_read);

        Intent from_client_msg=getIntent();
        // If the extra is missing, _id is 0 and both the query and the update use 0.
        _id = from_client_msg.getIntExtra("_id",0);

        MSG_READ();

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.img_read_msg_back){
            finish();
        }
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

    // читаем из вазы сообщение и меняем флаг на 0
    private void MSG_READ(){
        // рид_фром_дб
        String date, title, text, from;
        ContentValues cv = new ContentValues();
        dbuse = new DBUse(this,"Client_Message");
        Cursor c = dbuse.DB_READ_CURSOR("select * from Client_Message " +
                " where _id=?",new String[]{Integer.toString(_id)});
        if(c!=null){
            if(c.moveToFirst()){
                int DATE = c.getColumnIndexOrThrow("date");
                int TITLE = c.getColumnIndexOrThrow("msg_title");
                int FROM = c.getColumnIndexOrThrow("msg_from");
                int TEXT = c.getColumnIndexOrThrow("msg_text");

                date = c.getString(DATE);
                title = c.getString(TITLE);
                from = c.getString(FROM);
                text = c.getString(TEXT);

                tv_msg_date_read.setText(date);
                tv_msg_from_read.setText(from);
                tv_msg_title_read.setText(title);
                tv_MSG_read.setText(text);

            }
        }
        c.close();
        dbuse=null;

        // обновляем дб
        cv.clear();
        // cv was just cleared and now holds only flag=0, so no other column is written.
        cv.put("flag",0);
        dbuse=new DBUse(this,"Client_Message");
        dbuse.DB_Update(cv,"_id=?",Integer.toString(_id),0);
        dbuse=null;

    }
}
