/*
 * Screen that advertises nine other apps and shows an ad banner. Each app, numbered 0 to 8, has an
 * image, a title and a description view. All 27 views and the back icon share this activity as
 * their click listener. onClick maps any of an app's three views to that app's store details page,
 * and a back icon closes the screen. The banner is set up at the end of onCreate, after all views
 * are wired.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.yandex.mobile.ads.banner.BannerAdView;

public class Other_Soft extends Activity implements View.OnClickListener{

    /**
     * Banner view found in the layout and passed to YandexAdBanner.
     */
    BannerAdView mBannerAdView;
    
    /**
     * The back icon, then one image per app. The digit in each name is the app's index, matched by
     * the same digit in the tv_ and text_ fields.
     */
    ImageView img_other_soft_back;
    ImageView img_soft0;
    ImageView img_soft1;
    ImageView img_soft2;
    ImageView img_soft3;
    ImageView img_soft4;
    ImageView img_soft5;
    ImageView img_soft6;
    ImageView img_soft7;
    ImageView img_soft8;
    
    /**
     * Title views, one per app index.
     */
    TextView tv_soft0;
    TextView tv_soft1;
    TextView tv_soft2;
    TextView tv_soft3;
    TextView tv_soft4;
    TextView tv_soft5;
    TextView tv_soft6;
    TextView tv_soft7;
    TextView tv_soft8;
    
    /**
     * Description views. They are clickable too, so tapping an app's text opens its page.
     */
    TextView text_soft0;
    TextView text_soft1;
    TextView text_soft2;
    TextView text_soft3;
    TextView text_soft4;
    TextView text_soft5;
    TextView text_soft6;
    TextView text_soft7;
    TextView text_soft8;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_soft);

        // The casts match the declared field types. A layout id that is missing or of the wrong
        // type fails here when the screen opens.
        img_other_soft_back = (ImageView) findViewById(R.id.img_other_soft_back);
        img_other_soft_back.setOnClickListener(this);

        // Every image gets the activity as its listener, so all clicks go through onClick's id
        // checks.
        img_soft0 = (ImageView) findViewById(R.id.img_soft0);
        img_soft0.setOnClickListener(this);
        img_soft1 = (ImageView) findViewById(R.id.img_soft1);
        img_soft1.setOnClickListener(this);
        img_soft2 = (ImageView) findViewById(R.id.img_soft2);
        img_soft2.setOnClickListener(this);
        img_soft3 = (ImageView) findViewById(R.id.img_soft3);
        img_soft3.setOnClickListener(this);
        img_soft4 = (ImageView) findViewById(R.id.img_soft4);
        img_soft4.setOnClickListener(this);
        img_soft5 = (ImageView) findViewById(R.id.img_soft5);
        img_soft5.setOnClickListener(this);
        img_soft6 = (ImageView) findViewById(R.id.img_soft6);
        img_soft6.setOnClickListener(this);
        img_soft7 = (ImageView) findViewById(R.id.img_soft7);
        img_soft7.setOnClickListener(this);
        img_soft8 = (ImageView) findViewById(R.id.img_soft8);
        img_soft8.setOnClickListener(this);

        // Titles are wired the same way, giving a second target for each app.
        tv_soft0 = (TextView) findViewById(R.id.tv_soft0);
        tv_soft0.setOnClickListener(this);
        tv_soft1 = (TextView) findViewById(R.id.tv_soft1);
        tv_soft1.setOnClickListener(this);
        tv_soft2 = (TextView) findViewById(R.id.tv_soft2);
        tv_soft2.setOnClickListener(this);
        tv_soft3 = (TextView) findViewById(R.id.tv_soft3);
        tv_soft3.setOnClickListener(this);
        tv_soft4 = (TextView) findViewById(R.id.tv_soft4);
        tv_soft4.setOnClickListener(this);
        tv_soft5 = (TextView) findViewById(R.id.tv_soft5);
        tv_soft5.setOnClickListener(this);
        tv_soft6 = (TextView) findViewById(R.id.tv_soft6);
        tv_soft6.setOnClickListener(this);
        tv_soft7 = (TextView) findViewById(R.id.tv_soft7);
        tv_soft7.setOnClickListener(this);
        tv_soft8 = (TextView) findViewById(R.id.tv_soft8);
        tv_soft8.setOnClickListener(this);
        
        // Descriptions complete the three targets per app. A new app needs a field, a lookup here
        // and an id triple in onClick.
        text_soft0 = (TextView) findViewById(R.id.text_soft0);
        text_soft0.setOnClickListener(this);
        text_soft1 = (TextView) findViewById(R.id.text_soft1);
        text_soft1.setOnClickListener(this);
        text_soft2 = (TextView) findViewById(R.id.text_soft2);
        text_soft2.setOnClickListener(this);
        text_soft3 = (TextView) findViewById(R.id.text_soft3);
        text_soft3.setOnClickListener(this);
        text_soft4 = (TextView) findViewById(R.id.text_soft4);
        text_soft4.setOnClickListener(this);
        text_soft5 = (TextView) findViewById(R.id.text_soft5);
        text_soft5.setOnClickListener(this);
        text_soft6 = (TextView) findViewById(R.id.text_soft6);
        text_soft6.setOnClickListener(this);
        text_soft7 = (TextView) findViewById(R.id.text_soft7);
        text_soft7.setOnClickListener(this);
        text_soft8 = (TextView) findViewById(R.id.text_soft8);
        text_soft8.setOnClickListener(this);

        // Runs after the click wiring, with the layout already set, so the banner view can be
        // found.
        REKLAMA();
    }
    
    private void REKLAMA(){
        // Looks up the banner view and hands it to a new YandexAdBanner with the size string
        // "300x250". The instance is not kept.
        mBannerAdView = findViewById(R.id.banner_ad_4);
        new YandexAdBanner(mBannerAdView, "300x250");
    }

    @Override
    public void onBackPressed() {
        // finish() runs before the default back handling.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // After finish() the method goes on, but the back icon's id matches none of the app checks
        // below, so nothing else is launched.
        if (view.getId() == R.id.img_other_soft_back) {finish();}

        // A device without a store app cannot open market: links; the user is told so.
        try {
            // Index 0: the image, title and description all open one details page, chosen by the
            // package id in the URI.
            if (view.getId() == R.id.img_soft0 || view.getId() == R.id.tv_soft0 || view.getId() == R.id.text_soft0){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_muzh_na_chas"));
                startActivity(intent);
            }

            // The checks are separate ifs, not else-if. A view has one id, so at most one intent
            // starts per click.
            if (view.getId() == R.id.img_soft1 || view.getId() == R.id.tv_soft1 || view.getId() == R.id.text_soft1){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.vichislashka"));
                startActivity(intent);
            }

            // Each branch builds a new ACTION_VIEW intent with no package set, so the system picks
            // whichever installed app handles market: links.
            if (view.getId() == R.id.img_soft2 || view.getId() == R.id.tv_soft2 || view.getId() == R.id.text_soft2){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_find_the_pair"));
                startActivity(intent);
            }

            // Index 3 follows the same pattern. Only the package id in the URI differs between
            // branches.
            if (view.getId() == R.id.img_soft3 || view.getId() == R.id.tv_soft3 || view.getId() == R.id.text_soft3){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.add_to_contact"));
                startActivity(intent);
            }

            // Index 4. Tapping tv_soft4 or text_soft4 gives the same result as tapping the image.
            if (view.getId() == R.id.img_soft4 || view.getId() == R.id.tv_soft4 || view.getId() == R.id.text_soft4){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_readings_for_light"));
                startActivity(intent);
            }

            if (view.getId() == R.id.img_soft5 || view.getId() == R.id.tv_soft5 || view.getId() == R.id.text_soft5){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_baby_cards"));
                startActivity(intent);
            }

            // Index 6. A startActivity failure in any branch jumps straight to the catch below.
            if (view.getId() == R.id.img_soft6 || view.getId() == R.id.tv_soft6 || view.getId() == R.id.text_soft6){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.game_hurry_up"));
                startActivity(intent);
            }
            // Index 7 opens its own package's page like the rest.
            if (view.getId() == R.id.img_soft7 || view.getId() == R.id.tv_soft7 || view.getId() == R.id.text_soft7){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_yandex_ads"));
                startActivity(intent);
            }
            // Index 8 is the last index, matching the nine field groups declared above.
            if (view.getId() == R.id.img_soft8 || view.getId() == R.id.tv_soft8 || view.getId() == R.id.text_soft8){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=ru.dorvivia.t_torti_tut"));
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            CustomToast.makeText(this, "Попробуйте позже еще раз", Toast.LENGTH_SHORT, "warning").show();
        }
    }
}
