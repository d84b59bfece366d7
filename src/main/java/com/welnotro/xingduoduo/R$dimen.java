/*
 * Holds integer IDs for dimension resources, one public static final int per name, with no methods
 * or state. Every value has the form 0x7f09NNNN: 0x09 is the type byte this class shares, and NNNN
 * is an entry index. The 267 fields use each index from 0x0000 to 0x010a exactly once. From 0x002e
 * onward the indexes rise in the same order as the listed names, while 46 fields hold the lower
 * indexes 0x0000 to 0x002d out of that order. A field holds only an ID, never a size.
 */
package com.welnotro.xingduoduo;

/**
 * Each field is a compile-time constant that javac inlines into whatever code reads it, so callers
 * built against earlier values keep those numbers until they are recompiled. Since every field is
 * a plain int, passing one of these where another resource type's ID is expected compiles without
 * complaint.
 */
public final class R$dimen {
    /**
     * HeaderSize comes first because the names are sorted by character code, and uppercase H
     * (0x48) sorts before lowercase a (0x61). Its value 0x7f09002d is the highest of the
     * out-of-order low indexes.
     */
    public static final int HeaderSize = 0x7f09002d;
    /**
     * This field is 0x7f09000f, not 0x7f09002e; that number belongs to
     * abc_action_bar_icon_vertical_padding_material four lines down. Low-block fields sit among
     * the sorted ones with smaller numbers, so neither a field's position nor a neighbour's ID
     * predicts its own ID.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f09000f;
    public static final int abc_action_bar_default_height_material = 0x7f090001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f090010;
    public static final int abc_action_bar_default_padding_start_material = 0x7f090011;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f09002e;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f09002f;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f090030;
    public static final int abc_action_bar_progress_bar_size = 0x7f090002;
    public static final int abc_action_bar_stacked_max_height = 0x7f090031;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f090032;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f090033;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f090034;
    public static final int abc_action_button_min_height_material = 0x7f090035;
    public static final int abc_action_button_min_width_material = 0x7f090036;
    public static final int abc_action_button_min_width_overflow_material = 0x7f090037;
    /**
     * Index 0 makes 0x7f090000 the smallest ID in the class. Like the rest, it is nonzero, so it
     * never collides with 0, the value Android uses to mean no resource.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_button_inset_horizontal_material = 0x7f090038;
    public static final int abc_button_inset_vertical_material = 0x7f090039;
    public static final int abc_button_padding_horizontal_material = 0x7f09003a;
    public static final int abc_button_padding_vertical_material = 0x7f09003b;
    public static final int abc_config_prefDialogWidth = 0x7f090005;
    public static final int abc_control_corner_material = 0x7f09003c;
    public static final int abc_control_inset_material = 0x7f09003d;
    public static final int abc_control_padding_material = 0x7f09003e;
    public static final int abc_dialog_fixed_height_major = 0x7f090006;
    public static final int abc_dialog_fixed_height_minor = 0x7f090007;
    public static final int abc_dialog_fixed_width_major = 0x7f090008;
    public static final int abc_dialog_fixed_width_minor = 0x7f090009;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f09003f;
    public static final int abc_dialog_min_width_major = 0x7f09000a;
    public static final int abc_dialog_min_width_minor = 0x7f09000b;
    public static final int abc_dialog_padding_material = 0x7f090040;
    public static final int abc_dialog_padding_top_material = 0x7f090041;
    public static final int abc_disabled_alpha_material_dark = 0x7f090042;
    public static final int abc_disabled_alpha_material_light = 0x7f090043;
    public static final int abc_dropdownitem_icon_width = 0x7f090044;
    public static final int abc_dropdownitem_text_padding_left = 0x7f090045;
    public static final int abc_dropdownitem_text_padding_right = 0x7f090046;
    public static final int abc_edit_text_inset_bottom_material = 0x7f090047;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f090048;
    public static final int abc_edit_text_inset_top_material = 0x7f090049;
    public static final int abc_floating_window_z = 0x7f09004a;
    public static final int abc_list_item_padding_horizontal_material = 0x7f09004b;
    public static final int abc_panel_menu_list_width = 0x7f09004c;
    public static final int abc_search_view_preferred_width = 0x7f09004d;
    public static final int abc_search_view_text_min_width = 0x7f09000c;
    public static final int abc_seekbar_track_background_height_material = 0x7f09004e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f09004f;
    public static final int abc_select_dialog_padding_start_material = 0x7f090050;
    public static final int abc_switch_padding = 0x7f09001a;
    /**
     * The abc_text_size_ run climbs from 0x51 to 0x5f in sorted order. It skips the two _toolbar
     * entries, which hold 0x03 and 0x04 from the low block.
     */
    public static final int abc_text_size_body_1_material = 0x7f090051;
    public static final int abc_text_size_body_2_material = 0x7f090052;
    public static final int abc_text_size_button_material = 0x7f090053;
    public static final int abc_text_size_caption_material = 0x7f090054;
    public static final int abc_text_size_display_1_material = 0x7f090055;
    public static final int abc_text_size_display_2_material = 0x7f090056;
    public static final int abc_text_size_display_3_material = 0x7f090057;
    public static final int abc_text_size_display_4_material = 0x7f090058;
    public static final int abc_text_size_headline_material = 0x7f090059;
    public static final int abc_text_size_large_material = 0x7f09005a;
    public static final int abc_text_size_medium_material = 0x7f09005b;
    public static final int abc_text_size_menu_material = 0x7f09005c;
    public static final int abc_text_size_small_material = 0x7f09005d;
    public static final int abc_text_size_subhead_material = 0x7f09005e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090003;
    public static final int abc_text_size_title_material = 0x7f09005f;
    public static final int abc_text_size_title_material_toolbar = 0x7f090004;
    /**
     * activity_horizontal_margin (0x28) and activity_vertical_margin (0x60) on the next line are
     * not adjacent IDs, even though their names pair up. Code must not derive one from the other
     * by adding 1.
     */
    public static final int activity_horizontal_margin = 0x7f090028;
    public static final int activity_vertical_margin = 0x7f090060;
    public static final int alphabet_size = 0x7f090061;
    public static final int base_text = 0x7f090062;
    public static final int bottom_ellipsis_height = 0x7f090063;
    public static final int bottom_text_size = 0x7f090064;
    public static final int btn_fab_margins = 0x7f09001b;
    /**
     * calendar_margin_10 and calendar_margin_20 hold 0x29 and 0x2a. The 10 and 20 are only part of
     * the names; the dimension each one resolves to is not encoded in the ID.
     */
    public static final int calendar_margin_10 = 0x7f090029;
    public static final int calendar_margin_20 = 0x7f09002a;
    public static final int call_button_padding_left = 0x7f090065;
    public static final int call_button_padding_right = 0x7f090066;
    public static final int call_button_padding_vertical = 0x7f090067;
    public static final int cardview_compat_inset_shadow = 0x7f090068;
    public static final int cardview_default_elevation = 0x7f090069;
    public static final int cardview_default_radius = 0x7f09006a;
    public static final int chat_nick_margin_left = 0x7f09006b;
    public static final int chat_nick_text_size = 0x7f09006c;
    public static final int circular_progress_border = 0x7f09006d;
    /**
     * dashGap, dashHeight and dashWidth keep their mixed-case names as given. Sorting by character
     * code puts G (0x47) before H (0x48) before W (0x57), which gives them 0x6e, 0x6f and 0x70.
     */
    public static final int dashGap = 0x7f09006e;
    public static final int dashHeight = 0x7f09006f;
    public static final int dashWidth = 0x7f090070;
    public static final int default_circle_indicator_radius = 0x7f090071;
    public static final int default_circle_indicator_stroke_width = 0x7f090072;
    /**
     * default_elevation sits in the low block at 0x1c. As a result the default_ names around it
     * step straight from 0x72 to 0x73 with nothing in between.
     */
    public static final int default_elevation = 0x7f09001c;
    public static final int default_line_indicator_gap_width = 0x7f090073;
    public static final int default_line_indicator_line_width = 0x7f090074;
    public static final int default_line_indicator_stroke_width = 0x7f090075;
    public static final int default_padding_bottom = 0x7f090076;
    public static final int default_padding_top = 0x7f090077;
    public static final int default_title_indicator_clip_padding = 0x7f090078;
    public static final int default_title_indicator_footer_indicator_height = 0x7f090079;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f09007a;
    public static final int default_title_indicator_footer_line_height = 0x7f09007b;
    public static final int default_title_indicator_footer_padding = 0x7f09007c;
    public static final int default_title_indicator_text_size = 0x7f09007d;
    public static final int default_title_indicator_title_padding = 0x7f09007e;
    public static final int default_title_indicator_top_padding = 0x7f09007f;
    public static final int design_appbar_elevation = 0x7f090080;
    public static final int design_bottom_sheet_modal_elevation = 0x7f090081;
    public static final int design_bottom_sheet_modal_peek_height = 0x7f090082;
    public static final int design_fab_border_width = 0x7f090083;
    public static final int design_fab_elevation = 0x7f090084;
    public static final int design_fab_image_size = 0x7f090085;
    public static final int design_fab_size_mini = 0x7f090086;
    public static final int design_fab_size_normal = 0x7f090087;
    public static final int design_fab_translation_z_pressed = 0x7f090088;
    public static final int design_navigation_elevation = 0x7f090089;
    public static final int design_navigation_icon_padding = 0x7f09008a;
    public static final int design_navigation_icon_size = 0x7f09008b;
    /**
     * design_navigation_max_width, the six design_snackbar_ fields listed below it and
     * design_tab_scrollable_min_width take indexes 0x12 to 0x19 from the low block. That is why
     * the design_ run from 0x80 to 0x94 has gaps in line order but none in value.
     */
    public static final int design_navigation_max_width = 0x7f090012;
    public static final int design_navigation_padding_bottom = 0x7f09008c;
    public static final int design_navigation_separator_vertical_padding = 0x7f09008d;
    public static final int design_snackbar_action_inline_max_width = 0x7f090013;
    public static final int design_snackbar_background_corner_radius = 0x7f090014;
    public static final int design_snackbar_elevation = 0x7f09008e;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f090015;
    public static final int design_snackbar_max_width = 0x7f090016;
    public static final int design_snackbar_min_width = 0x7f090017;
    public static final int design_snackbar_padding_horizontal = 0x7f09008f;
    public static final int design_snackbar_padding_vertical = 0x7f090090;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f090018;
    public static final int design_snackbar_text_size = 0x7f090091;
    public static final int design_tab_max_width = 0x7f090092;
    public static final int design_tab_scrollable_min_width = 0x7f090019;
    public static final int design_tab_text_size = 0x7f090093;
    public static final int design_tab_text_size_2line = 0x7f090094;
    public static final int detail_first_sreen_height = 0x7f090095;
    /**
     * The dimen_ names sort as strings, not numbers: dimen_4 (0x9c) follows dimen_36, and dimen_8
     * (0xa2) comes last. The ID order is therefore 1, 16, 24, 28, 32, 36, 4, 40, 48, 56, 6, 72, 8.
     */
    public static final int dimen_1 = 0x7f090096;
    public static final int dimen_16 = 0x7f090097;
    public static final int dimen_24 = 0x7f090098;
    public static final int dimen_28 = 0x7f090099;
    public static final int dimen_32 = 0x7f09009a;
    public static final int dimen_36 = 0x7f09009b;
    public static final int dimen_4 = 0x7f09009c;
    public static final int dimen_40 = 0x7f09009d;
    public static final int dimen_48 = 0x7f09009e;
    public static final int dimen_56 = 0x7f09009f;
    public static final int dimen_6 = 0x7f0900a0;
    public static final int dimen_72 = 0x7f0900a1;
    public static final int dimen_8 = 0x7f0900a2;
    public static final int disabled_alpha_material_dark = 0x7f0900a3;
    public static final int disabled_alpha_material_light = 0x7f0900a4;
    public static final int fab_elevation_lollipop = 0x7f0900a5;
    public static final int fab_margin = 0x7f0900a6;
    public static final int fab_scroll_threshold = 0x7f0900a7;
    public static final int fab_shadow_size = 0x7f0900a8;
    public static final int fab_size_mini = 0x7f0900a9;
    public static final int fab_size_normal = 0x7f0900aa;
    public static final int field_margin_right = 0x7f0900ab;
    public static final int field_textsize = 0x7f0900ac;
    public static final int floating_label_text_size = 0x7f0900ad;
    public static final int header_footer_left_right_padding = 0x7f0900ae;
    public static final int header_footer_top_bottom_padding = 0x7f0900af;
    public static final int height_row_weixin = 0x7f0900b0;
    public static final int height_top_bar = 0x7f0900b1;
    public static final int highlight_alpha_material_colored = 0x7f0900b2;
    public static final int highlight_alpha_material_dark = 0x7f0900b3;
    public static final int highlight_alpha_material_light = 0x7f0900b4;
    public static final int home_view_heigh = 0x7f0900b5;
    /**
     * image_thumbnail_size and image_thumbnail_spacing hold 0x0d and 0x0e from the low block. They
     * sit between home_view_heigh at 0xb5 and the indicator_ entries starting at 0xb6.
     */
    public static final int image_thumbnail_size = 0x7f09000d;
    public static final int image_thumbnail_spacing = 0x7f09000e;
    public static final int indicator_corner_radius = 0x7f0900b6;
    public static final int indicator_internal_padding = 0x7f0900b7;
    public static final int indicator_right_padding = 0x7f0900b8;
    public static final int inner_components_spacing = 0x7f0900b9;
    public static final int inner_padding_left = 0x7f0900ba;
    public static final int inner_padding_right = 0x7f0900bb;
    public static final int item_camera_size = 0x7f0900bc;
    public static final int item_photo_size = 0x7f0900bd;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0900be;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0900bf;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0900c0;
    /**
     * iwf_actionBarSize keeps its camel case as given. It follows the item_ names because t sorts
     * before w, which gives it 0xc1.
     */
    public static final int iwf_actionBarSize = 0x7f0900c1;
    public static final int margin_10dp = 0x7f0900c2;
    public static final int margin_15dp = 0x7f0900c3;
    public static final int margin_chat_activity = 0x7f0900c4;
    /**
     * The md_ run from md_action_corner_radius at 0xc5 to md_title_textsize at 0xe4 is 32
     * consecutive IDs in listed order, with no low-block members among them.
     */
    public static final int md_action_corner_radius = 0x7f0900c5;
    public static final int md_bg_corner_radius = 0x7f0900c6;
    public static final int md_button_frame_vertical_padding = 0x7f0900c7;
    public static final int md_button_height = 0x7f0900c8;
    public static final int md_button_inset_horizontal = 0x7f0900c9;
    public static final int md_button_inset_vertical = 0x7f0900ca;
    public static final int md_button_min_width = 0x7f0900cb;
    public static final int md_button_padding_frame_side = 0x7f0900cc;
    public static final int md_button_padding_horizontal = 0x7f0900cd;
    public static final int md_button_padding_horizontal_internalexternal = 0x7f0900ce;
    public static final int md_button_padding_vertical = 0x7f0900cf;
    public static final int md_button_textpadding_horizontal = 0x7f0900d0;
    public static final int md_button_textsize = 0x7f0900d1;
    public static final int md_content_padding_bottom = 0x7f0900d2;
    public static final int md_content_padding_top = 0x7f0900d3;
    public static final int md_content_textsize = 0x7f0900d4;
    public static final int md_dialog_frame_margin = 0x7f0900d5;
    public static final int md_divider_height = 0x7f0900d6;
    public static final int md_icon_margin = 0x7f0900d7;
    public static final int md_icon_max_size = 0x7f0900d8;
    public static final int md_listitem_control_margin = 0x7f0900d9;
    public static final int md_listitem_height = 0x7f0900da;
    public static final int md_listitem_margin_left = 0x7f0900db;
    public static final int md_listitem_textsize = 0x7f0900dc;
    public static final int md_listitem_vertical_margin = 0x7f0900dd;
    public static final int md_listitem_vertical_margin_choice = 0x7f0900de;
    public static final int md_neutral_button_margin = 0x7f0900df;
    public static final int md_notitle_vertical_padding = 0x7f0900e0;
    public static final int md_simplelistitem_padding_top = 0x7f0900e1;
    public static final int md_title_frame_margin_bottom = 0x7f0900e2;
    public static final int md_title_frame_margin_bottom_less = 0x7f0900e3;
    public static final int md_title_textsize = 0x7f0900e4;
    public static final int notification_large_icon_height = 0x7f0900e5;
    public static final int notification_large_icon_width = 0x7f0900e6;
    public static final int notification_subtext_size = 0x7f0900e7;
    public static final int padding_5dp = 0x7f0900e8;
    public static final int padding_search_bar = 0x7f0900e9;
    public static final int personal_user_avatar_middle_height = 0x7f0900ea;
    public static final int personal_user_avatar_middle_width = 0x7f0900eb;
    public static final int pugnotification_dimension_default = 0x7f0900ec;
    public static final int pugnotification_text_size_subtitle = 0x7f0900ed;
    public static final int pugnotification_text_size_title = 0x7f0900ee;
    public static final int sidebar_text_size = 0x7f0900ef;
    /**
     * size_10 through size_24 run from 0xf0 to 0xf6, and size_avatar follows at 0xf7 because any
     * digit (0x30 to 0x39) sorts before a (0x61).
     */
    public static final int size_10 = 0x7f0900f0;
    public static final int size_12 = 0x7f0900f1;
    public static final int size_14 = 0x7f0900f2;
    public static final int size_16 = 0x7f0900f3;
    public static final int size_18 = 0x7f0900f4;
    public static final int size_20 = 0x7f0900f5;
    public static final int size_24 = 0x7f0900f6;
    public static final int size_avatar = 0x7f0900f7;
    public static final int slidingmenu_offset = 0x7f0900f8;
    /**
     * time_hight (0x2b) and tx_margin (0x2c) belong to the low block. Their sorted neighbours
     * tv_margin and tv_margin_right continue the ascending run at 0xf9 and 0xfa.
     */
    public static final int time_hight = 0x7f09002b;
    public static final int tv_margin = 0x7f0900f9;
    public static final int tv_margin_right = 0x7f0900fa;
    public static final int tx_margin = 0x7f09002c;
    /**
     * The eleven txt_size_ fields take 0x1d through 0x27 from the low block, consecutive in their
     * own order. The size_ fields above hold 0xf0 to 0xf6, so a txt_size_ ID and a size_ ID with
     * the same number in the name are different resources.
     */
    public static final int txt_size_10 = 0x7f09001d;
    public static final int txt_size_12 = 0x7f09001e;
    public static final int txt_size_13 = 0x7f09001f;
    public static final int txt_size_14 = 0x7f090020;
    public static final int txt_size_15 = 0x7f090021;
    public static final int txt_size_16 = 0x7f090022;
    public static final int txt_size_18 = 0x7f090023;
    public static final int txt_size_20 = 0x7f090024;
    public static final int txt_size_22 = 0x7f090025;
    public static final int txt_size_25 = 0x7f090026;
    public static final int txt_size_30 = 0x7f090027;
    /**
     * ui_radius at 0xfb picks the ascending run back up right after tv_margin_right at 0xfa. It
     * skips the low-block tx_ and txt_ entries listed between them.
     */
    public static final int ui_radius = 0x7f0900fb;
    /**
     * The umeng_fb_ and umeng_socialize_ entries fill 0xfc to 0x104 in listed order.
     */
    public static final int umeng_fb_item_content_size = 0x7f0900fc;
    public static final int umeng_fb_item_height = 0x7f0900fd;
    public static final int umeng_fb_item_line_height = 0x7f0900fe;
    public static final int umeng_fb_item_time_size = 0x7f0900ff;
    public static final int umeng_fb_normal_size = 0x7f090100;
    public static final int umeng_fb_record_btn_text_size = 0x7f090101;
    public static final int umeng_fb_spinner_padding_left = 0x7f090102;
    public static final int umeng_socialize_pad_window_height = 0x7f090103;
    public static final int umeng_socialize_pad_window_width = 0x7f090104;
    /**
     * The xjk_ fields run from 0x105 to 0x10a. The last one, xjk_title_hight at 0x7f09010a, is
     * index 266, the 267th and highest ID in the class.
     */
    public static final int xjk_main_margin = 0x7f090105;
    public static final int xjk_margin_10 = 0x7f090106;
    public static final int xjk_margin_15 = 0x7f090107;
    public static final int xjk_margin_5 = 0x7f090108;
    public static final int xjk_margin_8 = 0x7f090109;
    public static final int xjk_title_hight = 0x7f09010a;
}
