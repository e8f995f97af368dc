/*
 * Binds the views of the other_soft layout to typed fields so callers reach them without calling
 * findViewById themselves. The inflate overloads build the view tree from R.layout.other_soft and
 * hand its root to bind. bind looks up every required child by id, throws a NullPointerException
 * naming the first id it cannot find, and otherwise passes all the views to the private
 * constructor. The resulting object holds only final references into that one inflated tree and
 * keeps no other state.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.dorvivia.u_my_beauty_and_health.R;

/**
 * Implements ViewBinding so that getRoot exposes the top LinearLayout. Every public field is
 * non-null once an instance exists, because bind throws rather than construct an instance with a
 * view missing.
 */
public final class OtherSoftBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. idLayOtziv refers to the same object, because bind casts this
   * one root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView bannerAd4;

  /**
   * Same object as rootView, not a separate child. bind assigns it from the cast root instead of
   * looking up an id.
   */
  @NonNull
  public final LinearLayout idLayOtziv;

  @NonNull
  public final ImageView imgOtherSoftBack;

  /**
   * imgSoft, textSoft and tvSoft are three series of nine views each, indexed 0 to 8. Each field
   * is found by the id with the same index, for example imgSoft3 from R.id.img_soft3.
   */
  @NonNull
  public final ImageView imgSoft0;

  @NonNull
  public final ImageView imgSoft1;

  @NonNull
  public final ImageView imgSoft2;

  @NonNull
  public final ImageView imgSoft3;

  @NonNull
  public final ImageView imgSoft4;

  @NonNull
  public final ImageView imgSoft5;

  @NonNull
  public final ImageView imgSoft6;

  @NonNull
  public final ImageView imgSoft7;

  @NonNull
  public final ImageView imgSoft8;

  /**
   * Only indices 1, 2, 7 and 8 of this series have fields, and bind requires exactly those four
   * ids.
   */
  @NonNull
  public final LinearLayout layOtherFon1;

  @NonNull
  public final LinearLayout layOtherFon2;

  @NonNull
  public final LinearLayout layOtherFon7;

  @NonNull
  public final LinearLayout layOtherFon8;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textSoft0;

  @NonNull
  public final TextView textSoft1;

  @NonNull
  public final TextView textSoft2;

  @NonNull
  public final TextView textSoft3;

  @NonNull
  public final TextView textSoft4;

  @NonNull
  public final TextView textSoft5;

  @NonNull
  public final TextView textSoft6;

  @NonNull
  public final TextView textSoft7;

  @NonNull
  public final TextView textSoft8;

  @NonNull
  public final TextView tvSoft0;

  @NonNull
  public final TextView tvSoft1;

  @NonNull
  public final TextView tvSoft2;

  @NonNull
  public final TextView tvSoft3;

  @NonNull
  public final TextView tvSoft4;

  @NonNull
  public final TextView tvSoft5;

  @NonNull
  public final TextView tvSoft6;

  @NonNull
  public final TextView tvSoft7;

  @NonNull
  public final TextView tvSoft8;

  @NonNull
  public final TextView tvTitleOrderCChoose;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores the references and does no lookups.
   */
  private OtherSoftBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView bannerAd4,
      @NonNull LinearLayout idLayOtziv, @NonNull ImageView imgOtherSoftBack,
      @NonNull ImageView imgSoft0, @NonNull ImageView imgSoft1, @NonNull ImageView imgSoft2,
      @NonNull ImageView imgSoft3, @NonNull ImageView imgSoft4, @NonNull ImageView imgSoft5,
      @NonNull ImageView imgSoft6, @NonNull ImageView imgSoft7, @NonNull ImageView imgSoft8,
      @NonNull LinearLayout layOtherFon1, @NonNull LinearLayout layOtherFon2,
      @NonNull LinearLayout layOtherFon7, @NonNull LinearLayout layOtherFon8,
      @NonNull ScrollView scrollView1, @NonNull TextView textSoft0, @NonNull TextView textSoft1,
      @NonNull TextView textSoft2, @NonNull TextView textSoft3, @NonNull TextView textSoft4,
      @NonNull TextView textSoft5, @NonNull TextView textSoft6, @NonNull TextView textSoft7,
      @NonNull TextView textSoft8, @NonNull TextView tvSoft0, @NonNull TextView tvSoft1,
      @NonNull TextView tvSoft2, @NonNull TextView tvSoft3, @NonNull TextView tvSoft4,
      @NonNull TextView tvSoft5, @NonNull TextView tvSoft6, @NonNull TextView tvSoft7,
      @NonNull TextView tvSoft8, @NonNull TextView tvTitleOrderCChoose) {
    this.rootView = rootView;
    this.bannerAd4 = bannerAd4;
    this.idLayOtziv = idLayOtziv;
    this.imgOtherSoftBack = imgOtherSoftBack;
    this.imgSoft0 = imgSoft0;
    this.imgSoft1 = imgSoft1;
    this.imgSoft2 = imgSoft2;
    this.imgSoft3 = imgSoft3;
    this.imgSoft4 = imgSoft4;
    this.imgSoft5 = imgSoft5;
    this.imgSoft6 = imgSoft6;
    this.imgSoft7 = imgSoft7;
    this.imgSoft8 = imgSoft8;
    this.layOtherFon1 = layOtherFon1;
    this.layOtherFon2 = layOtherFon2;
    this.layOtherFon7 = layOtherFon7;
    this.layOtherFon8 = layOtherFon8;
    this.scrollView1 = scrollView1;
    this.textSoft0 = textSoft0;
    this.textSoft1 = textSoft1;
    this.textSoft2 = textSoft2;
    this.textSoft3 = textSoft3;
    this.textSoft4 = textSoft4;
    this.textSoft5 = textSoft5;
    this.textSoft6 = textSoft6;
    this.textSoft7 = textSoft7;
    this.textSoft8 = textSoft8;
    this.tvSoft0 = tvSoft0;
    this.tvSoft1 = tvSoft1;
    this.tvSoft2 = tvSoft2;
    this.tvSoft3 = tvSoft3;
    this.tvSoft4 = tvSoft4;
    this.tvSoft5 = tvSoft5;
    this.tvSoft6 = tvSoft6;
    this.tvSoft7 = tvSoft7;
    this.tvSoft8 = tvSoft8;
    this.tvTitleOrderCChoose = tvTitleOrderCChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSoftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so that inflate returns the layout root itself rather than
    // parent. A non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.other_soft, parent, false);
    // The root is attached by hand after inflation. parent must be non-null whenever
    // attachToParent is true, or this addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw the missing-view exception after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OtherSoftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that failed, so the
    // code after the block can name it. Only a run that gets through every check reaches the
    // return inside.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the first
      // one here. For example, a layout missing both img_soft3 and tv_soft0 reports img_soft3.
      id = R.id.banner_ad_4;
      BannerAdView bannerAd4 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd4 == null) {
        break missingId;
      }

      // Casts the root itself instead of looking up an id. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-id exception, unless banner_ad_4 was
      // already missing.
      LinearLayout idLayOtziv = (LinearLayout) rootView;

      id = R.id.img_other_soft_back;
      ImageView imgOtherSoftBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherSoftBack == null) {
        break missingId;
      }

      id = R.id.img_soft0;
      ImageView imgSoft0 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft0 == null) {
        break missingId;
      }

      id = R.id.img_soft1;
      ImageView imgSoft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft1 == null) {
        break missingId;
      }

      id = R.id.img_soft2;
      ImageView imgSoft2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft2 == null) {
        break missingId;
      }

      id = R.id.img_soft3;
      ImageView imgSoft3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft3 == null) {
        break missingId;
      }

      id = R.id.img_soft4;
      ImageView imgSoft4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft4 == null) {
        break missingId;
      }

      id = R.id.img_soft5;
      ImageView imgSoft5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft5 == null) {
        break missingId;
      }

      id = R.id.img_soft6;
      ImageView imgSoft6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft6 == null) {
        break missingId;
      }

      id = R.id.img_soft7;
      ImageView imgSoft7 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft7 == null) {
        break missingId;
      }

      id = R.id.img_soft8;
      ImageView imgSoft8 = ViewBindings.findChildViewById(rootView, id);
      if (imgSoft8 == null) {
        break missingId;
      }

      id = R.id.lay_other_fon1;
      LinearLayout layOtherFon1 = ViewBindings.findChildViewById(rootView, id);
      if (layOtherFon1 == null) {
        break missingId;
      }

      id = R.id.lay_other_fon2;
      LinearLayout layOtherFon2 = ViewBindings.findChildViewById(rootView, id);
      if (layOtherFon2 == null) {
        break missingId;
      }

      id = R.id.lay_other_fon7;
      LinearLayout layOtherFon7 = ViewBindings.findChildViewById(rootView, id);
      if (layOtherFon7 == null) {
        break missingId;
      }

      id = R.id.lay_other_fon8;
      LinearLayout layOtherFon8 = ViewBindings.findChildViewById(rootView, id);
      if (layOtherFon8 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.text_soft0;
      TextView textSoft0 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft0 == null) {
        break missingId;
      }

      id = R.id.text_soft1;
      TextView textSoft1 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft1 == null) {
        break missingId;
      }

      id = R.id.text_soft2;
      TextView textSoft2 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft2 == null) {
        break missingId;
      }

      id = R.id.text_soft3;
      TextView textSoft3 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft3 == null) {
        break missingId;
      }

      id = R.id.text_soft4;
      TextView textSoft4 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft4 == null) {
        break missingId;
      }

      id = R.id.text_soft5;
      TextView textSoft5 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft5 == null) {
        break missingId;
      }

      id = R.id.text_soft6;
      TextView textSoft6 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft6 == null) {
        break missingId;
      }

      id = R.id.text_soft7;
      TextView textSoft7 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft7 == null) {
        break missingId;
      }

      id = R.id.text_soft8;
      TextView textSoft8 = ViewBindings.findChildViewById(rootView, id);
      if (textSoft8 == null) {
        break missingId;
      }

      id = R.id.tv_soft0;
      TextView tvSoft0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft0 == null) {
        break missingId;
      }

      id = R.id.tv_soft1;
      TextView tvSoft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft1 == null) {
        break missingId;
      }

      id = R.id.tv_soft2;
      TextView tvSoft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft2 == null) {
        break missingId;
      }

      id = R.id.tv_soft3;
      TextView tvSoft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft3 == null) {
        break missingId;
      }

      id = R.id.tv_soft4;
      TextView tvSoft4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft4 == null) {
        break missingId;
      }

      id = R.id.tv_soft5;
      TextView tvSoft5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft5 == null) {
        break missingId;
      }

      id = R.id.tv_soft6;
      TextView tvSoft6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft6 == null) {
        break missingId;
      }

      id = R.id.tv_soft7;
      TextView tvSoft7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft7 == null) {
        break missingId;
      }

      id = R.id.tv_soft8;
      TextView tvSoft8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSoft8 == null) {
        break missingId;
      }

      id = R.id.tv_title_order_c_choose;
      TextView tvTitleOrderCChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrderCChoose == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The same cast root is passed both as rootView
      // and as idLayOtziv.
      return new OtherSoftBinding((LinearLayout) rootView, bannerAd4, idLayOtziv,
          imgOtherSoftBack, imgSoft0, imgSoft1, imgSoft2, imgSoft3, imgSoft4, imgSoft5, imgSoft6,
          imgSoft7, imgSoft8, layOtherFon1, layOtherFon2, layOtherFon7, layOtherFon8, scrollView1,
          textSoft0, textSoft1, textSoft2, textSoft3, textSoft4, textSoft5, textSoft6, textSoft7,
          textSoft8, tvSoft0, tvSoft1, tvSoft2, tvSoft3, tvSoft4, tvSoft5, tvSoft6, tvSoft7,
          tvSoft8, tvTitleOrderCChoose);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // With img_soft3 absent, for example, the message is the prefix followed by that id's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
