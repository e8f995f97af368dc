/*
 * Holds the four TextViews of one item_msg_box layout together with its LinearLayout root. The
 * inflate overloads create that layout and pass the root to bind, and bind can also wrap a root
 * that already exists. bind checks the children in a fixed order and either builds the binding
 * with all four or throws, naming the first one that is absent.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class ItemMsgBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, set once in the constructor and never null, because bind rejects a
   * root that lacks any of them.
   */
  @NonNull
  public final TextView tvMasterId;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvMsgFrom;

  @NonNull
  public final TextView tvMsgText;

  private ItemMsgBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMasterId,
      @NonNull TextView tvMsgDate, @NonNull TextView tvMsgFrom, @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.tvMasterId = tvMasterId;
    this.tvMsgDate = tvMsgDate;
    this.tvMsgFrom = tvMsgFrom;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. The explicit addView below keeps the return value
    // the inflated root in both cases.
    View root = inflater.inflate(R.layout.item_msg_box, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBoxBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block gives all four lookups one shared failure path. Every break jumps to the
    // single throw after the block.
    missingId: {
      id = R.id.tv_master_id;
      TextView tvMasterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterId == null) {
        break missingId;
      }

      id = R.id.tv_msg_date;
      TextView tvMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_from;
      TextView tvMsgFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFrom == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Another root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemMsgBoxBinding((LinearLayout) rootView, tvMasterId, tvMsgDate, tvMsgFrom,
          tvMsgText);
    }
    // id here is the first missing view. For example, an absent tv_msg_from yields "Missing
    // required view with ID: ru.dorvivia.u_my_beauty_and_health:id/tv_msg_from".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
