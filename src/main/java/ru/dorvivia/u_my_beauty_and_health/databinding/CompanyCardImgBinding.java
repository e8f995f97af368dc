/*
 * Binds the company_card_img layout: a back image, a full-size image, a progress bar, a text view
 * and the root layout. inflate builds the tree and hands it to bind. bind checks four children in
 * order, reuses the root for the layout field, and throws naming the first id it cannot find.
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

public final class CompanyCardImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackViewDoc;

  @NonNull
  public final ImageView imgDocFull;

  /**
   * The root itself, assigned by casting rootView in bind.
   */
  @NonNull
  public final LinearLayout layConfirm;

  @NonNull
  public final ProgressBar progressConfirm;

  @NonNull
  public final TextView textView3;

  private CompanyCardImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackViewDoc,
      @NonNull ImageView imgDocFull, @NonNull LinearLayout layConfirm,
      @NonNull ProgressBar progressConfirm, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imgBackViewDoc = imgBackViewDoc;
    this.imgDocFull = imgDocFull;
    this.layConfirm = layConfirm;
    this.progressConfirm = progressConfirm;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.company_card_img, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCardImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed search breaks with id set to the id that was searched, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.img_back_view_doc;
      ImageView imgBackViewDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgBackViewDoc == null) {
        break missingId;
      }

      id = R.id.img_doc_full;
      ImageView imgDocFull = ViewBindings.findChildViewById(rootView, id);
      if (imgDocFull == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both image lookups
      // succeed.
      LinearLayout layConfirm = (LinearLayout) rootView;

      id = R.id.progress_confirm;
      ProgressBar progressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (progressConfirm == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new CompanyCardImgBinding((LinearLayout) rootView, imgBackViewDoc, imgDocFull,
          layConfirm, progressConfirm, textView3);
    }
    // Example: with only textView3 absent, all earlier checks pass, id is R.id.textView3, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
