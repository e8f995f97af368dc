/*
 * A settings screen that shows the app version, lets the user turn message sounds on or off, and
 * shows an advertising banner. The stored sound setting is read into SOUND_MSG, and radio_buttons
 * checks the matching button. After that, each check change is written back through Pref. The
 * banner size depends on the screen height in pixels.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.BannerAdView;

//класс НАСТРОЙКИ
public class Settings extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    ImageView img_settings_main_back;    //картинка стрелки

    Button btn_settings_main;


    /**
     * 0 means sounds on and 1 means off; any other value leaves both radio buttons unchecked.
     */
    int SOUND_MSG;
    RadioButton r_sound_msg_on_main;    //радиобокс - ВКЛЮЧИТЬ звуки сообщений
    RadioButton r_sound_msg_off_main;   //радиобокс - ВЫКЛЮЧИТЬ звуки сообщений


    Context ctx;

    TextView tv_cur_ver;


    //баннер для рекламы
    BannerAdView mBannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);


        img_settings_main_back = (ImageView) findViewById(R.id.img_settings_main_back);

        img_settings_main_back.setOnClickListener(this);

        tv_cur_ver = (TextView) findViewById(R.id.tv_cur_ver);
        tv_cur_ver.setText(getResources().getText(R.string.version).toString());


        r_sound_msg_on_main = (RadioButton) findViewById(R.id.r_sound_msg_on_main);
        r_sound_msg_off_main = (RadioButton) findViewById(R.id.r_sound_msg_off_main);
        r_sound_msg_on_main.setOnCheckedChangeListener(this);
        r_sound_msg_off_main.setOnCheckedChangeListener(this);
        // Clicks on the radio buttons reach onClick, but only the back arrow acts there.
        r_sound_msg_on_main.setOnClickListener(this);
        r_sound_msg_off_main.setOnClickListener(this);

        //настройки звуков сообщений
        SOUND_MSG = Pref.getInstance(ctx).getSOUND_MSG();

        // The change listeners are already attached, so setChecked here fires onCheckedChanged,
        // which writes the same value back to Pref.
        radio_buttons();

        REKLAMA();  //реализация рекламы
    }

    //реализация рекламы
    private void REKLAMA() {
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        // The full display height in pixels. For example, 1920 is at least 1800, so the 300x250
        // banner is chosen, while 1280 gets the 320x50 one.
        int screen_height = dm.heightPixels;

        mBannerAdView = (BannerAdView) findViewById(R.id.banner_ad_2);

        if (screen_height >= 1800) {
            new YandexAdBanner(mBannerAdView, "300x250");
        } else {
            new YandexAdBanner(mBannerAdView, "320x50");
        }
    }

    //нажатие НА ЭЛЕМЕНТ
    public void onClick(View v) {

        //нажата стрелка
        if (v.getId() == R.id.img_settings_main_back) {
            finish();
        }
    }


    //действия при переключении радиокнопок
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


        // Both the checking and the unchecking of a button come here. An uncheck only resets its
        // text colour, and the save below stores the current value unchanged.
        if (compoundButton.getId() == R.id.r_sound_msg_on_main) {
            if (compoundButton.isChecked()) {
                SOUND_MSG = 0;
                r_sound_msg_on_main.setTextColor(Color.RED);
            } else {
                r_sound_msg_on_main.setTextColor(Color.BLACK);
            }
        }
        if (compoundButton.getId() == R.id.r_sound_msg_off_main) {
            if (compoundButton.isChecked()) {
                SOUND_MSG = 1;
                r_sound_msg_off_main.setTextColor(Color.RED);
            } else {
                r_sound_msg_off_main.setTextColor(Color.BLACK);
            }
        }

        Pref.getInstance(ctx).setSOUND_MSG(SOUND_MSG);
    }

    //настройка положение радиокнопок
    private void radio_buttons() {

        if (SOUND_MSG == 0) {
            r_sound_msg_on_main.setChecked(true);
            r_sound_msg_off_main.setChecked(false);
            r_sound_msg_on_main.setTextColor(Color.RED);
            r_sound_msg_off_main.setTextColor(Color.BLACK);
        } else if (SOUND_MSG == 1) {
            r_sound_msg_on_main.setChecked(false);
            r_sound_msg_off_main.setChecked(true);
            r_sound_msg_on_main.setTextColor(Color.BLACK);
            r_sound_msg_off_main.setTextColor(Color.RED);
        }
    }
}
