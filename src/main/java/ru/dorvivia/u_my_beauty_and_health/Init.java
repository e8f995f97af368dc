/*
 * At process start, prepares the Pref singleton and the database helper with the application
 * context, then initialises the ads SDK.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Application;

import com.yandex.mobile.ads.common.MobileAds;

public class Init extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Pref.initializeInstance(getApplicationContext());

        DBHelper.getInstance(getApplicationContext());

        MobileAds.initialize(this, () -> {
        });
    }
}
