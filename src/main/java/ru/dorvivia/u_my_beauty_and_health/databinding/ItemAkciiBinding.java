/*
 * Binds the views of the item_akcii layout. Its LinearLayout root holds three ImageViews, one
 * nested LinearLayout and fifteen TextViews. The group includes tvAkciiServiceName, the old and
 * new cost views, the ot and do views, tvAkciiN with its layout, and nine plain textView1 to
 * textView9 views. Both inflate methods pass the new view to bind, which finds all nineteen
 * children by ID before creating a binding. On the first missing ID it throws instead. A built
 * binding gives fixed references to each child so the caller can set texts and images directly,
 * and getRoot returns the item's top view.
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

/**
 * Holds twenty final, non-null references: the root plus nineteen children. Adding a view to this
 * binding means adding a field, a constructor parameter and a matching lookup in bind, all in the
 * same order.
 */
public final class ItemAkciiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgRub;

  @NonNull
  public final ImageView imgRub1;

  @NonNull
  public final LinearLayout layAkciiN;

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

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAkciiCostNew;

  @NonNull
  public final TextView tvAkciiCostOld;

  @NonNull
  public final TextView tvAkciiDo;

  @NonNull
  public final TextView tvAkciiN;

  @NonNull
  public final TextView tvAkciiOt;

  @NonNull
  public final TextView tvAkciiServiceName;

  /**
   * The parameter order must match the argument list in bind. Because many parameters share the
   * TextView type, swapping two of them would still compile but would store views under the wrong
   * fields.
   */
  private ItemAkciiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imgRub, @NonNull ImageView imgRub1, @NonNull LinearLayout layAkciiN,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvAkciiCostNew, @NonNull TextView tvAkciiCostOld,
      @NonNull TextView tvAkciiDo, @NonNull TextView tvAkciiN, @NonNull TextView tvAkciiOt,
      @NonNull TextView tvAkciiServiceName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imgRub = imgRub;
    this.imgRub1 = imgRub1;
    this.layAkciiN = layAkciiN;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAkciiCostNew = tvAkciiCostNew;
    this.tvAkciiCostOld = tvAkciiCostOld;
    this.tvAkciiDo = tvAkciiDo;
    this.tvAkciiN = tvAkciiN;
    this.tvAkciiOt = tvAkciiOt;
    this.tvAkciiServiceName = tvAkciiServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAkciiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so layout_width and layout_height on the root are ignored
    // until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAkciiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that adds the view to a container itself can pass that container with
    // attachToParent false. The root then gets layout params from the container's type, and
    // inflate still returns the new view.
    View root = inflater.inflate(R.layout.item_akcii, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly. A null
    // parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAkciiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The nineteen lookups run in a fixed order, and the first failure ends the search. With
    // textView3 and tvAkciiDo both absent, only textView3 is reported.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // imgRub and imgRub1 are separate IDs, each with its own check. Both must be present even if
      // only one is used later.
      id = R.id.img_rub;
      ImageView imgRub = ViewBindings.findChildViewById(rootView, id);
      if (imgRub == null) {
        break missingId;
      }

      id = R.id.img_rub1;
      ImageView imgRub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRub1 == null) {
        break missingId;
      }

      // layAkciiN is a LinearLayout child, distinct from the root. Its lookup fails if the view
      // with this ID has another type, because the found view is assigned without a cast check
      // only after being read as this type.
      id = R.id.lay_akcii_n;
      LinearLayout layAkciiN = ViewBindings.findChildViewById(rootView, id);
      if (layAkciiN == null) {
        break missingId;
      }

      // textView1 to textView9 are all required. A layout that drops any one of them makes bind
      // throw, even if no code reads that field.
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

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The old and new cost views are looked up separately. Both must exist for the item to bind.
      id = R.id.tv_akcii_cost_new;
      TextView tvAkciiCostNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAkciiCostNew == null) {
        break missingId;
      }

      id = R.id.tv_akcii_cost_old;
      TextView tvAkciiCostOld = ViewBindings.findChildViewById(rootView, id);
      if (tvAkciiCostOld == null) {
        break missingId;
      }

      id = R.id.tv_akcii_do;
      TextView tvAkciiDo = ViewBindings.findChildViewById(rootView, id);
      if (tvAkciiDo == null) {
        break missingId;
      }

      id = R.id.tv_akcii_n;
      TextView tvAkciiN = ViewBindings.findChildViewById(rootView, id);
      if (tvAkciiN == null) {
        break missingId;
      }

      id = R.id.tv_akcii_ot;
      TextView tvAkciiOt = ViewBindings.findChildViewById(rootView, id);
      if (tvAkciiOt == null) {
        break missingId;
      }

      id = R.id.tv_akcii_service_name;
      TextView tvAkciiServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAkciiServiceName == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The root must be a LinearLayout, or the cast
      // throws a ClassCastException after all nineteen children were already found.
      return new ItemAkciiBinding((LinearLayout) rootView, imageView1, imgRub, imgRub1, layAkciiN,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, tvAkciiCostNew, tvAkciiCostOld, tvAkciiDo, tvAkciiN, tvAkciiOt,
          tvAkciiServiceName);
    }
    // The reported ID is the one set just before the failed check. For example, a missing
    // tv_akcii_service_name, the last lookup, yields package:id/tv_akcii_service_name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
