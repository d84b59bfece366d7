/*
 * Declares 111 int constants whose names group them by prefix, such as app_, getui_,
 * notification_, recommend and status. Each field has a constant initializer, so each is a
 * compile-time constant. Javac copies the number into every class that reads it, and a changed
 * value reaches those classes only when they are recompiled. The class holds no other state and
 * runs no code, so it is used only through these static fields. The largest value, 2131625290, is
 * below Integer.MAX_VALUE, so none wraps to a negative int.
 */
package com.igexin.sdk;

/**
 * Fields are declared in ascending name order by character code, so '_' sorts before lowercase
 * letters: getui_notification__style2_title comes before getui_notification_bg. Their values
 * follow no such order.
 */
public final class R$id {
    /**
     * The app_ values are not in declaration order. For example, app_name_title is 2131624882, one
     * below app_logo, yet it is declared after app_name (2131624885). Together with m_background
     * (2131624881) and the click_, update_, maybe and recommend fields, each value from 2131624881
     * through 2131624928 is used exactly once.
     */
    public static final int app_logo = 2131624883;
    public static final int app_logo_province = 2131624884;
    public static final int app_name = 2131624885;
    public static final int app_name_title = 2131624882;
    public static final int app_need_size = 2131624888;
    public static final int app_progress = 2131624889;
    public static final int app_size = 2131624887;
    public static final int app_version = 2131624886;
    public static final int click_down = 2131624901;
    public static final int click_down_img = 2131624902;
    public static final int click_upload = 2131624890;
    /**
     * At 2131624017, close has the smallest value here, far below every other field.
     */
    public static final int close = 2131624017;
    public static final int down_click_linearLayout = 2131624896;
    public static final int downlaod_progress_horizontal = 2131625284;
    public static final int download_app_name = 2131625282;
    public static final int download_app_version = 2131625283;
    public static final int download_layout = 2131625278;
    /**
     * The 36 getui_ fields use each of the 36 values 2131624742 through 2131624777 exactly once.
     */
    public static final int getui_big_bigtext_defaultView = 2131624777;
    public static final int getui_big_bigview_defaultView = 2131624776;
    public static final int getui_big_defaultView = 2131624768;
    public static final int getui_big_default_Content = 2131624767;
    public static final int getui_big_imageView_headsup = 2131624765;
    public static final int getui_big_imageView_headsup2 = 2131624760;
    public static final int getui_big_notification = 2131624772;
    public static final int getui_big_notification_content = 2131624775;
    public static final int getui_big_notification_date = 2131624770;
    public static final int getui_big_notification_icon = 2131624769;
    public static final int getui_big_notification_icon2 = 2131624771;
    public static final int getui_big_notification_title = 2131624773;
    public static final int getui_big_notification_title_center = 2131624774;
    public static final int getui_big_text_headsup = 2131624766;
    public static final int getui_bigview_banner = 2131624757;
    public static final int getui_bigview_expanded = 2131624756;
    public static final int getui_headsup_banner = 2131624759;
    public static final int getui_icon_headsup = 2131624761;
    public static final int getui_message_headsup = 2131624764;
    public static final int getui_notification__style2_title = 2131624750;
    public static final int getui_notification_bg = 2131624742;
    public static final int getui_notification_date = 2131624744;
    public static final int getui_notification_download_content = 2131624754;
    public static final int getui_notification_download_progressbar = 2131624755;
    public static final int getui_notification_headsup = 2131624758;
    public static final int getui_notification_icon = 2131624743;
    public static final int getui_notification_icon2 = 2131624745;
    public static final int getui_notification_style1 = 2131624746;
    public static final int getui_notification_style1_content = 2131624748;
    public static final int getui_notification_style1_title = 2131624747;
    public static final int getui_notification_style2 = 2131624749;
    public static final int getui_notification_style3 = 2131624751;
    public static final int getui_notification_style3_content = 2131624752;
    public static final int getui_notification_style4 = 2131624753;
    public static final int getui_time_headsup = 2131624763;
    public static final int getui_title_headsup = 2131624762;
    public static final int m_background = 2131624881;
    public static final int manage_app = 2131624898;
    public static final int maybe = 2131624903;
    public static final int maybe_list = 2131624904;
    public static final int next_time = 2131624900;
    /**
     * The notification_, download_, status, status_img, status_txt and setup_ fields, together
     * with downlaod_progress_horizontal, fill 2131625265 through 2131625290 once each, 26 values
     * in all.
     */
    public static final int notification_background = 2131625265;
    public static final int notification_diffsize = 2131625275;
    public static final int notification_fullsize = 2131625274;
    public static final int notification_icon = 2131625267;
    public static final int notification_layout = 2131625266;
    public static final int notification_name = 2131625271;
    public static final int notification_right = 2131625268;
    public static final int notification_right_left = 2131625269;
    public static final int notification_right_top_left = 2131625270;
    public static final int notification_right_under_left = 2131625273;
    public static final int notification_update_icon = 2131625276;
    public static final int notification_update_text = 2131625277;
    public static final int notification_version = 2131625272;
    public static final int other_operation = 2131624897;
    /**
     * The four recommend groups repeat a stride of six. Group 1 runs recommend_lin1 905,
     * recommend_logo1 906, rec_install1 907, recommend_pro1 908, status1 909, recommend1 910 (all
     * offsets from 2131624000). Group 2 starts at 911 in the same order, and group 4 ends with
     * recommend4 at 928.
     */
    public static final int rec_install1 = 2131624907;
    public static final int rec_install2 = 2131624913;
    public static final int rec_install3 = 2131624919;
    public static final int rec_install4 = 2131624925;
    public static final int recommend1 = 2131624910;
    public static final int recommend2 = 2131624916;
    public static final int recommend3 = 2131624922;
    public static final int recommend4 = 2131624928;
    public static final int recommend_lin1 = 2131624905;
    public static final int recommend_lin2 = 2131624911;
    public static final int recommend_lin3 = 2131624917;
    public static final int recommend_lin4 = 2131624923;
    public static final int recommend_logo1 = 2131624906;
    public static final int recommend_logo2 = 2131624912;
    public static final int recommend_logo3 = 2131624918;
    public static final int recommend_logo4 = 2131624924;
    public static final int recommend_pro1 = 2131624908;
    public static final int recommend_pro2 = 2131624914;
    public static final int recommend_pro3 = 2131624920;
    public static final int recommend_pro4 = 2131624926;
    public static final int setup_app_name = 2131625286;
    public static final int setup_app_version = 2131625287;
    public static final int setup_icon = 2131625289;
    public static final int setup_layout = 2131625285;
    public static final int setup_message = 2131625288;
    public static final int setup_text = 2131625290;
    /**
     * The bare status field and status_img and status_txt belong to the 2131625265 band, while
     * status1 to status4 belong to the recommend stride.
     */
    public static final int status = 2131625279;
    public static final int status1 = 2131624909;
    public static final int status2 = 2131624915;
    public static final int status3 = 2131624921;
    public static final int status4 = 2131624927;
    public static final int status_img = 2131625280;
    public static final int status_txt = 2131625281;
    public static final int update = 2131624892;
    public static final int update_msg = 2131624893;
    public static final int update_msg1 = 2131624894;
    public static final int update_msg2 = 2131624895;
    public static final int upload_status = 2131624891;
    public static final int wifi_download = 2131624899;
}
