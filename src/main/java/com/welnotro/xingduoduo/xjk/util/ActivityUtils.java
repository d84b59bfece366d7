/*
 * Helpers for activity transitions and density conversion. One maps an animation mode to an
 * enter/exit pair of animation resources passed to overridePendingTransition; the other scales dp
 * by screen density. overridePendingTransition only takes effect when called right after
 * startActivity or finish.
 */
package com.welnotro.xingduoduo.xjk.util;

import android.app.Activity;
import android.content.Context;

import com.welnotro.xingduoduo.R;

import note.utils.AnimDisplayMode;

/**
 * Activity 动画的几个方法
 */
public class ActivityUtils {

    /**
     * The first resource animates the incoming activity and the second the outgoing one; ENTER and
     * EXIT modes put null_anim on the other side, so only one side uses a directional animation.
     */
    public static void overrideActivityAnim(Activity activity ,AnimDisplayMode mode){
        switch (mode) {
            case PUSH_LEFT:
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case PUSH_RIGHT:
                activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                break;
            case PUSH_TOP:

                activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
                break;

            case PUSH_LEFT_ENTER:
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.null_anim);
                break;
            case PUSH_LEFT_EXIT:
                activity.overridePendingTransition(R.anim.null_anim, R.anim.out_to_right);
                break;
            case PUSH_TOP_ENTER:
                activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.null_anim);
                break;
            case PUSH_TOP_EXIT:
                activity.overridePendingTransition(R.anim.null_anim, R.anim.out_to_top);
                break;
            case PUSH_BOTTOM_ENTER:
                activity.overridePendingTransition(R.anim.in_from_top, R.anim.null_anim);
                break;
            case PUSH_BOTTOM_EXIT:
                activity.overridePendingTransition(R.anim.null_anim, R.anim.out_to_bottom);
                break;
            case FADE:
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            // Modes without a case make no call, so the default transition stays.
            default :
                break;
        }
    }

    /**
     * 将dp转换成像素值
     * */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 1.5 gives 15 + 0.5 = 15.5, truncated to 15; 5dp at density 2.75 gives 13.75 + 0.5 =
        // 14.25, so 14.
        final float scale =  context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
