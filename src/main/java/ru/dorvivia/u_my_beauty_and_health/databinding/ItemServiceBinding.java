/*
 * Holds the views of one item_service layout: an ImageView, a nested LinearLayout and two
 * TextViews under a LinearLayout root. inflate creates the layout and passes its root to bind,
 * which looks up all four children and builds the binding only if each is found. If a child is
 * missing, bind throws a NullPointerException naming the first one absent in lookup order.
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

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor. bind never passes null, so callers can use it without checks.
   */
  @NonNull
  public final ImageView imgRub1;

  @NonNull
  public final LinearLayout layService;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvServiceName;

  private ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRub1,
      @NonNull LinearLayout layService, @NonNull TextView tvServiceCost,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.imgRub1 = imgRub1;
    this.layService = layService;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned view is the inflated
    // root in both cases.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // A break anywhere in this block skips the return and leads straight to the exception below.
    missingId: {
      id = R.id.img_rub1;
      ImageView imgRub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRub1 == null) {
        break missingId;
      }

      id = R.id.lay_service;
      // A view with id lay_service that is not a LinearLayout fails with ClassCastException at
      // this typed assignment, not with the missing-view error.
      LinearLayout layService = ViewBindings.findChildViewById(rootView, id);
      if (layService == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // All four lookups have succeeded. The root must still be a LinearLayout for the cast to
      // work.
      return new ItemServiceBinding((LinearLayout) rootView, imgRub1, layService, tvServiceCost,
          tvServiceName);
    }
    // getResourceName maps the stored int id back to its name, so an absent tv_service_cost is
    // reported by a name ending in id/tv_service_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
