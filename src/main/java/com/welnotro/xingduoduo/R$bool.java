/*
 * Holds integer IDs for boolean resources as 0x7f08NNNN constants. The 14 indexes cover 0x00 to
 * 0x0d once each, but they do not rise in the order the fields are listed.
 */
package com.welnotro.xingduoduo;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f080003;
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f080001;
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f080005;
    /**
     * abc_allow_stacked_button_bar holds index 0, while the first field listed holds index 3. Line
     * order therefore says nothing about which ID a field gets.
     */
    public static final int abc_allow_stacked_button_bar = 0x7f080000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f080006;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f080002;
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f080007;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f080008;
    public static final int default_circle_indicator_centered = 0x7f080009;
    public static final int default_circle_indicator_snap = 0x7f08000a;
    public static final int default_line_indicator_centered = 0x7f08000b;
    public static final int default_title_indicator_selected_bold = 0x7f08000c;
    public static final int default_underline_indicator_fades = 0x7f08000d;
    public static final int md_is_tablet = 0x7f080004;
}
