/*
 * Binds the views of the dialog_custom_timezone layout. Its LinearLayout root holds a single OK
 * button, an image and nine text views: three pairs labelled client, doctor and raznica, each with
 * a matching time view, plus top text, bottom text and a title. The inflate methods and bind form
 * a single path: inflating produces a view, and bind checks that all eleven children exist before
 * wrapping them. The result exposes each child as a final field for code that fills in or reads
 * the dialog, and getRoot returns the LinearLayout that contains them all.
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

/**
 * Unlike the other dialog bindings, this one has a single button and no button containers. Its
 * fields follow the layout's eleven child IDs one-for-one.
 */
public final class DialogCustomTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTimezoneOk;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView tvTimezoneClient;

  @NonNull
  public final TextView tvTimezoneClientTime;

  @NonNull
  public final TextView tvTimezoneDoctor;

  @NonNull
  public final TextView tvTimezoneDoctorTime;

  @NonNull
  public final TextView tvTimezoneRaznica;

  @NonNull
  public final TextView tvTimezoneRaznicaTime;

  @NonNull
  public final TextView tvTimezoneTextBottom;

  @NonNull
  public final TextView tvTimezoneTextTop;

  @NonNull
  public final TextView tvTimezoneTitle;

  /**
   * Stores each found view without further checks. bind has already confirmed that each is
   * non-null and of the declared type.
   */
  private DialogCustomTimezoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnTimezoneOk,
      @NonNull ImageView imgDialog, @NonNull TextView tvTimezoneClient,
      @NonNull TextView tvTimezoneClientTime, @NonNull TextView tvTimezoneDoctor,
      @NonNull TextView tvTimezoneDoctorTime, @NonNull TextView tvTimezoneRaznica,
      @NonNull TextView tvTimezoneRaznicaTime, @NonNull TextView tvTimezoneTextBottom,
      @NonNull TextView tvTimezoneTextTop, @NonNull TextView tvTimezoneTitle) {
    this.rootView = rootView;
    this.btnTimezoneOk = btnTimezoneOk;
    this.imgDialog = imgDialog;
    this.tvTimezoneClient = tvTimezoneClient;
    this.tvTimezoneClientTime = tvTimezoneClientTime;
    this.tvTimezoneDoctor = tvTimezoneDoctor;
    this.tvTimezoneDoctorTime = tvTimezoneDoctorTime;
    this.tvTimezoneRaznica = tvTimezoneRaznica;
    this.tvTimezoneRaznicaTime = tvTimezoneRaznicaTime;
    this.tvTimezoneTextBottom = tvTimezoneTextBottom;
    this.tvTimezoneTextTop = tvTimezoneTextTop;
    this.tvTimezoneTitle = tvTimezoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload cannot attach the view, because it passes a null parent and false. The caller
    // must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout params type here. The view is attached through
    // addView below, and only when requested, so inflate always returns the new root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_custom_timezone, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTimezoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. The order of
    // checks decides which ID gets reported: if both tv_timezone_client and tv_timezone_title are
    // absent, only tv_timezone_client is named, because it is checked first.
    missingId: {
      id = R.id.btn_timezone_ok;
      Button btnTimezoneOk = ViewBindings.findChildViewById(rootView, id);
      if (btnTimezoneOk == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.tv_timezone_client;
      TextView tvTimezoneClient = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneClient == null) {
        break missingId;
      }

      // Each label and its time view are separate IDs and are checked independently. A layout with
      // tv_timezone_client but no tv_timezone_client_time still fails at this lookup.
      id = R.id.tv_timezone_client_time;
      TextView tvTimezoneClientTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneClientTime == null) {
        break missingId;
      }

      id = R.id.tv_timezone_doctor;
      TextView tvTimezoneDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneDoctor == null) {
        break missingId;
      }

      id = R.id.tv_timezone_doctor_time;
      TextView tvTimezoneDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneDoctorTime == null) {
        break missingId;
      }

      id = R.id.tv_timezone_raznica;
      TextView tvTimezoneRaznica = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneRaznica == null) {
        break missingId;
      }

      id = R.id.tv_timezone_raznica_time;
      TextView tvTimezoneRaznicaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneRaznicaTime == null) {
        break missingId;
      }

      id = R.id.tv_timezone_text_bottom;
      TextView tvTimezoneTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_timezone_text_top;
      TextView tvTimezoneTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneTextTop == null) {
        break missingId;
      }

      id = R.id.tv_timezone_title;
      TextView tvTimezoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneTitle == null) {
        break missingId;
      }

      // Construction happens only after all eleven lookups return non-null. The root must also be
      // a LinearLayout, or this cast throws a ClassCastException.
      return new DialogCustomTimezoneBinding((LinearLayout) rootView, btnTimezoneOk, imgDialog,
          tvTimezoneClient, tvTimezoneClientTime, tvTimezoneDoctor, tvTimezoneDoctorTime,
          tvTimezoneRaznica, tvTimezoneRaznicaTime, tvTimezoneTextBottom, tvTimezoneTextTop,
          tvTimezoneTitle);
    }
    // id keeps the value from the lookup that broke out. getResourceName turns it into a
    // package:id/entry string, which is appended to the fixed message in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
