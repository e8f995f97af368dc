/*
 * Wraps the views of the no_connection layout in typed, final fields: three buttons, an image view
 * and seven numbered text views. Callers either inflate the layout, which builds the tree and
 * hands it to bind, or call bind on an existing tree. bind looks up each required id in a fixed
 * order and throws, naming the id, at the first one that is absent; the root must be a
 * LinearLayout, and it is reachable only through getRoot.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class NoConnectionBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; this binding has no separate field for the root
     * layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three buttons are required; bind throws if any of them is missing rather than leaving a
     * field null.
     */
    @NonNull
    public final Button btnAlarm;

    @NonNull
    public final Button btnBackError;

    @NonNull
    public final Button btnChkAlarm;

    @NonNull
    public final ImageView imgConnBack;

    /**
     * The numbered text views are checked like the named views, so removing any of textView1 to
     * textView7 from the layout makes bind throw.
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
    public final TextView textView7;

    /**
     * Private, so instances come only from bind after all eleven child lookups have returned
     * views.
     */
    private NoConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlarm,
                                @NonNull Button btnBackError, @NonNull Button btnChkAlarm,
                                @NonNull ImageView imgConnBack, @NonNull TextView textView1,
                                @NonNull TextView textView2, @NonNull TextView textView3,
                                @NonNull TextView textView4, @NonNull TextView textView5,
                                @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = rootView;
        this.btnAlarm = btnAlarm;
        this.btnBackError = btnBackError;
        this.btnChkAlarm = btnChkAlarm;
        this.imgConnBack = imgConnBack;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attach is false because addView below
        // attaches the root, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.no_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoConnectionBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks out of this labelled block, skipping the return; id keeps the id
        // just tried, so the throw reports the first missing view.
        missingId: {
            id = R.id.btn_alarm;
            Button btnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnAlarm == null) {
                break missingId;
            }

            id = R.id.btn_back_error;
            Button btnBackError = ViewBindings.findChildViewById(rootView, id);
            if (btnBackError == null) {
                break missingId;
            }

            id = R.id.btn_chk_alarm;
            Button btnChkAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnChkAlarm == null) {
                break missingId;
            }

            id = R.id.img_conn_back;
            ImageView imgConnBack = ViewBindings.findChildViewById(rootView, id);
            if (imgConnBack == null) {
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

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the view given to bind is some
            // other type.
            return new NoConnectionBinding((LinearLayout) rootView, btnAlarm, btnBackError, btnChkAlarm,
                    imgConnBack, textView1, textView2, textView3, textView4, textView5, textView6,
                    textView7);
        }
        // Example: if everything up to textView6 is found and textView7 is absent, id equals
        // R.id.textView7 and the message ends with that id's full resource name, in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
