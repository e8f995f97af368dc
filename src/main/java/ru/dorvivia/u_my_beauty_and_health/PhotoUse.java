/*
 * Loads the image at a content URI and shrinks it by a whole-number factor when its longer side
 * exceeds size. It shows the result in the given ImageView, cropped to a circle when flag_avatar
 * is 1, and returns the JPEG bytes as Base64 text. getRoundedRectBitmap does the circle crop with
 * a PorterDuff mask. toBase64 encodes any bitmap as PNG.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PhotoUse {

    Context ctx;
    Uri selectedImage;
    ImageView imageView;
    /**
     * size is the longer-side limit in pixels before scaling starts. compress is the JPEG quality,
     * from 0 to 100.
     */
    int size = 500;
    int compress = 100;
    /**
     * 1 makes the displayed image circular. Any other value shows the scaled image as is.
     */
    int flag_avatar;

    public PhotoUse(Context ctx, Uri selectedImage, ImageView imageView, int flag_avatar) {
        this.ctx = ctx;
        this.selectedImage = selectedImage;
        this.imageView = imageView;
        this.flag_avatar = flag_avatar;
    }

    public String MyResize() {
        String encodedImage = "";
        Bitmap bitmap;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(ctx.getContentResolver(), selectedImage);

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // целочисленный коэффициент уменьшения по большей стороне
            if (width > height){ // альбомная
                // The factor is the floor of side / size. For 1200x800, 1200 / 500 = 2 gives
                // 600x400. A 999-pixel side gives factor 1 and stays 999, so the result's longer
                // side is under 2 × size.
                if (width > size) {
                    int ratio = width / size;
                    width = (int) ((double) width / (double) ratio);
                    height = (int) ((double) height / (double) ratio);
                }
            }
            else if (height > size){ // портретная
                int ratio = height / size;
                width = (int) ((double) width / (double) ratio);
                height = (int) ((double) height / (double) ratio);
            }
            // filter false uses nearest-neighbour sampling, which is faster but can look jagged.
            Bitmap resizeImage = Bitmap.createScaledBitmap(bitmap, width, height, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resizeImage.compress(Bitmap.CompressFormat.JPEG, compress, baos);
            // The returned bytes come from the scaled image, not the rounded one, so the server
            // copy stays rectangular.
            byte[] b = baos.toByteArray();
            if (flag_avatar == 1){
                // The scaled width and height set the crop square's side.
                Bitmap rounded = getRoundedRectBitmap(resizeImage, 100, width, height);
                // используем этот рисунок в ImageView
                imageView.setImageBitmap(rounded);
            }
            else {
                // используем этот рисунок в ImageView
                imageView.setImageBitmap(resizeImage);
            }
            encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (IOException e) {
            // On an IOException the ImageView keeps its old content and the caller gets an empty
            // string.
            return "";
        }

        return encodedImage;
    }
    public static Bitmap getRoundedRectBitmap(Bitmap bitmap, int pixels, int width, int height) {
        Bitmap result = null;
        // The side becomes the smaller dimension. For 600x400 the output is 400x400.
        if(width > height) {width = height;}
        try {
            result = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            int color = 0xff424242;
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, width, width);
            paint.setAntiAlias(true);
            // Clears the canvas to fully transparent, so pixels outside the circle stay
            // see-through.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            int mid = width / 2;
            int mid1 = width / 2;
            if(mid < mid1) {mid1 = mid;} else {mid = mid1;}
            // A width of 400 gives centre (200, 200) and radius 200, a circle touching all four
            // edges.
            canvas.drawCircle(mid, mid1, mid, paint);
            // SRC_IN keeps the bitmap's pixels only where the circle was drawn. The same rect is
            // used as source and target, so the crop takes the top-left square, not the centre.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
        } catch (NullPointerException e) {
        } catch (OutOfMemoryError o) {
        }
        // If a NullPointerException or OutOfMemoryError was caught, this may be null or only
        // partly drawn.
        return result;
    }

    public String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the 100 quality value has no effect. Base64.DEFAULT adds line breaks
        // to the encoded text.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }
}
