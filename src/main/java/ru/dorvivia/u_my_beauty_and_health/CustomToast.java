/*
 * Builds toasts from a custom layout with an icon and text, centred on screen. Every makeText
 * variant constructs a new toast and then sets text and icon through two static fields that the
 * constructor points at the views of the toast just built, so construction and setting must stay
 * in that order.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast {

    /**
     * Shared by all instances: each constructor overwrites them, so they refer only to the views
     * of the most recently built toast.
     */
    private static TextView toastText;
    private static ImageView toastImage;

    public CustomToast(Context context) {
        super(context);

        /* загружаем само сообщение для тоста */
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_toast, null);

        /* указываем по умолчанию значек для тоста */
        toastImage = (ImageView) layout.findViewById(R.id.imageView1);
        toastImage.setImageResource(R.drawable.t_warning);
        toastText = (TextView) layout.findViewById(R.id.textView1);
        setView(layout);

        setGravity(Gravity.CENTER, 0, 0);
        setDuration(LENGTH_SHORT);
    }


    public static CustomToast makeText(Context context, CharSequence text) {
        CustomToast toast = new CustomToast(context);
        toastText.setText(text);
        return toast;
    }



    /* указываем картинку к тосту на текст на время отображения */
    public static CustomToast makeText(Context context, CharSequence text, int duration, String image) {
        CustomToast toast = new CustomToast(context);
        toast.setDuration(duration);
        // The image key must not be null, since equals is called on it; an unknown key keeps the
        // warning icon set in the constructor, so "warning" and any unrecognised name look the
        // same.
        if (image.equals("warning"))  {toastImage.setImageResource(R.drawable.t_warning); }
        if (image.equals("information"))  {toastImage.setImageResource(R.drawable.t_information);}
        if (image.equals("error"))  {toastImage.setImageResource(R.drawable.t_error);}
        if (image.equals("akcii")) {toastImage.setImageResource(R.drawable.pic_a1);}
        toastText.setText(text);
        return toast;
    }


    /**
     * Resolves the string resource and delegates, giving the default warning icon and short
     * duration.
     */
    public static Toast makeText(Context context, int resId) throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId));
    }

    /**
     * The custom toast with the default warning icon, for the given duration.
     */
    public static Toast makeText(Context context, int resId, int duration) throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration, "warning");
    }
}
