/*
 * Inflates the main_reg layout and binds its continue button, phone entry field, back image,
 * progress bar, five numbered text views and the tv_soglashenie text view to typed fields. All ten
 * are required. inflate creates the view tree and always hands its root to bind. bind searches the
 * ids in a fixed nested order and builds the binding only if each one is present, so a caller
 * never receives a partly filled object.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class MainRegBinding implements ViewBinding{

    /**
     * Holds the view bind received, cast to LinearLayout. getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final Button btnContinues;

    public final EditText edPhone;

    public final ImageView imgBackReg;

    public final ProgressBar progressReg;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView tvSoglashenie;

    private MainRegBinding(LinearLayout rootView, Button btnContinues, EditText edPhone, ImageView imgBackReg, ProgressBar progressReg, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView tvSoglashenie) {
        this.rootView = rootView;
        this.btnContinues = btnContinues;
        this.edPhone = edPhone;
        this.imgBackReg = imgBackReg;
        this.progressReg = progressReg;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvSoglashenie = tvSoglashenie;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MainRegBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainRegBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root comes back rather than parent. When
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.main_reg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is btn_continues, ed_phone, img_back_reg, progress_reg, textView1 to textView5,
     * then tv_soglashenie, and the first null stops the search. For example, with the first six
     * found and textView3 absent, id is R.id.textView3 when the exception is thrown.
     */
    public static MainRegBinding bind(View rootView) {
        int id = R.id.btn_continues;
        Button btnContinues = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnContinues != null) {
            id = R.id.ed_phone;
            EditText edPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edPhone != null) {
                id = R.id.img_back_reg;
                ImageView imgBackReg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgBackReg != null) {
                    id = R.id.progress_reg;
                    ProgressBar progressReg = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressReg != null) {
                        id = R.id.textView1;
                        // Lookups are limited to this rootView. So textView1, whose id the confirm
                        // layout also uses, resolves to this layout's own view.
                        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView1 != null) {
                            id = R.id.textView2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.textView3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = R.id.textView4;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView4 != null) {
                                        id = R.id.textView5;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView5 != null) {
                                            id = R.id.tv_soglashenie;
                                            TextView tvSoglashenie = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvSoglashenie != null) {
                                                // Arguments are matched by position, and six of them
                                                // are TextViews. Reordering them would still compile
                                                // but would bind fields to the wrong views.
                                                return new MainRegBinding((LinearLayout) rootView, btnContinues, edPhone, imgBackReg, progressReg, textView1, textView2, textView3, textView4, textView5, tvSoglashenie);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName renders the last id stored as
        // package:id/name, and concat appends it to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
