/* Stand-in of the Yandex Mobile Ads SDK (not served here; an ad service is not rebuilt): serves no ad. */
package com.yandex.mobile.ads.banner;

public final class AdSize {
    public static final AdSize BANNER_300x250 = new AdSize(300, 250);
    public static final AdSize BANNER_320x50 = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
