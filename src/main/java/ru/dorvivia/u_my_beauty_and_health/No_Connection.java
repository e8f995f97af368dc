/*
 * Error screen shown when the app cannot reach its server. onCreate reads the registration id,
 * phone and client IP from Pref, and the calling screen's name and the failed request from the
 * intent extras. Three of the buttons lead elsewhere: two close the screen, setting
 * REPEAT_CONNECT_START when the caller was "Main_Start", and one opens the app's store page. The
 * report button builds a plain-text email from these values and sends it over authenticated SMTP
 * in SendMailTask, off the UI thread. A successful send closes the screen.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;

public class No_Connection extends Activity implements View.OnClickListener{

    /**
     * name_page and msgToServer come from the intent extras; name_page names the screen that
     * opened this one.
     */
    String msgToServer, name_page;
    int A_id_REG;
    String A_PHONE, A_IP_CLIENT;
    String date_send;
    /**
     * ctx is the value every Pref.getInstance call in this class receives.
     */
    Context ctx;
    Button btn_back_error;
    Button btn_alarm;
    ImageView img_conn_back;
    Button btn_chk_alarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_connection);

        btn_back_error = findViewById(R.id.btn_back_error);
        btn_back_error.setOnClickListener(this);

        btn_alarm = findViewById(R.id.btn_alarm);
        btn_alarm.setOnClickListener(this);

        img_conn_back = findViewById(R.id.img_conn_back);
        img_conn_back.setOnClickListener(this);

        btn_chk_alarm = findViewById(R.id.btn_chk_alarm);
        btn_chk_alarm.setOnClickListener(this);

        // передаем в email id_REG
        A_id_REG = Pref.getInstance(ctx).getId_REG();
        A_PHONE = Pref.getInstance(ctx).getPHONE();
        A_IP_CLIENT = Pref.getInstance(ctx).getIP_CLIENT();
        Intent intent = getIntent();
        // Callers must put a "name_page" extra, because onBackPressed and onClick call equals on
        // it.
        name_page = intent.getStringExtra("name_page");
        msgToServer = intent.getStringExtra("msgToServer");
        date_send = Pref.getInstance(ctx).getDate();
    }

    @Override
    public void onBackPressed() {
        // A system back press from "Main_Start" stores 0, as the img_conn_back tap does. Only
        // btn_back_error stores 1.
        if (name_page.equals("Main_Start")){
            Pref.getInstance(ctx).setREPEAT_CONNECT_START(0);
        }
        finish();
    }

    public void onClick(View v) {
        // Each check compares the click against one button id. Each view has a single id, so at
        // most one branch runs per click.
        if (v.getId() == R.id.btn_back_error) {
            if (name_page.equals("Main_Start")){
                Pref.getInstance(ctx).setREPEAT_CONNECT_START(1);
            }
            finish();
        }
        if (v.getId() == R.id.img_conn_back) {
            if (name_page.equals("Main_Start")){
                Pref.getInstance(ctx).setREPEAT_CONNECT_START(0);
            }
            finish();
        }

        if (v.getId() == R.id.btn_alarm) {
            // The body is a list of key=value pairs split by "; " and line breaks, such as
            // "id_REG=5; \nPHONE=...". A null field prints as "null".
            sendMail("support@mail.example",
                    "No connection",
                    "\ninfo:" +
                            "\ndate_send=" + date_send +
                    "; \nid_REG="  + A_id_REG +
                    "; \nPHONE="   + A_PHONE +
                    "; \nIP_CLIENT="   + A_IP_CLIENT +
                    "; \nname_page="   + name_page +
                    "; \nmsgToServer="   + msgToServer);
        }

        if (v.getId() == R.id.btn_chk_alarm) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A market: URI opens the app's own listing in a store app. Any failure to launch
                // shows a warning toast instead.
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.u_my_beauty_and_health"));
                startActivity(intent);
            }catch (Exception e){
                CustomToast.makeText(this, "Попробуйте позже еще раз", Toast.LENGTH_SHORT, "warning").show();
            }
        }
    }

    /**
     * Method to send Email *
     */
    private void sendMail(String email, String subject, String messageBody) {
        // The session and message are built on the UI thread, and only the network send goes to
        // the background task. If building the message throws, nothing is sent and no dialog
        // appears.
        Session session = createSessionObject();
        Message message;
        try {
            message = createMessage(email, subject, messageBody, session);
            new SendMailTask().execute(message);
        } catch (MessagingException e) {
        } catch (UnsupportedEncodingException e) {
        }

    }

    /**
     * Method to send Email with Attachment
     */
    public void addAttachment(String filename) throws Exception {
        // Wraps the file at filename in a MIME body part, names the attachment with that same
        // path, and appends it to _multipart.
        BodyPart messageBodyPart = new MimeBodyPart();
        DataSource source = new FileDataSource(filename);
        messageBodyPart.setDataHandler(new DataHandler(source));
        messageBodyPart.setFileName(filename);

        _multipart.addBodyPart(messageBodyPart);
    }

    /**
     * Method for Creating Message *
     */
    private Message createMessage(String email, String subject, String messageBody, Session session) throws MessagingException, UnsupportedEncodingException {
        // The sender gets a fixed display name, and the recipient's display name is its own
        // address. setText makes a single plain-text body.
        Message message = new MimeMessage(session);
        message.setFrom(new InternetAddress("noreply@mail.example", "Мой доктор Онлайн"));
        message.addRecipient(Message.RecipientType.TO, new InternetAddress(email, email));
        message.setSubject(subject);
        message.setText(messageBody);
        return message;
    }

    /**
     * Method for Creating Session *
     */
    private Session createSessionObject() {
        // Authenticated SMTP on port 587 with STARTTLS. The Authenticator returns the class's
        // username and password constants when the server asks for credentials.
        Properties properties = new Properties();
        properties.put("mail.smtp.auth", "true");
        properties.put("mail.smtp.starttls.enable", "true");
        properties.put("mail.smtp.host", "smtp.mail.ru");
        properties.put("mail.smtp.port", "587");
        return Session.getInstance(properties, new javax.mail.Authenticator() {
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(username, password);
            }
        });
    }

    /**
     * Container that addAttachment appends body parts to.
     */
    private Multipart _multipart;

    /**
     * AsyncTask to send Email *
     */
    private class SendMailTask extends AsyncTask<Message, Void, Void> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
         */
        private ProgressDialog progressDialog;
        /**
         * Set on the background thread and read in onPostExecute. AsyncTask runs onPostExecute
         * only after doInBackground returns.
         */
        private boolean failed;

        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and not cancelable, so the user cannot leave the screen while the send
            // is in progress.
            progressDialog = ProgressDialog.show(No_Connection.this, "Пожалуйста ожидайте", "Идет отправка сообщения об ошибке. Спасибо за информирование.", true, false);
        }

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // A report that did not go out leaves the screen open, so it can be sent again.
            if (failed)
                CustomToast.makeText(No_Connection.this, "Не удалось отправить сообщение, попробуйте позже еще раз", Toast.LENGTH_SHORT, "error").show();
            else
                No_Connection.this.finish();
        }

        protected Void doInBackground(Message... messages) {
            try {
                // Only the first message is sent; a send error is reported in onPostExecute.
                Transport.send(messages[0]);
            } catch (MessagingException e) {
                // Only MessagingException sets the flag. Any other exception from the send ends
                // the task without reaching this line.
                failed = true;
            }
            return null;
        }
    }

    // SMTP account
    private static final String username = "sender@mail.example";
    private static final String password = "YOUR_PASSWORD";
}
