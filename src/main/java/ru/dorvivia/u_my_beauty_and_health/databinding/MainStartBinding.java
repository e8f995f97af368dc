/*
 * Inflates the main_start layout and binds twenty-five typed references plus the root. The
 * references cover image icons, a ListView, a nested menu LinearLayout, a progress bar and several
 * text views. inflate creates the tree from the layout and passes its root to bind. bind performs
 * twenty-four nested id lookups and also reuses the root as layMainStart. Only when every lookup
 * succeeds and the root is a LinearLayout is the binding built. Otherwise bind throws and names
 * the first missing id, so all public fields are non-null on any binding a caller holds.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

public final class MainStartBinding implements ViewBinding{

    /**
     * The view handed to bind, cast to LinearLayout. getRoot returns it and layMainStart refers to
     * the same object.
     */
    private final LinearLayout rootView;

    /**
     * imageView to imageView6 are filled from ids imageView, imageView1, imageView2, imageView4,
     * imageView5 and imageView6, one field per id in that order.
     */
    public final ImageView imageView;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final ImageView imgDoor;

    public final ImageView imgMenu;

    public final ImageView imgOrder;

    public final ImageView imgSettings;

    public final ImageView imgShare;

    public final ImageView imgSpravka;

    public final ImageView imgStar;

    /**
     * Not searched by id. bind assigns the root here, so this field and getRoot() are the same
     * view.
     */
    public final LinearLayout layMainStart;

    /**
     * Cast from the view with id lv_get_master. A view of another type under that id fails with
     * ClassCastException rather than returning null.
     */
    public final ListView lvGetMaster;

    /**
     * A LinearLayout found beneath the root by R.id.menu. Like every other lookup, it is cast
     * directly, so the view under that id must be a LinearLayout.
     */
    public final LinearLayout menu;

    public final ProgressBar progress;

    public final TextView tvAbout;

    public final TextView tvClientProfil;

    public final TextView tvCountMsg;

    public final TextView tvCountOrder;

    public final TextView tvMessage;

    public final TextView tvOrder;

    public final TextView tvOrderHistory;

    public final TextView tvOtherSoft;

    /**
     * Arguments are matched by position. Thirteen ImageViews and eight TextViews share types, so a
     * swapped pair would compile but bind fields to the wrong views. The order must match the call
     * at the end of bind.
     */
    private MainStartBinding(LinearLayout rootView, ImageView imageView, ImageView imageView1, ImageView imageView2, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imgDoor, ImageView imgMenu, ImageView imgOrder, ImageView imgSettings, ImageView imgShare, ImageView imgSpravka, ImageView imgStar, LinearLayout layMainStart, ListView lvGetMaster, LinearLayout menu, ProgressBar progress, TextView tvAbout, TextView tvClientProfil, TextView tvCountMsg, TextView tvCountOrder, TextView tvMessage, TextView tvOrder, TextView tvOrderHistory, TextView tvOtherSoft) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imgDoor = imgDoor;
        this.imgMenu = imgMenu;
        this.imgOrder = imgOrder;
        this.imgSettings = imgSettings;
        this.imgShare = imgShare;
        this.imgSpravka = imgSpravka;
        this.imgStar = imgStar;
        this.layMainStart = layMainStart;
        this.lvGetMaster = lvGetMaster;
        this.menu = menu;
        this.progress = progress;
        this.tvAbout = tvAbout;
        this.tvClientProfil = tvClientProfil;
        this.tvCountMsg = tvCountMsg;
        this.tvCountOrder = tvCountOrder;
        this.tvMessage = tvMessage;
        this.tvOrder = tvOrder;
        this.tvOrderHistory = tvOrderHistory;
        this.tvOtherSoft = tvOtherSoft;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container.
     */
    public static MainStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root rather than
        // parent, which is what bind expects. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.main_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the ids in the order the fields are declared: thirteen images, then the ListView,
     * menu and progress bar, then eight text views. Each nested if continues only on a non-null
     * result. Before every search the id is stored in id, so the exception always names the first
     * view that was not found, not the last one that was.
     */
    public static MainStartBinding bind(View rootView) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 != null) {
                id = R.id.imageView2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.imageView4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView4 != null) {
                        id = R.id.imageView5;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView5 != null) {
                            id = R.id.imageView6;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView6 != null) {
                                id = R.id.img_door;
                                ImageView imgDoor = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgDoor != null) {
                                    id = R.id.img_menu;
                                    ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imgMenu != null) {
                                        id = R.id.img_order;
                                        ImageView imgOrder = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgOrder != null) {
                                            id = R.id.img_settings;
                                            ImageView imgSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imgSettings != null) {
                                                id = R.id.img_share;
                                                ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imgShare != null) {
                                                    id = R.id.img_spravka;
                                                    ImageView imgSpravka = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imgSpravka != null) {
                                                        id = R.id.img_star;
                                                        ImageView imgStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imgStar != null) {
                                                            // This step cannot fail because it only casts the
                                                            // root. id still holds img_star here, and it is
                                                            // overwritten by the next lookup before any null
                                                            // check can throw.
                                                            LinearLayout layMainStart = (LinearLayout) rootView;
                                                            id = R.id.lv_get_master;
                                                            // If lv_get_master is absent, id was set to it on
                                                            // the line above. The error therefore names
                                                            // lv_get_master even though the root cast before it
                                                            // succeeded.
                                                            ListView lvGetMaster = (ListView) ViewBindings.findChildViewById(rootView, id);
                                                            if (lvGetMaster != null) {
                                                                id = R.id.menu;
                                                                LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (menu != null) {
                                                                    id = R.id.progress;
                                                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                    if (progress != null) {
                                                                        id = R.id.tv_about;
                                                                        TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvAbout != null) {
                                                                            id = R.id.tv_client_profil;
                                                                            TextView tvClientProfil = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvClientProfil != null) {
                                                                                id = R.id.tv_count_msg;
                                                                                TextView tvCountMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCountMsg != null) {
                                                                                    id = R.id.tv_count_order;
                                                                                    TextView tvCountOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvCountOrder != null) {
                                                                                        id = R.id.tv_message;
                                                                                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvMessage != null) {
                                                                                            id = R.id.tv_order;
                                                                                            TextView tvOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvOrder != null) {
                                                                                                id = R.id.tv_order_history;
                                                                                                TextView tvOrderHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvOrderHistory != null) {
                                                                                                    id = R.id.tv_other_soft;
                                                                                                    TextView tvOtherSoft = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvOtherSoft != null) {
                                                                                                        // rootView is passed twice, once as the root and
                                                                                                        // once as layMainStart. Both fields therefore point
                                                                                                        // to one view.
                                                                                                        return new MainStartBinding((LinearLayout) rootView, imageView, imageView1, imageView2, imageView4, imageView5, imageView6, imgDoor, imgMenu, imgOrder, imgSettings, imgShare, imgSpravka, imgStar, layMainStart, lvGetMaster, menu, progress, tvAbout, tvClientProfil, tvCountMsg, tvCountOrder, tvMessage, tvOrder, tvOrderHistory, tvOtherSoft);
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
                    }
                }
            }
        }
        // Example: if all twenty-three earlier lookups succeed and tv_other_soft is missing, id is
        // R.id.tv_other_soft. getResourceName then gives its full package:id/tv_other_soft name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
