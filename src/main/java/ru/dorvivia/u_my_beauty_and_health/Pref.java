/*
 * Keeps one process-wide store of app settings backed by the Android SharedPreferences file
 * "config", plus date and time-zone helpers that work on "dd.MM.yyyy HH:mm" strings. Callers reach
 * the single instance through getInstance or initializeInstance, which share the static sInstance
 * and the preferences handle opened with the first Context passed. Each getter reads its key from
 * preferences, and most also copy the value into the matching field. Setters update that field and
 * write the key with apply, which is asynchronous, or with commit, which is synchronous and
 * reports success. Get_HH_MM and Get_Milliseconds convert between millisecond offsets and "HH:mm"
 * text, and Get_New_TimeZone uses the latter to shift a timestamp.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Pref {


    /**
     * Default server addresses; the constructor may replace both from the salon.server property,
     * and getIP_SERVER falls back to IP_SERVER1 when no address is stored.
     */
    public String IP_SERVER1 = "203.0.113.1";
    public String IP_SERVER2 = "203.0.113.2";

    /**
     * Ports are plain public fields and are not stored in preferences, so a change lasts only as
     * long as this instance.
     */
    public int SERVER_PORT_1 = 15015;
    public int SERVER_PORT_2 = 15016;
    public int SERVER_PORT_3 = 15017;

    private final SharedPreferences spref;
    /**
     * Created lazily and assigned only inside the synchronized static methods below.
     */
    private static Pref sInstance;

    private String PHONE;

    /**
     * These public fields mirror preference values but are refreshed only when the matching getter
     * or setter runs, so reading one directly can give a stale value or the Java default.
     */
    public int id_REG;
    public String IP_CLIENT;  // IP-адрес устройства в интернете
    public long CODE;
    public int REG;
    public int UPDATE;
    private String FIO;
    private String DATEofBIRTH;
    private String MAIL;
    private int REPEAT_CONNECT_START;
    public int SECOND_REG;
    public String ADS_DATE;
    private String Vizit_City;
    private String Vizit_Region;

    private int SMS_REG_NOT_COME;

    private String Flag_Page;

    private int SELECTED_id_company;
    private int SELECTED_position_company;

    private int SELECTED_id_master;
    private int SELECTED_position_master;

    private int SELECTED_id_service;
    private int SELECTED_position_service;

    private int TIME_REPEAT_NET_SERVICE;

    /**
     * Creates the instance only if none exists; a later call with another Context keeps the first
     * instance.
     */
    public synchronized static void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Pref(context);
        }
    }



    // Getter
    public synchronized static Pref getInstance(Context context) {
        // Synchronized on the class like initializeInstance, so concurrent first calls still
        // produce one instance; the Context matters only on the call that opens preferences.
        if (sInstance == null) {
            sInstance = new Pref(context);
        }
        return sInstance;
    }

    // constructor
    private Pref(Context context){
        // The setting salon.server (a JVM system property) points both addresses at another server,
        // e.g. the replacement in stubs/server on this machine.
        IP_SERVER1 = System.getProperty("salon.server", IP_SERVER1);
        // When the property is absent, the current field value is passed back as the default, so
        // the addresses keep their initial values.
        IP_SERVER2 = System.getProperty("salon.server", IP_SERVER2);
        // MODE_MULTI_PROCESS is deprecated from API 23, so private mode is used there; on older
        // releases multi-process mode makes the platform check whether another process has changed
        // the file, even after it is loaded.
        if (Build.VERSION.SDK_INT >= 23) {
            spref = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        } else {
            spref = context.getSharedPreferences("config", Context.MODE_MULTI_PROCESS);
        }
    }
    /** Настройка Дата-Время */

    /*==================== GET TIME ===================================*/

    public  String getDate(){
        // A new formatter is built on each call, so calls from several threads share no
        // SimpleDateFormat state; the result is the current time in the device default zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Same as getDate without seconds; getLONG, Get_New_TimeZone and Get_Week_Timezone parse this
     * same "dd.MM.yyyy HH:mm" layout.
     */
    public  String getDate_HH_MM(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Parses the string in the device default zone and returns epoch milliseconds.
     */
    public long getLONG(String DATE_HH_MM){
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        Date testDate = null;
        try {
            testDate = dateFormat.parse(DATE_HH_MM);
        }catch (ParseException ignored){}
        return testDate.getTime();
    }


    /**
     * If parsing fails, the ParseException is swallowed and the empty initial value is returned.
     * SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into the
     * next month instead of failing.
     */
    public  String Convert_Date(String Date){   // Преобразовать дату из ДД.ММ.ГГГГ в ГГГГ-ММ-ДД
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String Date1 ="";
        Date date1;

        try {
            date1 = dateFormat.parse(Date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date1 = sdf.format(date1);
        }catch (ParseException ignored){}
        return Date1;
    }

    /**
     * Inverse of Convert_Date with the same empty result on a parse failure, so passing a valid
     * date through both returns it unchanged.
     */
    public  String De_Convert_Date(String Date){   // Преобразовать дату из ГГГГ-ММ-ДД в ДД.ММ.ГГГГ
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String Date1 ="";
        Date date1;

        try {
            date1 = dateFormat.parse(Date);
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            Date1 = sdf.format(date1);
        }catch (ParseException ignored){}
        return Date1;
    }

    public String TimeZone_GMT(){ // Получить таймзону на устройстве
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // The Calendar's GMT zone does not reach the output, because getTime yields a plain
        // instant and this formatter, built without a zone, uses the device default; a device
        // three hours east of GMT therefore gets "GMT+0300".
        SimpleDateFormat formatter = new SimpleDateFormat("Z");
        String strDate = "GMT"+formatter.format(calendar.getTime());
        return strDate;
    }

    public String GetTime_from_GMT(String gmt){
        String Date1 ="";

        TimeZone defaultTimeZone = TimeZone.getDefault();
        // The default zone is switched before the formatter is built, so the new SimpleDateFormat
        // formats in the target zone; an unknown id makes TimeZone.getTimeZone return GMT. The
        // default is JVM-wide, so other code reading it before the restore below sees the target
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone(gmt));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(gmt));
        Date date1 = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        Date1 = format.format(date1);
        TimeZone.setDefault(defaultTimeZone); // восстанавливаем временную зону по умолчанию
        return Date1;
    }

    // Перевести миллисекунды в ЧАСЫ и МИНУТЫ
    public String Get_HH_MM(long milliseconds){
        long second;
        long minute;
        long hoursNum;
        String ClockValue = "";

        // Zero takes this branch and gives "00:00". For example, 5 400 000 ms is 5400 s, which is
        // 1 hour and 30 minutes, so the result is "01:30"; leftover seconds are dropped.
        if (milliseconds >=0){ // Если больше нуля
            second = milliseconds / 1000;    //получаем секунды
            hoursNum = second/3600; // разделим секунды на 3600 (получим часы)
            minute= ((second%3600)/60); // остаток секунд после целых часов переводим в минуты
            // Hours are two digits, the layout that Get_Milliseconds reads.
            ClockValue = (hoursNum > 9 ? "" : "0")+hoursNum+":";
            if (minute > 9) ClockValue+=""+minute;
            else ClockValue+="0"+minute;
        } else { // Если меньше нуля
            // The magnitude is formatted and the sign placed in front, so -9 000 000 ms becomes 2
            // hours 30 minutes and then "-02:30".
            long minus_milliseconds = -1*milliseconds;
            second = minus_milliseconds / 1000;    //получаем секунды
            hoursNum = second/3600; // разделим секунды на 3600 (получим часы)
            minute= ((second%3600)/60); // остаток секунд после целых часов переводим в минуты
            ClockValue = (hoursNum > 9 ? "-" : "-0")+hoursNum+":";
            if (minute > 9) ClockValue+=""+minute;
            else ClockValue+="0"+minute;
        }
        return ClockValue;
    }

    // Перевести ЧАСЫ и МИНУТЫ в миллисекунды, на вход приходит значение типа "01:00" или "-02:00"
    public long Get_Milliseconds(String ClockValue){
        int BufMill;

        // Digits are read by fixed position, so the input must have two-digit hours, any single
        // separator character and two-digit minutes, shifted one place right after a sign. For
        // example, "-02:30" yields -(2*3600000 + 30*60000) = -9 000 000, which is the inverse of
        // Get_HH_MM.
        char[] HHMM = ClockValue.toCharArray();

        if (HHMM[0] != '-'){ // Если положительное значение
            BufMill = Integer.parseInt(""+HHMM[0]+HHMM[1])*60*60*1000 +
                    Integer.parseInt(""+HHMM[3]+HHMM[4])*60*1000;
        } else { // Если отрицательное значение
            BufMill = -1 * (Integer.parseInt(""+HHMM[1]+HHMM[2])*60*60*1000 +
                            Integer.parseInt(""+HHMM[4]+HHMM[5])*60*1000) ;
        }

        return BufMill;
    }

    // Возвращает новое время в соответствии с таймзоной
    public String Get_New_TimeZone(String DATE_HH_MM, String TimeZone){
        // Получить в миллисекундах время на устройстве
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        Date testDate = null;
        try {
            testDate = dateFormat.parse(DATE_HH_MM);
        }catch (ParseException ignored){}
        long current_milliseconds_on_device = testDate.getTime();

        // The offset is subtracted, so 12:00 with "03:00" becomes 09:00 and with "-02:00" becomes
        // 14:00; the whole timestamp is reformatted, so crossing midnight changes the date part
        // too.
        long target_new_time = current_milliseconds_on_device - Get_Milliseconds(TimeZone);

        // Возвращаемое значение
        return dateFormat.format(new Date(target_new_time));
    }

    // Рассчитать день недели по дате

    public int Get_Week_Timezone(String DATE_HH_MM){
        // Получить в миллисекундах время на устройстве
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        Date testDate = null;
        try {
            testDate = dateFormat.parse(DATE_HH_MM);
        }catch (ParseException ignored){}
        long current_milliseconds_on_device = testDate.getTime();

        // Возвращаемое значение
        int dayOfWeek = 0;
        // Calendar.getInstance uses the device default zone, the same zone the string was parsed
        // in, so the weekday matches the written date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current_milliseconds_on_device);
        // Calendar numbers Sunday 1 and Saturday 7, so the result runs from 0 for Sunday to 6 for
        // Saturday.
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;  // Основание с 1 так вычитаем 1 day_of_week

        return dayOfWeek;
    }



    public String getPHONE() {       // Возвращает номер телефона из настроек.
        // Returns "" when nothing is saved and caches the value in PHONE; the other getters that
        // assign a field follow the same read-then-cache pattern.
        return PHONE = spref.getString("PHONE", "");
    }

    public void setPHONE(String PHONE) {    // Записывает номер телефона в настройки.
        this.PHONE = PHONE;
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getPHONE already sees the new value, but no failure is reported.
        this.spref.edit().putString("PHONE", this.PHONE).apply();
    }

    public String getIP_SERVER() {
        // Not cached in a field; with no stored address the first default server is returned.
        return spref.getString("IP_SERVER", IP_SERVER1);
    }

    public boolean setIP_SERVER(String IP_SERVER) {
        // commit writes synchronously and returns whether the write succeeded, unlike the
        // apply-based setters.
        return spref.edit().putString("IP_SERVER", IP_SERVER).commit();
    }

    public int getId_REG() {
        // 0 is returned when no registration id has been saved.
        return id_REG = spref.getInt("id_REG", 0);
    }

    public boolean setId_REG(int id_REG) {
        this.id_REG = id_REG;
        return spref.edit().putInt("id_REG", this.id_REG).commit();
    }

    public String getIP_CLIENT() {
        return IP_CLIENT = spref.getString("IP_CLIENT", "");
    }

    public void setIP_CLIENT(String IP_CLIENT) {
        this.IP_CLIENT = IP_CLIENT;
        this.spref.edit().putString("IP_CLIENT", this.IP_CLIENT).apply();
    }

    public long getCODE() {
        // Read with getLong, so the key must stay written with putLong; SharedPreferences throws
        // ClassCastException when a key holds another type.
        return CODE = spref.getLong("CODE", 0);
    }

    public void setCODE(long CODE) {
        this.CODE = CODE;
        this.spref.edit().putLong("CODE", this.CODE).apply();
    }
    /*==================================================================================*/
    /*=========================  профиль включая фамилию и так дп   =======================================*/
    public int getREG() {
        return REG = spref.getInt("REG", 0);
    }
    public void setREG(int REG) {
        this.REG = REG;
        this.spref.edit().putInt("REG", this.REG).apply();
    }

    public int getUPDATE() {
        return UPDATE = spref.getInt("UPDATE", 0);
    }
    public void setUPDATE(int UPDATE) {
        this.UPDATE = UPDATE;
        this.spref.edit().putInt("UPDATE", this.UPDATE).apply();
    }

    public String getFIO() {
        return FIO = spref.getString("FIO", "");
    }
    public void setFIO(String FIO) {
        this.FIO = FIO;
        this.spref.edit().putString("FIO", this.FIO).apply();
    }

    public String getDATEofBIRTH() {
        return DATEofBIRTH = spref.getString("DATEofBIRTH", "");
    }

    public void setDATEofBIRTH(String DATEofBIRTH) {
        this.DATEofBIRTH = DATEofBIRTH;
        // commit makes the write synchronous, but its result is discarded, so the caller cannot
        // tell whether it succeeded.
        spref.edit().putString("DATEofBIRTH", this.DATEofBIRTH).commit();
    }

    public String getMAIL() {
        return MAIL = spref.getString("MAIL", "");
    }
    public void setMAIL(String MAIL) {
        this.MAIL = MAIL;
        this.spref.edit().putString("MAIL", this.MAIL).apply();
    }
    /*===================================================================================================*/
    // Счетчик повторных попыток запуска
    public int getREPEAT_CONNECT_START() {
        // Defaults to 0 until a count is stored.
        return REPEAT_CONNECT_START = spref.getInt("REPEAT_CONNECT_START", 0);
    }
    public void setREPEAT_CONNECT_START(int REPEAT_CONNECT_START) {
        this.REPEAT_CONNECT_START = REPEAT_CONNECT_START;
        // Written with commit, so the new count is on disk before the setter returns.
        spref.edit().putInt("REPEAT_CONNECT_START", this.REPEAT_CONNECT_START).commit();
    }

    public int getSOUND_MSG() {
        // Stored only in preferences, with no matching field; 0 is the default.
        return spref.getInt("SOUND_MSG", 0);
    }
    public void setSOUND_MSG(int SOUND_MSG) {
        spref.edit().putInt("SOUND_MSG", SOUND_MSG).apply();
    }
    /*================================================================================================*/

    public String getVizit_City() {
        // Returns "" until a city is saved; the region below behaves the same way.
        return Vizit_City = spref.getString("Vizit_City", "");
    }
    public void setVizit_City(String Vizit_City) {
        this.Vizit_City = Vizit_City;
        spref.edit().putString("Vizit_City", this.Vizit_City).apply();
    }

    public String getVizit_Region() {
        return Vizit_Region = spref.getString("Vizit_Region", "");
    }
    public void setVizit_Region(String Vizit_Region) {
        this.Vizit_Region = Vizit_Region;
        spref.edit().putString("Vizit_Region", this.Vizit_Region).apply();
    }
    /*================================================================================================*/
    /*================================================================================================*/

    public int getSMS_REG_NOT_COME() {
        // 0 is returned until a value has been stored.
        return SMS_REG_NOT_COME = spref.getInt("SMS_REG_NOT_COME", 0);
    }
    public void setSMS_REG_NOT_COME(int SMS_REG_NOT_COME) {
        this.SMS_REG_NOT_COME = SMS_REG_NOT_COME;
        spref.edit().putInt("SMS_REG_NOT_COME", this.SMS_REG_NOT_COME).apply();
    }

    /*========================  Order ====================================================================*/

    public String getFlag_Page() {
        // Returns "" until a page flag is stored.
        return Flag_Page = spref.getString("Flag_Page", "");
    }
    public void setFlag_Page(String Flag_Page) {
        this.Flag_Page = Flag_Page;
        spref.edit().putString("Flag_Page", this.Flag_Page).apply();
    }

    public int getSELECTED_id_company() {
        // Selections default to 0 before anything is chosen; id and position use separate keys, so
        // each must be set on its own.
        return SELECTED_id_company = spref.getInt("SELECTED_id_company", 0);
    }
    public void setSELECTED_id_company(int SELECTED_id_company) {
        this.SELECTED_id_company = SELECTED_id_company;
        spref.edit().putInt("SELECTED_id_company", this.SELECTED_id_company).apply();
    }

    public int getSELECTED_position_company() {
        return SELECTED_position_company = spref.getInt("SELECTED_position_company", 0);
    }
    public void setSELECTED_position_company(int SELECTED_position_company) {
        this.SELECTED_position_company = SELECTED_position_company;
        spref.edit().putInt("SELECTED_position_company", this.SELECTED_position_company).apply();
    }

    public int getSELECTED_id_master() {
        return SELECTED_id_master = spref.getInt("SELECTED_id_master", 0);
    }
    public void setSELECTED_id_master(int SELECTED_id_master) {
        this.SELECTED_id_master = SELECTED_id_master;
        spref.edit().putInt("SELECTED_id_master", this.SELECTED_id_master).apply();
    }

    public int getSELECTED_position_master() {
        return SELECTED_position_master = spref.getInt("SELECTED_position_master", 0);
    }
    public void setSELECTED_position_master(int SELECTED_position_master) {
        this.SELECTED_position_master = SELECTED_position_master;
        spref.edit().putInt("SELECTED_position_master", this.SELECTED_position_master).apply();
    }

    // Для Суб-Услуг

    public int getSELECTED_id_service() {
        return SELECTED_id_service = spref.getInt("SELECTED_id_service", 0);
    }

    public void setSELECTED_id_service(int SELECTED_id_service) {
        this.SELECTED_id_service = SELECTED_id_service;
        spref.edit().putInt("SELECTED_id_service", this.SELECTED_id_service).apply();
    }

    public int getSELECTED_position_service() {
        return SELECTED_position_service = spref.getInt("SELECTED_position_service", 0);
    }
    public void setSELECTED_position_service(int SELECTED_position_service) {
        this.SELECTED_position_service = SELECTED_position_service;
        spref.edit().putInt("SELECTED_position_service", this.SELECTED_position_service).apply();
    }

    // Для Суб-Услуг

    public int get_IS_THIS_SUB() {
        // Kept only in preferences and defaults to 0.
        return spref.getInt("IS_THIS_SUB", 0);
    }
    public void set_IS_THIS_SUB(int IS_THIS_SUB) {
        spref.edit().putInt("IS_THIS_SUB", IS_THIS_SUB).apply();
    }

    public int getSELECTED_position_service_sub2() {
        // No field mirrors this key, so the stored value is the only copy.
        return spref.getInt("SELECTED_position_service_sub2", 0);
    }
    public void setSELECTED_position_service_sub2(int SELECTED_position_service_sub2) {
        spref.edit().putInt("SELECTED_position_service_sub2", SELECTED_position_service_sub2).apply();
    }

    /**
     * The key "selected_id_service" differs from "SELECTED_id_service" only in case; preference
     * keys are case-sensitive, so these are two separate stored values.
     */
    public int get_selected_id_service() {
        return spref.getInt("selected_id_service", 0);
    }
    public void set_selected_id_service(int selected_id_service) {
        spref.edit().putInt("selected_id_service", selected_id_service).apply();
    }

    public int getTIME_REPEAT_NET_SERVICE() {
        // The only getter with a non-zero default: it returns 5 until a value has been saved.
        return TIME_REPEAT_NET_SERVICE = spref.getInt("TIME_REPEAT_NET_SERVICE", 5);
    }
    public boolean setTIME_REPEAT_NET_SERVICE(int TIME_REPEAT_NET_SERVICE) {
        this.TIME_REPEAT_NET_SERVICE = TIME_REPEAT_NET_SERVICE;
        // Returns the commit result, so the caller can tell whether the new interval reached disk.
        return spref.edit().putInt("TIME_REPEAT_NET_SERVICE", this.TIME_REPEAT_NET_SERVICE).commit();
    }

    // Признак наличия АКЦИЙ
    public int get_FLAG_AKCII() {
        // Returns 0 until a value has been set.
        return spref.getInt("FLAG_AKCII", 0);
    }
    public void set_FLAG_AKCII(int FLAG_AKCII) {
        spref.edit().putInt("FLAG_AKCII", FLAG_AKCII).apply();
    }

}
