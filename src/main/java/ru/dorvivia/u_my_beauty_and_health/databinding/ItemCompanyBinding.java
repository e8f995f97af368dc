/*
 * Holds the views of one item_company layout: three ImageViews, three nested LinearLayouts and
 * three TextViews under a LinearLayout root. inflate builds the layout and hands the root to bind,
 * and bind can also wrap a root inflated elsewhere. bind resolves the nine children in a fixed
 * order and either returns a binding with all of them or throws, naming the first child it could
 * not find.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class ItemCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a caller adds to a container or uses as a list row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction, because bind checks each lookup before it calls the constructor.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgAkcii;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout layRating;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyRating;

  @NonNull
  public final TextView tvIdN;

  private ItemCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imgAkcii, @NonNull ImageView imgCompanyLogo, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay3, @NonNull LinearLayout layRating, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyRating, @NonNull TextView tvIdN) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imgAkcii = imgAkcii;
    this.imgCompanyLogo = imgCompanyLogo;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.layRating = layRating;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyRating = tvCompanyRating;
    this.tvIdN = tvIdN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left for the next step, so the result here is the inflated root itself even
    // when a parent is given.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Leaving the block by break skips the return, so control falls through to the exception below
    // with id set.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_akcii;
      ImageView imgAkcii = ViewBindings.findChildViewById(rootView, id);
      if (imgAkcii == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.lay_1;
      // findChildViewById is generic, so a view under lay_1 that is not a LinearLayout fails at
      // this assignment with ClassCastException, not with the missing-view error.
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_rating;
      LinearLayout layRating = ViewBindings.findChildViewById(rootView, id);
      if (layRating == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_rating;
      TextView tvCompanyRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRating == null) {
        break missingId;
      }

      id = R.id.tv_id_n;
      TextView tvIdN = ViewBindings.findChildViewById(rootView, id);
      if (tvIdN == null) {
        break missingId;
      }

      // The root cast assumes item_company's top view is a LinearLayout, which the field type
      // requires.
      return new ItemCompanyBinding((LinearLayout) rootView, imageView1, imgAkcii, imgCompanyLogo,
          lay1, lay3, layRating, tvCompanyName, tvCompanyRating, tvIdN);
    }
    // getResourceName turns the numeric id into its readable name, so an absent tv_id_n is
    // reported as a name ending in id/tv_id_n.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
