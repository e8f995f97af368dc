/*
 * Inflates the main layout and binds its button, image and ViewFlipper to typed fields next to the
 * LinearLayout root. Every path goes through bind, which either returns a fully populated binding
 * or throws.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class MainBinding implements ViewBinding{

    private final LinearLayout rootView;

    public final Button btnReg;

    public final ImageView imgPoints;

    public final ViewFlipper viewflipper;

    private MainBinding(LinearLayout rootView, Button btnReg, ImageView imgPoints, ViewFlipper viewflipper) {
        this.rootView = rootView;
        this.btnReg = btnReg;
        this.imgPoints = imgPoints;
        this.viewflipper = viewflipper;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the layout's own root comes back, not parent.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups are nested, so the first absent view ends the search. btn_reg is checked
     * first, then img_points, then viewflipper.
     */
    public static MainBinding bind(View rootView) {
        int id = R.id.btn_reg;
        Button btnReg = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnReg != null) {
            id = R.id.img_points;
            ImageView imgPoints = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPoints != null) {
                id = R.id.viewflipper;
                ViewFlipper viewflipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                if (viewflipper != null) {
                    return new MainBinding((LinearLayout) rootView, btnReg, imgPoints, viewflipper);
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the id last
        // stored into its full name (package:type/entry). For example, a layout without
        // viewflipper reports the name of R.id.viewflipper.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
