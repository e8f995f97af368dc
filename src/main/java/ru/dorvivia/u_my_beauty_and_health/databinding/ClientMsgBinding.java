/*
 * Binds the client_msg layout, whose root LinearLayout contains two image views, a list view and a
 * text view. inflate creates the view tree and passes it to bind. bind finds the four children by
 * id in declaration order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers can use every field without null
 * checks.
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

public final class ClientMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeleteMsgC;

  @NonNull
  public final ImageView imgMessageC;

  @NonNull
  public final ListView lvMessageC;

  @NonNull
  public final TextView registration;

  private ClientMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDeleteMsgC,
      @NonNull ImageView imgMessageC, @NonNull ListView lvMessageC,
      @NonNull TextView registration) {
    this.rootView = rootView;
    this.imgDeleteMsgC = imgDeleteMsgC;
    this.imgMessageC = imgMessageC;
    this.lvMessageC = lvMessageC;
    this.registration = registration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false means inflate returns the layout root, and parent supplies
    // layout params. The root is then added by hand when asked. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.client_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always tracks the lookup in progress, so the code after the block can name whichever
    // child was absent. If img_message_c is missing, the lookups for lv_message_c and registration
    // never run.
    missingId: {
      id = R.id.img_delete_msg_c;
      ImageView imgDeleteMsgC = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteMsgC == null) {
        break missingId;
      }

      id = R.id.img_message_c;
      ImageView imgMessageC = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageC == null) {
        break missingId;
      }

      id = R.id.lv_message_c;
      ListView lvMessageC = ViewBindings.findChildViewById(rootView, id);
      if (lvMessageC == null) {
        break missingId;
      }

      // This is the same R.id.registration constant that ClientOrderBinding looks up. Each binding
      // searches only under its own root, so the shared name does not make them interfere.
      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ClientMsgBinding((LinearLayout) rootView, imgDeleteMsgC, imgMessageC, lvMessageC,
          registration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
