package ru.dorvivia.u_my_beauty_and_health;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

/**
 * Sets the ad unit and size on the given banner view, attaches a listener that takes no action,
 * and starts loading at once.
 */
public class YandexAdBanner {

    //идентификатор рекламного блока Яндекса
    private static final String AdUnitId = "YOUR_AD_UNIT_ID";


    BannerAdView mBannerAdView;

    public YandexAdBanner(BannerAdView mBannerAdView1, String size) {

        mBannerAdView = mBannerAdView1;

        // The unit ID and size must be set before loadAd.
        mBannerAdView.setAdUnitId(AdUnitId);
        // A size string other than these two leaves the view's size unchanged.
        if (size.equals("300x250")) mBannerAdView.setAdSize(AdSize.BANNER_300x250);
        else if (size.equals("320x50")) mBannerAdView.setAdSize(AdSize.BANNER_320x50);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached before loadAd so that events from this request reach it.
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

            @Override
            public void onAdLoaded() {
                // Called when an ad is loaded

            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // Called when an ad request failed
            }

            @Override
            public void onAdClicked() {
                // Called when an ad is clicked
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
                //Called when an impression is recorded

            }

            @Override
            public void onLeftApplication() {
                // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad
            }

            @Override
            public void onReturnedToApplication() {
                // Called when user returned to application after click
            }

        });


        mBannerAdView.loadAd(adRequest);

    } //end of constructor




}
