/*
 * Binds the client_order layout, a root LinearLayout containing a back image, a list view and a
 * text view. inflate builds the tree and calls bind. bind looks up the three children by id in
 * order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class ClientOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderCBack;

  @NonNull
  public final ListView listOrderC;

  @NonNull
  public final TextView registration;

  private ClientOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOrderCBack,
      @NonNull ListView listOrderC, @NonNull TextView registration) {
    this.rootView = rootView;
    this.imgOrderCBack = imgOrderCBack;
    this.listOrderC = listOrderC;
    this.registration = registration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root and gives it parent's
    // layout params. Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.client_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id. A null result breaks out with that id kept, and later
    // lookups are skipped. For example, a missing list_order_c means registration is never
    // searched.
    missingId: {
      id = R.id.img_order_c_back;
      ImageView imgOrderCBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCBack == null) {
        break missingId;
      }

      id = R.id.list_order_c;
      ListView listOrderC = ViewBindings.findChildViewById(rootView, id);
      if (listOrderC == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of returning a binding.
      return new ClientOrderBinding((LinearLayout) rootView, imgOrderCBack, listOrderC,
          registration);
    }
    // The resource name comes back as package:id/name, for example ending in :id/list_order_c for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
