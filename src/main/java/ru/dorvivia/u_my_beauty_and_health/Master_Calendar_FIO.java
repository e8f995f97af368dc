/*
 * Collects the client's name, birth date and e-mail for a booking whose details (master, date,
 * time, week, ids) arrive as intent extras. The three fields are prefilled from Pref. On submit
 * they pass a chain of checks: all filled, then the date shape, then an '@' in the e-mail. If
 * every check passes, the booking extras plus the client data go to Master_Calendar_Ready, the
 * entered values are written back to Pref, and this screen closes. Any failed check shows a
 * warning toast and leaves the form open for correction.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Master_Calendar_FIO extends Activity implements View.OnClickListener
{
ImageView img_back_doctor_fio;
EditText ed_client_fio, ed_client_datebirth, ed_client_mail;
Button btn_rec_fio;
TextView tv_rec_date;
Context ctx;

int id, id_n, id_Master, week;
String rec_date, rec_time, rec_date_timezone;
    
Hide_KeyBoard hide;
View view;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {super.onCreate(savedInstanceState);
     setContentView(R.layout.master_calendar_fio);


     
     img_back_doctor_fio= (ImageView)findViewById(R.id.img_back_doctor_fio);
     img_back_doctor_fio.setOnClickListener(this);
     btn_rec_fio= (Button)findViewById(R.id.btn_rec_fio);
     btn_rec_fio.setOnClickListener(this);
     
     ed_client_fio=(EditText)findViewById(R.id.ed_client_fio);
     ed_client_datebirth=(EditText)findViewById(R.id.ed_client_datebirth);
     ed_client_mail=(EditText)findViewById(R.id.ed_client_mail);
     // Prefill uses whatever the submit branch last saved to Pref, so a returning client sees
     // their previous entries.
     ed_client_fio.setText(Pref.getInstance(ctx).getFIO());
     ed_client_datebirth.setText(Pref.getInstance(ctx).getDATEofBIRTH());
     ed_client_mail.setText(Pref.getInstance(ctx).getMAIL());
     
    Intent intent= getIntent();
    
    // Missing int extras fall back to 0 and missing string extras come back null; these values are
    // forwarded unchanged on submit.
    week=intent.getIntExtra("week",0);
    id=intent.getIntExtra("id",0);
    id_n=intent.getIntExtra("id_n",0);
    id_Master=intent.getIntExtra("id_Master",0);
    rec_date=intent.getStringExtra("rec_date");
    rec_time=intent.getStringExtra("rec_time");
    rec_date_timezone=intent.getStringExtra("rec_date_timezone");
    
    

    view = findViewById(R.id.lay_calendar_fio);
    hide = new Hide_KeyBoard(getApplicationContext(), this, view);

}

    @Override
    public void onClick(View v)
    {
     // The two ids are distinct, so at most one of these independent ifs acts on a click.
     if(v.getId()==R.id.img_back_doctor_fio){finish();}
     // The checks run in a fixed order and stop at the first failure: non-empty fields, then a
     // length of 10, then the dd.MM.yyyy shape, then '@' in the e-mail.
     if(v.getId()==R.id.btn_rec_fio)
     {if(ed_client_fio.getText()!=null&&ed_client_datebirth.getText()!=null&&ed_client_mail.getText()!=null&&
             !ed_client_fio.getText().toString().isEmpty()&&!ed_client_datebirth.getText().toString().isEmpty()&&
             !ed_client_mail.getText().toString().isEmpty()){
      
      // Ten characters matches dd.MM.yyyy. The shape test below only looks at single positions:
      // "15.06.1990" passes because x[0]='1', x[3]='0', x[6]='1' and x[7]='9'. "15.06.1890" fails
      // because x[7]='8'.
      if(ed_client_datebirth.getText().toString().length()==10)
      {char[] x= ed_client_datebirth.getText().toString().toCharArray();
       // rough check of the dd.MM.yyyy pattern
       if(x[2]=='.'&&x[5]=='.'&&("0123".contains(String.valueOf(x[0])))&&("01".contains(String.valueOf(x[3])))&&("12".contains(String.valueOf(x[6])))&&("09".contains(String.valueOf(x[7])))
         ){
               String mail=(ed_client_mail.getText().toString()).replace(" ","");
               ed_client_mail.setText(mail);
               // The only e-mail rule is that an '@' is present somewhere.
               if(mail.contains("@"))
               {Intent intent = new Intent(getApplicationContext(), Master_Calendar_Ready.class);
                intent.putExtra("id_n",id_n);
                intent.putExtra("rec_date",rec_date);
                intent.putExtra("rec_time",rec_time);
                intent.putExtra("id_Master",id_Master);
                intent.putExtra("week",week);
                intent.putExtra("fio_clienta",ed_client_fio.getText().toString());
                intent.putExtra("mail",mail);
                intent.putExtra("client_datebirth",ed_client_datebirth.getText().toString());
                intent.putExtra("rec_date_timezone",rec_date_timezone);
                // Pref is updated only here, after every check has passed, so rejected input is
                // never stored.
                Pref.getInstance(ctx).setFIO(ed_client_fio.getText().toString());
                Pref.getInstance(ctx).setDATEofBIRTH(ed_client_datebirth.getText().toString());
                Pref.getInstance(ctx).setMAIL(ed_client_mail.getText().toString());
                startActivity(intent);
                // Finishing after startActivity takes this form off the back stack, so going back
                // from the next screen skips it.
                finish();}else
               {
               CustomToast.makeText(Master_Calendar_FIO.this, "Некорректно указан e-mail",
                Toast.LENGTH_SHORT, "warning").show();                   
               }
           
            }
         
         else
         {
         // A wrong shape and a wrong length both produce this same date warning.
         CustomToast.makeText(Master_Calendar_FIO.this, "Некорректно указана дата",
          Toast.LENGTH_SHORT, "warning").show(); 
         }
      } 
      else
      {
      CustomToast.makeText(Master_Calendar_FIO.this, "Некорректно указана дата",
      Toast.LENGTH_SHORT, "warning").show(); 
      }
      
     }
     else
     {
     CustomToast.makeText(Master_Calendar_FIO.this, "Не все поля заполнены",
      Toast.LENGTH_SHORT, "warning").show(); 
     }
     
     }
    }

    @Override
    protected void onDestroy()
    {
     // Clearing these references on destroy drops the keyboard helper and the root view it was
     // built with.
     if(view!=null){view=null;}
     if(hide!=null){hide=null;}
     super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {finish();
    }
    
}
