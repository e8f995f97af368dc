/*
 * Binds the client_msg_read layout: a back image, a progress bar and five text views inside a root
 * LinearLayout, each exposed as a final field. Both inflate overloads feed bind, which resolves
 * the children in field order and builds the binding only if every one is present. The field
 * layOrderChoose is the root itself, taken by cast rather than by lookup, so it and getRoot()
 * refer to one object. A missing child ends bind with a NullPointerException naming its resource.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class ClientMsgReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReadMsgBack;

  /**
   * Same object as rootView. bind takes it from the root by cast, so it is never searched for
   * among the children.
   */
  @NonNull
  public final LinearLayout layOrderChoose;

  @NonNull
  public final ProgressBar progressChoose;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvMSGRead;

  @NonNull
  public final TextView tvMsgDateRead;

  @NonNull
  public final TextView tvMsgFromRead;

  @NonNull
  public final TextView tvMsgTitleRead;

  /**
   * Reached only from bind once all eight child lookups have returned non-null, which is what
   * makes the NonNull fields hold.
   */
  private ClientMsgReadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReadMsgBack,
      @NonNull LinearLayout layOrderChoose, @NonNull ProgressBar progressChoose,
      @NonNull TextView textView1, @NonNull TextView tvMSGRead, @NonNull TextView tvMsgDateRead,
      @NonNull TextView tvMsgFromRead, @NonNull TextView tvMsgTitleRead) {
    this.rootView = rootView;
    this.imgReadMsgBack = imgReadMsgBack;
    this.layOrderChoose = layOrderChoose;
    this.progressChoose = progressChoose;
    this.textView1 = textView1;
    this.tvMSGRead = tvMSGRead;
    this.tvMsgDateRead = tvMsgDateRead;
    this.tvMsgFromRead = tvMsgFromRead;
    this.tvMsgTitleRead = tvMsgTitleRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMsgReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMsgReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Because attach is false it returns the
    // layout root, which bind must see. It is attached via addView only when requested, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.client_msg_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMsgReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_read_msg_back;
      ImageView imgReadMsgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgReadMsgBack == null) {
        break missingId;
      }

      // No id is assigned before this step, so it cannot cause the missing-view error. A root of
      // any other type throws ClassCastException here, before progress_choose is looked up.
      LinearLayout layOrderChoose = (LinearLayout) rootView;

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

      id = R.id.tv_MSG_read;
      TextView tvMSGRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMSGRead == null) {
        break missingId;
      }

      id = R.id.tv_msg_date_read;
      TextView tvMsgDateRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDateRead == null) {
        break missingId;
      }

      id = R.id.tv_msg_from_read;
      TextView tvMsgFromRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFromRead == null) {
        break missingId;
      }

      id = R.id.tv_msg_title_read;
      TextView tvMsgTitleRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitleRead == null) {
        break missingId;
      }

      // The root is cast again for the root field, while layOrderChoose, already the root, fills
      // its own parameter.
      return new ClientMsgReadBinding((LinearLayout) rootView, imgReadMsgBack, layOrderChoose,
          progressChoose, textView1, tvMSGRead, tvMsgDateRead, tvMsgFromRead, tvMsgTitleRead);
    }
    // id holds the last id tried. If the back image and progress bar are found but textView1 is
    // not, the message ends in :id/textView1. The four later text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
