/*
 * Holds the views of one item_box_otziv layout: its LinearLayout root, five star ImageViews and
 * seven TextViews. Both inflate overloads build the layout and pass its root to bind, and bind on
 * its own wraps a root that already exists. bind looks up every child by id in a fixed order and
 * builds an instance only when all twelve are found; otherwise it throws. Every reference is final
 * and set once, so an instance stays tied to the one view tree it was built from.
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

public final class ItemBoxOtzivBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null because bind calls the constructor only after every lookup
   * has succeeded.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView imgStar4;

  @NonNull
  public final ImageView imgStar5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvFioOtziv;

  @NonNull
  public final TextView tvOtzivDate;

  @NonNull
  public final TextView tvOtzivService;

  @NonNull
  public final TextView tvOtzivText;

  private ItemBoxOtzivBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStar1,
      @NonNull ImageView imgStar2, @NonNull ImageView imgStar3, @NonNull ImageView imgStar4,
      @NonNull ImageView imgStar5, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvFioOtziv, @NonNull TextView tvOtzivDate,
      @NonNull TextView tvOtzivService, @NonNull TextView tvOtzivText) {
    this.rootView = rootView;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvFioOtziv = tvFioOtziv;
    this.tvOtzivDate = tvOtzivDate;
    this.tvOtzivService = tvOtzivService;
    this.tvOtzivText = tvOtzivText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxOtzivBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to turn the root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxOtzivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params of the right type are built. Attaching is
    // done by hand below, so the view returned here is always the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_box_otziv, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxOtzivBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The block never ends normally. It either returns a full binding or is left by a break, and
    // after a break id holds the view that was not found.
    missingId: {
      id = R.id.img_star_1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star_2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star_3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star_4;
      ImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.img_star_5;
      ImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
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

      id = R.id.tv_fio_otziv;
      TextView tvFioOtziv = ViewBindings.findChildViewById(rootView, id);
      if (tvFioOtziv == null) {
        break missingId;
      }

      id = R.id.tv_otziv_date;
      TextView tvOtzivDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOtzivDate == null) {
        break missingId;
      }

      id = R.id.tv_otziv_service;
      TextView tvOtzivService = ViewBindings.findChildViewById(rootView, id);
      if (tvOtzivService == null) {
        break missingId;
      }

      id = R.id.tv_otziv_text;
      TextView tvOtzivText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtzivText == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout. Any other root fails here with
      // ClassCastException, even if all ids were found.
      return new ItemBoxOtzivBinding((LinearLayout) rootView, imgStar1, imgStar2, imgStar3, imgStar4,
          imgStar5, textView1, textView2, textView3, tvFioOtziv, tvOtzivDate, tvOtzivService,
          tvOtzivText);
    }
    // Only the first missing id in lookup order is reported. If both img_star_2 and tv_otziv_text
    // are absent, the message names img_star_2 alone, because the break happens before
    // tv_otziv_text is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
