/*
 * Binds the views of the dialog_custom_msg layout. That layout has a LinearLayout root holding a
 * title text, a body text, an image and two buttons, and each button sits in its own LinearLayout.
 * Both inflate methods end in bind, which can also be called directly on a view that is already
 * inflated. bind looks up all seven children by ID and builds an instance only when every one is
 * found. The instance keeps final references to those views, so later code can reach them without
 * searching again, and getRoot returns the top view for the caller to display.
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
 * Each public field is final and non-null once an instance exists. The only constructor is private
 * and is reached only from bind, after every lookup has succeeded.
 */
public final class DialogCustomMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnCansel;

  @NonNull
  public final Button dialogBtnNext;

  @NonNull
  public final LinearLayout dialogLlCansel;

  @NonNull
  public final LinearLayout dialogLlNext;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogCustomMsgBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnCansel,
      @NonNull Button dialogBtnNext, @NonNull LinearLayout dialogLlCansel,
      @NonNull LinearLayout dialogLlNext, @NonNull ImageView imgDialog,
      @NonNull TextView tvDialogText, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogBtnCansel = dialogBtnCansel;
    this.dialogBtnNext = dialogBtnNext;
    this.dialogLlCansel = dialogLlCansel;
    this.dialogLlNext = dialogLlNext;
    this.imgDialog = imgDialog;
    this.tvDialogText = tvDialogText;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params for any
    // container, and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflate can build layout params from the root's layout_
    // attributes, and attach is always false. With attach true, inflate would return the parent
    // rather than the new view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_custom_msg, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_btn_cansel;
      Button dialogBtnCansel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCansel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_next;
      Button dialogBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNext == null) {
        break missingId;
      }

      id = R.id.dialog_ll_cansel;
      LinearLayout dialogLlCansel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlCansel == null) {
        break missingId;
      }

      id = R.id.dialog_ll_next;
      LinearLayout dialogLlNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlNext == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even after all seven lookups have passed.
      return new DialogCustomMsgBinding((LinearLayout) rootView, dialogBtnCansel, dialogBtnNext,
          dialogLlCansel, dialogLlNext, imgDialog, tvDialogText, tvDialogTitle);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if dialog_btn_next is absent, getResourceName yields a name in the form
    // package:id/dialog_btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
