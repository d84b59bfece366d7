package com.welnotro.xingduoduo.constants;

import com.welnotro.xingduoduo.R;

/**
 * Forum level icons (indexed by group id - 1), the forum rules page, and the sex chosen in the
 * love-life notes ("man" or "woman").
 */
public class LevelIcons {

    public static final int[] icons = {
            R.drawable.util_level_1, R.drawable.util_level_2, R.drawable.util_level_3,
            R.drawable.util_level_4, R.drawable.util_level_5, R.drawable.util_level_6,
            R.drawable.util_level_7, R.drawable.util_level_8, R.drawable.util_level_9,
            R.drawable.util_level_10
    };

    public static final int[] ICONS = icons;

    /** Love-note grades use the same badges, indexed by grade - 1. */
    public static final int[] GRADE_ICONS = icons;

    /** The "how to play" rules page of the forum levels, shown by ForumProtocolActivity. */
    public static final String HOW_TO_PLAY = "http://bbs.mall.example:8080/bbs3/app/new/howToPlay.jhtml";

    /**
     * Sex picked on the note start screen ("man" or "woman"); HomeActivity2 chooses its layout
     * from it. Null until picked.
     */
    public static String sex;

    /** Sex of the report shown; the report and analysis screens choose their art from it. */
    public static String gender;
}
