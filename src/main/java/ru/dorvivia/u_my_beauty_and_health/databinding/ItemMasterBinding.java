/*
 * Holds the views of one item_master layout: an avatar ImageView and three name TextViews under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which looks up the
 * four children in order and returns a binding only if all are present. If one is absent, bind
 * throws and names the first child missing in that order.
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

public final class ItemMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvMasterOtchestvo;

  @NonNull
  public final TextView tvMasterSurname;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private ItemMasterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull TextView tvMasterName, @NonNull TextView tvMasterOtchestvo,
      @NonNull TextView tvMasterSurname) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvMasterName = tvMasterName;
    this.tvMasterOtchestvo = tvMasterOtchestvo;
    this.tvMasterSurname = tvMasterSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent out of the inflater's attach step, so the returned view is
    // the new root and not the parent.
    View root = inflater.inflate(R.layout.item_master, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Every child lookup can leave this block early. Only when all four succeed does the return
    // inside it run.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView tvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_master_otchestvo;
      TextView tvMasterOtchestvo = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterOtchestvo == null) {
        break missingId;
      }

      id = R.id.tv_master_surname;
      TextView tvMasterSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterSurname == null) {
        break missingId;
      }

      // For example, a root with img_avatar and tv_master_name but no tv_master_otchestvo never
      // gets here. The third check breaks first, and tv_master_surname is not looked up at all.
      return new ItemMasterBinding((LinearLayout) rootView, imgAvatar, tvMasterName,
          tvMasterOtchestvo, tvMasterSurname);
    }
    // Only reached through a break, so id is always the R.id value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
