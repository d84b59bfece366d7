package com.welnotro.xingduoduo.config;

import com.welnotro.xingduoduo.constants.LevelIcons;

/**
 * State shared by the older note screens, and the level icons of the older letter screen.
 */
public class AppConfig {

    /** Level icons indexed by group id - 1. */
    public static final int[] LEVEL_ICONS = LevelIcons.icons;

    /** "man" or "woman": the sex the note screens are drawn for; null until set. */
    public static String gender;

    /** Report layout chosen on the report screen; "" is the default one. */
    public static String reportStyle = "";
}
