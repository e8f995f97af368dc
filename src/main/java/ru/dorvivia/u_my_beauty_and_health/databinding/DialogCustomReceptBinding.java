/*
 * Binds the views of the dialog_custom_recept layout. Its LinearLayout root holds a title, a text
 * view, a ScrollView, an image and two buttons, and each button has its own LinearLayout wrapper.
 * Inflating through either inflate method, or passing an existing view to bind, leads to the same
 * check. bind resolves all eight child IDs and creates the binding only if none is absent.
 * Otherwise it throws and names the first ID it could not find. Once built, the binding gives
 * direct, fixed access to each child, and getRoot returns the top-level view.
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

import ru.dorvivia.u_my_beauty_and_health.R;

/**
 * This has the same shape as the message dialog binding plus scrollView1. The private constructor
 * can be reached only from bind, so a binding never exists with an unresolved child.
 */
public final class DialogCustomReceptBinding implements ViewBinding {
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
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogCustomReceptBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnCansel,
      @NonNull Button dialogBtnNext, @NonNull LinearLayout dialogLlCansel,
      @NonNull LinearLayout dialogLlNext, @NonNull ImageView imgDialog,
      @NonNull ScrollView scrollView1, @NonNull TextView tvDialogText,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogBtnCansel = dialogBtnCansel;
    this.dialogBtnNext = dialogBtnNext;
    this.dialogLlCansel = dialogLlCansel;
    this.dialogLlNext = dialogLlNext;
    this.imgDialog = imgDialog;
    this.scrollView1 = scrollView1;
    this.tvDialogText = tvDialogText;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomReceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as calling the three-argument form with a null parent and false, so
    // the root carries no container layout params and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomReceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the new root itself. Attaching is then done
    // by hand below, which keeps the value passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.dialog_custom_recept, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomReceptBinding bind(@NonNull View rootView) {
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

      // scrollView1 is checked in the same sequence as the other IDs. If it is absent, the
      // exception names this ID, even when text or title views further down are also missing.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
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

      // All lookups have passed at this point. The constructor call still depends on the root
      // being a LinearLayout, and a different root type ends in a ClassCastException.
      return new DialogCustomReceptBinding((LinearLayout) rootView, dialogBtnCansel, dialogBtnNext,
          dialogLlCansel, dialogLlNext, imgDialog, scrollView1, tvDialogText, tvDialogTitle);
    }
    // id holds whichever lookup broke out of the block. The message concatenates the full resource
    // name, so a missing tv_dialog_title is reported in the form package:id/tv_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
