/*
 * Wraps the cellgrid layout so callers reach its root LinearLayout and three child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which looks
 * each child up by id and calls the private constructor only after all of them are found, so every
 * instance holds non-null views. If a child is absent, bind throws a NullPointerException that
 * names that child's resource.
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

public final class CellgridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final TextView textpart1;

  @NonNull
  public final TextView textpart2;

  /**
   * Private so that bind is the only way to build an instance; it stores the references as given
   * and checks nothing itself.
   */
  private CellgridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDate,
      @NonNull TextView textpart1, @NonNull TextView textpart2) {
    this.rootView = rootView;
    this.layDate = layDate;
    this.textpart1 = textpart1;
    this.textpart2 = textpart2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the layout's own root, which bind needs. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cellgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellgridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id always holds the id being tried. If lay_date is
    // found but textpart1 is not, the break leaves id at R.id.textpart1 and textpart2 is never
    // searched.
    missingId: {
      id = R.id.lay_date;
      LinearLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.textpart1;
      TextView textpart1 = ViewBindings.findChildViewById(rootView, id);
      if (textpart1 == null) {
        break missingId;
      }

      id = R.id.textpart2;
      TextView textpart2 = ViewBindings.findChildViewById(rootView, id);
      if (textpart2 == null) {
        break missingId;
      }

      return new CellgridBinding((LinearLayout) rootView, layDate, textpart1, textpart2);
    }
    // getResourceName gives the form package:id/name, so that case ends with
    // ru.dorvivia.u_my_beauty_and_health:id/textpart1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
