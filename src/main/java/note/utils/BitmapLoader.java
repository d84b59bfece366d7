package note.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the large background pictures of the notes screens. The callers recycle the bitmaps in
 * onDestroy.
 */
public class BitmapLoader {

    /**
     * Decodes an image resource at its stored size with 2 bytes per pixel, without density
     * scaling, to keep full-screen backgrounds small in memory.
     */
    public static Bitmap loadBitmap(Activity activity, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream in = activity.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }
}
