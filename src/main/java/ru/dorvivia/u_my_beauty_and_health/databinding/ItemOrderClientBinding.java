/*
 * Holds the views of one item_order_client layout: one ImageView and fourteen TextViews under a
 * LinearLayout root. inflate creates the layout and hands its root to bind, and bind can also wrap
 * an existing root. bind resolves all fifteen children in the order they are declared and returns
 * a binding only when none is missing; otherwise it throws with the first absent id. The fields
 * are public and final, so callers read them directly and cannot reassign them.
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

public final class ItemOrderClientBinding implements ViewBinding {
  /**
   * The only non-public view. It is reached through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClientStar;

  /**
   * textView1 to textView5 are required in the same way as the named fields. bind fails if any of
   * the five is absent.
   */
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
  public final TextView tvClientStarKolVo;

  @NonNull
  public final TextView tvCompanyNameItem;

  @NonNull
  public final TextView tvFioDoctora;

  @NonNull
  public final TextView tvIdN;

  @NonNull
  public final TextView tvRecDate;

  @NonNull
  public final TextView tvRecFrom;

  @NonNull
  public final TextView tvRecTime;

  @NonNull
  public final TextView tvRecWeek;

  @NonNull
  public final TextView tvServiceName;

  /**
   * The argument order here matches the order in which bind finds the views and passes them in.
   * Adding a view means changing both places together.
   */
  private ItemOrderClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClientStar,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tvClientStarKolVo, @NonNull TextView tvCompanyNameItem,
      @NonNull TextView tvFioDoctora, @NonNull TextView tvIdN, @NonNull TextView tvRecDate,
      @NonNull TextView tvRecFrom, @NonNull TextView tvRecTime, @NonNull TextView tvRecWeek,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.imgClientStar = imgClientStar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvClientStarKolVo = tvClientStarKolVo;
    this.tvCompanyNameItem = tvCompanyNameItem;
    this.tvFioDoctora = tvFioDoctora;
    this.tvIdN = tvIdN;
    this.tvRecDate = tvRecDate;
    this.tvRecFrom = tvRecFrom;
    this.tvRecTime = tvRecTime;
    this.tvRecWeek = tvRecWeek;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes do not become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the new LinearLayout even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.item_order_client, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderClientBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Fifteen lookups run in sequence, and the first null stops the rest. With 0 missing views the
    // return below runs; with 1 or more, only the earliest is named.
    missingId: {
      id = R.id.img_client_star;
      // findChildViewById searches below rootView rather than matching rootView itself, so each id
      // must belong to a child view.
      ImageView imgClientStar = ViewBindings.findChildViewById(rootView, id);
      if (imgClientStar == null) {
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

      id = R.id.tv_client_star_kol_vo;
      TextView tvClientStarKolVo = ViewBindings.findChildViewById(rootView, id);
      if (tvClientStarKolVo == null) {
        break missingId;
      }

      id = R.id.tv_company_name_item;
      TextView tvCompanyNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameItem == null) {
        break missingId;
      }

      id = R.id.tv_fio_doctora;
      TextView tvFioDoctora = ViewBindings.findChildViewById(rootView, id);
      if (tvFioDoctora == null) {
        break missingId;
      }

      // For example, if tv_id_n and tv_service_name are both absent, the break happens here. The
      // error names tv_id_n, and tv_service_name is never checked.
      id = R.id.tv_id_n;
      TextView tvIdN = ViewBindings.findChildViewById(rootView, id);
      if (tvIdN == null) {
        break missingId;
      }

      id = R.id.tv_rec_date;
      TextView tvRecDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecDate == null) {
        break missingId;
      }

      id = R.id.tv_rec_from;
      TextView tvRecFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvRecFrom == null) {
        break missingId;
      }

      id = R.id.tv_rec_time;
      TextView tvRecTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTime == null) {
        break missingId;
      }

      id = R.id.tv_rec_week;
      TextView tvRecWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRecWeek == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The root still has to be a LinearLayout for
      // this cast to succeed.
      return new ItemOrderClientBinding((LinearLayout) rootView, imgClientStar, textView1, textView2,
          textView3, textView4, textView5, tvClientStarKolVo, tvCompanyNameItem, tvFioDoctora,
          tvIdN, tvRecDate, tvRecFrom, tvRecTime, tvRecWeek, tvServiceName);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName gives
    // the name of that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
