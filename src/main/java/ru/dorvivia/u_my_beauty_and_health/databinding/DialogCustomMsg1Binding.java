/*
 * Binds the dialog_custom_msg1 layout: three buttons, three LinearLayouts, an image and two text
 * views under a LinearLayout root. inflate builds the tree and passes it to bind, which looks up
 * all nine children in a fixed order. Either every field is non-null in the returned binding or a
 * NullPointerException names the first id not found.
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
 * Fields are final and filled once, so each binding stays tied to one dialog view tree.
 */
public final class DialogCustomMsg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnAgree1;

  @NonNull
  public final Button dialogBtnBack1;

  @NonNull
  public final Button dialogBtnCansel1;

  /**
   * Unlike the layout fields of the other bindings here, the three LinearLayout fields are
   * children found by id, not the root.
   */
  @NonNull
  public final LinearLayout dialogLlAgree1;

  @NonNull
  public final LinearLayout dialogLlBack1;

  @NonNull
  public final LinearLayout dialogLlCansel1;

  @NonNull
  public final ImageView imgDialog1;

  @NonNull
  public final TextView tvDialogText1;

  @NonNull
  public final TextView tvDialogTitle1;

  private DialogCustomMsg1Binding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnAgree1, @NonNull Button dialogBtnBack1,
      @NonNull Button dialogBtnCansel1, @NonNull LinearLayout dialogLlAgree1,
      @NonNull LinearLayout dialogLlBack1, @NonNull LinearLayout dialogLlCansel1,
      @NonNull ImageView imgDialog1, @NonNull TextView tvDialogText1,
      @NonNull TextView tvDialogTitle1) {
    this.rootView = rootView;
    this.dialogBtnAgree1 = dialogBtnAgree1;
    this.dialogBtnBack1 = dialogBtnBack1;
    this.dialogBtnCansel1 = dialogBtnCansel1;
    this.dialogLlAgree1 = dialogLlAgree1;
    this.dialogLlBack1 = dialogLlBack1;
    this.dialogLlCansel1 = dialogLlCansel1;
    this.imgDialog1 = imgDialog1;
    this.tvDialogText1 = tvDialogText1;
    this.tvDialogTitle1 = tvDialogTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMsg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMsg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout parameters; the inflater always returns the layout's root.
    View root = inflater.inflate(R.layout.dialog_custom_msg1, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMsg1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order below decides which id the error names when several views are missing.
    missingId: {
      id = R.id.dialog_btn_agree1;
      Button dialogBtnAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnAgree1 == null) {
        break missingId;
      }

      id = R.id.dialog_btn_back1;
      Button dialogBtnBack1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnBack1 == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cansel1;
      Button dialogBtnCansel1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCansel1 == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout fails with ClassCastException on assignment
      // rather than with the missing-view error.
      id = R.id.dialog_ll_agree1;
      LinearLayout dialogLlAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlAgree1 == null) {
        break missingId;
      }

      id = R.id.dialog_ll_back1;
      LinearLayout dialogLlBack1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlBack1 == null) {
        break missingId;
      }

      id = R.id.dialog_ll_cansel1;
      LinearLayout dialogLlCansel1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlCansel1 == null) {
        break missingId;
      }

      id = R.id.img_dialog1;
      ImageView imgDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text1;
      TextView tvDialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title1;
      TextView tvDialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, after all nine
      // lookups succeed.
      return new DialogCustomMsg1Binding((LinearLayout) rootView, dialogBtnAgree1, dialogBtnBack1,
          dialogBtnCansel1, dialogLlAgree1, dialogLlBack1, dialogLlCansel1, imgDialog1,
          tvDialogText1, tvDialogTitle1);
    }
    // Example: if dialog_btn_back1 is absent, the second check breaks, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
