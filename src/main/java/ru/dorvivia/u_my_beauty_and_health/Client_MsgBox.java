/*
 * Holds one listed message: id is its 1-based read number, _id is its table key, and flag is set
 * to 0 once the message is opened.
 */
package ru.dorvivia.u_my_beauty_and_health;

public class Client_MsgBox {
    int _id;
    int id;
    String from, title, message, date;
    int flag;

    public Client_MsgBox (int id, int _id, String date, String from, String title, String message, int flag){
        this.id=id;
        this._id=_id;
        this.date=date;
        this.from=from;
        this.title=title;
        this.message=message;
        this.flag=flag;
    }
}
