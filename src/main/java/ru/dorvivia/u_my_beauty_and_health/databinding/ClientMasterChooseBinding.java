/*
 * Binds the client_master_choose layout: a root LinearLayout holding image buttons, a list, a
 * progress bar and several text views, all exposed as final fields. inflate produces the view tree
 * and hands it to bind. bind resolves the views in field order and stops at the first that cannot
 * be found, throwing a NullPointerException named after it. One field, layAddCompany, is not a
 * child at all but the root itself, so it and getRoot() return the same object.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class ClientMasterChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackMasterChoose;

  @NonNull
  public final ImageView imgCallChooseMaster;

  @NonNull
  public final ImageView imgMasterPhotoChoose;

  @NonNull
  public final ImageView imgWhatsappChooseMaster;

  /**
   * Set in bind from the root view by cast, not by id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout layAddCompany;

  @NonNull
  public final ListView lvMasterShoose;

  @NonNull
  public final ProgressBar progressMasterChoose;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvHeaderChooseMaster;

  @NonNull
  public final TextView tvNameChoose;

  @NonNull
  public final TextView tvOtchectvoChoose;

  @NonNull
  public final TextView tvSelectedMaster;

  @NonNull
  public final TextView tvSurnameChoose;

  /**
   * Takes the root and all thirteen views already resolved; only bind calls it, after every lookup
   * has succeeded.
   */
  private ClientMasterChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackMasterChoose, @NonNull ImageView imgCallChooseMaster,
      @NonNull ImageView imgMasterPhotoChoose, @NonNull ImageView imgWhatsappChooseMaster,
      @NonNull LinearLayout layAddCompany, @NonNull ListView lvMasterShoose,
      @NonNull ProgressBar progressMasterChoose, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvHeaderChooseMaster, @NonNull TextView tvNameChoose,
      @NonNull TextView tvOtchectvoChoose, @NonNull TextView tvSelectedMaster,
      @NonNull TextView tvSurnameChoose) {
    this.rootView = rootView;
    this.imgBackMasterChoose = imgBackMasterChoose;
    this.imgCallChooseMaster = imgCallChooseMaster;
    this.imgMasterPhotoChoose = imgMasterPhotoChoose;
    this.imgWhatsappChooseMaster = imgWhatsappChooseMaster;
    this.layAddCompany = layAddCompany;
    this.lvMasterShoose = lvMasterShoose;
    this.progressMasterChoose = progressMasterChoose;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvHeaderChooseMaster = tvHeaderChooseMaster;
    this.tvNameChoose = tvNameChoose;
    this.tvOtchectvoChoose = tvOtchectvoChoose;
    this.tvSelectedMaster = tvSelectedMaster;
    this.tvSurnameChoose = tvSurnameChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMasterChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMasterChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout's root rather than parent.
    // Attaching afterwards through addView keeps that root for bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.client_master_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMasterChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve of the thirteen fields are found by id under rootView, in the same order as the
    // fields. The first null result breaks out with id still set to that view's id, and the views
    // after it are never searched.
    missingId: {
      id = R.id.img_back_master_choose;
      ImageView imgBackMasterChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgBackMasterChoose == null) {
        break missingId;
      }

      id = R.id.img_call_choose_master;
      ImageView imgCallChooseMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgCallChooseMaster == null) {
        break missingId;
      }

      id = R.id.img_master_photo_choose;
      ImageView imgMasterPhotoChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgMasterPhotoChoose == null) {
        break missingId;
      }

      id = R.id.img_whatsapp_choose_master;
      ImageView imgWhatsappChooseMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsappChooseMaster == null) {
        break missingId;
      }

      // No lookup happens here and id keeps the previous value. This view therefore can never be
      // the one reported missing. A root that is not a LinearLayout fails here with
      // ClassCastException before any later lookup.
      LinearLayout layAddCompany = (LinearLayout) rootView;

      id = R.id.lv_master_shoose;
      ListView lvMasterShoose = ViewBindings.findChildViewById(rootView, id);
      if (lvMasterShoose == null) {
        break missingId;
      }

      id = R.id.progress_master_choose;
      ProgressBar progressMasterChoose = ViewBindings.findChildViewById(rootView, id);
      if (progressMasterChoose == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_header_choose_master;
      TextView tvHeaderChooseMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderChooseMaster == null) {
        break missingId;
      }

      id = R.id.tv_name_choose;
      TextView tvNameChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChoose == null) {
        break missingId;
      }

      id = R.id.tv_otchectvo_choose;
      TextView tvOtchectvoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvOtchectvoChoose == null) {
        break missingId;
      }

      id = R.id.tv_selected_master;
      TextView tvSelectedMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMaster == null) {
        break missingId;
      }

      id = R.id.tv_surname_choose;
      TextView tvSurnameChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSurnameChoose == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. layAddCompany is passed separately but
      // refers to the same object.
      return new ClientMasterChooseBinding((LinearLayout) rootView, imgBackMasterChoose,
          imgCallChooseMaster, imgMasterPhotoChoose, imgWhatsappChooseMaster, layAddCompany,
          lvMasterShoose, progressMasterChoose, tvCompanyPhone, tvHeaderChooseMaster, tvNameChoose,
          tvOtchectvoChoose, tvSelectedMaster, tvSurnameChoose);
    }
    // Worked case: if the four image views are found but lv_master_shoose is not, id stays
    // R.id.lv_master_shoose. The message then ends in :id/lv_master_shoose, and the list and all
    // views after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
