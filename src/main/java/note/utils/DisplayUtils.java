package note.utils;

import android.app.Activity;
import android.content.res.Resources;

import com.welnotro.xingduoduo.xjk.util.ActivityUtils;

/**
 * Screen helpers for the notes screens.
 */
public class DisplayUtils {

    /**
     * Plays the transition for mode; call it right after startActivity or finish.
     */
    public static void applyTransition(Activity activity, AnimDisplayMode mode) {
        ActivityUtils.overrideActivityAnim(activity, mode);
    }

    /**
     * Converts dp to pixels with the screen density, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
