package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Loads an interstitial and shows it as soon as it arrives, without waiting for any user action.
 */
public class YandexAdInterstitial {

    //идентификатор рекламного блока Яндекса
    private static final String AdUnitId = "YOUR_AD_UNIT_ID";

    /**
     * Final, so the anonymous listener can reach it to call show.
     */
    private final InterstitialAd mInterstitialAd;

    public YandexAdInterstitial(Context ctx) {

        mInterstitialAd = new InterstitialAd(ctx);
        mInterstitialAd.setAdUnitId(AdUnitId);


        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {

                //показать рекалму
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                // Called when an InterstitialAd failed to load
            }

            @Override
            public void onAdShown() {
                // Called when ad is shown

            }

            @Override
            public void onAdDismissed() {
                //Сalled when dismiss ad
            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad

            }

            @Override
            public void onLeftApplication() {
                // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad
            }

            @Override
            public void onReturnedToApplication() {
                // Called when user interaction is finished as a result of click
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
                //Called when an impression is recorded
            }


        });

        // реклама будет показана сразу после загрузки
        mInterstitialAd.loadAd(adRequest);
    }//end of constructor

}
