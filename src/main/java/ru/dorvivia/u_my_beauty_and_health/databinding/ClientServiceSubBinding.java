/*
 * Maps the client_service_sub layout onto typed fields: back, call and messenger images, a list, a
 * progress bar, three text views and the root layout. inflate creates the view tree and passes it
 * to bind, which looks up each required child under that root in a fixed order. Either every field
 * is filled and a binding is returned, or a NullPointerException reports the first id not found.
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

/**
 * All fields are final and set together, so callers can read them without null checks.
 */
public final class ClientServiceSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackServiceSub;

  @NonNull
  public final ImageView imgCallChooseServiceSub;

  @NonNull
  public final ImageView imgWhatsappChooseServiceSub;

  /**
   * The root itself, obtained by casting rootView; no child lookup is done for it.
   */
  @NonNull
  public final LinearLayout layAddCompany;

  @NonNull
  public final ListView lvServiceSub;

  @NonNull
  public final ProgressBar progressServiceSub;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvHeaderChooseService;

  @NonNull
  public final TextView tvServiceSubName;

  private ClientServiceSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackServiceSub, @NonNull ImageView imgCallChooseServiceSub,
      @NonNull ImageView imgWhatsappChooseServiceSub, @NonNull LinearLayout layAddCompany,
      @NonNull ListView lvServiceSub, @NonNull ProgressBar progressServiceSub,
      @NonNull TextView tvCompanyPhone, @NonNull TextView tvHeaderChooseService,
      @NonNull TextView tvServiceSubName) {
    this.rootView = rootView;
    this.imgBackServiceSub = imgBackServiceSub;
    this.imgCallChooseServiceSub = imgCallChooseServiceSub;
    this.imgWhatsappChooseServiceSub = imgWhatsappChooseServiceSub;
    this.layAddCompany = layAddCompany;
    this.lvServiceSub = lvServiceSub;
    this.progressServiceSub = progressServiceSub;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvHeaderChooseService = tvHeaderChooseService;
    this.tvServiceSubName = tvServiceSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientServiceSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientServiceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout parameters only, because attachToParent is always passed
    // as false here.
    View root = inflater.inflate(R.layout.client_service_sub, parent, false);
    // Attaching is done by hand after inflating, so a null parent with a true flag throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientServiceSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, after a break, it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.img_back_service_sub;
      ImageView imgBackServiceSub = ViewBindings.findChildViewById(rootView, id);
      if (imgBackServiceSub == null) {
        break missingId;
      }

      id = R.id.img_call_choose_service_sub;
      ImageView imgCallChooseServiceSub = ViewBindings.findChildViewById(rootView, id);
      if (imgCallChooseServiceSub == null) {
        break missingId;
      }

      id = R.id.img_whatsapp_choose_service_sub;
      ImageView imgWhatsappChooseServiceSub = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsappChooseServiceSub == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, once the first three lookups
      // have passed.
      LinearLayout layAddCompany = (LinearLayout) rootView;

      id = R.id.lv_service_sub;
      ListView lvServiceSub = ViewBindings.findChildViewById(rootView, id);
      if (lvServiceSub == null) {
        break missingId;
      }

      id = R.id.progress_service_sub;
      ProgressBar progressServiceSub = ViewBindings.findChildViewById(rootView, id);
      if (progressServiceSub == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_header_choose_service;
      TextView tvHeaderChooseService = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderChooseService == null) {
        break missingId;
      }

      // Last check; after it every local is non-null, and the constructor call below cannot
      // receive a null.
      id = R.id.tv_service_sub_name;
      TextView tvServiceSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSubName == null) {
        break missingId;
      }

      return new ClientServiceSubBinding((LinearLayout) rootView, imgBackServiceSub,
          imgCallChooseServiceSub, imgWhatsappChooseServiceSub, layAddCompany, lvServiceSub,
          progressServiceSub, tvCompanyPhone, tvHeaderChooseService, tvServiceSubName);
    }
    // Example: if img_call_choose_service_sub is absent, the second check breaks, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
