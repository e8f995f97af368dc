/*
 * Builds the item_service_sub layout into a view tree and gives typed, non-null references to its
 * four required child views alongside the LinearLayout root. Both inflate overloads end in bind,
 * and bind returns a binding only when every lookup succeeds and the root is a LinearLayout;
 * otherwise it throws before any object is built.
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

public final class ItemServiceSubBinding implements ViewBinding{

    /**
     * Returned by getRoot. This is the same view object passed to bind, cast to LinearLayout, so a
     * root of any other type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView imgSub;

    public final LinearLayout layService;

    public final TextView tvId;

    public final TextView tvServiceName;

    private ItemServiceSubBinding(LinearLayout rootView, ImageView imgSub, LinearLayout layService, TextView tvId, TextView tvServiceName) {
        this.rootView = rootView;
        this.imgSub = imgSub;
        this.layService = layService;
        this.tvId = tvId;
        this.tvServiceName = tvServiceName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemServiceSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // is the view bind must receive. The root is then attached by hand when asked.
        View root = inflater.inflate(R.layout.item_service_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so if a view is absent, id still holds that view's id
     * and the message names the first one missing. For example, with img_sub and lay_service
     * present but tv_id absent, the error names R.id.tv_id.
     */
    public static ItemServiceSubBinding bind(View rootView) {
        int id = R.id.img_sub;
        ImageView imgSub = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgSub != null) {
            id = R.id.lay_service;
            LinearLayout layService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layService != null) {
                id = R.id.tv_id;
                TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvId != null) {
                    id = R.id.tv_service_name;
                    TextView tvServiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvServiceName != null) {
                        return new ItemServiceSubBinding((LinearLayout) rootView, imgSub, layService, tvId, tvServiceName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
