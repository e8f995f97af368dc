/*
 * Builds and posts a status-bar notification whose text is chosen by a type code and suffixed with
 * the date from Pref. Tapping it opens Main for type 0 and Main_Start for other types. For type 1
 * it also recounts unread orders and messages into Main_Start's counters.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public class MyNotify
{
Context ctx;

public MyNotify(Context ctx)
{this.ctx = ctx;}

public void SHOW_NOTIFY(int type, int mm, String tile, String text)
{
String title="Красота и Здоровье", text_=""; 
if(tile!=null){title=tile;}
// Types 0–3 have fixed text. Type 4 uses the caller's text if given, and any other type leaves
// text_ empty. For example, type 7 shows just ", " followed by the stored date.
if(type==0){text_="Повторите регистрацию. Спасибо.";}
if(type==1){text_="Новое сообщение";}
if(type==2){text_="Заказ выполнен";}
if(type==3){text_="Обновлен статус заказа";}
if(type==4){if(text!=null){text_=text;}else{text_="Напоминание о заказе";}}
text_=text_+", "+Pref.getInstance(ctx).getDate();
         Intent intent;
         if(type==0){intent = new Intent(ctx, Main.class);}
         else
         {intent = new Intent(ctx, Main_Start.class);}
         
         intent.putExtra("title",title);
         intent.putExtra("text",text_);
         // All notifications share request code 0 with FLAG_UPDATE_CURRENT, so the newest title
         // and text extras replace those in any pending intent still outstanding.
         PendingIntent pIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
         
         
     
         NotificationCompat.Builder builder =
         new NotificationCompat.Builder(ctx)
         .setSmallIcon(R.drawable.client_small)
         .setTicker(title)
         .setContentTitle(title)
         .setContentText(text_)
         .setContentIntent(pIntent)
         .setAutoCancel(true);
                         
         Notification n = builder.build();
         int sound_MSG=Pref.getInstance(ctx).getSOUND_MSG();
         // SOUND_MSG values 0 and 1 each set a defaults bitmask; any other value keeps the
         // builder's defaults.
         if(sound_MSG==0){n.defaults=21;}
         else if(sound_MSG==1){n.defaults=20;}
         NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
         // mm is the notification id, so posting again with the same mm replaces the earlier
         // notification instead of adding one.
         nm.notify(mm, n);
         
         // Only new messages refresh both counters: orders with history=0 and messages with
         // flag=1.
         if(type==1)
         {new DBUse(ctx,"Client_Order").NEW_COUNTS("select count(*) as count_ from Client_Order where history=0", Main_Start.tv_count_order);  
          new DBUse(ctx,"Client_Message").NEW_COUNTS("select count(*) as count_ from Client_Message where flag=1", Main_Start.tv_count_msg); }
         
}

}
