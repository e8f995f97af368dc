/*
 * Holds typed references to the views of the client_profil layout, from a banner ad view and three
 * edit texts to a progress bar and several text views. Both inflate methods create the view tree
 * detached from any parent and pass it to bind. bind searches below the root for twelve views in a
 * fixed order, takes the root itself as layClientProfil, and creates an instance only if all are
 * found. The first absent view ends the search with a NullPointerException naming its id.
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
 * Created only by bind, so each field of an instance points to a view that was found at bind time.
 * layClientProfil and the private root are the same LinearLayout.
 */
public final class ClientProfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView bannerAd1;

  @NonNull
  public final Button btnSaveFio;

  @NonNull
  public final EditText edClientProfilDatebirth;

  @NonNull
  public final EditText edClientProfilFio;

  @NonNull
  public final EditText edClientProfilMail;

  @NonNull
  public final ImageView imgProfilBack;

  @NonNull
  public final LinearLayout layClientProfil;

  @NonNull
  public final ProgressBar progressProfil;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvClientProfilPhone;

  @NonNull
  public final TextView tvRecDate;

  @NonNull
  public final TextView tvTitleOrderCChoose;

  private ClientProfilBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView bannerAd1,
      @NonNull Button btnSaveFio, @NonNull EditText edClientProfilDatebirth,
      @NonNull EditText edClientProfilFio, @NonNull EditText edClientProfilMail,
      @NonNull ImageView imgProfilBack, @NonNull LinearLayout layClientProfil,
      @NonNull ProgressBar progressProfil, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvClientProfilPhone, @NonNull TextView tvRecDate,
      @NonNull TextView tvTitleOrderCChoose) {
    this.rootView = rootView;
    this.bannerAd1 = bannerAd1;
    this.btnSaveFio = btnSaveFio;
    this.edClientProfilDatebirth = edClientProfilDatebirth;
    this.edClientProfilFio = edClientProfilFio;
    this.edClientProfilMail = edClientProfilMail;
    this.imgProfilBack = imgProfilBack;
    this.layClientProfil = layClientProfil;
    this.progressProfil = progressProfil;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvClientProfilPhone = tvClientProfilPhone;
    this.tvRecDate = tvRecDate;
    this.tvTitleOrderCChoose = tvTitleOrderCChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the layout_ attributes on its top element
    // are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching to parent happens by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.client_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientProfilBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.banner_ad_1;
      BannerAdView bannerAd1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd1 == null) {
        break missingId;
      }

      id = R.id.btn_save_fio;
      Button btnSaveFio = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFio == null) {
        break missingId;
      }

      id = R.id.ed_client_profil_datebirth;
      EditText edClientProfilDatebirth = ViewBindings.findChildViewById(rootView, id);
      if (edClientProfilDatebirth == null) {
        break missingId;
      }

      id = R.id.ed_client_profil_fio;
      EditText edClientProfilFio = ViewBindings.findChildViewById(rootView, id);
      if (edClientProfilFio == null) {
        break missingId;
      }

      id = R.id.ed_client_profil_mail;
      EditText edClientProfilMail = ViewBindings.findChildViewById(rootView, id);
      if (edClientProfilMail == null) {
        break missingId;
      }

      id = R.id.img_profil_back;
      ImageView imgProfilBack = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilBack == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so no id is set for it. A root that is not a
      // LinearLayout throws ClassCastException here, after the first six lookups have succeeded.
      LinearLayout layClientProfil = (LinearLayout) rootView;

      id = R.id.progress_profil;
      ProgressBar progressProfil = ViewBindings.findChildViewById(rootView, id);
      if (progressProfil == null) {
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

      id = R.id.tv_client_profil_phone;
      TextView tvClientProfilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClientProfilPhone == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so an absence is reported by its own id; a layout
      // without tv_rec_date yields a message ending in id/tv_rec_date.
      id = R.id.tv_rec_date;
      TextView tvRecDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecDate == null) {
        break missingId;
      }

      id = R.id.tv_title_order_c_choose;
      TextView tvTitleOrderCChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrderCChoose == null) {
        break missingId;
      }

      return new ClientProfilBinding((LinearLayout) rootView, bannerAd1, btnSaveFio,
          edClientProfilDatebirth, edClientProfilFio, edClientProfilMail, imgProfilBack,
          layClientProfil, progressProfil, textView1, textView2, tvClientProfilPhone, tvRecDate,
          tvTitleOrderCChoose);
    }
    // Only reached through a break, so id is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
