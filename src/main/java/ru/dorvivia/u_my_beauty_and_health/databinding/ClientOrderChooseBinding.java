/*
 * Builds a holder of typed references to the views of the client_order_choose layout, so calling
 * code reaches each view through a public final field instead of looking it up by id. Either
 * inflate method creates the view tree and ends in bind, or an already inflated root can be passed
 * straight to bind. bind looks up every view under the root in a fixed order and builds an
 * instance only when all of them are found. The first absent view ends the search with a
 * NullPointerException naming its id. The root must be a LinearLayout, and it serves both as
 * getRoot and as the layOrderChoose field.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.dorvivia.u_my_beauty_and_health.R;

/**
 * Instances come only from bind through the private constructor, so every field of an instance
 * refers to a view that was present when it was bound. The fields are final and are never pointed
 * at a newer view tree.
 */
public final class ClientOrderChooseBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. bind passes the same cast root for this field and for
   * layOrderChoose, so both name one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView bannerAdClOrCh;

  @NonNull
  public final Button btnOtziv;

  @NonNull
  public final Button btnRecept;

  @NonNull
  public final EditText edTextOtziv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgCanselOrder;

  @NonNull
  public final ImageView imgOrderCChooseBack;

  @NonNull
  public final ImageView imgOrderChoose1;

  @NonNull
  public final ImageView imgOrderChoose2;

  @NonNull
  public final ImageView imgOrderHistory;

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
  public final ImageView imgWhatsappCOCh;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout layOrderChoose;

  @NonNull
  public final ProgressBar progressChoose;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCostChoose;

  @NonNull
  public final TextView tvFioDoctorChoose;

  @NonNull
  public final TextView tvOrderStatusChoose;

  @NonNull
  public final TextView tvOtziv;

  @NonNull
  public final TextView tvPrimechanieOtziv;

  @NonNull
  public final TextView tvRecDateChoose;

  @NonNull
  public final TextView tvRecTimeChoose;

  @NonNull
  public final TextView tvRecWeekChoose;

  @NonNull
  public final TextView tvSpecChoose;

  @NonNull
  public final TextView tvTitleOrderCChoose;

  @NonNull
  public final TextView tvTitleOtziv;

  /**
   * Only stores the references and checks nothing; the checks have already happened in bind.
   */
  private ClientOrderChooseBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdView bannerAdClOrCh, @NonNull Button btnOtziv, @NonNull Button btnRecept,
      @NonNull EditText edTextOtziv, @NonNull ImageView imageView1, @NonNull ImageView imgCall,
      @NonNull ImageView imgCanselOrder, @NonNull ImageView imgOrderCChooseBack,
      @NonNull ImageView imgOrderChoose1, @NonNull ImageView imgOrderChoose2,
      @NonNull ImageView imgOrderHistory, @NonNull ImageView imgStar1, @NonNull ImageView imgStar2,
      @NonNull ImageView imgStar3, @NonNull ImageView imgStar4, @NonNull ImageView imgStar5,
      @NonNull ImageView imgWhatsappCOCh, @NonNull LinearLayout layOrderChoose,
      @NonNull ProgressBar progressChoose, @NonNull TextView textView10, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvCall, @NonNull TextView tvCostChoose,
      @NonNull TextView tvFioDoctorChoose, @NonNull TextView tvOrderStatusChoose,
      @NonNull TextView tvOtziv, @NonNull TextView tvPrimechanieOtziv,
      @NonNull TextView tvRecDateChoose, @NonNull TextView tvRecTimeChoose,
      @NonNull TextView tvRecWeekChoose, @NonNull TextView tvSpecChoose,
      @NonNull TextView tvTitleOrderCChoose, @NonNull TextView tvTitleOtziv) {
    this.rootView = rootView;
    this.bannerAdClOrCh = bannerAdClOrCh;
    this.btnOtziv = btnOtziv;
    this.btnRecept = btnRecept;
    this.edTextOtziv = edTextOtziv;
    this.imageView1 = imageView1;
    this.imgCall = imgCall;
    this.imgCanselOrder = imgCanselOrder;
    this.imgOrderCChooseBack = imgOrderCChooseBack;
    this.imgOrderChoose1 = imgOrderChoose1;
    this.imgOrderChoose2 = imgOrderChoose2;
    this.imgOrderHistory = imgOrderHistory;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.imgWhatsappCOCh = imgWhatsappCOCh;
    this.layOrderChoose = layOrderChoose;
    this.progressChoose = progressChoose;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCall = tvCall;
    this.tvCostChoose = tvCostChoose;
    this.tvFioDoctorChoose = tvFioDoctorChoose;
    this.tvOrderStatusChoose = tvOrderStatusChoose;
    this.tvOtziv = tvOtziv;
    this.tvPrimechanieOtziv = tvPrimechanieOtziv;
    this.tvRecDateChoose = tvRecDateChoose;
    this.tvRecTimeChoose = tvRecTimeChoose;
    this.tvRecWeekChoose = tvRecWeekChoose;
    this.tvSpecChoose = tvSpecChoose;
    this.tvTitleOrderCChoose = tvTitleOrderCChoose;
    this.tvTitleOtziv = tvTitleOtziv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gets a null root, so layout_ attributes on the layout's top
   * element are not resolved against any parent, and the result comes back detached.
   */
  @NonNull
  public static ClientOrderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientOrderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A given parent
    // only supplies layout parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.client_order_choose, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; for example, inflate(inflater, null, true) fails here before any
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, including a root inflated elsewhere.
   * The lookups start at the root's children, so an id that sits only on the root itself is not
   * found. If the root is not a ViewGroup, every lookup returns null and the first id is the one
   * reported.
   */
  @NonNull
  public static ClientOrderChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // Normal completion returns from inside this labelled block, so the code after it runs only
    // after a break.
    missingId: {
      // The lookups run in this fixed order and stop at the first absence. With btn_recept and
      // tv_call both missing, the error names only btn_recept, the earlier one.
      id = R.id.banner_ad_cl_or_ch;
      BannerAdView bannerAdClOrCh = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdClOrCh == null) {
        break missingId;
      }

      id = R.id.btn_otziv;
      Button btnOtziv = ViewBindings.findChildViewById(rootView, id);
      if (btnOtziv == null) {
        break missingId;
      }

      id = R.id.btn_recept;
      Button btnRecept = ViewBindings.findChildViewById(rootView, id);
      if (btnRecept == null) {
        break missingId;
      }

      id = R.id.ed_text_otziv;
      EditText edTextOtziv = ViewBindings.findChildViewById(rootView, id);
      if (edTextOtziv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_cansel_order;
      ImageView imgCanselOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgCanselOrder == null) {
        break missingId;
      }

      id = R.id.img_order_c_choose_back;
      ImageView imgOrderCChooseBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCChooseBack == null) {
        break missingId;
      }

      id = R.id.img_order_choose_1;
      ImageView imgOrderChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderChoose1 == null) {
        break missingId;
      }

      id = R.id.img_order_choose_2;
      ImageView imgOrderChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderChoose2 == null) {
        break missingId;
      }

      id = R.id.img_order_history;
      ImageView imgOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderHistory == null) {
        break missingId;
      }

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

      id = R.id.img_whatsapp_c_o_ch;
      ImageView imgWhatsappCOCh = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsappCOCh == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, and id is not updated here. If the
      // root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error, but only after the seventeen lookups above have succeeded.
      LinearLayout layOrderChoose = (LinearLayout) rootView;

      id = R.id.progress_choose;
      ProgressBar progressChoose = ViewBindings.findChildViewById(rootView, id);
      if (progressChoose == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cost_choose;
      TextView tvCostChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCostChoose == null) {
        break missingId;
      }

      id = R.id.tv_fio_doctor_choose;
      TextView tvFioDoctorChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvFioDoctorChoose == null) {
        break missingId;
      }

      id = R.id.tv_order_status_choose;
      TextView tvOrderStatusChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusChoose == null) {
        break missingId;
      }

      id = R.id.tv_otziv;
      TextView tvOtziv = ViewBindings.findChildViewById(rootView, id);
      if (tvOtziv == null) {
        break missingId;
      }

      id = R.id.tv_primechanie_otziv;
      TextView tvPrimechanieOtziv = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimechanieOtziv == null) {
        break missingId;
      }

      id = R.id.tv_rec_date_choose;
      TextView tvRecDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvRecDateChoose == null) {
        break missingId;
      }

      id = R.id.tv_rec_time_choose;
      TextView tvRecTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTimeChoose == null) {
        break missingId;
      }

      id = R.id.tv_rec_week_choose;
      TextView tvRecWeekChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvRecWeekChoose == null) {
        break missingId;
      }

      id = R.id.tv_spec_choose;
      TextView tvSpecChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecChoose == null) {
        break missingId;
      }

      id = R.id.tv_title_order_c_choose;
      TextView tvTitleOrderCChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrderCChoose == null) {
        break missingId;
      }

      id = R.id.tv_title_otziv;
      TextView tvTitleOtziv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtziv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again here, the same cast
      // already made for layOrderChoose, so it cannot fail at this point.
      return new ClientOrderChooseBinding((LinearLayout) rootView, bannerAdClOrCh, btnOtziv,
          btnRecept, edTextOtziv, imageView1, imgCall, imgCanselOrder, imgOrderCChooseBack,
          imgOrderChoose1, imgOrderChoose2, imgOrderHistory, imgStar1, imgStar2, imgStar3, imgStar4,
          imgStar5, imgWhatsappCOCh, layOrderChoose, progressChoose, textView10, textView2,
          textView3, textView6, textView8, textView9, tvCall, tvCostChoose, tvFioDoctorChoose,
          tvOrderStatusChoose, tvOtziv, tvPrimechanieOtziv, tvRecDateChoose, tvRecTimeChoose,
          tvRecWeekChoose, tvSpecChoose, tvTitleOrderCChoose, tvTitleOtziv);
    }
    // getResourceName yields the full "package:type/name" form, for example
    // "ru.dorvivia.u_my_beauty_and_health:id/tv_call". It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout mismatch surfaces at bind rather than at the first use
    // of a field. concat just appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
