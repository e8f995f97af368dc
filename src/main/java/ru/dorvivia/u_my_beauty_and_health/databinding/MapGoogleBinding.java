/*
 * Inflates the map_google layout and binds its back image and title text view to typed fields next
 * to the LinearLayout root. bind either returns a complete binding or throws, naming the first
 * missing id.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class MapGoogleBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgMapMBack;

    public final TextView tvTitleOrderMChoose;

    private MapGoogleBinding(LinearLayout rootView, ImageView imgMapMBack, TextView tvTitleOrderMChoose) {
        this.rootView = rootView;
        this.imgMapMBack = imgMapMBack;
        this.tvTitleOrderMChoose = tvTitleOrderMChoose;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MapGoogleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapGoogleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root, not parent, reaches bind. When attachToParent
        // is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.map_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * img_map_m_back is checked before tv_title_order_m_choose. If only the title is missing, id
     * has already moved to R.id.tv_title_order_m_choose, and that name appears in the exception.
     */
    public static MapGoogleBinding bind(View rootView) {
        int id = R.id.img_map_m_back;
        ImageView imgMapMBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgMapMBack != null) {
            id = R.id.tv_title_order_m_choose;
            TextView tvTitleOrderMChoose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOrderMChoose != null) {
                return new MapGoogleBinding((LinearLayout) rootView, imgMapMBack, tvTitleOrderMChoose);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
