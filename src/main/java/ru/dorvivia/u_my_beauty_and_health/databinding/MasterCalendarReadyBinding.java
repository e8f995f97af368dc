/*
 * Wraps the views of the master_calendar_ready layout in typed, final fields: two buttons, an edit
 * text, three image views, two linear layouts, a progress bar and fourteen text views. Callers
 * either inflate the layout, which builds the tree and hands it to bind, or call bind on an
 * existing tree. bind checks the ids one at a time in a fixed order; the first one that is not
 * found ends the lookups and becomes an exception naming that id, so a binding is only ever built
 * with every view present. The root view is cast to LinearLayout and serves both as the root and
 * as layCalendarReady.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class MasterCalendarReadyBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; the same object is also exposed as
     * layCalendarReady.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPromoCodeApply;

    @NonNull
    public final Button btnRecReady;

    @NonNull
    public final EditText edPromoCode;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imgBackDoctorReady;

    @NonNull
    public final ImageView imgDoctorAvatarReady;

    /**
     * Not found by id: bind casts the root view and stores it here, so this field and rootView
     * refer to one instance.
     */
    @NonNull
    public final LinearLayout layCalendarReady;

    /**
     * Unlike layCalendarReady, this is a LinearLayout found below the root by its own id, so it is
     * a separate view from the root.
     */
    @NonNull
    public final LinearLayout llCostOld;

    @NonNull
    public final ProgressBar progressReady;

    /**
     * The numbered text views are required just like the named ones; if any of textView1 to
     * textView6 is missing from the layout, bind throws rather than leaving the field null.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvDateTimeReady;

    @NonNull
    public final TextView tvFioReady;

    @NonNull
    public final TextView tvPoAkcii;

    @NonNull
    public final TextView tvPromoInfo;

    @NonNull
    public final TextView tvServiceCost;

    @NonNull
    public final TextView tvServiceCostOld;

    @NonNull
    public final TextView tvServiceName;

    /**
     * Private, so instances come only from bind, which calls it after all twenty-two lookups have
     * succeeded; parameter order must match the field list because every argument is a view of a
     * similar type.
     */
    private MasterCalendarReadyBinding(@NonNull LinearLayout rootView,
                                       @NonNull Button btnPromoCodeApply, @NonNull Button btnRecReady,
                                       @NonNull EditText edPromoCode, @NonNull ImageView imageView2,
                                       @NonNull ImageView imgBackDoctorReady,
                                       @NonNull ImageView imgDoctorAvatarReady,
                                       @NonNull LinearLayout layCalendarReady,
                                       @NonNull LinearLayout llCostOld, @NonNull ProgressBar progressReady,
                                       @NonNull TextView textView1, @NonNull TextView textView2,
                                       @NonNull TextView textView3, @NonNull TextView textView4,
                                       @NonNull TextView textView5, @NonNull TextView textView6,
                                       @NonNull TextView tvDateTimeReady, @NonNull TextView tvFioReady,
                                       @NonNull TextView tvPoAkcii, @NonNull TextView tvPromoInfo,
                                       @NonNull TextView tvServiceCost, @NonNull TextView tvServiceCostOld,
                                       @NonNull TextView tvServiceName) {
        this.rootView = rootView;
        this.btnPromoCodeApply = btnPromoCodeApply;
        this.btnRecReady = btnRecReady;
        this.edPromoCode = edPromoCode;
        this.imageView2 = imageView2;
        this.imgBackDoctorReady = imgBackDoctorReady;
        this.imgDoctorAvatarReady = imgDoctorAvatarReady;
        this.layCalendarReady = layCalendarReady;
        this.llCostOld = llCostOld;
        this.progressReady = progressReady;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvDateTimeReady = tvDateTimeReady;
        this.tvFioReady = tvFioReady;
        this.tvPoAkcii = tvPoAkcii;
        this.tvPromoInfo = tvPromoInfo;
        this.tvServiceCost = tvServiceCost;
        this.tvServiceCostOld = tvServiceCostOld;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MasterCalendarReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MasterCalendarReadyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root but attach is false; addView below
        // attaches it instead, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.master_calendar_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MasterCalendarReadyBinding bind(@NonNull View rootView) {
        int id;
        // Every null check breaks out of this labelled block; skipping the return sends control to
        // the throw, with id still set to the id that failed.
        missingId: {
            id = R.id.btn_promo_code_apply;
            Button btnPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
            if (btnPromoCodeApply == null) {
                break missingId;
            }

            id = R.id.btn_rec_ready;
            Button btnRecReady = ViewBindings.findChildViewById(rootView, id);
            if (btnRecReady == null) {
                break missingId;
            }

            id = R.id.ed_promo_code;
            EditText edPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (edPromoCode == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.img_back_doctor_ready;
            ImageView imgBackDoctorReady = ViewBindings.findChildViewById(rootView, id);
            if (imgBackDoctorReady == null) {
                break missingId;
            }

            id = R.id.img_doctor_avatar_ready;
            ImageView imgDoctorAvatarReady = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorAvatarReady == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout, before
            // any later lookup runs.
            LinearLayout layCalendarReady = (LinearLayout) rootView;

            // Looked up like the leaf views, so the layout must contain a LinearLayout with this
            // id below the root; the cast happens inside findChildViewById's generic return.
            id = R.id.ll_cost_old;
            LinearLayout llCostOld = ViewBindings.findChildViewById(rootView, id);
            if (llCostOld == null) {
                break missingId;
            }

            id = R.id.progress_ready;
            ProgressBar progressReady = ViewBindings.findChildViewById(rootView, id);
            if (progressReady == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_date_time_ready;
            TextView tvDateTimeReady = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTimeReady == null) {
                break missingId;
            }

            id = R.id.tv_fio_ready;
            TextView tvFioReady = ViewBindings.findChildViewById(rootView, id);
            if (tvFioReady == null) {
                break missingId;
            }

            id = R.id.tv_po_akcii;
            TextView tvPoAkcii = ViewBindings.findChildViewById(rootView, id);
            if (tvPoAkcii == null) {
                break missingId;
            }

            id = R.id.tv_promo_info;
            TextView tvPromoInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoInfo == null) {
                break missingId;
            }

            id = R.id.tv_service_cost;
            TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCost == null) {
                break missingId;
            }

            id = R.id.tv_service_cost_old;
            TextView tvServiceCostOld = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCostOld == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // The root is passed twice, once cast again as rootView and once as layCalendarReady,
            // so both fields point at the same view.
            return new MasterCalendarReadyBinding((LinearLayout) rootView, btnPromoCodeApply, btnRecReady,
                    edPromoCode, imageView2, imgBackDoctorReady, imgDoctorAvatarReady, layCalendarReady,
                    llCostOld, progressReady, textView1, textView2, textView3, textView4, textView5,
                    textView6, tvDateTimeReady, tvFioReady, tvPoAkcii, tvPromoInfo, tvServiceCost,
                    tvServiceCostOld, tvServiceName);
        }
        // Example: if the first six lookups succeed and ll_cost_old is absent, id equals
        // R.id.ll_cost_old, and the exception message ends with that id's full resource name in
        // package:id/entry form; later views such as progress_ready are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
