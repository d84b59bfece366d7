/*
 * Maps each string resource name the app uses to the int identifier that the Android resource
 * system resolves at run time. Code passes a checked constant such as R$string.login to
 * Context.getString, Resources.getText, TextView.setText(int) or Toast.makeText instead of a
 * literal. The class holds only public static final int fields, with no methods and no mutable
 * state, so nothing runs beyond class loading and no call order applies. Every value shares the
 * high half 0x7f07 and differs only in the low 16 bits, which range from 0x0000 to 0x034f. Fields
 * are listed in ASCII name order with uppercase names first, while the numbers follow two
 * interleaved runs.
 */
package com.welnotro.xingduoduo;

/**
 * The class is declared final and contains only constants, so it cannot be subclassed and has no
 * instance data; '$' is an ordinary identifier character in Java, so other code names this type as
 * R$string. Each field is a constant expression, so javac copies its value into every class that
 * reads it. A renumbered field therefore reaches a caller only after that caller is recompiled.
 * Until then the stale copy hands Resources a number that names another string, or no string at
 * all, in which case Resources.NotFoundException is thrown.
 */
public final class R$string {
    /**
     * Starts the larger numbering run at 0x7f070060 (decimal 2131165280). From here, each field in
     * this run is one higher than the previous member of the run in listing order. For example,
     * Add_a_friend below is 0x7f070061. The run ends with you_are_group at 0x7f07034f, which gives
     * 0x34f - 0x60 + 1 = 752 fields in the run.
     */
    public static final int Add_a_button_was_clicked = 0x7f070060;
    public static final int Add_a_friend = 0x7f070061;
    public static final int Add_group_members_fail = 0x7f070062;
    public static final int Agree_with_failure = 0x7f070063;
    public static final int Agreed_to_your_group_chat_application = 0x7f070064;
    public static final int Application_and_notify = 0x7f070065;
    public static final int Apply_to_the_group_of = 0x7f070066;
    public static final int Are_agree_with = 0x7f070067;
    public static final int Are_connected_to_each_other = 0x7f070068;
    public static final int Are_logged_out = 0x7f070069;
    public static final int Are_moving_to_blacklist = 0x7f07006a;
    public static final int Are_removed = 0x7f07006b;
    /**
     * These are resource IDs, not text, so string concatenation shows the number rather than the
     * message. For example, "" + Cant_chat_with_yourself gives "2131165292", which is 0x7f07006c
     * in decimal. To get the text, pass the ID to getString or to an overload that takes an int
     * resource ID. Do not pass it to an overload that takes a CharSequence.
     */
    public static final int Cant_chat_with_yourself = 0x7f07006c;
    public static final int Change_the_group_name = 0x7f07006d;
    public static final int Confirm_password_cannot_be_empty = 0x7f07006e;
    public static final int Connection_failure = 0x7f07006f;
    public static final int Current_version = 0x7f070070;
    public static final int Delete_failed = 0x7f070071;
    public static final int Delete_the_contact = 0x7f070072;
    public static final int Did_not_download = 0x7f070073;
    public static final int Dissolve_group_chat_tofail = 0x7f070074;
    public static final int Download_the_pictures = 0x7f070075;
    public static final int Download_the_pictures_new = 0x7f070076;
    public static final int Empty_the_chat_record = 0x7f070077;
    public static final int Exit_the_group_chat = 0x7f070078;
    public static final int Exit_the_group_chat_failure = 0x7f070079;
    public static final int Failed_to_create_groups = 0x7f07007a;
    public static final int Failed_to_download_file = 0x7f07007b;
    public static final int Failed_to_get_group_chat_information = 0x7f07007c;
    public static final int Failed_to_join_the_group_chat = 0x7f07007d;
    public static final int File_does_not_exist = 0x7f07007e;
    /**
     * Java names are case-sensitive, so Group_chat (0x7f07007f) and group_chat further down
     * (0x7f07017d) are two separate resources with different numbers. Choosing the wrong one
     * compiles without complaint and displays whatever text the other ID holds. The same applies
     * to Network_error and network_error below.
     */
    public static final int Group_chat = 0x7f07007f;
    public static final int Group_chat_information = 0x7f070080;
    public static final int Group_chat_profile = 0x7f070081;
    public static final int Group_name_cannot_be_empty = 0x7f070082;
    public static final int Group_of_Lord = 0x7f070083;
    public static final int Hands_free = 0x7f070084;
    public static final int Has_agreed_to = 0x7f070085;
    public static final int Has_agreed_to_your_friend_request = 0x7f070086;
    public static final int Has_been_cancelled = 0x7f070087;
    public static final int Has_refused_to = 0x7f070088;
    public static final int Have_downloaded = 0x7f070089;
    public static final int In_the_call = 0x7f07008a;
    public static final int Into_the_blacklist = 0x7f07008b;
    public static final int Introduction = 0x7f07008c;
    public static final int Invite_you_to_join_a_group_chat = 0x7f07008d;
    public static final int Is_download_voice_click_later = 0x7f07008e;
    public static final int Is_landing = 0x7f07008f;
    public static final int Is_moved_into_blacklist = 0x7f070090;
    public static final int Is_not_yet_connected_to_the_server = 0x7f070091;
    public static final int Is_sending_a_request = 0x7f070092;
    public static final int Is_the_registered = 0x7f070093;
    public static final int Is_to_create_a_group_chat = 0x7f070094;
    public static final int Is_unblock = 0x7f070095;
    public static final int Join_the_group_chat = 0x7f070096;
    /**
     * Because each field is a compile-time constant, it can serve as a case label in a switch on
     * an int. Two labels with the same value would fail to compile, so such a switch also guards
     * against two of the chosen IDs colliding. Log_Upload_failed (0x7f070097) and
     * Log_uploaded_successfully (0x7f070098) are adjacent values but are still distinct labels.
     */
    public static final int Log_Upload_failed = 0x7f070097;
    public static final int Log_uploaded_successfully = 0x7f070098;
    public static final int Login_failed = 0x7f070099;
    public static final int Logoff_notification = 0x7f07009a;
    public static final int Making_sure_your_location = 0x7f07009b;
    public static final int Modify_the_group_name_successful = 0x7f07009c;
    public static final int Move_into_blacklist_failure = 0x7f07009d;
    public static final int Move_into_blacklist_success = 0x7f07009e;
    public static final int Move_into_the_blacklist_new = 0x7f07009f;
    /**
     * Network_error here is 0x7f0700a0. The lowercase network_error is 0x7f0701e4, and net_error,
     * network_anomalies, network_isnot_available and network_unavailable are separate IDs again.
     * Code that checks or compares IDs, for example a test asserting which message was shown, must
     * name exactly the field that the showing code used.
     */
    public static final int Network_error = 0x7f0700a0;
    public static final int Not_Set = 0x7f0700a1;
    public static final int Open_group_chat = 0x7f0700a2;
    public static final int Open_group_members_invited = 0x7f0700a3;
    public static final int Open_the_equipment_failure = 0x7f0700a4;
    public static final int Password_cannot_be_empty = 0x7f0700a5;
    public static final int Please_enter_a_username = 0x7f0700a6;
    public static final int Recording_without_permission = 0x7f0700a7;
    public static final int Refused = 0x7f0700a8;
    public static final int Registered_successfully = 0x7f0700a9;
    public static final int Registration_failed = 0x7f0700aa;
    public static final int Remove_the_notification = 0x7f0700ab;
    public static final int Removed_from_the_failure = 0x7f0700ac;
    public static final int Request_add_buddy_failure = 0x7f0700ad;
    public static final int Request_to_add_you_as_a_friend = 0x7f0700ae;
    public static final int Request_to_join = 0x7f0700af;
    public static final int Select_the_contact = 0x7f0700b0;
    public static final int Send_the_following_pictures = 0x7f0700b1;
    public static final int Send_voice_need_sdcard_support = 0x7f0700b2;
    public static final int Shielding_of_the_message = 0x7f0700b3;
    public static final int Sync_Groups_From_Server = 0x7f0700b4;
    public static final int The_delete_button_is_clicked = 0x7f0700b5;
    public static final int The_file_is_not_greater_than_10_m = 0x7f0700b6;
    public static final int The_new_group_chat = 0x7f0700b7;
    public static final int The_other_is_hang_up = 0x7f0700b8;
    public static final int The_other_is_not_online = 0x7f0700b9;
    public static final int The_other_is_on_the_phone = 0x7f0700ba;
    public static final int The_other_is_on_the_phone_please = 0x7f0700bb;
    /**
     * The pair ending in _new (0x7f0700bc and 0x7f0700bd) consists of two independent IDs that are
     * only one apart. Nothing in this class links them, so a caller that reaches the second by
     * adding 1 to the first depends on the current numbering alone and should name the field
     * directly.
     */
    public static final int The_other_party_did_not_answer = 0x7f0700bc;
    public static final int The_other_party_did_not_answer_new = 0x7f0700bd;
    public static final int The_other_party_has_refused_to = 0x7f0700be;
    public static final int The_other_party_is_not_online = 0x7f0700bf;
    public static final int The_other_party_refused_to_accept = 0x7f0700c0;
    public static final int The_recording_time_is_too_short = 0x7f0700c1;
    public static final int The_video_to_start = 0x7f0700c2;
    public static final int This_user_is_already_your_friend = 0x7f0700c3;
    public static final int To_join_the_chat = 0x7f0700c4;
    /**
     * Two_input_password (0x7f0700c5) is the last uppercase-initial name before the UM-prefixed
     * group. The listing sorts by character code, so 'T' comes before 'U'. It also sorts all
     * uppercase initials before lowercase ones, which is why action_delete appears only after
     * Whether_to_send.
     */
    public static final int Two_input_password = 0x7f0700c5;
    /**
     * The numbers jump from 0x7f0700c5 down to 0x7f070014, because this group belongs to the
     * smaller run that covers 0x7f070000 through 0x7f07005f. Listing order and numeric order
     * therefore differ. Code must not assume that a field listed later has a higher ID.
     */
    public static final int UMAppUpdate = 0x7f070014;
    public static final int UMBreak_Network = 0x7f070015;
    public static final int UMDialog_InstallAPK = 0x7f070016;
    public static final int UMGprsCondition = 0x7f070017;
    public static final int UMIgnore = 0x7f070018;
    public static final int UMNewVersion = 0x7f070019;
    public static final int UMNotNow = 0x7f07001a;
    public static final int UMTargetSize = 0x7f07001b;
    public static final int UMToast_IsUpdating = 0x7f07001c;
    /**
     * UMUpdateCheck breaks out of its neighbours' low block: it is 0x7f0700c6, exactly one above
     * Two_input_password (0x7f0700c5). So it belongs to the larger run even though it sits among
     * the UM-prefixed fields at 0x7f070014–0x7f070020.
     */
    public static final int UMUpdateCheck = 0x7f0700c6;
    public static final int UMUpdateContent = 0x7f07001d;
    public static final int UMUpdateNow = 0x7f07001e;
    public static final int UMUpdateSize = 0x7f07001f;
    public static final int UMUpdateTitle = 0x7f070020;
    /**
     * Upload_the_log (0x7f0700c7) continues the larger run right after UMUpdateCheck (0x7f0700c6).
     * The thirteen remaining UM-prefixed fields around it fill 0x7f070014 through 0x7f070020 one
     * by one in listing order.
     */
    public static final int Upload_the_log = 0x7f0700c7;
    public static final int User_already_exists = 0x7f0700c8;
    public static final int User_name_cannot_be_empty = 0x7f0700c9;
    public static final int Version_number_is_wrong = 0x7f0700ca;
    public static final int Video_footage = 0x7f0700cb;
    public static final int Whether_the_public = 0x7f0700cc;
    public static final int Whether_to_empty_all_chats = 0x7f0700cd;
    public static final int Whether_to_send = 0x7f0700ce;
    public static final int abc_action_bar_home_description = 0x7f070000;
    public static final int abc_action_bar_home_description_format = 0x7f070001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f070002;
    public static final int abc_action_bar_up_description = 0x7f070003;
    public static final int abc_action_menu_overflow_description = 0x7f070004;
    public static final int abc_action_mode_done = 0x7f070005;
    public static final int abc_activity_chooser_view_see_all = 0x7f070006;
    public static final int abc_activitychooserview_choose_application = 0x7f070007;
    public static final int abc_capital_off = 0x7f070008;
    public static final int abc_capital_on = 0x7f070009;
    public static final int abc_search_hint = 0x7f07000a;
    public static final int abc_searchview_description_clear = 0x7f07000b;
    public static final int abc_searchview_description_query = 0x7f07000c;
    public static final int abc_searchview_description_search = 0x7f07000d;
    public static final int abc_searchview_description_submit = 0x7f07000e;
    public static final int abc_searchview_description_voice = 0x7f07000f;
    public static final int abc_shareactionprovider_share_with = 0x7f070010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f070011;
    public static final int abc_toolbar_collapse_description = 0x7f070012;
    /**
     * Lowercase names begin here, and the larger run resumes at 0x7f0700cf, one above
     * Whether_to_send (0x7f0700ce). The uppercase group ends at 'W' and lowercase letters sort
     * after every uppercase one, so the abc_ block above lies between these two values in the
     * listing but not in the numbering.
     */
    public static final int action_delete = 0x7f0700cf;
    public static final int action_message = 0x7f0700d0;
    /**
     * action_setting (0x7f0700d1) and action_settings (0x7f0700d2) differ only by a trailing 's'.
     * They are separate resources, so a lookup built from one name will not find the text stored
     * under the other.
     */
    public static final int action_setting = 0x7f0700d1;
    public static final int action_settings = 0x7f0700d2;
    public static final int add_address = 0x7f0700d3;
    public static final int add_friend = 0x7f0700d4;
    public static final int add_public_chat_room = 0x7f0700d5;
    public static final int add_public_group_chat = 0x7f0700d6;
    public static final int address_book = 0x7f0700d7;
    public static final int agree = 0x7f0700d8;
    public static final int answer = 0x7f0700d9;
    /**
     * app_name (0x7f0700da) and app_name_debug (0x7f0700db) are ordinary constants like the rest.
     * This class contains nothing that selects between them. Any choice between them happens in
     * whatever code passes one of the two IDs to the resource system.
     */
    public static final int app_name = 0x7f0700da;
    public static final int app_name_debug = 0x7f0700db;
    public static final int appbar_scrolling_view_behavior = 0x7f0700dc;
    public static final int appointment = 0x7f0700dd;
    public static final int are_empty_group_of_news = 0x7f0700de;
    public static final int attach_file = 0x7f0700df;
    public static final int attach_location = 0x7f0700e0;
    public static final int attach_picture = 0x7f0700e1;
    public static final int attach_smile = 0x7f0700e2;
    public static final int attach_take_pic = 0x7f0700e3;
    public static final int attach_video = 0x7f0700e4;
    public static final int attach_video_call = 0x7f0700e5;
    public static final int attach_voice_call = 0x7f0700e6;
    public static final int back = 0x7f0700e7;
    public static final int bbs_goddessguide = 0x7f0700e8;
    public static final int bbs_mypost_back = 0x7f0700e9;
    public static final int bbs_mypost_login = 0x7f0700ea;
    public static final int bbs_mypost_send = 0x7f0700eb;
    public static final int bbs_plate = 0x7f0700ec;
    public static final int bbs_plate_null_post = 0x7f0700ed;
    public static final int bbs_plate_post_host_msg = 0x7f0700ee;
    public static final int be_removing = 0x7f0700ef;
    public static final int being_added = 0x7f0700f0;
    public static final int black_item = 0x7f0700f1;
    public static final int blacklist = 0x7f0700f2;
    public static final int book_black = 0x7f0700f3;
    public static final int bottom_sheet_behavior = 0x7f0700f4;
    public static final int btn_input_menu_camera = 0x7f0700f5;
    public static final int btn_input_menu_goods = 0x7f0700f6;
    public static final int btn_input_menu_order = 0x7f0700f7;
    public static final int btn_input_menu_photo = 0x7f0700f8;
    public static final int btn_setting_appkey = 0x7f0700f9;
    public static final int btn_setting_im_customer = 0x7f0700fa;
    public static final int btn_setting_user_info = 0x7f0700fb;
    public static final int btn_sign_in = 0x7f0700fc;
    public static final int button_add = 0x7f0700fd;
    public static final int button_cancel = 0x7f0700fe;
    public static final int button_logout = 0x7f0700ff;
    public static final int button_pushtotalk = 0x7f070100;
    public static final int button_save = 0x7f070101;
    public static final int button_search = 0x7f070102;
    public static final int button_send = 0x7f070103;
    public static final int button_uploadlog = 0x7f070104;
    public static final int call_duration = 0x7f070105;
    public static final int can_not_connect_chat_server_connection = 0x7f070106;
    /**
     * Several fields share the word cancel: button_cancel, cancel, dl_cancel, picker_cancel,
     * pop_cancel, search_cancel and umeng_common_action_cancel. Each has its own value, for
     * example 0x7f0700fe, 0x7f070107 and 0x7f07014a for the first three. Swapping one for another
     * still compiles but may show different text.
     */
    public static final int cancel = 0x7f070107;
    public static final int cant_find_pictures = 0x7f070108;
    public static final int cart_account_all = 0x7f070109;
    public static final int cart_btn_balance = 0x7f07010a;
    public static final int cart_ok = 0x7f07010b;
    public static final int cart_remove = 0x7f07010c;
    public static final int cart_select_all = 0x7f07010d;
    public static final int cart_tip1 = 0x7f07010e;
    public static final int cart_tip2 = 0x7f07010f;
    public static final int cart_update = 0x7f070110;
    public static final int change_the_group_name_failed_please = 0x7f070111;
    public static final int character_counter_pattern = 0x7f070112;
    public static final int chat_room = 0x7f070113;
    public static final int chatroom_allow_owner_leave = 0x7f070114;
    public static final int chatset = 0x7f070115;
    public static final int chatting_is_dissolution = 0x7f070116;
    public static final int clear_all_records = 0x7f070117;
    public static final int clear_records = 0x7f070118;
    public static final int collection_null_tips = 0x7f070119;
    public static final int collection_title = 0x7f07011a;
    public static final int collection_title_right_n = 0x7f07011b;
    public static final int collection_title_right_orver = 0x7f07011c;
    public static final int commet = 0x7f07011d;
    public static final int communication_plate = 0x7f07011e;
    public static final int confirm_forward_to = 0x7f07011f;
    public static final int confirm_resend = 0x7f070120;
    public static final int confirm_the_members = 0x7f070121;
    public static final int confirmpassword = 0x7f070122;
    public static final int connect_conflict = 0x7f070123;
    public static final int connect_failuer_toast = 0x7f070124;
    public static final int copy = 0x7f070125;
    public static final int copy_message = 0x7f070126;
    public static final int deelte_address = 0x7f070127;
    public static final int define_FloatingActionButton = 0x7f070128;
    public static final int delete = 0x7f070129;
    public static final int delete_conversation = 0x7f07012a;
    public static final int delete_conversation_messages = 0x7f07012b;
    public static final int delete_message = 0x7f07012c;
    public static final int delete_video = 0x7f07012d;
    public static final int delete_voice = 0x7f07012e;
    public static final int deleting = 0x7f07012f;
    public static final int diagnose = 0x7f070130;
    public static final int dialog_call_kefu_message = 0x7f070131;
    public static final int dialog_call_kefu_title = 0x7f070132;
    public static final int dialog_order_cancel_message = 0x7f070133;
    public static final int dialog_order_cancel_title = 0x7f070134;
    public static final int dialog_order_history_message = 0x7f070135;
    public static final int dialog_order_history_title = 0x7f070136;
    public static final int dialog_recepit_address = 0x7f070137;
    public static final int dialog_select_date = 0x7f070138;
    public static final int dialog_service = 0x7f070139;
    public static final int dialog_shopping_cart_message = 0x7f07013a;
    public static final int dialog_shopping_cart_title = 0x7f07013b;
    public static final int dialog_title_change_appkey = 0x7f07013c;
    public static final int dialog_title_change_im_customer = 0x7f07013d;
    public static final int dialog_title_evaluate = 0x7f07013e;
    public static final int did_not_answer = 0x7f07013f;
    public static final int direct_call = 0x7f070140;
    public static final int discuss_null = 0x7f070141;
    public static final int discuss_order = 0x7f070142;
    public static final int discuss_rating = 0x7f070143;
    public static final int discuss_sudu = 0x7f070144;
    public static final int discuss_taidu = 0x7f070145;
    public static final int discuss_title = 0x7f070146;
    public static final int discuss_zhiliang = 0x7f070147;
    public static final int dismiss_group = 0x7f070148;
    public static final int dissolution_group_hint = 0x7f070149;
    /**
     * The dl_ prefix groups eight consecutive values, 0x7f07014a through 0x7f070151. Sorting keeps
     * fields with a common prefix together and in order, so the whole set can be found quickly
     * when editing. Their numeric adjacency follows only from the listing and carries no other
     * meaning.
     */
    public static final int dl_cancel = 0x7f07014a;
    public static final int dl_msg_local_upload = 0x7f07014b;
    public static final int dl_msg_take_photo = 0x7f07014c;
    public static final int dl_ok = 0x7f07014d;
    public static final int dl_title_upload_photo = 0x7f07014e;
    public static final int dl_update_nick = 0x7f07014f;
    public static final int dl_update_photo = 0x7f070150;
    public static final int dl_waiting = 0x7f070151;
    public static final int downwaiting = 0x7f070152;
    public static final int draw_psw = 0x7f070153;
    public static final int duobigoods_duihuan = 0x7f070154;
    public static final int dynamic_expression = 0x7f070155;
    public static final int ease_user_remove = 0x7f070156;
    public static final int error_field_required = 0x7f070157;
    public static final int error_send_invalid_content = 0x7f070158;
    public static final int error_send_not_in_the_group = 0x7f070159;
    public static final int exchange_go2cart = 0x7f07015a;
    public static final int exchange_success = 0x7f07015b;
    public static final int exit_group = 0x7f07015c;
    public static final int exit_group_hint = 0x7f07015d;
    public static final int expression = 0x7f07015e;
    public static final int fail_tips = 0x7f07015f;
    public static final int failed_to_load_data = 0x7f070160;
    public static final int failed_to_move_into = 0x7f070161;
    public static final int file = 0x7f070162;
    public static final int find_psw_hint_psw = 0x7f070163;
    public static final int find_psw_hint_psw2 = 0x7f070164;
    public static final int find_psw_hint_vcode = 0x7f070165;
    public static final int find_psw_reset = 0x7f070166;
    public static final int forget_psw = 0x7f070167;
    public static final int forward = 0x7f070168;
    public static final int gesture_password_guide_creat_btn = 0x7f070169;
    public static final int gesture_password_guide_text = 0x7f07016a;
    public static final int get_failed_please_check = 0x7f07016b;
    public static final int go2center = 0x7f07016c;
    public static final int good_title = 0x7f07016d;
    public static final int goods_add2cart = 0x7f07016e;
    public static final int goods_appraise = 0x7f07016f;
    public static final int goods_baoyou_tip = 0x7f070170;
    public static final int goods_buy_at_once = 0x7f070171;
    public static final int goods_call_kefu = 0x7f070172;
    public static final int goods_details = 0x7f070173;
    public static final int goods_params = 0x7f070174;
    public static final int goods_phone_top = 0x7f070175;
    public static final int goods_promise_1 = 0x7f070176;
    public static final int goods_promise_2 = 0x7f070177;
    public static final int goods_promise_3 = 0x7f070178;
    public static final int goods_recommend = 0x7f070179;
    public static final int goods_standard = 0x7f07017a;
    public static final int goods_sure = 0x7f07017b;
    public static final int gorup_not_found = 0x7f07017c;
    public static final int group_chat = 0x7f07017d;
    public static final int group_id = 0x7f07017e;
    public static final int group_is_blocked = 0x7f07017f;
    public static final int group_name = 0x7f070180;
    public static final int group_not_existed = 0x7f070181;
    public static final int group_of_shielding = 0x7f070182;
    public static final int group_search_failed = 0x7f070183;
    public static final int hang_up = 0x7f070184;
    public static final int hanging_up = 0x7f070185;
    public static final int have_connected_with = 0x7f070186;
    public static final int have_you_removed = 0x7f070187;
    public static final int hello_blank_fragment = 0x7f070188;
    public static final int hello_world = 0x7f070189;
    public static final int hint_discuss = 0x7f07018a;
    public static final int hint_enquiry = 0x7f07018b;
    public static final int hint_user_receipt_address = 0x7f07018c;
    public static final int hint_user_receipt_address_detail = 0x7f07018d;
    public static final int hint_user_receipt_ems = 0x7f07018e;
    public static final int hint_user_receipt_name = 0x7f07018f;
    public static final int hint_user_receipt_phone = 0x7f070190;
    public static final int illegal_user_name = 0x7f070191;
    public static final int input_limit = 0x7f070192;
    public static final int input_new_nick_hint = 0x7f070193;
    public static final int is_down_please_wait = 0x7f070194;
    public static final int is_modify_the_group_name = 0x7f070195;
    public static final int is_quit_the_group_chat = 0x7f070196;
    public static final int kefu_feedback_tips = 0x7f070197;
    public static final int kefu_feedback_title = 0x7f070198;
    public static final int kefu_help_tips = 0x7f070199;
    public static final int kefu_help_title = 0x7f07019a;
    public static final int kefu_protocol = 0x7f07019b;
    public static final int kefu_qq_time = 0x7f07019c;
    public static final int kefu_qq_tips = 0x7f07019d;
    /**
     * Numbered names such as kefu_qq_title1 and kefu_qq_title2 cannot be reached by building the
     * name at run time without reflection or Resources.getIdentifier. Code that needs one by index
     * must map the index to the field itself, for example with an int array {kefu_qq_title1,
     * kefu_qq_title2} read at position n - 1.
     */
    public static final int kefu_qq_title1 = 0x7f07019e;
    public static final int kefu_qq_title2 = 0x7f07019f;
    public static final int kefu_qun_tips = 0x7f0701a0;
    public static final int kefu_qun_title = 0x7f0701a1;
    public static final int kefu_tel_time = 0x7f0701a2;
    public static final int kefu_tel_tips = 0x7f0701a3;
    public static final int kefu_tel_title = 0x7f0701a4;
    public static final int kefu_title = 0x7f0701a5;
    public static final int label_main = 0x7f0701a6;
    public static final int label_userinfo = 0x7f0701a7;
    /**
     * The library_FloatingActionButton_ entries occupy nine consecutive values, 0x7f0701a8 through
     * 0x7f0701b0. They are plain string IDs like the others, and nothing in this class gives them
     * any different treatment.
     */
    public static final int library_FloatingActionButton_author = 0x7f0701a8;
    public static final int library_FloatingActionButton_authorWebsite = 0x7f0701a9;
    public static final int library_FloatingActionButton_isOpenSource = 0x7f0701aa;
    public static final int library_FloatingActionButton_libraryDescription = 0x7f0701ab;
    public static final int library_FloatingActionButton_libraryName = 0x7f0701ac;
    public static final int library_FloatingActionButton_libraryVersion = 0x7f0701ad;
    public static final int library_FloatingActionButton_libraryWebsite = 0x7f0701ae;
    public static final int library_FloatingActionButton_licenseId = 0x7f0701af;
    public static final int library_FloatingActionButton_repositoryLink = 0x7f0701b0;
    public static final int list_is_for = 0x7f0701b1;
    public static final int load_error = 0x7f0701b2;
    public static final int loading = 0x7f0701b3;
    public static final int location_message = 0x7f0701b4;
    public static final int location_prefix = 0x7f0701b5;
    public static final int location_recv = 0x7f0701b6;
    /**
     * lockpattern_ fields take 0x7f0701b7 through 0x7f0701c1, and the lockscreen_access_pattern_
     * fields after them take 0x7f0701c2 through 0x7f0701c5. The two prefixes are separate groups,
     * but their values meet with no gap, as every sorted neighbour in this run does.
     */
    public static final int lockpattern_confirm_button_text = 0x7f0701b7;
    public static final int lockpattern_continue_button_text = 0x7f0701b8;
    public static final int lockpattern_need_to_confirm = 0x7f0701b9;
    public static final int lockpattern_need_to_unlock_wrong = 0x7f0701ba;
    public static final int lockpattern_pattern_confirmed_header = 0x7f0701bb;
    public static final int lockpattern_pattern_entered_header = 0x7f0701bc;
    public static final int lockpattern_recording_incorrect_too_short = 0x7f0701bd;
    public static final int lockpattern_recording_inprogress = 0x7f0701be;
    public static final int lockpattern_recording_intro_header = 0x7f0701bf;
    public static final int lockpattern_retry_button_text = 0x7f0701c0;
    public static final int lockpattern_settings_help_how_to_record = 0x7f0701c1;
    public static final int lockscreen_access_pattern_cell_added = 0x7f0701c2;
    public static final int lockscreen_access_pattern_cleared = 0x7f0701c3;
    public static final int lockscreen_access_pattern_detected = 0x7f0701c4;
    public static final int lockscreen_access_pattern_start = 0x7f0701c5;
    public static final int login = 0x7f0701c6;
    public static final int login_failure_failed = 0x7f0701c7;
    public static final int login_find_psw = 0x7f0701c8;
    public static final int login_forget_psw1 = 0x7f0701c9;
    public static final int login_forget_psw2 = 0x7f0701ca;
    public static final int login_hint_psw = 0x7f0701cb;
    public static final int login_hint_user_name = 0x7f0701cc;
    public static final int login_register1 = 0x7f0701cd;
    public static final int login_register2 = 0x7f0701ce;
    public static final int login_register3 = 0x7f0701cf;
    public static final int logout = 0x7f0701d0;
    public static final int logout_hint = 0x7f0701d1;
    public static final int me_app_description = 0x7f0701d2;
    public static final int me_cmenu_duobi_center = 0x7f0701d3;
    public static final int me_login_tips = 0x7f0701d4;
    public static final int me_menu_about = 0x7f0701d5;
    public static final int me_menu_collection = 0x7f0701d6;
    public static final int me_menu_kefu = 0x7f0701d7;
    public static final int me_menu_kefu_tip = 0x7f0701d8;
    public static final int me_menu_protect_psw = 0x7f0701d9;
    public static final int me_menu_setting = 0x7f0701da;
    public static final int me_menu_update = 0x7f0701db;
    public static final int me_menu_user_feedback = 0x7f0701dc;
    public static final int me_please_login = 0x7f0701dd;
    public static final int me_system_msg = 0x7f0701de;
    public static final int move_out_backlist = 0x7f0701df;
    public static final int move_up_to_cancel = 0x7f0701e0;
    public static final int mute = 0x7f0701e1;
    /**
     * net_error (0x7f0701e2), network_anomalies (0x7f0701e3) and network_error (0x7f0701e4) are
     * consecutive IDs with no further relationship. Pick the field by name rather than relying on
     * the fact that these three values sit next to each other.
     */
    public static final int net_error = 0x7f0701e2;
    public static final int network_anomalies = 0x7f0701e3;
    public static final int network_error = 0x7f0701e4;
    public static final int network_isnot_available = 0x7f0701e5;
    public static final int network_tips = 0x7f0701e6;
    public static final int network_unavailable = 0x7f0701e7;
    public static final int newchat = 0x7f0701e8;
    public static final int newnotify = 0x7f0701e9;
    public static final int nickname = 0x7f0701ea;
    public static final int nickname_description = 0x7f0701eb;
    public static final int no_more = 0x7f0701ec;
    public static final int no_more_messages = 0x7f0701ed;
    public static final int not_add_myself = 0x7f0701ee;
    public static final int not_connect_to_server = 0x7f0701ef;
    public static final int not_delete_myself = 0x7f0701f0;
    public static final int not_download = 0x7f0701f1;
    public static final int notify = 0x7f0701f2;
    public static final int now_refresh_list = 0x7f0701f3;
    public static final int null_address = 0x7f0701f4;
    public static final int null_common = 0x7f0701f5;
    public static final int null_goods = 0x7f0701f6;
    public static final int null_goods_img = 0x7f0701f7;
    public static final int null_order = 0x7f0701f8;
    public static final int null_systeminfo = 0x7f0701f9;
    public static final int number = 0x7f0701fa;
    /**
     * Confirmation labels are spread across several independent fields: ok (0x7f0701fb), sure
     * (0x7f0702a2), goods_sure, pop_sure and dl_ok. A dialog that switches from one to another
     * changes only which ID it passes. Nothing here enforces that they stay consistent.
     */
    public static final int ok = 0x7f0701fb;
    public static final int order_complete_tip = 0x7f0701fc;
    public static final int order_complete_tip2 = 0x7f0701fd;
    public static final int order_deilver_info = 0x7f0701fe;
    public static final int order_history_appraise = 0x7f0701ff;
    public static final int order_history_delete = 0x7f070200;
    public static final int order_history_id = 0x7f070201;
    public static final int order_history_logistics = 0x7f070202;
    public static final int order_history_take = 0x7f070203;
    public static final int order_history_title = 0x7f070204;
    public static final int order_info = 0x7f070205;
    public static final int order_info_id = 0x7f070206;
    public static final int order_info_pay = 0x7f070207;
    public static final int order_info_pay_way = 0x7f070208;
    public static final int order_info_preferential = 0x7f070209;
    public static final int order_info_state = 0x7f07020a;
    public static final int order_info_time = 0x7f07020b;
    public static final int order_info_total = 0x7f07020c;
    public static final int order_info_trans_pay = 0x7f07020d;
    public static final int order_info_words = 0x7f07020e;
    /**
     * The order_pay_way_ fields run from 0x7f07020f to 0x7f070214. Because they are constant
     * expressions, a switch over a chosen payment label can use them directly as case labels, for
     * example case R$string.order_pay_way_wx.
     */
    public static final int order_pay_way_daofu = 0x7f07020f;
    public static final int order_pay_way_daofu_preferential = 0x7f070210;
    public static final int order_pay_way_wx = 0x7f070211;
    public static final int order_pay_way_yinlian = 0x7f070212;
    public static final int order_pay_way_zhifubao = 0x7f070213;
    public static final int order_pay_way_zhifubao_preferential = 0x7f070214;
    public static final int order_submit_activity_tip = 0x7f070215;
    public static final int order_submit_balance_list = 0x7f070216;
    public static final int order_submit_freight = 0x7f070217;
    public static final int order_submit_freight_price = 0x7f070218;
    public static final int order_submit_goods_list = 0x7f070219;
    public static final int order_submit_message = 0x7f07021a;
    public static final int order_submit_order = 0x7f07021b;
    public static final int order_submit_pay_way = 0x7f07021c;
    public static final int order_submit_please_set_address = 0x7f07021d;
    public static final int order_submit_preferential = 0x7f07021e;
    public static final int order_submit_preferential_info = 0x7f07021f;
    public static final int order_submit_sure_order = 0x7f070220;
    public static final int order_submit_taker_address = 0x7f070221;
    public static final int order_submit_taker_name = 0x7f070222;
    public static final int order_submit_youhui = 0x7f070223;
    public static final int order_submit_youhui_info = 0x7f070224;
    public static final int password = 0x7f070225;
    public static final int people = 0x7f070226;
    /**
     * The numbers drop from people (0x7f070226) to 0x7f070021. These thirteen picker_ fields fill
     * 0x7f070021 through 0x7f07002d of the smaller run, directly after the last UM-prefixed value
     * 0x7f070020.
     */
    public static final int picker_all_image = 0x7f070021;
    public static final int picker_cancel = 0x7f070022;
    public static final int picker_confirm_to_delete = 0x7f070023;
    public static final int picker_delete = 0x7f070024;
    public static final int picker_deleted_a_photo = 0x7f070025;
    public static final int picker_done = 0x7f070026;
    public static final int picker_done_with_count = 0x7f070027;
    public static final int picker_image_count = 0x7f070028;
    public static final int picker_image_index = 0x7f070029;
    public static final int picker_images = 0x7f07002a;
    public static final int picker_over_max_count_tips = 0x7f07002b;
    public static final int picker_undo = 0x7f07002c;
    public static final int picker_yes = 0x7f07002d;
    /**
     * picture (0x7f070227) resumes the larger run exactly one above people (0x7f070226). The
     * picker_ block listed between them does not use up any number of this run.
     */
    public static final int picture = 0x7f070227;
    public static final int please_check = 0x7f070228;
    public static final int please_set_the_current = 0x7f070229;
    public static final int pop_ad = 0x7f07022a;
    public static final int pop_album = 0x7f07022b;
    public static final int pop_camera = 0x7f07022c;
    public static final int pop_cancel = 0x7f07022d;
    public static final int pop_harassment = 0x7f07022e;
    public static final int pop_others = 0x7f07022f;
    public static final int pop_over = 0x7f070230;
    public static final int pop_porn = 0x7f070231;
    public static final int pop_privacy_catout = 0x7f070232;
    public static final int pop_qq = 0x7f070233;
    public static final int pop_reason = 0x7f070234;
    public static final int pop_report_cancel = 0x7f070235;
    public static final int pop_sure = 0x7f070236;
    public static final int pop_tel = 0x7f070237;
    public static final int pop_weixin = 0x7f070238;
    public static final int pop_weixin_circle = 0x7f070239;
    public static final int post_collection = 0x7f07023a;
    public static final int post_reply = 0x7f07023b;
    public static final int post_reply_hint = 0x7f07023c;
    public static final int post_report = 0x7f07023d;
    public static final int post_reverse = 0x7f07023e;
    public static final int post_share = 0x7f07023f;
    public static final int post_title = 0x7f070240;
    public static final int prompt = 0x7f070241;
    public static final int prompt_password = 0x7f070242;
    public static final int prompt_sign_in_begin = 0x7f070243;
    public static final int prompt_username = 0x7f070244;
    public static final int ptn_no_more_data = 0x7f070245;
    public static final int ptn_pull_down_to_previous = 0x7f070246;
    public static final int ptn_pull_up_to_next = 0x7f070247;
    public static final int ptn_release_to_next = 0x7f070248;
    public static final int ptn_release_to_previous = 0x7f070249;
    public static final int ptn_the_first = 0x7f07024a;
    public static final int pugnotification_key_voice_reply = 0x7f07024b;
    public static final int pugnotification_label_voice_reply = 0x7f07024c;
    public static final int pugnotification_text_description_image_background = 0x7f07024d;
    public static final int pugnotification_text_description_image_icon = 0x7f07024e;
    public static final int pugnotification_text_message = 0x7f07024f;
    public static final int pugnotification_text_notification = 0x7f070250;
    public static final int pugnotification_text_notification_custom = 0x7f070251;
    public static final int pugnotification_text_title = 0x7f070252;
    /**
     * The pull_to_refresh_ fields cover 0x7f070253 through 0x7f070259, and the ptn_ fields just
     * above cover 0x7f070245 through 0x7f07024a. Both groups are plain string IDs, and any pairing
     * of one group with the other is left to the code that uses them.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070253;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070254;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f070255;
    public static final int pull_to_refresh_pull_label = 0x7f070256;
    public static final int pull_to_refresh_refreshing_label = 0x7f070257;
    public static final int pull_to_refresh_release_label = 0x7f070258;
    public static final int pull_to_refresh_tap_label = 0x7f070259;
    public static final int push_nick = 0x7f07025a;
    public static final int re_draw = 0x7f07025b;
    public static final int receive_the_passthrough = 0x7f07025c;
    public static final int recoding_fail = 0x7f07025d;
    public static final int recording_video = 0x7f07025e;
    public static final int refreshing_group_list = 0x7f07025f;
    public static final int register = 0x7f070260;
    public static final int register_agree_protocol = 0x7f070261;
    public static final int register_hint_email = 0x7f070262;
    public static final int register_hint_identifying_code = 0x7f070263;
    public static final int register_hint_invitation_code = 0x7f070264;
    public static final int register_hint_nick_name = 0x7f070265;
    public static final int register_hint_phone_number = 0x7f070266;
    public static final int register_hint_psw = 0x7f070267;
    public static final int register_hint_psw2 = 0x7f070268;
    public static final int register_hint_user_name = 0x7f070269;
    public static final int register_login = 0x7f07026a;
    public static final int register_please_read_protocol_1 = 0x7f07026b;
    public static final int register_please_read_protocol_2 = 0x7f07026c;
    public static final int register_sms_identified = 0x7f07026d;
    public static final int register_tag_email = 0x7f07026e;
    public static final int register_tag_nick_name = 0x7f07026f;
    public static final int register_tag_psw1 = 0x7f070270;
    public static final int register_tag_psw2 = 0x7f070271;
    public static final int register_tag_user_name = 0x7f070272;
    public static final int register_tips = 0x7f070273;
    public static final int register_title = 0x7f070274;
    /**
     * Long names cost nothing at run time. Only the int value ends up in the calling code, and the
     * field name is what the compiler checks. A rename without changing the value keeps the same
     * text, and a value change without a rename shows different text.
     */
    public static final int registration_failed_without_permission = 0x7f070275;
    public static final int relay_call = 0x7f070276;
    public static final int release_to_cancel = 0x7f070277;
    public static final int remove_group_of = 0x7f070278;
    public static final int resend = 0x7f070279;
    public static final int robot_chat = 0x7f07027a;
    public static final int save = 0x7f07027b;
    public static final int save_address = 0x7f07027c;
    public static final int save_new_nickname = 0x7f07027d;
    public static final int sd_card_does_not_exist = 0x7f07027e;
    public static final int search = 0x7f07027f;
    public static final int search_cancel = 0x7f070280;
    public static final int search_header = 0x7f070281;
    public static final int search_hint = 0x7f070282;
    public static final int search_hot = 0x7f070283;
    public static final int search_new = 0x7f070284;
    public static final int search_null = 0x7f070285;
    public static final int search_pubic_group = 0x7f070286;
    public static final int search_recently = 0x7f070287;
    public static final int search_search = 0x7f070288;
    public static final int searching = 0x7f070289;
    public static final int select_contacts = 0x7f07028a;
    public static final int select_goods_standard = 0x7f07028b;
    public static final int select_photo_at_most = 0x7f07028c;
    public static final int send_fail = 0x7f07028d;
    public static final int send_failure_please = 0x7f07028e;
    public static final int send_successful = 0x7f07028f;
    public static final int send_the_request_is = 0x7f070290;
    public static final int session = 0x7f070291;
    public static final int set = 0x7f070292;
    public static final int setting = 0x7f070293;
    public static final int setting_about = 0x7f070294;
    public static final int setting_app_2 = 0x7f070295;
    public static final int setting_cache_tips = 0x7f070296;
    public static final int setting_clear_cache = 0x7f070297;
    public static final int setting_gprs = 0x7f070298;
    public static final int setting_message = 0x7f070299;
    public static final int setting_message_tips = 0x7f07029a;
    public static final int setting_nickname = 0x7f07029b;
    public static final int setting_rate = 0x7f07029c;
    public static final int setting_title = 0x7f07029d;
    public static final int shake = 0x7f07029e;
    public static final int shopping_cart = 0x7f07029f;
    public static final int standard = 0x7f0702a0;
    public static final int start_lockscreen_protect = 0x7f0702a1;
    /**
     * status_bar_notification_info_overflow is 0x7f070013. It closes the gap between the end of
     * abc_ (0x7f070012) and the start of UM (0x7f070014), even though it is listed far from both.
     * This shows again that position in the listing does not predict the value.
     */
    public static final int status_bar_notification_info_overflow = 0x7f070013;
    /**
     * sure (0x7f0702a2) continues the larger run directly after start_lockscreen_protect
     * (0x7f0702a1). status_bar_notification_info_overflow, listed between them, belongs to the
     * smaller run.
     */
    public static final int sure = 0x7f0702a2;
    public static final int sure_to_empty_this = 0x7f0702a3;
    public static final int tb_munion_tip_download_prefix = 0x7f0702a4;
    public static final int temporary_does_not = 0x7f0702a5;
    public static final int text_ack_msg = 0x7f0702a6;
    public static final int text_delivered_msg = 0x7f0702a7;
    public static final int the_current_group = 0x7f0702a8;
    public static final int the_current_network = 0x7f0702a9;
    public static final int title_activity_detail = 0x7f0702aa;
    public static final int title_activity_login = 0x7f0702ab;
    public static final int title_activity_setting = 0x7f0702ac;
    public static final int title_user_profile = 0x7f0702ad;
    public static final int toast_nick_not_isnull = 0x7f0702ae;
    public static final int toast_no_support = 0x7f0702af;
    public static final int toast_updatenick_fail = 0x7f0702b0;
    public static final int toast_updatenick_success = 0x7f0702b1;
    public static final int toast_updatephoto_fail = 0x7f0702b2;
    public static final int toast_updatephoto_success = 0x7f0702b3;
    /**
     * The umeng_common_ fields return to the smaller run at 0x7f07002e and go up to 0x7f07003b.
     * They are interrupted only by umeng_common_icon and umeng_example_home_btn_plus, which carry
     * larger-run values.
     */
    public static final int umeng_common_action_cancel = 0x7f07002e;
    public static final int umeng_common_action_continue = 0x7f07002f;
    public static final int umeng_common_action_info_exist = 0x7f070030;
    public static final int umeng_common_action_pause = 0x7f070031;
    public static final int umeng_common_download_failed = 0x7f070032;
    public static final int umeng_common_download_finish = 0x7f070033;
    public static final int umeng_common_download_notification_prefix = 0x7f070034;
    /**
     * umeng_common_icon is 0x7f0702b4, one above toast_updatephoto_success (0x7f0702b3). Despite
     * its prefix, it belongs to the larger run, unlike the umeng_common_ entries on either side of
     * it.
     */
    public static final int umeng_common_icon = 0x7f0702b4;
    /**
     * Masking shows the low index directly: 0x7f070035 & 0xFFFF = 0x35, which is 53. Shifting
     * right by 16 (0x7f070035 >>> 16) gives 0x7f07, the same high half that every field here
     * carries.
     */
    public static final int umeng_common_info_interrupt = 0x7f070035;
    public static final int umeng_common_network_break_alert = 0x7f070036;
    public static final int umeng_common_patch_finish = 0x7f070037;
    public static final int umeng_common_pause_notification_prefix = 0x7f070038;
    public static final int umeng_common_silent_download_finish = 0x7f070039;
    public static final int umeng_common_start_download_notification = 0x7f07003a;
    public static final int umeng_common_start_patch_notification = 0x7f07003b;
    /**
     * umeng_example_home_btn_plus (0x7f0702b5) follows umeng_common_icon (0x7f0702b4) in the
     * larger run. The next field, umeng_fb_back, drops back to the smaller run at 0x7f07003c.
     */
    public static final int umeng_example_home_btn_plus = 0x7f0702b5;
    /**
     * The umeng_fb_ fields form the top of the smaller run, from 0x7f07003c to 0x7f07005f.
     * Excluding the two questions entries, that is 36 values. Together with the 19 abc_ values,
     * the one status_bar value, 13 UM values, 13 picker_ values and 14 umeng_common_ values, they
     * fill all 96 slots below 0x7f070060.
     */
    public static final int umeng_fb_back = 0x7f07003c;
    public static final int umeng_fb_change_contact_title = 0x7f07003d;
    public static final int umeng_fb_contact_email = 0x7f07003e;
    public static final int umeng_fb_contact_info = 0x7f07003f;
    public static final int umeng_fb_contact_info_hint = 0x7f070040;
    public static final int umeng_fb_contact_key_email = 0x7f070041;
    public static final int umeng_fb_contact_key_other = 0x7f070042;
    public static final int umeng_fb_contact_key_phone = 0x7f070043;
    public static final int umeng_fb_contact_key_qq = 0x7f070044;
    public static final int umeng_fb_contact_other = 0x7f070045;
    public static final int umeng_fb_contact_phone = 0x7f070046;
    public static final int umeng_fb_contact_qq = 0x7f070047;
    public static final int umeng_fb_contact_save = 0x7f070048;
    public static final int umeng_fb_count_down = 0x7f070049;
    public static final int umeng_fb_feedback = 0x7f07004a;
    public static final int umeng_fb_no_record_permission = 0x7f07004b;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f07004c;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f07004d;
    public static final int umeng_fb_notification_ticker_text = 0x7f07004e;
    public static final int umeng_fb_please_select_picture = 0x7f07004f;
    public static final int umeng_fb_press_speech = 0x7f070050;
    /**
     * umeng_fb_questions_anwser (0x7f0702b6) and umeng_fb_questions_question (0x7f0702b7) belong
     * to the larger run and continue from umeng_example_home_btn_plus. The umeng_fb_ fields around
     * them stay in the smaller run.
     */
    public static final int umeng_fb_questions_anwser = 0x7f0702b6;
    public static final int umeng_fb_questions_question = 0x7f0702b7;
    /**
     * Back in the smaller run, umeng_fb_record_fail is 0x7f070051. This is one above
     * umeng_fb_press_speech (0x7f070050), because the two questions fields listed between them
     * take no smaller-run number.
     */
    public static final int umeng_fb_record_fail = 0x7f070051;
    public static final int umeng_fb_record_time_short = 0x7f070052;
    public static final int umeng_fb_release_cancel = 0x7f070053;
    public static final int umeng_fb_release_send = 0x7f070054;
    public static final int umeng_fb_reply_content_default = 0x7f070055;
    public static final int umeng_fb_send = 0x7f070056;
    public static final int umeng_fb_send_fail = 0x7f070057;
    public static final int umeng_fb_sending = 0x7f070058;
    public static final int umeng_fb_slide_up_cancel = 0x7f070059;
    public static final int umeng_fb_time_minutes_ago = 0x7f07005a;
    public static final int umeng_fb_time_pre_year_format = 0x7f07005b;
    public static final int umeng_fb_time_right_now = 0x7f07005c;
    public static final int umeng_fb_time_this_year_format = 0x7f07005d;
    public static final int umeng_fb_title = 0x7f07005e;
    public static final int umeng_fb_write_contact_title = 0x7f07005f;
    /**
     * umeng_socialize_back (0x7f0702b8) picks up the larger run one above
     * umeng_fb_questions_question (0x7f0702b7). The umeng_socialize_ group then counts up to
     * 0x7f070303 without a break.
     */
    public static final int umeng_socialize_back = 0x7f0702b8;
    public static final int umeng_socialize_cancel_btn_str = 0x7f0702b9;
    public static final int umeng_socialize_comment = 0x7f0702ba;
    public static final int umeng_socialize_comment_detail = 0x7f0702bb;
    public static final int umeng_socialize_content_hint = 0x7f0702bc;
    public static final int umeng_socialize_friends = 0x7f0702bd;
    public static final int umeng_socialize_img_des = 0x7f0702be;
    public static final int umeng_socialize_login = 0x7f0702bf;
    public static final int umeng_socialize_login_qq = 0x7f0702c0;
    public static final int umeng_socialize_mail = 0x7f0702c1;
    public static final int umeng_socialize_msg_hor = 0x7f0702c2;
    public static final int umeng_socialize_msg_min = 0x7f0702c3;
    public static final int umeng_socialize_msg_sec = 0x7f0702c4;
    public static final int umeng_socialize_near_At = 0x7f0702c5;
    public static final int umeng_socialize_network_break_alert = 0x7f0702c6;
    public static final int umeng_socialize_send = 0x7f0702c7;
    public static final int umeng_socialize_send_btn_str = 0x7f0702c8;
    public static final int umeng_socialize_share = 0x7f0702c9;
    public static final int umeng_socialize_share_content = 0x7f0702ca;
    public static final int umeng_socialize_sina = 0x7f0702cb;
    public static final int umeng_socialize_sms = 0x7f0702cc;
    public static final int umeng_socialize_text_add_custom_platform = 0x7f0702cd;
    /**
     * The fields ending in _key, such as umeng_socialize_text_alipay_key here, are string resource
     * IDs like every other field in this class. Their values increase by one down the listing,
     * from 0x7f0702ce here to 0x7f0702ff at umeng_socialize_text_yixincircle_key.
     */
    public static final int umeng_socialize_text_alipay_key = 0x7f0702ce;
    public static final int umeng_socialize_text_authorize = 0x7f0702cf;
    public static final int umeng_socialize_text_choose_account = 0x7f0702d0;
    public static final int umeng_socialize_text_comment_hint = 0x7f0702d1;
    public static final int umeng_socialize_text_douban_key = 0x7f0702d2;
    public static final int umeng_socialize_text_evernote_key = 0x7f0702d3;
    public static final int umeng_socialize_text_facebook_key = 0x7f0702d4;
    public static final int umeng_socialize_text_flickr_key = 0x7f0702d5;
    public static final int umeng_socialize_text_foursquare_key = 0x7f0702d6;
    public static final int umeng_socialize_text_friend_list = 0x7f0702d7;
    public static final int umeng_socialize_text_googleplus_key = 0x7f0702d8;
    public static final int umeng_socialize_text_instagram_key = 0x7f0702d9;
    public static final int umeng_socialize_text_kakao_key = 0x7f0702da;
    public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f0702db;
    public static final int umeng_socialize_text_line_key = 0x7f0702dc;
    public static final int umeng_socialize_text_linkedin_key = 0x7f0702dd;
    public static final int umeng_socialize_text_loading_message = 0x7f0702de;
    public static final int umeng_socialize_text_login_fail = 0x7f0702df;
    public static final int umeng_socialize_text_pinterest_key = 0x7f0702e0;
    public static final int umeng_socialize_text_pocket_key = 0x7f0702e1;
    public static final int umeng_socialize_text_qq_key = 0x7f0702e2;
    public static final int umeng_socialize_text_qq_zone_key = 0x7f0702e3;
    public static final int umeng_socialize_text_renren_key = 0x7f0702e4;
    public static final int umeng_socialize_text_sina_key = 0x7f0702e5;
    public static final int umeng_socialize_text_tencent_key = 0x7f0702e6;
    public static final int umeng_socialize_text_tencent_no_connection = 0x7f0702e7;
    public static final int umeng_socialize_text_tencent_no_install = 0x7f0702e8;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0702e9;
    public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0702ea;
    public static final int umeng_socialize_text_tumblr_key = 0x7f0702eb;
    public static final int umeng_socialize_text_twitter_key = 0x7f0702ec;
    public static final int umeng_socialize_text_ucenter = 0x7f0702ed;
    public static final int umeng_socialize_text_unauthorize = 0x7f0702ee;
    public static final int umeng_socialize_text_visitor = 0x7f0702ef;
    public static final int umeng_socialize_text_waitting = 0x7f0702f0;
    public static final int umeng_socialize_text_waitting_message = 0x7f0702f1;
    public static final int umeng_socialize_text_waitting_qq = 0x7f0702f2;
    public static final int umeng_socialize_text_waitting_qzone = 0x7f0702f3;
    public static final int umeng_socialize_text_waitting_redirect = 0x7f0702f4;
    public static final int umeng_socialize_text_waitting_share = 0x7f0702f5;
    public static final int umeng_socialize_text_waitting_weixin = 0x7f0702f6;
    public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0702f7;
    public static final int umeng_socialize_text_waitting_yixin = 0x7f0702f8;
    public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0702f9;
    public static final int umeng_socialize_text_weixin_circle_key = 0x7f0702fa;
    public static final int umeng_socialize_text_weixin_key = 0x7f0702fb;
    public static final int umeng_socialize_text_whatsapp_key = 0x7f0702fc;
    public static final int umeng_socialize_text_ydnote_key = 0x7f0702fd;
    public static final int umeng_socialize_text_yixin_key = 0x7f0702fe;
    public static final int umeng_socialize_text_yixincircle_key = 0x7f0702ff;
    public static final int umeng_socialize_tip_blacklist = 0x7f070300;
    public static final int umeng_socialize_tip_loginfailed = 0x7f070301;
    public static final int umeng_socialize_ucenter_login_title_guide = 0x7f070302;
    public static final int umeng_socialize_ucenter_login_title_platform = 0x7f070303;
    /**
     * unable_to_connect (0x7f070304) comes right after
     * umeng_socialize_ucenter_login_title_platform (0x7f070303). From here to the end of the
     * class, the larger run continues without any smaller-run entries in between.
     */
    public static final int unable_to_connect = 0x7f070304;
    public static final int unable_to_get_loaction = 0x7f070305;
    public static final int update_black_list = 0x7f070306;
    public static final int update_black_list_failed = 0x7f070307;
    public static final int update_contact_list = 0x7f070308;
    public static final int update_contact_list_failed = 0x7f070309;
    public static final int update_groups = 0x7f07030a;
    public static final int update_groups_failed = 0x7f07030b;
    public static final int update_hint_address = 0x7f07030c;
    public static final int update_hint_address_info = 0x7f07030d;
    public static final int update_hint_birth = 0x7f07030e;
    public static final int update_hint_name = 0x7f07030f;
    public static final int update_hint_nickname = 0x7f070310;
    public static final int update_hint_phone = 0x7f070311;
    public static final int update_hint_sex = 0x7f070312;
    public static final int update_info_birth = 0x7f070313;
    public static final int update_info_ems = 0x7f070314;
    public static final int update_info_name = 0x7f070315;
    public static final int update_info_nickname = 0x7f070316;
    public static final int update_info_phone = 0x7f070317;
    public static final int update_info_sex = 0x7f070318;
    public static final int update_psw_psw = 0x7f070319;
    public static final int update_psw_sure = 0x7f07031a;
    public static final int update_psw_title = 0x7f07031b;
    public static final int update_psw_yuanshi = 0x7f07031c;
    public static final int update_submit = 0x7f07031d;
    public static final int user_address = 0x7f07031e;
    public static final int user_bbs_my_collection = 0x7f07031f;
    public static final int user_bbs_my_point = 0x7f070320;
    public static final int user_bbs_my_post = 0x7f070321;
    public static final int user_bbs_my_reply = 0x7f070322;
    public static final int user_bbs_point_center = 0x7f070323;
    public static final int user_bbs_point_center_tips1 = 0x7f070324;
    public static final int user_bbs_point_center_tips2 = 0x7f070325;
    public static final int user_bbs_point_protocol = 0x7f070326;
    public static final int user_card = 0x7f070327;
    public static final int user_create = 0x7f070328;
    public static final int user_email = 0x7f070329;
    public static final int user_exit = 0x7f07032a;
    public static final int user_head = 0x7f07032b;
    public static final int user_info = 0x7f07032c;
    public static final int user_name = 0x7f07032d;
    /**
     * Levels 1 to 5 of user_plus_experience_ each have a base name, a _current name and a _number
     * name, three values in a row. For example, level 1 uses 0x7f07032e, 0x7f07032f and
     * 0x7f070330. Level 6 has only a _current field, so code that picks a trio by level number has
     * to handle level 6 separately.
     */
    public static final int user_plus_experience_1 = 0x7f07032e;
    public static final int user_plus_experience_1_current = 0x7f07032f;
    public static final int user_plus_experience_1_number = 0x7f070330;
    public static final int user_plus_experience_2 = 0x7f070331;
    public static final int user_plus_experience_2_current = 0x7f070332;
    public static final int user_plus_experience_2_number = 0x7f070333;
    public static final int user_plus_experience_3 = 0x7f070334;
    public static final int user_plus_experience_3_current = 0x7f070335;
    public static final int user_plus_experience_3_number = 0x7f070336;
    public static final int user_plus_experience_4 = 0x7f070337;
    public static final int user_plus_experience_4_current = 0x7f070338;
    public static final int user_plus_experience_4_number = 0x7f070339;
    public static final int user_plus_experience_5 = 0x7f07033a;
    public static final int user_plus_experience_5_current = 0x7f07033b;
    public static final int user_plus_experience_5_number = 0x7f07033c;
    /**
     * user_plus_experience_6_current (0x7f07033d) directly follows user_plus_experience_5_number
     * (0x7f07033c). No user_plus_experience_6 or user_plus_experience_6_number field exists.
     */
    public static final int user_plus_experience_6_current = 0x7f07033d;
    public static final int user_point_task_1 = 0x7f07033e;
    public static final int user_rank = 0x7f07033f;
    public static final int user_receipt_address = 0x7f070340;
    public static final int user_receipt_address_detail = 0x7f070341;
    public static final int user_receipt_address_manager = 0x7f070342;
    public static final int user_receipt_ems = 0x7f070343;
    public static final int user_receipt_name = 0x7f070344;
    public static final int user_receipt_phone = 0x7f070345;
    public static final int user_sex = 0x7f070346;
    public static final int user_update = 0x7f070347;
    public static final int user_update_info = 0x7f070348;
    public static final int video = 0x7f070349;
    public static final int vip_consult = 0x7f07034a;
    public static final int voice = 0x7f07034b;
    /**
     * voice_call (0x7f07034c) and attach_voice_call (0x7f0700e6) are different resources. The same
     * is true of video and attach_video, so a chat action and its attachment label can be changed
     * independently.
     */
    public static final int voice_call = 0x7f07034c;
    public static final int voice_prefix = 0x7f07034d;
    public static final int yangshengqi = 0x7f07034e;
    /**
     * you_are_group holds the highest value in the class, 0x7f07034f (decimal 2131166031). The
     * high byte 0x7f leaves the sign bit clear, so every ID here is a positive int. None of them
     * equals 0, which Android treats as "no resource".
     */
    public static final int you_are_group = 0x7f07034f;
}
