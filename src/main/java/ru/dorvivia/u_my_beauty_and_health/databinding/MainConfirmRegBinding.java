/*
 * Inflates the main_confirm_reg layout and exposes its buttons, text field, progress bar, back
 * image and text views as typed fields. inflate creates the tree from the layout and passes its
 * root to bind, which checks nine required children in a fixed nested order. bind also stores the
 * root a second time as layConfirm. A binding exists only when all nine are found and the root is
 * a LinearLayout, so every public field is non-null afterwards.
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

public final class MainConfirmRegBinding implements ViewBinding{

    private final LinearLayout rootView;

    public final Button btnConfirmReg;

    public final Button btnNotCome;

    public final EditText etEgree;

    public final ImageView imgBackMainConfirm;

    /**
     * Not looked up by id. bind stores the root itself here, so layConfirm and getRoot() return
     * the same view object.
     */
    public final LinearLayout layConfirm;

    public final ProgressBar progressConfirm;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView tvTimedown;

    private MainConfirmRegBinding(LinearLayout rootView, Button btnConfirmReg, Button btnNotCome, EditText etEgree, ImageView imgBackMainConfirm, LinearLayout layConfirm, ProgressBar progressConfirm, TextView textView1, TextView textView2, TextView textView3, TextView tvTimedown) {
        this.rootView = rootView;
        this.btnConfirmReg = btnConfirmReg;
        this.btnNotCome = btnNotCome;
        this.etEgree = etEgree;
        this.imgBackMainConfirm = imgBackMainConfirm;
        this.layConfirm = layConfirm;
        this.progressConfirm = progressConfirm;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvTimedown = tvTimedown;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MainConfirmRegBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout's root rather than parent, and bind
     * needs that root. When attachToParent is true, parent must be non-null because addView is
     * called on it.
     */
    public static MainConfirmRegBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_confirm_reg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id it is about to search in id. On failure, id therefore names the view
     * that was not found, not the last one that succeeded.
     */
    public static MainConfirmRegBinding bind(View rootView) {
        int id = R.id.btn_confirm_reg;
        Button btnConfirmReg = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirmReg != null) {
            id = R.id.btn_not_come;
            Button btnNotCome = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNotCome != null) {
                id = R.id.et_egree;
                EditText etEgree = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (etEgree != null) {
                    id = R.id.img_back_main_confirm;
                    ImageView imgBackMainConfirm = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgBackMainConfirm != null) {
                        // The root doubles as layConfirm, so no lookup happens here and nothing
                        // can fail. The cast needs rootView to be a LinearLayout, the same
                        // requirement as the constructor call below.
                        LinearLayout layConfirm = (LinearLayout) rootView;
                        id = R.id.progress_confirm;
                        ProgressBar progressConfirm = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressConfirm != null) {
                            // The ids textView1 to textView3 are also required by the main_reg
                            // binding. Each lookup searches only within this rootView, so the
                            // other layout is not involved.
                            id = R.id.textView1;
                            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView1 != null) {
                                id = R.id.textView2;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    id = R.id.textView3;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView3 != null) {
                                        id = R.id.tv_timedown;
                                        TextView tvTimedown = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTimedown != null) {
                                            // rootView goes to the constructor twice, as the root
                                            // and as layConfirm. Arguments are matched by
                                            // position, and several share a type, so a swapped
                                            // pair would still compile but would bind fields to
                                            // the wrong views.
                                            return new MainConfirmRegBinding((LinearLayout) rootView, btnConfirmReg, btnNotCome, etEgree, imgBackMainConfirm, layConfirm, progressConfirm, textView1, textView2, textView3, tvTimedown);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view before tv_timedown is found but tv_timedown is absent, id was
        // last set to R.id.tv_timedown. The message then ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
