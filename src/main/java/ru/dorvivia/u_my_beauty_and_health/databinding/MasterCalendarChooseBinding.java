/*
 * Turns the master_calendar_choose layout into one object holding typed references to its views.
 * The chain runs inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root) to
 * the private constructor. bind can also be called alone on a view tree that was inflated
 * elsewhere. Every lookup in bind must find a view of the declared type, or bind throws before any
 * instance exists, so a returned binding never holds a null field. Beyond these final references
 * the class keeps no state, and getRoot hands back the outer LinearLayout.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorvivia.u_my_beauty_and_health.R;

/**
 * Instances are fixed once built: every field is final and assigned exactly once in the private
 * constructor, and only bind calls that constructor.
 */
public final class MasterCalendarChooseBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the tree that bind received. getRoot returns it, and bind also passes
     * this same object as layProfilAbout, so both fields point at one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Comes from id btn_rec. Like every field here it is a final reference, so if the view tree is
     * later changed, this field still points at the view found during bind.
     */
    @NonNull
    public final Button btnRec;

    @NonNull
    public final Button btnTimezone;

    /**
     * Declared as ImageView. If a view with id img_back_doctor_choose exists but has another
     * class, bind fails with a ClassCastException at the assignment instead of the missing-view
     * error.
     */
    @NonNull
    public final ImageView imgBackDoctorChoose;

    /**
     * First of eight LinearLayout fields, layHor1 to layHor8, each looked up under its own
     * lay_hor_N id. Nothing in this class links any of them to particular toggle buttons.
     */
    @NonNull
    public final LinearLayout layHor1;

    @NonNull
    public final LinearLayout layHor2;

    @NonNull
    public final LinearLayout layHor3;

    @NonNull
    public final LinearLayout layHor4;

    @NonNull
    public final LinearLayout layHor5;

    @NonNull
    public final LinearLayout layHor6;

    @NonNull
    public final LinearLayout layHor7;

    @NonNull
    public final LinearLayout layHor8;

    /**
     * Has no lookup of its own. bind fills this slot with the cast root view, so layProfilAbout
     * and getRoot() return the same object for every instance.
     */
    @NonNull
    public final LinearLayout layProfilAbout;

    /**
     * Comes from id lay_time_root, a separate view from rootView even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout layTimeRoot;

    /**
     * layTimezone and layTimezone1 come from two separate ids, lay_timezone and lay_timezone1, and
     * both lookups must succeed.
     */
    @NonNull
    public final LinearLayout layTimezone;

    @NonNull
    public final LinearLayout layTimezone1;

    /**
     * Comes from id progress_choose. The class only stores it and sets no visibility or progress
     * value.
     */
    @NonNull
    public final ProgressBar progressChoose;

    /**
     * textView1 to textView3 come from ids with exactly the same spelling as the field names,
     * camel case included.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Forty ToggleButton fields, toggleButton1 to toggleButton40, declared in string order of
     * their names (1, 10, 11 … 19, 2, 20 …) rather than numeric order. The constructor and bind
     * follow the same order, and all three places must stay aligned.
     */
    @NonNull
    public final ToggleButton toggleButton1;

    @NonNull
    public final ToggleButton toggleButton10;

    @NonNull
    public final ToggleButton toggleButton11;

    @NonNull
    public final ToggleButton toggleButton12;

    @NonNull
    public final ToggleButton toggleButton13;

    @NonNull
    public final ToggleButton toggleButton14;

    @NonNull
    public final ToggleButton toggleButton15;

    @NonNull
    public final ToggleButton toggleButton16;

    @NonNull
    public final ToggleButton toggleButton17;

    @NonNull
    public final ToggleButton toggleButton18;

    @NonNull
    public final ToggleButton toggleButton19;

    @NonNull
    public final ToggleButton toggleButton2;

    @NonNull
    public final ToggleButton toggleButton20;

    @NonNull
    public final ToggleButton toggleButton21;

    @NonNull
    public final ToggleButton toggleButton22;

    @NonNull
    public final ToggleButton toggleButton23;

    @NonNull
    public final ToggleButton toggleButton24;

    @NonNull
    public final ToggleButton toggleButton25;

    @NonNull
    public final ToggleButton toggleButton26;

    @NonNull
    public final ToggleButton toggleButton27;

    @NonNull
    public final ToggleButton toggleButton28;

    @NonNull
    public final ToggleButton toggleButton29;

    @NonNull
    public final ToggleButton toggleButton3;

    @NonNull
    public final ToggleButton toggleButton30;

    @NonNull
    public final ToggleButton toggleButton31;

    @NonNull
    public final ToggleButton toggleButton32;

    @NonNull
    public final ToggleButton toggleButton33;

    @NonNull
    public final ToggleButton toggleButton34;

    @NonNull
    public final ToggleButton toggleButton35;

    @NonNull
    public final ToggleButton toggleButton36;

    @NonNull
    public final ToggleButton toggleButton37;

    @NonNull
    public final ToggleButton toggleButton38;

    @NonNull
    public final ToggleButton toggleButton39;

    @NonNull
    public final ToggleButton toggleButton4;

    @NonNull
    public final ToggleButton toggleButton40;

    @NonNull
    public final ToggleButton toggleButton5;

    @NonNull
    public final ToggleButton toggleButton6;

    @NonNull
    public final ToggleButton toggleButton7;

    @NonNull
    public final ToggleButton toggleButton8;

    @NonNull
    public final ToggleButton toggleButton9;

    /**
     * Last three fields. tvTimeZone1 is found through id tv_time_zone1, so field names and id
     * spellings do not map one to one by a simple rule.
     */
    @NonNull
    public final TextView tvRecDate;

    @NonNull
    public final TextView tvRecDateTimezone;

    @NonNull
    public final TextView tvTimeZone1;

    /**
     * Private, so callers get instances only from bind, which has already null-checked each
     * argument. There are 63 parameters, one per field, and most neighbours share a type, so
     * positions matter more than types.
     */
    private MasterCalendarChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnRec,
            @NonNull Button btnTimezone, @NonNull ImageView imgBackDoctorChoose,
            @NonNull LinearLayout layHor1, @NonNull LinearLayout layHor2,
            @NonNull LinearLayout layHor3, @NonNull LinearLayout layHor4,
            @NonNull LinearLayout layHor5, @NonNull LinearLayout layHor6,
            @NonNull LinearLayout layHor7, @NonNull LinearLayout layHor8,
            @NonNull LinearLayout layProfilAbout, @NonNull LinearLayout layTimeRoot,
            @NonNull LinearLayout layTimezone, @NonNull LinearLayout layTimezone1,
            @NonNull ProgressBar progressChoose, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull ToggleButton toggleButton1, @NonNull ToggleButton toggleButton10,
            @NonNull ToggleButton toggleButton11, @NonNull ToggleButton toggleButton12,
            @NonNull ToggleButton toggleButton13, @NonNull ToggleButton toggleButton14,
            @NonNull ToggleButton toggleButton15, @NonNull ToggleButton toggleButton16,
            @NonNull ToggleButton toggleButton17, @NonNull ToggleButton toggleButton18,
            @NonNull ToggleButton toggleButton19, @NonNull ToggleButton toggleButton2,
            @NonNull ToggleButton toggleButton20, @NonNull ToggleButton toggleButton21,
            @NonNull ToggleButton toggleButton22, @NonNull ToggleButton toggleButton23,
            @NonNull ToggleButton toggleButton24, @NonNull ToggleButton toggleButton25,
            @NonNull ToggleButton toggleButton26, @NonNull ToggleButton toggleButton27,
            @NonNull ToggleButton toggleButton28, @NonNull ToggleButton toggleButton29,
            @NonNull ToggleButton toggleButton3, @NonNull ToggleButton toggleButton30,
            @NonNull ToggleButton toggleButton31, @NonNull ToggleButton toggleButton32,
            @NonNull ToggleButton toggleButton33, @NonNull ToggleButton toggleButton34,
            @NonNull ToggleButton toggleButton35, @NonNull ToggleButton toggleButton36,
            @NonNull ToggleButton toggleButton37, @NonNull ToggleButton toggleButton38,
            @NonNull ToggleButton toggleButton39, @NonNull ToggleButton toggleButton4,
            @NonNull ToggleButton toggleButton40, @NonNull ToggleButton toggleButton5,
            @NonNull ToggleButton toggleButton6, @NonNull ToggleButton toggleButton7,
            @NonNull ToggleButton toggleButton8, @NonNull ToggleButton toggleButton9,
            @NonNull TextView tvRecDate, @NonNull TextView tvRecDateTimezone,
            @NonNull TextView tvTimeZone1) {
        // Plain reference assignments, one per field. No view is altered, configured or given a
        // listener here.
        this.rootView = rootView;
        this.btnRec = btnRec;
        this.btnTimezone = btnTimezone;
        this.imgBackDoctorChoose = imgBackDoctorChoose;
        this.layHor1 = layHor1;
        this.layHor2 = layHor2;
        this.layHor3 = layHor3;
        this.layHor4 = layHor4;
        this.layHor5 = layHor5;
        this.layHor6 = layHor6;
        this.layHor7 = layHor7;
        this.layHor8 = layHor8;
        this.layProfilAbout = layProfilAbout;
        this.layTimeRoot = layTimeRoot;
        this.layTimezone = layTimezone;
        this.layTimezone1 = layTimezone1;
        this.progressChoose = progressChoose;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        // Toggle buttons are assigned in the same string order as their declarations; this order
        // has no effect on behaviour.
        this.toggleButton1 = toggleButton1;
        this.toggleButton10 = toggleButton10;
        this.toggleButton11 = toggleButton11;
        this.toggleButton12 = toggleButton12;
        this.toggleButton13 = toggleButton13;
        this.toggleButton14 = toggleButton14;
        this.toggleButton15 = toggleButton15;
        this.toggleButton16 = toggleButton16;
        this.toggleButton17 = toggleButton17;
        this.toggleButton18 = toggleButton18;
        this.toggleButton19 = toggleButton19;
        this.toggleButton2 = toggleButton2;
        this.toggleButton20 = toggleButton20;
        this.toggleButton21 = toggleButton21;
        this.toggleButton22 = toggleButton22;
        this.toggleButton23 = toggleButton23;
        this.toggleButton24 = toggleButton24;
        this.toggleButton25 = toggleButton25;
        this.toggleButton26 = toggleButton26;
        this.toggleButton27 = toggleButton27;
        this.toggleButton28 = toggleButton28;
        this.toggleButton29 = toggleButton29;
        this.toggleButton3 = toggleButton3;
        this.toggleButton30 = toggleButton30;
        this.toggleButton31 = toggleButton31;
        this.toggleButton32 = toggleButton32;
        this.toggleButton33 = toggleButton33;
        this.toggleButton34 = toggleButton34;
        this.toggleButton35 = toggleButton35;
        this.toggleButton36 = toggleButton36;
        this.toggleButton37 = toggleButton37;
        this.toggleButton38 = toggleButton38;
        this.toggleButton39 = toggleButton39;
        this.toggleButton4 = toggleButton4;
        this.toggleButton40 = toggleButton40;
        this.toggleButton5 = toggleButton5;
        this.toggleButton6 = toggleButton6;
        this.toggleButton7 = toggleButton7;
        this.toggleButton8 = toggleButton8;
        this.toggleButton9 = toggleButton9;
        // The three TextViews found last in bind are stored last, which keeps the constructor's
        // order matching the field list.
        this.tvRecDate = tvRecDate;
        this.tvRecDateTimezone = tvRecDateTimezone;
        this.tvTimeZone1 = tvTimeZone1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Covariant return: the ViewBinding contract asks for a View, and returning LinearLayout
        // lets callers use layout methods without a cast.
        return rootView;
    }

    @NonNull
    public static MasterCalendarChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. With a null parent, LayoutInflater has no container from which
        // to build layout params, so the root's layout_ attributes take effect only once some
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MasterCalendarChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. That way inflate returns the layout's own
        // root rather than parent, which bind then casts to LinearLayout. A non-null parent still
        // supplies layout params during inflation.
        View root = inflater.inflate(R.layout.master_calendar_choose, parent, false);
        // Attaching is done here instead of inside inflate. When attachToParent is true, parent
        // must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so lookups work the same way whether or not root now sits
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static MasterCalendarChooseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        // Each step sets id first, then searches rootView's subtree, then leaves the block on
        // null. The return at the end is reached only if all lookups succeed, and any exit from
        // the block falls through to the throw below.
        missingId: {
            id = R.id.btn_rec;
            // findChildViewById is generic, so the cast to Button happens at this assignment. A
            // view of another class under this id throws ClassCastException rather than returning
            // null.
            Button btnRec = ViewBindings.findChildViewById(rootView, id);
            if (btnRec == null) {
                break missingId;
            }

            id = R.id.btn_timezone;
            Button btnTimezone = ViewBindings.findChildViewById(rootView, id);
            if (btnTimezone == null) {
                break missingId;
            }

            id = R.id.img_back_doctor_choose;
            ImageView imgBackDoctorChoose = ViewBindings.findChildViewById(rootView, id);
            if (imgBackDoctorChoose == null) {
                break missingId;
            }

            // The eight row lookups run in numeric order, lay_hor_1 to lay_hor_8. The first one
            // missing is the one named in the error.
            id = R.id.lay_hor_1;
            LinearLayout layHor1 = ViewBindings.findChildViewById(rootView, id);
            if (layHor1 == null) {
                break missingId;
            }

            id = R.id.lay_hor_2;
            LinearLayout layHor2 = ViewBindings.findChildViewById(rootView, id);
            if (layHor2 == null) {
                break missingId;
            }

            id = R.id.lay_hor_3;
            LinearLayout layHor3 = ViewBindings.findChildViewById(rootView, id);
            if (layHor3 == null) {
                break missingId;
            }

            id = R.id.lay_hor_4;
            LinearLayout layHor4 = ViewBindings.findChildViewById(rootView, id);
            if (layHor4 == null) {
                break missingId;
            }

            id = R.id.lay_hor_5;
            LinearLayout layHor5 = ViewBindings.findChildViewById(rootView, id);
            if (layHor5 == null) {
                break missingId;
            }

            id = R.id.lay_hor_6;
            LinearLayout layHor6 = ViewBindings.findChildViewById(rootView, id);
            if (layHor6 == null) {
                break missingId;
            }

            id = R.id.lay_hor_7;
            LinearLayout layHor7 = ViewBindings.findChildViewById(rootView, id);
            if (layHor7 == null) {
                break missingId;
            }

            id = R.id.lay_hor_8;
            LinearLayout layHor8 = ViewBindings.findChildViewById(rootView, id);
            if (layHor8 == null) {
                break missingId;
            }

            // The cast sits between lookups. If rootView is not a LinearLayout, it throws
            // ClassCastException here, after the lookups above have passed, and never reaches the
            // missing-id message. The result fills the layProfilAbout slot later.
            LinearLayout root = (LinearLayout) rootView;

            // Lookups continue after the cast in the same pattern; the cast did not change
            // rootView, which is still what each search runs against.
            id = R.id.lay_time_root;
            LinearLayout layTimeRoot = ViewBindings.findChildViewById(rootView, id);
            if (layTimeRoot == null) {
                break missingId;
            }

            id = R.id.lay_timezone;
            LinearLayout layTimezone = ViewBindings.findChildViewById(rootView, id);
            if (layTimezone == null) {
                break missingId;
            }

            id = R.id.lay_timezone1;
            LinearLayout layTimezone1 = ViewBindings.findChildViewById(rootView, id);
            if (layTimezone1 == null) {
                break missingId;
            }

            id = R.id.progress_choose;
            ProgressBar progressChoose = ViewBindings.findChildViewById(rootView, id);
            if (progressChoose == null) {
                break missingId;
            }

            // The three plain TextViews are checked in order 1, 2, 3, before any toggle button.
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Toggle lookups follow the same string order as the fields. Adding toggleButton41
            // means adding it here, to the field list, to the constructor signature and to the
            // argument list, each at the matching position.
            id = R.id.toggleButton1;
            ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton1 == null) {
                break missingId;
            }

            id = R.id.toggleButton10;
            ToggleButton toggleButton10 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton10 == null) {
                break missingId;
            }

            id = R.id.toggleButton11;
            ToggleButton toggleButton11 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton11 == null) {
                break missingId;
            }

            id = R.id.toggleButton12;
            ToggleButton toggleButton12 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton12 == null) {
                break missingId;
            }

            id = R.id.toggleButton13;
            ToggleButton toggleButton13 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton13 == null) {
                break missingId;
            }

            id = R.id.toggleButton14;
            ToggleButton toggleButton14 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton14 == null) {
                break missingId;
            }

            id = R.id.toggleButton15;
            ToggleButton toggleButton15 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton15 == null) {
                break missingId;
            }

            id = R.id.toggleButton16;
            ToggleButton toggleButton16 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton16 == null) {
                break missingId;
            }

            id = R.id.toggleButton17;
            ToggleButton toggleButton17 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton17 == null) {
                break missingId;
            }

            id = R.id.toggleButton18;
            ToggleButton toggleButton18 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton18 == null) {
                break missingId;
            }

            id = R.id.toggleButton19;
            ToggleButton toggleButton19 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton19 == null) {
                break missingId;
            }

            // The order of checks decides which id the error reports. If toggleButton2 and
            // toggleButton20 were both absent, the message would name toggleButton2's id, because
            // it is checked first and the break skips the rest.
            id = R.id.toggleButton2;
            ToggleButton toggleButton2 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton2 == null) {
                break missingId;
            }

            id = R.id.toggleButton20;
            ToggleButton toggleButton20 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton20 == null) {
                break missingId;
            }

            id = R.id.toggleButton21;
            ToggleButton toggleButton21 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton21 == null) {
                break missingId;
            }

            id = R.id.toggleButton22;
            ToggleButton toggleButton22 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton22 == null) {
                break missingId;
            }

            id = R.id.toggleButton23;
            ToggleButton toggleButton23 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton23 == null) {
                break missingId;
            }

            id = R.id.toggleButton24;
            ToggleButton toggleButton24 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton24 == null) {
                break missingId;
            }

            id = R.id.toggleButton25;
            ToggleButton toggleButton25 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton25 == null) {
                break missingId;
            }

            id = R.id.toggleButton26;
            ToggleButton toggleButton26 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton26 == null) {
                break missingId;
            }

            id = R.id.toggleButton27;
            ToggleButton toggleButton27 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton27 == null) {
                break missingId;
            }

            id = R.id.toggleButton28;
            ToggleButton toggleButton28 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton28 == null) {
                break missingId;
            }

            id = R.id.toggleButton29;
            ToggleButton toggleButton29 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton29 == null) {
                break missingId;
            }

            id = R.id.toggleButton3;
            ToggleButton toggleButton3 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton3 == null) {
                break missingId;
            }

            id = R.id.toggleButton30;
            ToggleButton toggleButton30 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton30 == null) {
                break missingId;
            }

            id = R.id.toggleButton31;
            ToggleButton toggleButton31 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton31 == null) {
                break missingId;
            }

            id = R.id.toggleButton32;
            ToggleButton toggleButton32 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton32 == null) {
                break missingId;
            }

            id = R.id.toggleButton33;
            ToggleButton toggleButton33 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton33 == null) {
                break missingId;
            }

            id = R.id.toggleButton34;
            ToggleButton toggleButton34 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton34 == null) {
                break missingId;
            }

            id = R.id.toggleButton35;
            ToggleButton toggleButton35 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton35 == null) {
                break missingId;
            }

            id = R.id.toggleButton36;
            ToggleButton toggleButton36 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton36 == null) {
                break missingId;
            }

            id = R.id.toggleButton37;
            ToggleButton toggleButton37 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton37 == null) {
                break missingId;
            }

            id = R.id.toggleButton38;
            ToggleButton toggleButton38 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton38 == null) {
                break missingId;
            }

            id = R.id.toggleButton39;
            ToggleButton toggleButton39 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton39 == null) {
                break missingId;
            }

            id = R.id.toggleButton4;
            ToggleButton toggleButton4 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton4 == null) {
                break missingId;
            }

            // toggleButton40 is checked between toggleButton4 and toggleButton5, so when several
            // toggles are missing, the one reported follows this string order, not numbers.
            id = R.id.toggleButton40;
            ToggleButton toggleButton40 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton40 == null) {
                break missingId;
            }

            id = R.id.toggleButton5;
            ToggleButton toggleButton5 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton5 == null) {
                break missingId;
            }

            id = R.id.toggleButton6;
            ToggleButton toggleButton6 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton6 == null) {
                break missingId;
            }

            id = R.id.toggleButton7;
            ToggleButton toggleButton7 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton7 == null) {
                break missingId;
            }

            id = R.id.toggleButton8;
            ToggleButton toggleButton8 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton8 == null) {
                break missingId;
            }

            id = R.id.toggleButton9;
            ToggleButton toggleButton9 = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton9 == null) {
                break missingId;
            }

            // The three date and timezone TextViews come last. If all of them are missing, the
            // error names tv_rec_date.
            id = R.id.tv_rec_date;
            TextView tvRecDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRecDate == null) {
                break missingId;
            }

            id = R.id.tv_rec_date_timezone;
            TextView tvRecDateTimezone = ViewBindings.findChildViewById(rootView, id);
            if (tvRecDateTimezone == null) {
                break missingId;
            }

            // Last lookup. Once it passes, every local holds a non-null view of its declared type.
            id = R.id.tv_time_zone1;
            TextView tvTimeZone1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone1 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. Since most
            // neighbours share a type, swapping two would still compile and bind the wrong views.
            // rootView is cast again here and gives the same object as root.
            return new MasterCalendarChooseBinding((LinearLayout) rootView, btnRec, btnTimezone,
                    imgBackDoctorChoose, layHor1, layHor2, layHor3, layHor4, layHor5, layHor6,
                    layHor7, layHor8, root, layTimeRoot, layTimezone, layTimezone1, progressChoose,
                    textView1, textView2, textView3, toggleButton1, toggleButton10, toggleButton11,
                    toggleButton12, toggleButton13, toggleButton14, toggleButton15, toggleButton16,
                    toggleButton17, toggleButton18, toggleButton19, toggleButton2, toggleButton20,
                    toggleButton21, toggleButton22, toggleButton23, toggleButton24, toggleButton25,
                    toggleButton26, toggleButton27, toggleButton28, toggleButton29, toggleButton3,
                    toggleButton30, toggleButton31, toggleButton32, toggleButton33, toggleButton34,
                    toggleButton35, toggleButton36, toggleButton37, toggleButton38, toggleButton39,
                    toggleButton4, toggleButton40, toggleButton5, toggleButton6, toggleButton7,
                    toggleButton8, toggleButton9, tvRecDate, tvRecDateTimezone, tvTimeZone1);
        }
        // Reached only through a break. getResourceName turns the int id back into its
        // package:type/entry name so the message names the view, and it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name. The exception type is
        // NullPointerException even though no null was dereferenced; callers catching failures
        // from bind should expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
