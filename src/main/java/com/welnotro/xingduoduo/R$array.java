/*
 * Holds integer IDs for array resources as 0x7f0dNNNN constants, where 0x0d is this class's type
 * byte. Indexes run from 0x00 to 0x12, 19 entries, in the order listed.
 */
package com.welnotro.xingduoduo;

public final class R$array {
    /**
     * The three umeng_fb_ fields take indexes 0 to 2, ahead of chinese_list at 3. The alphabetical
     * run that follows starts only after them.
     */
    public static final int umeng_fb_contact_key_array = 0x7f0d0000;
    public static final int umeng_fb_contact_type_array = 0x7f0d0001;
    public static final int umeng_fb_tabs_title = 0x7f0d0002;
    public static final int chinese_list = 0x7f0d0003;
    public static final int commed_list = 0x7f0d0004;
    public static final int english_key = 0x7f0d0005;
    public static final int english_value = 0x7f0d0006;
    public static final int female_honour = 0x7f0d0007;
    public static final int jazzy_effects = 0x7f0d0008;
    public static final int kefu_Goods = 0x7f0d0009;
    public static final int male_honour = 0x7f0d000a;
    public static final int pay_ways = 0x7f0d000b;
    public static final int photo = 0x7f0d000c;
    public static final int pugnotification_reply_choices = 0x7f0d000d;
    public static final int refreshTips = 0x7f0d000e;
    public static final int report = 0x7f0d000f;
    public static final int scient_list = 0x7f0d0010;
    public static final int share = 0x7f0d0011;
    public static final int trans_pay = 0x7f0d0012;
}
