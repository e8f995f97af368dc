/*
 * Wraps the views of the master_calendar_fio layout in typed, final fields so callers can use them
 * without their own id lookups. Callers either inflate the layout, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have. bind looks up each required id in a
 * fixed order and stops at the first one that is absent, turning it into an exception that names
 * that id. The root view itself must be a LinearLayout, because bind casts it.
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

public final class MasterCalendarFioBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; the same object is also exposed as
     * layCalendarFio.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRecFio;

    @NonNull
    public final EditText edClientDatebirth;

    @NonNull
    public final EditText edClientFio;

    @NonNull
    public final EditText edClientMail;

    @NonNull
    public final ImageView imgBackDoctorFio;

    /**
     * Not looked up by id: bind casts the root view to LinearLayout and stores it here, so this is
     * the same instance as rootView.
     */
    @NonNull
    public final LinearLayout layCalendarFio;

    @NonNull
    public final ProgressBar progressChoose;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvRecDate;

    /**
     * Private, so every instance comes from bind, and only after all eight child lookups have
     * returned non-null views.
     */
    private MasterCalendarFioBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecFio,
                                     @NonNull EditText edClientDatebirth, @NonNull EditText edClientFio,
                                     @NonNull EditText edClientMail, @NonNull ImageView imgBackDoctorFio,
                                     @NonNull LinearLayout layCalendarFio, @NonNull ProgressBar progressChoose,
                                     @NonNull TextView textView1, @NonNull TextView tvRecDate) {
        this.rootView = rootView;
        this.btnRecFio = btnRecFio;
        this.edClientDatebirth = edClientDatebirth;
        this.edClientFio = edClientFio;
        this.edClientMail = edClientMail;
        this.imgBackDoctorFio = imgBackDoctorFio;
        this.layCalendarFio = layCalendarFio;
        this.progressChoose = progressChoose;
        this.textView1 = textView1;
        this.tvRecDate = tvRecDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MasterCalendarFioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MasterCalendarFioBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attach is false here
        // because addView below does the attaching, so the parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.master_calendar_fio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MasterCalendarFioBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw below; id still holds the id
        // just tried, so the message names the first missing view in lookup order.
        missingId: {
            id = R.id.btn_rec_fio;
            Button btnRecFio = ViewBindings.findChildViewById(rootView, id);
            if (btnRecFio == null) {
                break missingId;
            }

            id = R.id.ed_client_datebirth;
            EditText edClientDatebirth = ViewBindings.findChildViewById(rootView, id);
            if (edClientDatebirth == null) {
                break missingId;
            }

            id = R.id.ed_client_fio;
            EditText edClientFio = ViewBindings.findChildViewById(rootView, id);
            if (edClientFio == null) {
                break missingId;
            }

            id = R.id.ed_client_mail;
            EditText edClientMail = ViewBindings.findChildViewById(rootView, id);
            if (edClientMail == null) {
                break missingId;
            }

            id = R.id.img_back_doctor_fio;
            ImageView imgBackDoctorFio = ViewBindings.findChildViewById(rootView, id);
            if (imgBackDoctorFio == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
            LinearLayout layCalendarFio = (LinearLayout) rootView;

            id = R.id.progress_choose;
            ProgressBar progressChoose = ViewBindings.findChildViewById(rootView, id);
            if (progressChoose == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_rec_date;
            TextView tvRecDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRecDate == null) {
                break missingId;
            }

            return new MasterCalendarFioBinding((LinearLayout) rootView, btnRecFio, edClientDatebirth,
                    edClientFio, edClientMail, imgBackDoctorFio, layCalendarFio, progressChoose, textView1,
                    tvRecDate);
        }
        // Example: if the first four lookups succeed and ed_client_mail is absent, id equals
        // R.id.ed_client_mail and the message ends with that id's full resource name, in the
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
