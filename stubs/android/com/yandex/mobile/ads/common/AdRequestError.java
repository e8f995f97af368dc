/* Stand-in of the Yandex Mobile Ads SDK (not served here; an ad service is not rebuilt): serves no ad. */
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final int CODE_NO_FILL = 4;

    public AdRequestError(int code, String description) {
    }
}
