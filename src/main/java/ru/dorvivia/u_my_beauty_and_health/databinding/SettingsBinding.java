/*
 * Binds the settings layout's views to typed fields. inflate builds the tree from
 * R.layout.settings, and bind resolves each required id below the root, throwing a
 * NullPointerException with the resource name of the first id it cannot find. Each instance holds
 * only final references into one inflated tree, and idLaySettings and rootView point at the same
 * root LinearLayout.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView bannerAd2;

  /**
   * Same object as rootView, because bind takes it from the cast root rather than by id.
   */
  @NonNull
  public final LinearLayout idLaySettings;

  @NonNull
  public final ImageView imgSettingsMainBack;

  /**
   * The binding holds only the two radio buttons and radioGroup2; their checked state stays in the
   * views themselves.
   */
  @NonNull
  public final RadioButton rSoundMsgOffMain;

  @NonNull
  public final RadioButton rSoundMsgOnMain;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCurVer;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView bannerAd2,
      @NonNull LinearLayout idLaySettings, @NonNull ImageView imgSettingsMainBack,
      @NonNull RadioButton rSoundMsgOffMain, @NonNull RadioButton rSoundMsgOnMain,
      @NonNull RadioGroup radioGroup2, @NonNull ScrollView scrollView1, @NonNull TextView textView1,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView tv, @NonNull TextView tvCurVer) {
    this.rootView = rootView;
    this.bannerAd2 = bannerAd2;
    this.idLaySettings = idLaySettings;
    this.imgSettingsMainBack = imgSettingsMainBack;
    this.rSoundMsgOffMain = rSoundMsgOffMain;
    this.rSoundMsgOnMain = rSoundMsgOnMain;
    this.radioGroup2 = radioGroup2;
    this.scrollView1 = scrollView1;
    this.textView1 = textView1;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tv = tv;
    this.tvCurVer = tvCurVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent, while a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the id that failed, for the message after
    // the block.
    missingId: {
      id = R.id.banner_ad_2;
      BannerAdView bannerAd2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-id message.
      LinearLayout idLaySettings = (LinearLayout) rootView;

      id = R.id.img_settings_main_back;
      ImageView imgSettingsMainBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingsMainBack == null) {
        break missingId;
      }

      id = R.id.r_sound_msg_off_main;
      RadioButton rSoundMsgOffMain = ViewBindings.findChildViewById(rootView, id);
      if (rSoundMsgOffMain == null) {
        break missingId;
      }

      id = R.id.r_sound_msg_on_main;
      RadioButton rSoundMsgOnMain = ViewBindings.findChildViewById(rootView, id);
      if (rSoundMsgOnMain == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Last lookup in the fixed order; if both r_sound_msg_on_main and tv_cur_ver are absent, the
      // error names r_sound_msg_on_main.
      id = R.id.tv_cur_ver;
      TextView tvCurVer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVer == null) {
        break missingId;
      }

      return new SettingsBinding((LinearLayout) rootView, bannerAd2, idLaySettings,
          imgSettingsMainBack, rSoundMsgOffMain, rSoundMsgOnMain, radioGroup2, scrollView1,
          textView1, textView17, textView18, textView19, tv, tvCurVer);
    }
    // getResourceName gives package:type/entry, which reads better than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
