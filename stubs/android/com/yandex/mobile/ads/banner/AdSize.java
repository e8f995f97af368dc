/* Stand-in of the Yandex Mobile Ads SDK (not served here; an ad service is not rebuilt): serves no ad. */
package com.yandex.mobile.ads.banner;

public final class AdSize {
    public static final AdSize BANNER_300x250 = new AdSize();
    public static final AdSize BANNER_320x50 = new AdSize();

    private AdSize() {
    }
}
