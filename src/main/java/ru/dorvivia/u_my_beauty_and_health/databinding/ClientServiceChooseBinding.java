/*
 * Holds typed references to the views of the client_service_choose layout so screen code can reach
 * them without repeated lookups. A binding comes only from bind, called either directly on an
 * existing view tree or through inflate, which first builds the tree from the layout. The private
 * constructor only stores what bind found. bind checks every required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null field.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Every field is final and set once by the constructor, so one binding describes one view tree for
 * its whole life; a new tree needs a new binding.
 */
public final class ClientServiceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnServiceChooseInfo;

  @NonNull
  public final ImageView imgBackServiceChoose;

  @NonNull
  public final ImageView imgCallChooseService;

  @NonNull
  public final ImageView imgWhatsappChooseService;

  /**
   * Refers to the same object as the root, not to a separate child, because bind fills it by
   * casting rootView.
   */
  @NonNull
  public final LinearLayout layAddCompany;

  @NonNull
  public final ListView lvServiceShoose;

  @NonNull
  public final ProgressBar progressServiceChoose;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvHeaderChooseService;

  @NonNull
  public final TextView tvOurMasters;

  @NonNull
  public final TextView tvServiceChooseName;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ClientServiceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnServiceChooseInfo, @NonNull ImageView imgBackServiceChoose,
      @NonNull ImageView imgCallChooseService, @NonNull ImageView imgWhatsappChooseService,
      @NonNull LinearLayout layAddCompany, @NonNull ListView lvServiceShoose,
      @NonNull ProgressBar progressServiceChoose, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvHeaderChooseService, @NonNull TextView tvOurMasters,
      @NonNull TextView tvServiceChooseName) {
    this.rootView = rootView;
    this.btnServiceChooseInfo = btnServiceChooseInfo;
    this.imgBackServiceChoose = imgBackServiceChoose;
    this.imgCallChooseService = imgCallChooseService;
    this.imgWhatsappChooseService = imgWhatsappChooseService;
    this.layAddCompany = layAddCompany;
    this.lvServiceShoose = lvServiceShoose;
    this.progressServiceChoose = progressServiceChoose;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvHeaderChooseService = tvHeaderChooseService;
    this.tvOurMasters = tvOurMasters;
    this.tvServiceChooseName = tvServiceChooseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done by
    // the next step, so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.client_service_choose, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientServiceChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id that
    // failed; the checks run in this order, and only the first gap is reported even if several
    // views are absent.
    missingId: {
      id = R.id.btn_service_choose_info;
      Button btnServiceChooseInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceChooseInfo == null) {
        break missingId;
      }

      id = R.id.img_back_service_choose;
      ImageView imgBackServiceChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgBackServiceChoose == null) {
        break missingId;
      }

      id = R.id.img_call_choose_service;
      ImageView imgCallChooseService = ViewBindings.findChildViewById(rootView, id);
      if (imgCallChooseService == null) {
        break missingId;
      }

      id = R.id.img_whatsapp_choose_service;
      ImageView imgWhatsappChooseService = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsappChooseService == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // once the four lookups above have succeeded.
      LinearLayout layAddCompany = (LinearLayout) rootView;

      id = R.id.lv_service_shoose;
      ListView lvServiceShoose = ViewBindings.findChildViewById(rootView, id);
      if (lvServiceShoose == null) {
        break missingId;
      }

      id = R.id.progress_service_choose;
      ProgressBar progressServiceChoose = ViewBindings.findChildViewById(rootView, id);
      if (progressServiceChoose == null) {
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

      id = R.id.tv_our_masters;
      TextView tvOurMasters = ViewBindings.findChildViewById(rootView, id);
      if (tvOurMasters == null) {
        break missingId;
      }

      id = R.id.tv_service_choose_name;
      TextView tvServiceChooseName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChooseName == null) {
        break missingId;
      }

      return new ClientServiceChooseBinding((LinearLayout) rootView, btnServiceChooseInfo,
          imgBackServiceChoose, imgCallChooseService, imgWhatsappChooseService, layAddCompany,
          lvServiceShoose, progressServiceChoose, tvCompanyPhone, tvHeaderChooseService,
          tvOurMasters, tvServiceChooseName);
    }
    // Example: if every view is present except lv_service_shoose, control breaks at that check, id
    // is R.id.lv_service_shoose, and the message ends with its full resource name, of the form
    // package:id/lv_service_shoose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
