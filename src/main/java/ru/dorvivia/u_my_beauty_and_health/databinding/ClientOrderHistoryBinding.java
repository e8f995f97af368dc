/*
 * Holds typed references to the three views of the client_order_history layout under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which looks up the back image,
 * the list and the text view in that order. bind throws a NullPointerException naming the first id
 * that is absent.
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

public final class ClientOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderCBackH;

  @NonNull
  public final ListView listOrderCH;

  @NonNull
  public final TextView registration;

  private ClientOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderCBackH, @NonNull ListView listOrderCH,
      @NonNull TextView registration) {
    this.rootView = rootView;
    this.imgOrderCBackH = imgOrderCBackH;
    this.listOrderCH = listOrderCH;
    this.registration = registration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A given parent only supplies the root's layout parameters, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.client_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientOrderHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.img_order_c_back_h;
      ImageView imgOrderCBackH = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCBackH == null) {
        break missingId;
      }

      id = R.id.list_order_c_h;
      ListView listOrderCH = ViewBindings.findChildViewById(rootView, id);
      if (listOrderCH == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      // The root is not kept as a separate public field here, only cast to LinearLayout. A root of
      // another type throws ClassCastException even when all three views were found.
      return new ClientOrderHistoryBinding((LinearLayout) rootView, imgOrderCBackH, listOrderCH,
          registration);
    }
    // Reached only through a break, so id holds the id of the failed lookup; for example, it holds
    // R.id.list_order_c_h when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
