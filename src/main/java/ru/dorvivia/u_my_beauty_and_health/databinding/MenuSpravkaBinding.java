/*
 * Wraps the views of the menu_spravka layout in typed, final fields, among them a banner ad view,
 * five buttons, a scroll view and three text views. Callers either inflate the layout, which
 * builds the tree and passes it to bind, or call bind on an existing tree. bind checks each
 * required id in a fixed order and throws, naming the id, at the first one it cannot find; the
 * root view must be a LinearLayout.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class MenuSpravkaBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; unlike the calendar bindings, no other field
     * aliases it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Banner ad view from the Yandex Mobile Ads library; bind only finds it, and nothing in this
     * class configures or loads it.
     */
    @NonNull
    public final BannerAdView bannerAd3;

    @NonNull
    public final Button btnSpravka1;

    @NonNull
    public final Button btnSpravka2;

    @NonNull
    public final Button btnSpravka3;

    @NonNull
    public final Button btnSpravka4;

    @NonNull
    public final Button btnSpravka5;

    @NonNull
    public final ImageView imgSpravkaBack;

    @NonNull
    public final TextView registration;

    /**
     * A required child found by id like the others, not the root, so views inside it are reached
     * through the same lookup from the root.
     */
    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final TextView tvSpravkaText;

    @NonNull
    public final TextView tvSpravkaTitle;

    /**
     * Private, so instances come only from bind after all eleven lookups have succeeded.
     */
    private MenuSpravkaBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView bannerAd3,
                               @NonNull Button btnSpravka1, @NonNull Button btnSpravka2,
                               @NonNull Button btnSpravka3, @NonNull Button btnSpravka4,
                               @NonNull Button btnSpravka5, @NonNull ImageView imgSpravkaBack,
                               @NonNull TextView registration, @NonNull ScrollView scrollView1,
                               @NonNull TextView tvSpravkaText, @NonNull TextView tvSpravkaTitle) {
        this.rootView = rootView;
        this.bannerAd3 = bannerAd3;
        this.btnSpravka1 = btnSpravka1;
        this.btnSpravka2 = btnSpravka2;
        this.btnSpravka3 = btnSpravka3;
        this.btnSpravka4 = btnSpravka4;
        this.btnSpravka5 = btnSpravka5;
        this.imgSpravkaBack = imgSpravkaBack;
        this.registration = registration;
        this.scrollView1 = scrollView1;
        this.tvSpravkaText = tvSpravkaText;
        this.tvSpravkaTitle = tvSpravkaTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSpravkaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSpravkaBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but attaching happens through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.menu_spravka, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSpravkaBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, and id still holds the id that failed, so the
        // error names the first missing view in lookup order.
        missingId: {
            id = R.id.banner_ad_3;
            // Checked first, so a layout without the banner reports banner_ad_3 even if other
            // views are also missing.
            BannerAdView bannerAd3 = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd3 == null) {
                break missingId;
            }

            id = R.id.btn_spravka1;
            Button btnSpravka1 = ViewBindings.findChildViewById(rootView, id);
            if (btnSpravka1 == null) {
                break missingId;
            }

            id = R.id.btn_spravka2;
            Button btnSpravka2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSpravka2 == null) {
                break missingId;
            }

            id = R.id.btn_spravka3;
            Button btnSpravka3 = ViewBindings.findChildViewById(rootView, id);
            if (btnSpravka3 == null) {
                break missingId;
            }

            id = R.id.btn_spravka4;
            Button btnSpravka4 = ViewBindings.findChildViewById(rootView, id);
            if (btnSpravka4 == null) {
                break missingId;
            }

            id = R.id.btn_spravka5;
            Button btnSpravka5 = ViewBindings.findChildViewById(rootView, id);
            if (btnSpravka5 == null) {
                break missingId;
            }

            id = R.id.img_spravka_back;
            ImageView imgSpravkaBack = ViewBindings.findChildViewById(rootView, id);
            if (imgSpravkaBack == null) {
                break missingId;
            }

            id = R.id.registration;
            TextView registration = ViewBindings.findChildViewById(rootView, id);
            if (registration == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.tv_spravka_text;
            TextView tvSpravkaText = ViewBindings.findChildViewById(rootView, id);
            if (tvSpravkaText == null) {
                break missingId;
            }

            id = R.id.tv_spravka_title;
            TextView tvSpravkaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpravkaTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout;
            // it runs only after all lookups pass.
            return new MenuSpravkaBinding((LinearLayout) rootView, bannerAd3, btnSpravka1, btnSpravka2,
                    btnSpravka3, btnSpravka4, btnSpravka5, imgSpravkaBack, registration, scrollView1,
                    tvSpravkaText, tvSpravkaTitle);
        }
        // Example: if banner_ad_3 and all five buttons are found but img_spravka_back is absent,
        // id equals R.id.img_spravka_back and the message ends with that id's full resource name,
        // in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
