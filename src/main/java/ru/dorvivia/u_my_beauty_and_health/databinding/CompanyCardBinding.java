/*
 * Binds the views of the company_card layout to typed final fields, so callers can reach each
 * child without calling findViewById themselves. Callers get an instance from either inflate
 * overload, which inflates R.layout.company_card and passes the root to bind, or by calling bind
 * directly on a view already inflated from that layout. bind looks up each required child by ID
 * under the root and passes them all to the private constructor, which only stores them, so an
 * instance's fields never change after it is built. A missing child stops binding with a
 * NullPointerException that names the ID, and a root that is not a LinearLayout fails at its cast
 * once the earlier lookups succeed.
 */
package ru.dorvivia.u_my_beauty_and_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.dorvivia.u_my_beauty_and_health.R;

/**
 * Implements ViewBinding, so code that handles any binding can reach the layout through getRoot
 * alone. Every field is final and set once in the constructor, and the class never adds listeners
 * or changes any view itself.
 */
public final class CompanyCardBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind sets it to the same LinearLayout
     * object as layProfilAbout, so both fields refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five banner ad fields are bound in numeric order at the start of bind, so when several
     * are missing, the lowest-numbered one is reported first.
     */
    @NonNull
    public final BannerAdView bannerAdTab2;

    @NonNull
    public final BannerAdView bannerAdTab3;

    @NonNull
    public final BannerAdView bannerAdTab4;

    @NonNull
    public final BannerAdView bannerAdTab5;

    @NonNull
    public final BannerAdView bannerAdTab6;

    @NonNull
    public final ImageView imgBackCompanyCard;

    @NonNull
    public final ImageView imgCall;

    /**
     * The ten numbered doctor image fields are looked up in the order doc1, doc10, doc2 through
     * doc9. If doc1 is present but both doc10 and doc5 are missing, the error names doc10, because
     * it is checked first.
     */
    @NonNull
    public final ImageView imgDoctorDoc1;

    @NonNull
    public final ImageView imgDoctorDoc10;

    @NonNull
    public final ImageView imgDoctorDoc2;

    @NonNull
    public final ImageView imgDoctorDoc3;

    @NonNull
    public final ImageView imgDoctorDoc4;

    @NonNull
    public final ImageView imgDoctorDoc5;

    @NonNull
    public final ImageView imgDoctorDoc6;

    @NonNull
    public final ImageView imgDoctorDoc7;

    @NonNull
    public final ImageView imgDoctorDoc8;

    @NonNull
    public final ImageView imgDoctorDoc9;

    @NonNull
    public final ImageView imgLocale;

    @NonNull
    public final ImageView imgLogoTab1;

    @NonNull
    public final ImageView imgMail;

    @NonNull
    public final ImageView imgWhatsapp;

    /**
     * Unlike the other public fields, this one is not looked up by ID. bind fills it with the root
     * itself cast to LinearLayout, so changing its layout parameters or children changes getRoot's
     * view.
     */
    @NonNull
    public final LinearLayout layProfilAbout;

    /**
     * Each of the four ListViews is bound only as a reference. Adapters and data are left for the
     * caller to attach.
     */
    @NonNull
    public final ListView lvCompanyAkcii;

    @NonNull
    public final ListView lvCompanyMaster;

    @NonNull
    public final ListView lvGetOtziv;

    @NonNull
    public final ListView lvGetService;

    @NonNull
    public final ProgressBar progressDoctor;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final LinearLayout tab1;

    @NonNull
    public final LinearLayout tab2;

    @NonNull
    public final LinearLayout tab3;

    @NonNull
    public final LinearLayout tab4;

    @NonNull
    public final LinearLayout tab5;

    @NonNull
    public final LinearLayout tab6;

    /**
     * The Do and Ot text fields come in seven numbered pairs, and bind checks them pair by pair:
     * tv_1_do, tv_1_ot, then tv_2_do, and so on up to tv_7_ot.
     */
    @NonNull
    public final TextView tv1Do;

    @NonNull
    public final TextView tv1Ot;

    @NonNull
    public final TextView tv2Do;

    @NonNull
    public final TextView tv2Ot;

    @NonNull
    public final TextView tv3Do;

    @NonNull
    public final TextView tv3Ot;

    @NonNull
    public final TextView tv4Do;

    @NonNull
    public final TextView tv4Ot;

    @NonNull
    public final TextView tv5Do;

    @NonNull
    public final TextView tv5Ot;

    @NonNull
    public final TextView tv6Do;

    @NonNull
    public final TextView tv6Ot;

    @NonNull
    public final TextView tv7Do;

    @NonNull
    public final TextView tv7Ot;

    @NonNull
    public final TextView tvAkcii;

    @NonNull
    public final TextView tvCompanyAdress;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvOtzivCount;

    @NonNull
    public final TextView tvScroll1;

    @NonNull
    public final TextView tvScroll2;

    @NonNull
    public final TextView tvScroll3;

    @NonNull
    public final TextView tvScroll4;

    @NonNull
    public final TextView tvScroll5;

    @NonNull
    public final TextView tvScroll6;

    /**
     * The seven W text fields are bound after the six scroll text fields and before the final
     * header field, so they follow the same first-missing-wins rule as the rest.
     */
    @NonNull
    public final TextView tvW1;

    @NonNull
    public final TextView tvW2;

    @NonNull
    public final TextView tvW3;

    @NonNull
    public final TextView tvW4;

    @NonNull
    public final TextView tvW5;

    @NonNull
    public final TextView tvW6;

    @NonNull
    public final TextView tvW7;

    @NonNull
    public final TextView tvZagolovokWork;

    /**
     * Only stores references and checks nothing, so every argument must already be non-null. Many
     * parameters share a type, especially the thirty-two TextViews, so if an argument in bind's
     * call is swapped with another of the same type, the code still compiles and two fields end up
     * bound to each other's views. The argument order in bind must therefore match this parameter
     * list exactly.
     */
    private CompanyCardBinding(@NonNull LinearLayout rootView, @NonNull BannerAdView bannerAdTab2,
            @NonNull BannerAdView bannerAdTab3, @NonNull BannerAdView bannerAdTab4,
            @NonNull BannerAdView bannerAdTab5, @NonNull BannerAdView bannerAdTab6,
            @NonNull ImageView imgBackCompanyCard, @NonNull ImageView imgCall,
            @NonNull ImageView imgDoctorDoc1, @NonNull ImageView imgDoctorDoc10,
            @NonNull ImageView imgDoctorDoc2, @NonNull ImageView imgDoctorDoc3,
            @NonNull ImageView imgDoctorDoc4, @NonNull ImageView imgDoctorDoc5,
            @NonNull ImageView imgDoctorDoc6, @NonNull ImageView imgDoctorDoc7,
            @NonNull ImageView imgDoctorDoc8, @NonNull ImageView imgDoctorDoc9,
            @NonNull ImageView imgLocale, @NonNull ImageView imgLogoTab1, @NonNull ImageView imgMail,
            @NonNull ImageView imgWhatsapp, @NonNull LinearLayout layProfilAbout,
            @NonNull ListView lvCompanyAkcii, @NonNull ListView lvCompanyMaster,
            @NonNull ListView lvGetOtziv, @NonNull ListView lvGetService,
            @NonNull ProgressBar progressDoctor, @NonNull ScrollView scrollView1,
            @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
            @NonNull LinearLayout tab4, @NonNull LinearLayout tab5, @NonNull LinearLayout tab6,
            @NonNull TextView tv1Do, @NonNull TextView tv1Ot, @NonNull TextView tv2Do,
            @NonNull TextView tv2Ot, @NonNull TextView tv3Do, @NonNull TextView tv3Ot,
            @NonNull TextView tv4Do, @NonNull TextView tv4Ot, @NonNull TextView tv5Do,
            @NonNull TextView tv5Ot, @NonNull TextView tv6Do, @NonNull TextView tv6Ot,
            @NonNull TextView tv7Do, @NonNull TextView tv7Ot, @NonNull TextView tvAkcii,
            @NonNull TextView tvCompanyAdress, @NonNull TextView tvHeader,
            @NonNull TextView tvOtzivCount, @NonNull TextView tvScroll1,
            @NonNull TextView tvScroll2, @NonNull TextView tvScroll3, @NonNull TextView tvScroll4,
            @NonNull TextView tvScroll5, @NonNull TextView tvScroll6, @NonNull TextView tvW1,
            @NonNull TextView tvW2, @NonNull TextView tvW3, @NonNull TextView tvW4,
            @NonNull TextView tvW5, @NonNull TextView tvW6, @NonNull TextView tvW7,
            @NonNull TextView tvZagolovokWork) {
        // Assignment order has no effect, because each field is independent and none is read
        // inside the constructor.
        this.rootView = rootView;
        this.bannerAdTab2 = bannerAdTab2;
        this.bannerAdTab3 = bannerAdTab3;
        this.bannerAdTab4 = bannerAdTab4;
        this.bannerAdTab5 = bannerAdTab5;
        this.bannerAdTab6 = bannerAdTab6;
        this.imgBackCompanyCard = imgBackCompanyCard;
        this.imgCall = imgCall;
        this.imgDoctorDoc1 = imgDoctorDoc1;
        this.imgDoctorDoc10 = imgDoctorDoc10;
        this.imgDoctorDoc2 = imgDoctorDoc2;
        this.imgDoctorDoc3 = imgDoctorDoc3;
        this.imgDoctorDoc4 = imgDoctorDoc4;
        this.imgDoctorDoc5 = imgDoctorDoc5;
        this.imgDoctorDoc6 = imgDoctorDoc6;
        this.imgDoctorDoc7 = imgDoctorDoc7;
        this.imgDoctorDoc8 = imgDoctorDoc8;
        this.imgDoctorDoc9 = imgDoctorDoc9;
        this.imgLocale = imgLocale;
        this.imgLogoTab1 = imgLogoTab1;
        this.imgMail = imgMail;
        this.imgWhatsapp = imgWhatsapp;
        this.layProfilAbout = layProfilAbout;
        this.lvCompanyAkcii = lvCompanyAkcii;
        this.lvCompanyMaster = lvCompanyMaster;
        this.lvGetOtziv = lvGetOtziv;
        this.lvGetService = lvGetService;
        this.progressDoctor = progressDoctor;
        this.scrollView1 = scrollView1;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tab6 = tab6;
        this.tv1Do = tv1Do;
        this.tv1Ot = tv1Ot;
        this.tv2Do = tv2Do;
        this.tv2Ot = tv2Ot;
        this.tv3Do = tv3Do;
        this.tv3Ot = tv3Ot;
        this.tv4Do = tv4Do;
        this.tv4Ot = tv4Ot;
        this.tv5Do = tv5Do;
        this.tv5Ot = tv5Ot;
        this.tv6Do = tv6Do;
        this.tv6Ot = tv6Ot;
        this.tv7Do = tv7Do;
        this.tv7Ot = tv7Ot;
        this.tvAkcii = tvAkcii;
        this.tvCompanyAdress = tvCompanyAdress;
        this.tvHeader = tvHeader;
        this.tvOtzivCount = tvOtzivCount;
        this.tvScroll1 = tvScroll1;
        this.tvScroll2 = tvScroll2;
        this.tvScroll3 = tvScroll3;
        this.tvScroll4 = tvScroll4;
        this.tvScroll5 = tvScroll5;
        this.tvScroll6 = tvScroll6;
        this.tvW1 = tvW1;
        this.tvW2 = tvW2;
        this.tvW3 = tvW3;
        this.tvW4 = tvW4;
        this.tvW5 = tvW5;
        this.tvW6 = tvW6;
        this.tvW7 = tvW7;
        this.tvZagolovokWork = tvZagolovokWork;
    }

    /**
     * Returns the same object on every call. It is the LinearLayout that bind received, not a copy
     * or a wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve the layout root's layout_ attributes against
        // a container, so the returned root has no layout parameters until something adds it to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the root's layout parameters are built for that container type, but
        // always with attach set to false. Attaching is done separately below, so the view is
        // added at most once, and inflate always returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.company_card, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException. With a false flag, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, and the lookups do not depend on it, because bind
        // searches only beneath root.
        return bind(root);
    }

    /**
     * Works on any view inflated from company_card, not only on one inflated here. The lookups
     * search beneath rootView, and each result is assigned to a variable of the expected widget
     * type, so a view with the right ID but a different class throws ClassCastException at that
     * assignment instead of binding.
     */
    @NonNull
    public static CompanyCardBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one aborts the binding.
        int id;
        // Labeled block. Each break jumps past the return to the code that throws, and id is
        // declared outside the block so that it still holds the ID that failed when the break
        // happens.
        missingId: {
            // If banner_ad_tab2 is absent, id holds R.id.banner_ad_tab2 when the break runs, and
            // the exception message ends with its resource name, in the package:id/banner_ad_tab2
            // form that getResourceName returns.
            id = R.id.banner_ad_tab2;
            BannerAdView bannerAdTab2 = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdTab2 == null) {
                break missingId;
            }

            id = R.id.banner_ad_tab3;
            BannerAdView bannerAdTab3 = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdTab3 == null) {
                break missingId;
            }

            id = R.id.banner_ad_tab4;
            BannerAdView bannerAdTab4 = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdTab4 == null) {
                break missingId;
            }

            id = R.id.banner_ad_tab5;
            BannerAdView bannerAdTab5 = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdTab5 == null) {
                break missingId;
            }

            id = R.id.banner_ad_tab6;
            BannerAdView bannerAdTab6 = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdTab6 == null) {
                break missingId;
            }

            id = R.id.img_back_company_card;
            ImageView imgBackCompanyCard = ViewBindings.findChildViewById(rootView, id);
            if (imgBackCompanyCard == null) {
                break missingId;
            }

            id = R.id.img_call;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            // doc10 is checked right after doc1, before doc2, so the numeric names are not looked
            // up in numeric order.
            id = R.id.img_doctor_doc1;
            ImageView imgDoctorDoc1 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc1 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc10;
            ImageView imgDoctorDoc10 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc10 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc2;
            ImageView imgDoctorDoc2 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc2 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc3;
            ImageView imgDoctorDoc3 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc3 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc4;
            ImageView imgDoctorDoc4 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc4 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc5;
            ImageView imgDoctorDoc5 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc5 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc6;
            ImageView imgDoctorDoc6 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc6 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc7;
            ImageView imgDoctorDoc7 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc7 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc8;
            ImageView imgDoctorDoc8 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc8 == null) {
                break missingId;
            }

            id = R.id.img_doctor_doc9;
            ImageView imgDoctorDoc9 = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorDoc9 == null) {
                break missingId;
            }

            id = R.id.img_locale;
            ImageView imgLocale = ViewBindings.findChildViewById(rootView, id);
            if (imgLocale == null) {
                break missingId;
            }

            id = R.id.img_logo_tab1;
            ImageView imgLogoTab1 = ViewBindings.findChildViewById(rootView, id);
            if (imgLogoTab1 == null) {
                break missingId;
            }

            id = R.id.img_mail;
            ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
            if (imgMail == null) {
                break missingId;
            }

            id = R.id.img_whatsapp;
            ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (imgWhatsapp == null) {
                break missingId;
            }

            // The root is cast here, before any list lookup. A root that is not a LinearLayout
            // passes the first twenty lookups and then throws ClassCastException here, but if one
            // of those twenty children is missing, the NullPointerException for that child comes
            // first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // From this point the lookups continue against rootView, not rootLayout. Both name the
            // same object, so either would find the same children.
            id = R.id.lv_company_akcii;
            ListView lvCompanyAkcii = ViewBindings.findChildViewById(rootView, id);
            if (lvCompanyAkcii == null) {
                break missingId;
            }

            id = R.id.lv_company_master;
            ListView lvCompanyMaster = ViewBindings.findChildViewById(rootView, id);
            if (lvCompanyMaster == null) {
                break missingId;
            }

            id = R.id.lv_get_otziv;
            ListView lvGetOtziv = ViewBindings.findChildViewById(rootView, id);
            if (lvGetOtziv == null) {
                break missingId;
            }

            id = R.id.lv_get_service;
            ListView lvGetService = ViewBindings.findChildViewById(rootView, id);
            if (lvGetService == null) {
                break missingId;
            }

            // A single progress view is bound. Its visibility and progress are left at whatever
            // the layout sets.
            id = R.id.progress_doctor;
            ProgressBar progressDoctor = ViewBindings.findChildViewById(rootView, id);
            if (progressDoctor == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView1 == null) {
                break missingId;
            }

            // The six tab containers are bound as LinearLayouts, so any of them declared with
            // another view class in the layout makes this assignment throw instead of returning
            // null.
            id = R.id.tab1;
            LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }

            id = R.id.tab5;
            LinearLayout tab5 = ViewBindings.findChildViewById(rootView, id);
            if (tab5 == null) {
                break missingId;
            }

            id = R.id.tab6;
            LinearLayout tab6 = ViewBindings.findChildViewById(rootView, id);
            if (tab6 == null) {
                break missingId;
            }

            // First of fourteen paired lookups. If tv_3_ot is the only missing view, every earlier
            // lookup succeeds and the error names tv_3_ot.
            id = R.id.tv_1_do;
            TextView tv1Do = ViewBindings.findChildViewById(rootView, id);
            if (tv1Do == null) {
                break missingId;
            }

            id = R.id.tv_1_ot;
            TextView tv1Ot = ViewBindings.findChildViewById(rootView, id);
            if (tv1Ot == null) {
                break missingId;
            }

            id = R.id.tv_2_do;
            TextView tv2Do = ViewBindings.findChildViewById(rootView, id);
            if (tv2Do == null) {
                break missingId;
            }

            id = R.id.tv_2_ot;
            TextView tv2Ot = ViewBindings.findChildViewById(rootView, id);
            if (tv2Ot == null) {
                break missingId;
            }

            id = R.id.tv_3_do;
            TextView tv3Do = ViewBindings.findChildViewById(rootView, id);
            if (tv3Do == null) {
                break missingId;
            }

            id = R.id.tv_3_ot;
            TextView tv3Ot = ViewBindings.findChildViewById(rootView, id);
            if (tv3Ot == null) {
                break missingId;
            }

            id = R.id.tv_4_do;
            TextView tv4Do = ViewBindings.findChildViewById(rootView, id);
            if (tv4Do == null) {
                break missingId;
            }

            id = R.id.tv_4_ot;
            TextView tv4Ot = ViewBindings.findChildViewById(rootView, id);
            if (tv4Ot == null) {
                break missingId;
            }

            id = R.id.tv_5_do;
            TextView tv5Do = ViewBindings.findChildViewById(rootView, id);
            if (tv5Do == null) {
                break missingId;
            }

            id = R.id.tv_5_ot;
            TextView tv5Ot = ViewBindings.findChildViewById(rootView, id);
            if (tv5Ot == null) {
                break missingId;
            }

            id = R.id.tv_6_do;
            TextView tv6Do = ViewBindings.findChildViewById(rootView, id);
            if (tv6Do == null) {
                break missingId;
            }

            id = R.id.tv_6_ot;
            TextView tv6Ot = ViewBindings.findChildViewById(rootView, id);
            if (tv6Ot == null) {
                break missingId;
            }

            id = R.id.tv_7_do;
            TextView tv7Do = ViewBindings.findChildViewById(rootView, id);
            if (tv7Do == null) {
                break missingId;
            }

            id = R.id.tv_7_ot;
            TextView tv7Ot = ViewBindings.findChildViewById(rootView, id);
            if (tv7Ot == null) {
                break missingId;
            }

            id = R.id.tv_akcii;
            TextView tvAkcii = ViewBindings.findChildViewById(rootView, id);
            if (tvAkcii == null) {
                break missingId;
            }

            id = R.id.tv_company_adress;
            TextView tvCompanyAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyAdress == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_otziv_count;
            TextView tvOtzivCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOtzivCount == null) {
                break missingId;
            }

            // The six scroll text views are checked in numeric order before the seven W views.
            id = R.id.tv_scroll1;
            TextView tvScroll1 = ViewBindings.findChildViewById(rootView, id);
            if (tvScroll1 == null) {
                break missingId;
            }

            id = R.id.tv_scroll2;
            TextView tvScroll2 = ViewBindings.findChildViewById(rootView, id);
            if (tvScroll2 == null) {
                break missingId;
            }

            id = R.id.tv_scroll3;
            TextView tvScroll3 = ViewBindings.findChildViewById(rootView, id);
            if (tvScroll3 == null) {
                break missingId;
            }

            id = R.id.tv_scroll4;
            TextView tvScroll4 = ViewBindings.findChildViewById(rootView, id);
            if (tvScroll4 == null) {
                break missingId;
            }

            id = R.id.tv_scroll5;
            TextView tvScroll5 = ViewBindings.findChildViewById(rootView, id);
            if (tvScroll5 == null) {
                break missingId;
            }

            id = R.id.tv_scroll6;
            TextView tvScroll6 = ViewBindings.findChildViewById(rootView, id);
            if (tvScroll6 == null) {
                break missingId;
            }

            id = R.id.tv_w1;
            TextView tvW1 = ViewBindings.findChildViewById(rootView, id);
            if (tvW1 == null) {
                break missingId;
            }

            id = R.id.tv_w2;
            TextView tvW2 = ViewBindings.findChildViewById(rootView, id);
            if (tvW2 == null) {
                break missingId;
            }

            id = R.id.tv_w3;
            TextView tvW3 = ViewBindings.findChildViewById(rootView, id);
            if (tvW3 == null) {
                break missingId;
            }

            id = R.id.tv_w4;
            TextView tvW4 = ViewBindings.findChildViewById(rootView, id);
            if (tvW4 == null) {
                break missingId;
            }

            id = R.id.tv_w5;
            TextView tvW5 = ViewBindings.findChildViewById(rootView, id);
            if (tvW5 == null) {
                break missingId;
            }

            id = R.id.tv_w6;
            TextView tvW6 = ViewBindings.findChildViewById(rootView, id);
            if (tvW6 == null) {
                break missingId;
            }

            id = R.id.tv_w7;
            TextView tvW7 = ViewBindings.findChildViewById(rootView, id);
            if (tvW7 == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means that all sixty-five ID lookups found a
            // view of the expected type.
            id = R.id.tv_zagolovok_work;
            TextView tvZagolovokWork = ViewBindings.findChildViewById(rootView, id);
            if (tvZagolovokWork == null) {
                break missingId;
            }

            // rootView is passed twice in effect: once cast directly for the root field, and once
            // through rootLayout for layProfilAbout. Both resolve to the same object, and the
            // remaining arguments follow the constructor's parameter order one for one.
            return new CompanyCardBinding((LinearLayout) rootView, bannerAdTab2, bannerAdTab3,
                    bannerAdTab4, bannerAdTab5, bannerAdTab6, imgBackCompanyCard, imgCall,
                    imgDoctorDoc1, imgDoctorDoc10, imgDoctorDoc2, imgDoctorDoc3, imgDoctorDoc4,
                    imgDoctorDoc5, imgDoctorDoc6, imgDoctorDoc7, imgDoctorDoc8, imgDoctorDoc9,
                    imgLocale, imgLogoTab1, imgMail, imgWhatsapp, rootLayout, lvCompanyAkcii,
                    lvCompanyMaster, lvGetOtziv, lvGetService, progressDoctor, scrollView1, tab1,
                    tab2, tab3, tab4, tab5, tab6, tv1Do, tv1Ot, tv2Do, tv2Ot, tv3Do, tv3Ot, tv4Do,
                    tv4Ot, tv5Do, tv5Ot, tv6Do, tv6Ot, tv7Do, tv7Ot, tvAkcii, tvCompanyAdress,
                    tvHeader, tvOtzivCount, tvScroll1, tvScroll2, tvScroll3, tvScroll4, tvScroll5,
                    tvScroll6, tvW1, tvW2, tvW3, tvW4, tvW5, tvW6, tvW7, tvZagolovokWork);
        }
        // Runs only after a break, so id always holds the one ID whose lookup returned null.
        // getResourceName throws Resources.NotFoundException if that ID is not a resource known to
        // these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as an unchecked NullPointerException, not a checked exception or a
        // null return. Callers that want to recover from a layout that lacks a required child must
        // catch this type around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
