/*
 * Gives screen code direct, typed access to the nine views of the client_service_sub2 layout:
 * three images, a list, a progress bar, three text views and the root layout. inflate builds the
 * tree from the layout and hands it to bind, and bind can also be called on a tree built
 * elsewhere. bind either returns a binding whose fields are all non-null or throws, naming the
 * first missing id.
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
 * Immutable after construction; the fields stay tied to the tree bind was given.
 */
public final class ClientServiceSub2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackServiceSub2;

  @NonNull
  public final ImageView imgCallChooseServiceSub2;

  @NonNull
  public final ImageView imgWhatsappChooseServiceSub2;

  /**
   * Same object as the root; bind assigns it with a cast of rootView rather than a lookup.
   */
  @NonNull
  public final LinearLayout layAddCompany;

  @NonNull
  public final ListView lvServiceSub2;

  @NonNull
  public final ProgressBar progressServiceSub2;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvHeaderChooseService;

  @NonNull
  public final TextView tvServiceNameSub2;

  private ClientServiceSub2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackServiceSub2, @NonNull ImageView imgCallChooseServiceSub2,
      @NonNull ImageView imgWhatsappChooseServiceSub2, @NonNull LinearLayout layAddCompany,
      @NonNull ListView lvServiceSub2, @NonNull ProgressBar progressServiceSub2,
      @NonNull TextView tvCompanyPhone, @NonNull TextView tvHeaderChooseService,
      @NonNull TextView tvServiceNameSub2) {
    this.rootView = rootView;
    this.imgBackServiceSub2 = imgBackServiceSub2;
    this.imgCallChooseServiceSub2 = imgCallChooseServiceSub2;
    this.imgWhatsappChooseServiceSub2 = imgWhatsappChooseServiceSub2;
    this.layAddCompany = layAddCompany;
    this.lvServiceSub2 = lvServiceSub2;
    this.progressServiceSub2 = progressServiceSub2;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvHeaderChooseService = tvHeaderChooseService;
    this.tvServiceNameSub2 = tvServiceNameSub2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientServiceSub2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientServiceSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it always returns the layout's root, which bind
    // then inspects.
    View root = inflater.inflate(R.layout.client_service_sub2, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientServiceSub2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id; the steps
    // run in this order, so the first absent view in the sequence is the one reported.
    missingId: {
      id = R.id.img_back_service_sub2;
      ImageView imgBackServiceSub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBackServiceSub2 == null) {
        break missingId;
      }

      id = R.id.img_call_choose_service_sub2;
      ImageView imgCallChooseServiceSub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCallChooseServiceSub2 == null) {
        break missingId;
      }

      id = R.id.img_whatsapp_choose_service_sub2;
      ImageView imgWhatsappChooseServiceSub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsappChooseServiceSub2 == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, reached only after the three
      // image lookups succeed.
      LinearLayout layAddCompany = (LinearLayout) rootView;

      id = R.id.lv_service_sub2;
      ListView lvServiceSub2 = ViewBindings.findChildViewById(rootView, id);
      if (lvServiceSub2 == null) {
        break missingId;
      }

      id = R.id.progress_service_sub2;
      ProgressBar progressServiceSub2 = ViewBindings.findChildViewById(rootView, id);
      if (progressServiceSub2 == null) {
        break missingId;
      }

      // The same ids are searched by ClientServiceChooseBinding and ClientServiceSubBinding, but
      // each search runs only under this binding's own root, so the layouts do not clash.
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

      id = R.id.tv_service_name_sub2;
      TextView tvServiceNameSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameSub2 == null) {
        break missingId;
      }

      return new ClientServiceSub2Binding((LinearLayout) rootView, imgBackServiceSub2,
          imgCallChooseServiceSub2, imgWhatsappChooseServiceSub2, layAddCompany, lvServiceSub2,
          progressServiceSub2, tvCompanyPhone, tvHeaderChooseService, tvServiceNameSub2);
    }
    // Reached only by a break; the id is turned into its resource name for the message, for
    // example one ending in id/tv_service_name_sub2 when that text view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
