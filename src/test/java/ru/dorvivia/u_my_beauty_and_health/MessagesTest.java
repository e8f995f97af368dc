/*
 * Tests the message inbox: messages queued through the test server's console are stored by the
 * catalogue in the Client_Message table, then listed, read and deleted in Client_Msg. Each test
 * starts with a registered client, and a test waits by counting table rows rather than on a task
 * field. The last test drives DBUse directly on the same connection, to check its result strings
 * and that a failure leaves no transaction open.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** Messages: the inbox the catalogue syncs from the server, reading one, deleting one and all. */
public class MessagesTest extends AppTest {

    /**
     * Runs before each test: starts the server and registers the client whose messages the
     * catalogue fetches.
     */
    @Before
    public void registered() {
        server = Run.server();
        Run.registered();
    }

    /**
     * Counts the Client_Message rows matching a where clause with ? arguments, and
     * try-with-resources closes the cursor; 1=1 counts all the rows.
     */
    private static int count(String where, String... values) {
        try (Cursor c = DBHelper.getDBconnect().rawQuery("select * from Client_Message where " + where, values)) {
            return c.getCount();
        }
    }

    /** The catalogue, once its read_msg has stored the n queued messages. */
    private static Main_Start catalogue(int n) {
        Main_Start start = Run.catalogue();
        // The messages are stored in the background, so the table is polled until it holds n rows.
        Run.until(() -> count("1=1") == n);
        return start;
    }

    private static Client_Msg inbox(Main_Start start) {
        start.findViewById(R.id.tv_message).performClick();
        return Run.next(start, Client_Msg.class);
    }

    @Test
    public void messagesListNewestFirstAndReadingOneMarksItRead() {
        server.console("msg 1 Скидка | Скидка 20% на маникюр");
        server.console("msg 1 Новости | Мы открыли второй зал");
        Main_Start start = catalogue(2);
        // The catalogue's unread counter is a static view, read once both rows are stored.
        assertEquals("2", Main_Start.tv_count_msg.getText().toString());

        Client_Msg msg = inbox(start);
        ListView list = msg.findViewById(R.id.lv_message_c);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // The message queued last is the newest and sits at row 0.
        assertEquals("Новости", Run.text(first, R.id.tv_msg_text));
        assertEquals("Администратор", Run.text(first, R.id.tv_msg_from));

        // Opening Новости sets its flag to 0, while Скидка, still unread, keeps flag 1.
        list.performItemClick(first, 0, 0);
        Client_Msg_Read read = Run.next(msg, Client_Msg_Read.class);
        assertEquals("Новости", Run.text(read, R.id.tv_msg_title_read));
        assertEquals("Мы открыли второй зал", Run.text(read, R.id.tv_MSG_read));
        assertEquals(1, count("flag=1 and msg_title=?", "Скидка"));
        assertEquals(1, count("flag=0 and msg_title=?", "Новости"));
    }

    @Test
    public void deletingOneThenAllMessages() {
        server.console("msg 1 Первое | один");
        server.console("msg 1 Второе | два");
        server.console("msg 1 Третье | три");
        Client_Msg msg = inbox(catalogue(3));
        ListView list = msg.findViewById(R.id.lv_message_c);
        // Row 0 is the newest message, Третье; the long-press menu is driven directly, with item
        // id 1 and menu info pointing at that row.
        View top = list.getAdapter().getView(0, null, list);
        // the long press menu's "Удалить запись" on the top row
        msg.onContextItemSelected(new RoboMenuItem(1) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(top, 0, 0);
            }
        });
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(0, count("msg_title=?", "Третье"));

        msg.findViewById(R.id.img_delete_msg_c).performClick();
        // The confirm dialog states the number of messages left, here 2; dialogText and dialogOk
        // come from OrdersTest.
        assertEquals("Будут удалены все текущие сообщения в количестве 2шт.\nПродолжить удаление?", OrdersTest.dialogText());
        OrdersTest.dialogOk();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, count("1=1"));
    }

    /** DBUse's rules: a helper that deleted a row still writes; a failed update or table rebuild ends its transaction. */
    @Test
    public void dbUseWritesAfterADeleteAndEndsFailedTransactions() {
        // DBUse is used here without any activity, on the table named in its constructor; it
        // returns Ok or Er.
        DBUse messages = new DBUse(Run.app(), "Client_Message");
        ContentValues row = new ContentValues();
        row.put("msg_title", "Первое");
        messages.DB_Insert(row, 0);
        // After this delete the same helper must still insert, returning Ok.
        assertEquals("Ok", messages.DB_Delete("Client_Message", "msg_title=?", "Первое"));
        row.put("msg_title", "Второе");
        assertEquals("Ok", messages.DB_Insert(row, 0));
        row.put("msg_title", "Третье");
        messages.DB_Insert(row, 0);

        // the second row's key given to the third
        ContentValues clash = new ContentValues();
        // Reads the _id of Второе and gives it to Третье, clashing with an existing key, so the
        // update returns Er and no transaction may stay open.
        try (Cursor c = DBHelper.getDBconnect().rawQuery("select _id from Client_Message where msg_title=?", new String[] {"Второе"})) {
            c.moveToFirst();
            clash.put("_id", c.getInt(0));
        }
        assertEquals("Er", messages.DB_Update(clash, "msg_title=?", "Третье", 0));
        assertFalse(DBHelper.getDBconnect().inTransaction());

        // A rebuild of the Client_Nothing table must also leave the connection outside any
        // transaction.
        new DBUse(Run.app(), "Client_Nothing").DB_ReCreate("create table Client_Nothing (_id integer)");
        assertFalse(DBHelper.getDBconnect().inTransaction());
    }
}
