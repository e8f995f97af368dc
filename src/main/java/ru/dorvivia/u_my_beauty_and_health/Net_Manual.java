/*
 * Polls a server over a raw socket for pending messages and applies them to the local database,
 * then checks upcoming records for reminders. The constructor sends a read_msg request only when
 * EXIST_CLIENT returns 1. MyClientTask does the socket exchange off the main thread and hands the
 * received list to answer_READ_MSG on the main thread. That method updates orders or stores
 * messages, raises notifications, and always finishes with REMIND_ORDER. Without a registered
 * client, neither polling nor reminders happen.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Net_Manual
{
Context ctx;
String name_activity;
MyClientTask myClientTask;
DBUse dbUse;
Send_to_Server send;

    Net_Manual(Context ctx, String  name)
    {
     this.ctx=ctx;
     name_activity=name;
     // The activity name, or this default, is sent to the server in the "info" field.
     if(name_activity==null){name_activity="Client_Net_Manual";}
     dbUse=new DBUse(ctx, null);
     int result=dbUse.EXIST_CLIENT();dbUse=null;
     if(result==1){READ_MSG();} 
    }
    
    public void READ_MSG()
    {JSONObject json = new JSONObject();
     try
     {json.put("command", "read_msg");
      json.put("id_reg", Pref.getInstance(ctx).getId_REG());
      json.put("id_company",-1);
      json.put("type","client");
      json.put("phone", Pref.getInstance(ctx).getPHONE());
      json.put("version", ctx.getResources().getText(R.string.version).toString());
      json.put("info",name_activity);
      myClientTask = new MyClientTask((Pref.getInstance(ctx)).getIP_SERVER(), Pref.getInstance(ctx).SERVER_PORT_1, json.toString());
      myClientTask.execute();}
     catch(JSONException e1){}
     
    }

    public void answer_READ_MSG(ArrayList<String> info_msg) 
    {myClientTask=null;
     if(info_msg!=null&&info_msg.size()>0)
     {ContentValues values = new ContentValues();
      int notify=0;
     
      // Messages are walked from the end of the list. MyClientTask prepends each reply, so server
      // order A,B,C is stored as [C,B,A], and this loop processes A, B, C in arrival order. notify
      // is reset each pass, so a message that fails to parse raises no notification.
      for(int i=0; i<info_msg.size(); i++)
      {notify=0;
       try
       {JSONObject json = new JSONObject(info_msg.get(info_msg.size()-i-1));
        String date_create=json.getString("date_create");
        String msg_title=json.getString("msg_title");
        String msg_text=json.getString("msg_text");
        String msg_from=json.getString("msg_from");
        String msg_to=json.getString("msg_to");
        // getString throws when any of these six keys is missing, which skips the whole message
        // through the outer catch.
        String version_new=json.getString("version_new");
        
        // For RECEPT, msg_text is itself JSON carrying id_Order and recept_text. The matching
        // order is set to status 2 and its recept column gets the text.
        if(msg_title.equals("RECEPT"))
        {try
         {JSONObject json_msg_text=new JSONObject(msg_text);
          int id_Order=json_msg_text.getInt("id_Order");
          String recept_text=json_msg_text.getString("recept_text");
          json.put("id_Order",id_Order);
          json.put("recept_text",recept_text);
          values.clear();
          values.put("status",2);
          values.put("recept",recept_text);
          dbUse = new DBUse(ctx,"Client_Order");
          dbUse.DB_Update(values,"id_Order=?",Integer.toString(id_Order),0);
          dbUse=null;
          notify=2;
         }
         catch(Exception e){}}
        else if(msg_title.equals("STATUS_1"))
        {try
         {JSONObject json_msg_text=new JSONObject(msg_text);
          int id_Order=json_msg_text.getInt("id_Order");
          String date_receive=json_msg_text.getString("date_receive");
          json.put("id_Order",id_Order);
          json.put("recept_text",date_receive);
          values.clear();
          values.put("status",1);
          values.put("recept",date_receive);
          dbUse = new DBUse(ctx,"Client_Order");
          dbUse.DB_Update(values,"id_Order=?",Integer.toString(id_Order),0);
          dbUse=null;
          notify=3;
         }
         catch(Exception e){}}
         
       else if(msg_title.equals("111111111"))
       {// ignored
        }
       else
       {
        
        // Every other title becomes a new Client_Message row with flag 1, which is the unread
        // count MyNotify queries.
        values.clear();
        values.put("date",date_create);
        values.put("msg_title",msg_title);
        values.put("msg_text",msg_text);
        values.put("msg_from",msg_from);
        values.put("flag",1);
        dbUse = new DBUse(ctx,"Client_Message");
        dbUse.DB_Insert(values,0); dbUse=null;
        notify=1;
       }
        
        }
        catch(JSONException e1){}
        // Each kind uses a fixed notification id (11, 12, 13), so several messages of one kind in
        // a batch leave one notification, showing the latest.
        if(notify==1){new MyNotify(ctx).SHOW_NOTIFY(1, 11, null, null);}
        if(notify==2){new MyNotify(ctx).SHOW_NOTIFY(2, 12, null, null);}
        if(notify==3){new MyNotify(ctx).SHOW_NOTIFY(3, 13, null, null);}
      }
     }
    // Runs after every reply, including an empty or null list.
    REMIND_ORDER();
    }
    
   // reminds about records that start in 6 to 8 hours
   private void REMIND_ORDER()
   {DBUse dbUse=new DBUse(ctx,"Client_Order");
    // Only orders in status 0 or 1 that have not been reminded yet are checked.
    Cursor cursor=dbUse.DB_READ_CURSOR("select * from Client_Order where (status=0 or status=1) and (notify=0 or notify is null) ",null);
    if(cursor!=null)
    {
     if(cursor.moveToFirst())
     {do
      {int _id=cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
       String rec_date=cursor.getString(cursor.getColumnIndexOrThrow("rec_date"));
       String rec_time=cursor.getString(cursor.getColumnIndexOrThrow("rec_time"));
       Date date=new Date(); 
       SimpleDateFormat sdf_Now=new SimpleDateFormat("dd.MM.yyyy HH:mm",Locale.getDefault());
       // Formatting and re-parsing the current time drops seconds, so both sides of the difference
       // are at minute precision.
       String currentDate = sdf_Now.format(date);
      
       String rec_date_time = rec_date+" "+rec_time;
       try
       {Date date_rec=sdf_Now.parse(rec_date_time);
        Date date_Now=sdf_Now.parse(currentDate);
       
        // The window is 21,600,000 to 28,800,000 ms. A record at 18:00 checked at 11:00 is 7 hours
        // away and triggers a reminder, while one checked at 09:30 (8.5 hours away) does not.
        if(date_rec.getTime()-date_Now.getTime()>=6*60*60*1000&&
        date_rec.getTime()-date_Now.getTime()<=8*60*60*1000
        ){
          // All reminders share id 204, so several due in one pass replace each other on screen.
          new MyNotify(ctx).SHOW_NOTIFY(4,204,"Напоминание о записи", "на "+rec_date+" в "+rec_time);
          
          ContentValues values = new ContentValues();
          // Setting notify to 1 removes the row from the query above, so each record is reminded
          // at most once.
          values.put("notify",1);
          dbUse = new DBUse(ctx,"Client_Order");
          dbUse.DB_Update(values,"_id=?",Integer.toString(_id),0);
          dbUse=null;
        }
       }
       catch (Exception e){}
      } 
      while(cursor.moveToNext());
     }
     // The cursor is closed only when it was non-null; a null cursor skips the whole check.
     cursor.close();cursor=null;
    }
     dbUse=null;
   }  
    
    
	public class MyClientTask extends AsyncTask<Void, Void, ArrayList<String>>
	{
		String dstAddress;
		int dstPort;
		String msgToServer;
		String response = "";
		ArrayList<String> list_msg=new ArrayList<>();

		MyClientTask(String addr, int port, String msg) 
		{
			dstAddress = addr;
			dstPort = port;
			msgToServer = msg;
		}

		@Override
		protected ArrayList<String> doInBackground(Void... arg0)
		{Socket socket = null;
			int count_msg;
			DataOutputStream dos = null;
			DataInputStream dataInputStream = null;

			try
			{socket = new Socket(dstAddress, dstPort);
			// A read that blocks for 10 seconds throws, the catch swallows it, and the messages
			// read so far are still returned.
			socket.setSoTimeout(10000);
			dos = new DataOutputStream(socket.getOutputStream());
			dataInputStream = new DataInputStream(socket.getInputStream());
			
			if (msgToServer != null)
			{dos.writeUTF(msgToServer);
			dos.flush();
			}

			// the server first sends the number of messages, then each message
			response = dataInputStream.readUTF(); 
	        // The first reply is the count as decimal text; an empty reply counts as zero.
	        if(response!=null&&!response.isEmpty()){count_msg=Integer.parseInt(response);}else{count_msg=0;}
	          
		     if(count_msg>0)
			{for(int i=0; i<count_msg; i++)
	         {response =dataInputStream.readUTF();
	          // Inserting at index 0 reverses arrival order, which answer_READ_MSG undoes by
	          // reading from the end.
	          list_msg.add(0, response);
	         } 
			}
		    else
		    {try{socket.close();}catch(IOException e){}
			 if(dos!=null){try {dos.close();} catch (IOException e){}}
			 if(dataInputStream!=null){try{dataInputStream.close();}catch(IOException e){}}
			 // A zero count returns null after closing the streams; the finally block then closes
			 // them again.
			 return null;
		    }
			}
		     catch (IOException e)
		     {
		     }
		     finally
		     {
			if (socket != null){try{socket.close();}catch(IOException e){}}
			if (dos != null){try{dos.close();}catch(IOException e){}}
			if (dataInputStream != null){try{dataInputStream.close();}catch(IOException e){}}

			}
			return list_msg;
		}
		@Override
		protected void onPostExecute(ArrayList<String> result) 
		{super.onPostExecute(result);
		 // The task's own list is passed instead of result, so a zero-count reply still arrives as
		 // an empty list and leads on to REMIND_ORDER.
		 answer_READ_MSG(list_msg);
		}}
   
}
