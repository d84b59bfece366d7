/*
 * Holds integer IDs for animation resources, one public static final int per animation, with no
 * methods or state. Each value splits into three parts: the top byte 0x7f, the next byte 0x05
 * shared by every field here, and a 16-bit entry index. Here the indexes run from 0x0000 to 0x0077
 * with no gaps, and they rise in the same order as the fields are listed. Code that plays an
 * animation passes one of these numbers to the loader; the class itself never reads them.
 */
package com.welnotro.xingduoduo;

/**
 * Every field is a compile-time constant, so javac copies the number into each class that reads
 * it. If these values change, code compiled against the old ones keeps the old numbers until it is
 * rebuilt. Because every field is a plain int, mixing an animation ID with an ID from another
 * resource class compiles without any error.
 */
public final class R$anim {
    /**
     * This is the first entry, index 0. The value 0x7f050000 equals 0x7f << 24 | 0x05 << 16 | 0.
     * With 0x7f in the top byte the int stays positive and never equals 0, the value Android uses
     * to mean no resource.
     */
    public static final int abc_fade_in = 0x7f050000;
    public static final int abc_fade_out = 0x7f050001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f050002;
    public static final int abc_popup_enter = 0x7f050003;
    public static final int abc_popup_exit = 0x7f050004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f050005;
    public static final int abc_slide_in_bottom = 0x7f050006;
    public static final int abc_slide_in_top = 0x7f050007;
    public static final int abc_slide_out_bottom = 0x7f050008;
    public static final int abc_slide_out_top = 0x7f050009;
    public static final int decelerate_cubic = 0x7f05000a;
    public static final int design_bottom_sheet_slide_in = 0x7f05000b;
    public static final int design_bottom_sheet_slide_out = 0x7f05000c;
    public static final int design_fab_in = 0x7f05000d;
    public static final int design_fab_out = 0x7f05000e;
    public static final int design_snackbar_in = 0x7f05000f;
    public static final int design_snackbar_out = 0x7f050010;
    public static final int dropdown_in = 0x7f050011;
    public static final int dropdown_mask_in = 0x7f050012;
    public static final int dropdown_mask_out = 0x7f050013;
    public static final int dropdown_out = 0x7f050014;
    /**
     * fade_in (0x7f050015) is a separate entry from abc_fade_in, note_fade_in and xjk_fade_in.
     * Matching on one of these IDs never matches the others, even though their names end the same
     * way.
     */
    public static final int fade_in = 0x7f050015;
    public static final int fade_out = 0x7f050016;
    public static final int grow_from_right_to_left = 0x7f050017;
    public static final int head_in = 0x7f050018;
    public static final int head_out = 0x7f050019;
    public static final int hold = 0x7f05001a;
    public static final int interpolator_cycle = 0x7f05001b;
    public static final int loading = 0x7f05001c;
    public static final int note_check_list_loading = 0x7f05001d;
    public static final int note_dialog_enter = 0x7f05001e;
    public static final int note_dialog_exit = 0x7f05001f;
    public static final int note_fade_in = 0x7f050020;
    public static final int note_fade_out = 0x7f050021;
    /**
     * note_no_anim (0x7f050022) and xjk_no_anim (0x7f050069) below are distinct IDs. A check
     * against one does not catch the other.
     */
    public static final int note_no_anim = 0x7f050022;
    public static final int note_push_bottom_alpha_in = 0x7f050023;
    public static final int note_push_bottom_in = 0x7f050024;
    public static final int note_push_bottom_out = 0x7f050025;
    public static final int note_push_left_in = 0x7f050026;
    public static final int note_push_left_long_in = 0x7f050027;
    public static final int note_push_left_out = 0x7f050028;
    public static final int note_push_right_in = 0x7f050029;
    public static final int note_push_right_out = 0x7f05002a;
    public static final int note_push_top_in = 0x7f05002b;
    public static final int note_push_top_out = 0x7f05002c;
    public static final int note_slide_left_in = 0x7f05002d;
    public static final int note_slide_left_out = 0x7f05002e;
    public static final int note_slide_right_in = 0x7f05002f;
    public static final int note_slide_right_out = 0x7f050030;
    /**
     * pop_in, pop_in2 and pop_in3 are separate entries with IDs 0x31, 0x32 and 0x33 in the low
     * bits, not variants picked at run time. The names sort by character code, so each digit
     * suffix falls right after its base name and before pop_out.
     */
    public static final int pop_in = 0x7f050031;
    public static final int pop_in2 = 0x7f050032;
    public static final int pop_in3 = 0x7f050033;
    public static final int pop_out = 0x7f050034;
    public static final int pop_out2 = 0x7f050035;
    public static final int pop_out3 = 0x7f050036;
    public static final int pop_set_in = 0x7f050037;
    public static final int pop_set_out = 0x7f050038;
    public static final int popup_enter = 0x7f050039;
    public static final int popup_exit = 0x7f05003a;
    public static final int push_bottom_in = 0x7f05003b;
    public static final int push_bottom_out = 0x7f05003c;
    public static final int push_top_in = 0x7f05003d;
    public static final int push_top_in2 = 0x7f05003e;
    public static final int push_top_out = 0x7f05003f;
    public static final int push_top_out2 = 0x7f050040;
    public static final int root_in = 0x7f050041;
    public static final int root_in2 = 0x7f050042;
    public static final int root_out = 0x7f050043;
    public static final int shake_x = 0x7f050044;
    public static final int shrink_from_left_to_right = 0x7f050045;
    public static final int slide_in_from_bottom = 0x7f050046;
    public static final int slide_in_from_left = 0x7f050047;
    public static final int slide_in_from_right = 0x7f050048;
    public static final int slide_in_from_top = 0x7f050049;
    public static final int slide_out_to_bottom = 0x7f05004a;
    public static final int slide_out_to_left = 0x7f05004b;
    public static final int slide_out_to_right = 0x7f05004c;
    public static final int slide_out_to_top = 0x7f05004d;
    public static final int title_in = 0x7f05004e;
    public static final int title_out = 0x7f05004f;
    public static final int translate_alpha_in = 0x7f050050;
    public static final int translate_alpha_out = 0x7f050051;
    public static final int translate_horizontal_finish_in = 0x7f050052;
    public static final int translate_horizontal_finish_out = 0x7f050053;
    public static final int translate_horizontal_start_in = 0x7f050054;
    public static final int translate_horizontal_start_out = 0x7f050055;
    public static final int translate_vertical_finish_in = 0x7f050056;
    public static final int translate_vertical_finish_out = 0x7f050057;
    public static final int translate_vertical_start_in = 0x7f050058;
    public static final int translate_vertical_start_out = 0x7f050059;
    /**
     * Indexes follow the sorted names, not the prefixes. umeng_fb_audio_play_anim gets 0x5a
     * directly after translate_vertical_start_out at 0x59, and the xjk_ group further down starts
     * at 0x65 with no gap.
     */
    public static final int umeng_fb_audio_play_anim = 0x7f05005a;
    public static final int umeng_fb_dialog_enter_anim = 0x7f05005b;
    public static final int umeng_fb_dialog_exit_anim = 0x7f05005c;
    public static final int umeng_socialize_fade_in = 0x7f05005d;
    public static final int umeng_socialize_fade_out = 0x7f05005e;
    public static final int umeng_socialize_shareboard_animation_in = 0x7f05005f;
    public static final int umeng_socialize_shareboard_animation_out = 0x7f050060;
    public static final int umeng_socialize_slide_in_from_bottom = 0x7f050061;
    public static final int umeng_socialize_slide_out_from_bottom = 0x7f050062;
    public static final int voice_from_icon = 0x7f050063;
    public static final int voice_to_icon = 0x7f050064;
    public static final int xjk_dialog_enter = 0x7f050065;
    public static final int xjk_dialog_exit = 0x7f050066;
    public static final int xjk_fade_in = 0x7f050067;
    public static final int xjk_fade_out = 0x7f050068;
    public static final int xjk_no_anim = 0x7f050069;
    public static final int xjk_photo_checked = 0x7f05006a;
    public static final int xjk_photo_checked_big = 0x7f05006b;
    public static final int xjk_push_left_in = 0x7f05006c;
    public static final int xjk_push_left_out = 0x7f05006d;
    public static final int xjk_push_right_in = 0x7f05006e;
    public static final int xjk_push_right_out = 0x7f05006f;
    public static final int xjk_push_top_in = 0x7f050070;
    public static final int xjk_push_top_out = 0x7f050071;
    public static final int xjk_slide_left_in = 0x7f050072;
    public static final int xjk_slide_left_out = 0x7f050073;
    public static final int xjk_slide_right_in = 0x7f050074;
    public static final int xjk_slide_right_out = 0x7f050075;
    public static final int xjk_zan_add_1 = 0x7f050076;
    /**
     * This is the last entry, index 0x77 = 119, so the class holds 120 IDs. zan_add_1 (0x7f050077)
     * and xjk_zan_add_1 (0x7f050076) on the line above are different resources that sit next to
     * each other only because of sort order.
     */
    public static final int zan_add_1 = 0x7f050077;
}
