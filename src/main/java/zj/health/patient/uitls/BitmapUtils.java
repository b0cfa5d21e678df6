/*
 * Helpers for resource pictures: decoding them in a cheaper pixel format and freeing a drawable's
 * pixels when done.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public class BitmapUtils {

    /**
     * Decodes a picture in RGB_565, half the memory of the default.
     */
    public static BitmapDrawable loadLowDrawable(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 has no alpha channel, so transparent areas of the picture are not kept.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Frees the drawable's bitmap; a null drawable is left alone.
     */
    public static void recycle(BitmapDrawable drawable) {
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            // A recycled bitmap cannot be drawn again, so the drawable must not be shown after
            // this; the isRecycled check makes a second call do nothing.
            drawable.getBitmap().recycle();
        }
    }
}
