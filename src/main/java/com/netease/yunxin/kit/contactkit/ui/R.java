package com.netease.yunxin.kit.contactkit.ui;

/** Resource file */
public final class R {
  private R() {
    // Intentionally empty
  }

  public static final class attr {
    private attr() {
      // Intentionally empty
    }

    public static final int avatarCornerRadius = 0x7f030046;

    public static final int divideLineColor = 0x7f030168;

    public static final int head_img_src = 0x7f030212;

    public static final int head_img_visible = 0x7f030213;

    public static final int head_title = 0x7f030214;

    public static final int head_title_color = 0x7f030215;

    public static final int indexBarPressBackground = 0x7f030240;

    public static final int indexBarTextColor = 0x7f030241;

    public static final int indexBarTextColorPress = 0x7f030242;

    public static final int indexBarTextSize = 0x7f030243;

    /** Text color of the right index bar */
    public static final int indexTextColor = 0x7f030245;

    /** Text size of the right index bar */
    public static final int indexTextSize = 0x7f030247;

    public static final int nameTextColor = 0x7f03037b;

    public static final int nameTextSize = 0x7f03037c;

    public static final int right_img_second_src = 0x7f0303dd;

    public static final int right_img_src = 0x7f0303de;

    /** Whether to display the right index bar */
    public static final int showIndexBar = 0x7f03041c;

    /**
     * Whether to display the selector. When displaying the selector, you can use the multiselect
     * function.
     */
    public static final int showSelector = 0x7f030420;

    /** Whether to display the top */
    public static final int showTopPin = 0x7f030423;
  }

  public static final class color {
    private color() {
      // Intentionally empty
    }

    public static final int color_09bb07 = 0x7f050032;

    public static final int color_14131b = 0x7f050036;

    public static final int color_337eff = 0x7f05003c;

    public static final int color_3eaf96 = 0x7f050041;

    public static final int color_4d000000 = 0x7f050044;

    public static final int color_525c8c = 0x7f050048;

    public static final int color_537ff4 = 0x7f050049;

    public static final int color_58be6b = 0x7f05004b;

    public static final int color_666666 = 0x7f05004f;

    public static final int color_6877fe = 0x7f050050;

    public static final int color_6d80ff = 0x7f050052;

    public static final int color_6d80ff_alpha70 = 0x7f050053;

    public static final int color_6d94ff = 0x7f050054;

    public static final int color_7f7b81 = 0x7f050057;

    public static final int color_8f8f8f = 0x7f05005b;

    public static final int color_929299 = 0x7f05005c;

    public static final int color_999999 = 0x7f05005e;

    public static final int color_a6adb6 = 0x7f050064;

    public static final int color_b3b7bc = 0x7f050066;

    public static final int color_bcbcbc = 0x7f050069;

    public static final int color_d4dbd6 = 0x7f050074;

    public static final int color_d8d8d8 = 0x7f050077;

    public static final int color_d9d9d9 = 0x7f050079;

    public static final int color_dbdde4 = 0x7f05007a;

    public static final int color_dbe0e8 = 0x7f05007b;

    public static final int color_e5e5e5 = 0x7f050085;

    public static final int color_e6605c = 0x7f050086;

    public static final int color_e9eff5 = 0x7f05008c;

    public static final int color_ededed = 0x7f05008e;

    public static final int color_ededef = 0x7f05008f;

    public static final int color_eeeeee = 0x7f050092;

    public static final int color_eff1f4 = 0x7f050094;

    public static final int color_f24957 = 0x7f050095;

    public static final int color_f2f4f5 = 0x7f050097;

    public static final int color_f5f8fc = 0x7f050099;

    public static final int color_f7f7f7 = 0x7f05009c;

    public static final int color_fcfcfc = 0x7f0500a3;

    public static final int color_fe6881 = 0x7f0500a5;

    public static final int color_ffffff = 0x7f0500bc;

    public static final int color_white = 0x7f0500c2;

    public static final int fun_contact_list_item_hint_color = 0x7f050116;

    public static final int fun_contact_page_bg_color = 0x7f050117;

    public static final int fun_contact_search_edit_bg_color = 0x7f050118;

    public static final int fun_contact_search_hit_text_color = 0x7f050119;

    public static final int fun_contact_search_item_bg_color = 0x7f05011a;

    public static final int fun_contact_search_item_name_color = 0x7f05011b;

    public static final int fun_contact_search_item_nick_color = 0x7f05011c;

    public static final int fun_contact_search_item_title_color = 0x7f05011d;

    public static final int title_color = 0x7f050385;

    public static final int title_transfer = 0x7f050386;
  }

  public static final class dimen {
    private dimen() {
      // Intentionally empty
    }

    public static final int dimen_100_dp = 0x7f060093;

    public static final int dimen_10_dp = 0x7f060095;

    public static final int dimen_115_dp = 0x7f060098;

    public static final int dimen_118_dp = 0x7f060099;

    public static final int dimen_12_dp = 0x7f06009c;

    public static final int dimen_13_dp = 0x7f06009d;

    public static final int dimen_14_dp = 0x7f06009f;

    public static final int dimen_15_dp = 0x7f0600a1;

    public static final int dimen_163_dp = 0x7f0600a2;

    public static final int dimen_16_dp = 0x7f0600a3;

    public static final int dimen_188_dp = 0x7f0600a4;

    public static final int dimen_18_dp = 0x7f0600a5;

    public static final int dimen_1_dp = 0x7f0600a8;

    public static final int dimen_20_dp = 0x7f0600a9;

    public static final int dimen_23_dp = 0x7f0600ac;

    public static final int dimen_24_dp = 0x7f0600ad;

    public static final int dimen_25_dp = 0x7f0600ae;

    public static final int dimen_26_dp = 0x7f0600af;

    public static final int dimen_28_dp = 0x7f0600b0;

    public static final int dimen_32_dp = 0x7f0600b3;

    public static final int dimen_3_dp = 0x7f0600b9;

    public static final int dimen_42_dp = 0x7f0600bb;

    public static final int dimen_46_dp = 0x7f0600bf;

    public static final int dimen_4_dp = 0x7f0600c2;

    public static final int dimen_52_dp = 0x7f0600c4;

    public static final int dimen_55_dp = 0x7f0600c6;

    public static final int dimen_56_dp = 0x7f0600c7;

    public static final int dimen_5_dp = 0x7f0600c9;

    public static final int dimen_60_dp = 0x7f0600ca;

    public static final int dimen_64_dp = 0x7f0600cd;

    public static final int dimen_6_dp = 0x7f0600cf;

    public static final int dimen_7_dp = 0x7f0600d4;

    public static final int dimen_88_dp = 0x7f0600d6;

    public static final int dimen_8_dp = 0x7f0600d8;

    public static final int dimen_9_dp = 0x7f0600dd;

    public static final int image_contact_width_height = 0x7f060278;

    public static final int image_head_width_height = 0x7f060279;

    public static final int image_operate_margin = 0x7f06027a;

    public static final int image_operate_width_height = 0x7f06027b;

    public static final int page_margin_left_right = 0x7f06049c;

    public static final int page_title_bar_height = 0x7f06049d;

    public static final int page_title_size = 0x7f06049e;

    public static final int text_size_11 = 0x7f0604c8;

    public static final int text_size_12 = 0x7f0604c9;

    public static final int text_size_13 = 0x7f0604ca;

    public static final int text_size_14 = 0x7f0604cb;

    public static final int text_size_16 = 0x7f0604cc;

    public static final int text_size_18 = 0x7f0604ce;

    public static final int text_size_22 = 0x7f0604d0;

    public static final int text_size_8 = 0x7f0604d2;

    public static final int verify_action_max_len = 0x7f0604f1;

    public static final int verify_name_max_len = 0x7f0604f2;
  }

  public static final class drawable {
    private drawable() {
      // Intentionally empty
    }

    public static final int bg_search_et = 0x7f0700c2;

    public static final int bg_shape_red_dot = 0x7f0700c6;

    public static final int cornor_6d94ff_20dp = 0x7f070107;

    public static final int fun_bg_addfriends_verifymsg = 0x7f07013b;

    public static final int fun_bg_search_et = 0x7f070143;

    public static final int fun_bottom_dialog_bg = 0x7f07014d;

    public static final int fun_contact_select_confirm_btn_bg = 0x7f070151;

    public static final int fun_contact_top_search_bg = 0x7f070152;

    public static final int fun_cornor_12d_fe6881 = 0x7f070156;

    public static final int fun_cornor_6d_cccccc = 0x7f070157;

    public static final int fun_ic_contact_add_friend = 0x7f070170;

    public static final int fun_ic_contact_empty = 0x7f070171;

    public static final int fun_insert_topdialog = 0x7f07017f;

    public static final int fun_insert_topdialog_290 = 0x7f070180;

    public static final int fun_positive_btn_bg = 0x7f070186;

    public static final int fun_radio_button_not_selected = 0x7f070187;

    public static final int fun_radio_button_selected = 0x7f070188;

    public static final int fun_radio_button_selector = 0x7f070189;

    public static final int fun_selected_user_bg = 0x7f07018a;

    public static final int fun_switch_thumb_off = 0x7f070192;

    public static final int fun_switch_thumb_on = 0x7f070193;

    public static final int fun_switch_thumb_selector = 0x7f070194;

    public static final int fun_switch_track_off = 0x7f070195;

    public static final int fun_switch_track_on = 0x7f070196;

    public static final int fun_switch_track_selector = 0x7f070197;

    public static final int fun_themeblue_alpha70_btn_bg = 0x7f070198;

    public static final int fun_themeblue_btn_bg = 0x7f070199;

    public static final int ic_back = 0x7f0701b7;

    public static final int ic_clear = 0x7f0701cc;

    public static final int ic_contact_empty = 0x7f0701d1;

    public static final int ic_creategroup_add = 0x7f0701d9;

    public static final int ic_dialog_close = 0x7f0701da;

    public static final int ic_right_arrow = 0x7f07022a;

    public static final int ic_search = 0x7f07022c;

    public static final int ic_selected_search = 0x7f070232;

    public static final int ic_selector_close = 0x7f070233;

    public static final int ic_teamqrcode = 0x7f070246;

    public static final int ic_teamurl = 0x7f070247;

    public static final int ic_unselected_search = 0x7f07024b;

    public static final int negative_btn_bg = 0x7f0702bf;

    public static final int positive_btn_bg = 0x7f0702d4;

    public static final int radio_button_not_selected = 0x7f07031a;

    public static final int radio_button_selected = 0x7f07031b;

    public static final int radio_button_selector = 0x7f07031c;

    public static final int select_county_img = 0x7f07033a;

    public static final int switch_thumb_off = 0x7f070343;

    public static final int switch_thumb_on = 0x7f070344;

    public static final int switch_thumb_selector = 0x7f070345;

    public static final int switch_track_off = 0x7f070346;

    public static final int switch_track_on = 0x7f070347;

    public static final int switch_track_selector = 0x7f070348;

    public static final int view_normal_selector = 0x7f07036d;
  }

  public static final class id {
    private id() {
      // Intentionally empty
    }

    public static final int add_friend_empty_layout = 0x7f08005e;

    public static final int add_friend_empty_tv = 0x7f08005f;

    public static final int aitTv = 0x7f080067;

    public static final int area_tv = 0x7f08007b;

    public static final int av_indexfra_head = 0x7f080084;

    public static final int avatar_view = 0x7f080088;

    public static final int bottom_ly = 0x7f0800ba;

    public static final int cavUserIcon = 0x7f0800eb;

    public static final int contactList = 0x7f080144;

    public static final int contact_body_layout = 0x7f080146;

    public static final int contact_body_top_layout = 0x7f080147;

    public static final int contact_bottom_layout = 0x7f080148;

    public static final int contact_empty_tv = 0x7f08014a;

    public static final int contact_empty_view = 0x7f08014b;

    public static final int contact_fragment_container = 0x7f08014c;

    public static final int contact_header_layout = 0x7f08014e;

    public static final int contact_last = 0x7f08014f;

    public static final int contact_layout = 0x7f080150;

    public static final int contact_listView = 0x7f080152;

    public static final int contact_listView_mylove = 0x7f080154;

    public static final int contact_listview = 0x7f080156;

    public static final int contact_searchlistView = 0x7f080158;

    public static final int contact_title_layout = 0x7f080159;

    public static final int contact_user = 0x7f08015a;

    public static final int divide_line1 = 0x7f0801cf;

    public static final int divide_line2 = 0x7f0801d0;

    public static final int divide_line3 = 0x7f0801d1;

    public static final int divide_line_top_for_title = 0x7f0801d2;

    public static final int edit_addfriends_remarkmsg = 0x7f0801f9;

    public static final int edit_addfriends_verifymsg = 0x7f0801fa;

    public static final int edit_groupname = 0x7f0801fc;

    public static final int edit_selector_friends = 0x7f080203;

    public static final int edt_comment = 0x7f08020c;

    public static final int emptyStateIv = 0x7f080217;

    public static final int empty_layout = 0x7f08021a;

    public static final int empty_ll = 0x7f08021b;

    public static final int empty_state_iv = 0x7f08021c;

    public static final int empty_tv = 0x7f08021e;

    public static final int etSearch = 0x7f08022d;

    public static final int et_add_friend_account = 0x7f08022e;

    public static final int fl_iv_icon = 0x7f08025d;

    public static final int fun_title_bar = 0x7f08028b;

    public static final int global_title_bar = 0x7f080292;

    public static final int gone = 0x7f080296;

    public static final int heimindan_tv = 0x7f0802ab;

    public static final int ic_clean = 0x7f0802bb;

    public static final int ic_clean_edit = 0x7f0802bc;

    public static final int ic_grouphead = 0x7f0802bf;

    public static final int ic_groupheadtop = 0x7f0802c0;

    public static final int index_bar = 0x7f0802e0;

    public static final int invisible = 0x7f0802f3;

    public static final int ivClear = 0x7f080323;

    public static final int ivEmpty = 0x7f08032b;

    public static final int ivTip = 0x7f080335;

    public static final int iv_add_friend_back = 0x7f080338;

    public static final int iv_arrow = 0x7f08033c;

    public static final int iv_friend_clear = 0x7f080352;

    public static final int iv_friendaccount_clear = 0x7f080354;

    public static final int iv_friendaccount_search = 0x7f080355;

    public static final int iv_friendphone_search = 0x7f080356;

    public static final int iv_icon = 0x7f080358;

    public static final int iv_selector = 0x7f080372;

    public static final int iv_verify_result = 0x7f080378;

    public static final int layoutEmpty = 0x7f080399;

    public static final int layout_add_friend_input = 0x7f08039b;

    public static final int layout_add_friend_title = 0x7f08039c;

    public static final int layout_contactlist = 0x7f0803a8;

    public static final int layout_searchlist = 0x7f0803c4;

    public static final int layout_selector = 0x7f0803c6;

    public static final int layout_selectorroot = 0x7f0803c7;

    public static final int layout_userinfo = 0x7f0803d4;

    public static final int line_searchfriend_phone = 0x7f0803ea;

    public static final int line_searchfriend_top = 0x7f0803eb;

    public static final int line_top = 0x7f0803ee;

    public static final int llgroupname = 0x7f080410;

    public static final int lly_friend = 0x7f080419;

    public static final int lly_operate = 0x7f08041a;

    public static final int lly_teamsetting = 0x7f08041b;

    public static final int lly_verify = 0x7f08041c;

    public static final int lly_verify_result = 0x7f08041d;

    public static final int ly_searchfriend_inputphone = 0x7f080437;

    public static final int messageLayout = 0x7f080484;

    public static final int nameTv = 0x7f0804c6;

    public static final int nickTv = 0x7f0804de;

    public static final int phone_et = 0x7f08053c;

    public static final int rb_clickview = 0x7f080580;

    public static final int rb_selector = 0x7f080582;

    public static final int rly_comment = 0x7f0805c0;

    public static final int root_view = 0x7f0805c7;

    public static final int rvSearch = 0x7f0805d0;

    public static final int rv_members = 0x7f0805d3;

    public static final int rv_selected = 0x7f0805d4;

    public static final int sc_black_list = 0x7f0805de;

    public static final int swich_allow = 0x7f0806ab;

    public static final int title = 0x7f0806e8;

    public static final int titleBarView = 0x7f0806ea;

    public static final int titleDivide = 0x7f0806eb;

    public static final int tvCancel = 0x7f080742;

    public static final int tvDelete = 0x7f080748;

    public static final int tvName = 0x7f08075b;

    public static final int tvNickName = 0x7f08075d;

    public static final int tvTip = 0x7f080775;

    public static final int tvUserName = 0x7f080779;

    public static final int tv_Tips = 0x7f08077c;

    public static final int tv_accept = 0x7f08077d;

    public static final int tv_account = 0x7f08077e;

    public static final int tv_action = 0x7f08077f;

    public static final int tv_action1 = 0x7f080780;

    public static final int tv_add_friend_more = 0x7f080783;

    public static final int tv_add_friend_title = 0x7f080784;

    public static final int tv_addfriends_remarks_tips = 0x7f080789;

    public static final int tv_addfriends_send = 0x7f08078b;

    public static final int tv_addfriends_verifymsg_tips = 0x7f08078c;

    public static final int tv_agree = 0x7f08078d;

    public static final int tv_birthday = 0x7f080793;

    public static final int tv_blackremove = 0x7f080794;

    public static final int tv_chat = 0x7f080796;

    public static final int tv_comment = 0x7f08079f;

    public static final int tv_comment_name = 0x7f0807a0;

    public static final int tv_contactlast = 0x7f0807a3;

    public static final int tv_contactmember = 0x7f0807a4;

    public static final int tv_contactspecialgz = 0x7f0807a5;

    public static final int tv_delete = 0x7f0807aa;

    public static final int tv_email = 0x7f0807b9;

    public static final int tv_email_title = 0x7f0807ba;

    public static final int tv_hint = 0x7f0807c2;

    public static final int tv_name = 0x7f0807e4;

    public static final int tv_number = 0x7f0807ef;

    public static final int tv_phone = 0x7f0807f4;

    public static final int tv_reject = 0x7f0807fa;

    public static final int tv_relieve = 0x7f0807fb;

    public static final int tv_searchfriend_id = 0x7f080800;

    public static final int tv_searchfriend_phone = 0x7f080801;

    public static final int tv_signature = 0x7f080809;

    public static final int tv_signature_title = 0x7f08080a;

    public static final int tv_teamqr = 0x7f080811;

    public static final int tv_teamurl = 0x7f080812;

    public static final int tv_time = 0x7f080815;

    public static final int tv_title = 0x7f080818;

    public static final int tv_userinfohint = 0x7f08081f;

    public static final int tv_username = 0x7f080820;

    public static final int tv_usertips = 0x7f080824;

    public static final int tv_verify_result = 0x7f080825;

    public static final int tv_verifymsg = 0x7f080827;

    public static final int tv_verifytitle = 0x7f080828;

    public static final int tvgroup_addFriends = 0x7f08082f;

    public static final int tvgroup_autojoin = 0x7f080830;

    public static final int tvgroup_autojoin_tips = 0x7f080831;

    public static final int tvgroup_members = 0x7f080832;

    public static final int tvgroup_tipsname = 0x7f080833;

    public static final int unreadTv = 0x7f080858;

    public static final int unread_tv = 0x7f08085a;

    public static final int view_closeclick = 0x7f08088a;

    public static final int visible = 0x7f08089e;
  }

  public static final class layout {
    private layout() {
      // Intentionally empty
    }

    public static final int add_friend_activity = 0x7f0b0085;

    public static final int base_list_activity_layout = 0x7f0b0089;

    public static final int black_list_view_holder = 0x7f0b008a;

    public static final int comment_activity_layout = 0x7f0b00be;

    public static final int contact_activity = 0x7f0b00c6;

    public static final int contact_fragment = 0x7f0b00c7;

    public static final int contact_list_item_container_layout = 0x7f0b00c8;

    public static final int contact_list_view = 0x7f0b00c9;

    public static final int contact_selector_activity_layout = 0x7f0b00ca;

    public static final int contact_view_layout = 0x7f0b00cb;

    public static final int entrance_contact_view_holder = 0x7f0b0100;

    public static final int friend_contact_view_holder = 0x7f0b011d;

    public static final int friend_selected_view_holder = 0x7f0b011f;

    public static final int fun_add_friend_activity = 0x7f0b0120;

    public static final int fun_black_list_view_holder = 0x7f0b0121;

    public static final int fun_bottom_addfriends_message = 0x7f0b0122;

    public static final int fun_comment_activity_layout = 0x7f0b0143;

    public static final int fun_contact_activity = 0x7f0b0144;

    public static final int fun_contact_bottom_confirm_dialog = 0x7f0b0145;

    public static final int fun_contact_fragment = 0x7f0b0146;

    public static final int fun_contact_selector_activity_layout = 0x7f0b0147;

    public static final int fun_contact_selector_dialog_layout = 0x7f0b0149;

    public static final int fun_contact_selector_setting_activity = 0x7f0b014a;

    public static final int fun_contact_top_search_view = 0x7f0b014b;

    public static final int fun_entrance_contact_view_holder = 0x7f0b0151;

    public static final int fun_friend_contact_view_holder = 0x7f0b0152;

    public static final int fun_friend_selected_view_holder = 0x7f0b0153;

    public static final int fun_search_activity = 0x7f0b0154;

    public static final int fun_search_title_view_holder = 0x7f0b0155;

    public static final int fun_search_user_view_holder = 0x7f0b0156;

    public static final int fun_team_list_view_holder = 0x7f0b0159;

    public static final int fun_user_info_activity_layout = 0x7f0b0162;

    public static final int fun_verify_details_activity = 0x7f0b0163;

    public static final int fun_verify_list_view_holder = 0x7f0b0164;

    public static final int global_search_activity = 0x7f0b0165;

    public static final int search_title_item_layout = 0x7f0b01fa;

    public static final int search_user_item_layout = 0x7f0b01fb;

    public static final int team_list_view_holder = 0x7f0b0209;

    public static final int user_info_activity_layout = 0x7f0b0221;

    public static final int user_info_layout = 0x7f0b0222;

    public static final int verify_list_view_holder = 0x7f0b0224;
  }

  public static final class mipmap {
    private mipmap() {
      // Intentionally empty
    }

    public static final int default_head_img = 0x7f0e001c;

    public static final int fun_ic_contact_black_list = 0x7f0e0030;

    public static final int fun_ic_contact_my_computer = 0x7f0e0031;

    public static final int fun_ic_contact_my_group = 0x7f0e0032;

    public static final int fun_ic_contact_verfiy_msg = 0x7f0e0033;

    public static final int ic_agree_status = 0x7f0e004a;

    public static final int ic_back = 0x7f0e004e;

    public static final int ic_contact_black_list = 0x7f0e0057;

    public static final int ic_contact_my_computer = 0x7f0e0058;

    public static final int ic_contact_my_group = 0x7f0e0059;

    public static final int ic_contact_verfiy_msg = 0x7f0e005d;

    public static final int ic_group_defaulthead = 0x7f0e0064;

    public static final int ic_grouphead_setting = 0x7f0e0065;

    public static final int ic_nodate = 0x7f0e007a;

    public static final int ic_reject_status = 0x7f0e0081;

    public static final int ic_search = 0x7f0e0083;

    public static final int ic_search_edit = 0x7f0e0084;

    public static final int ic_searchfriends_clear = 0x7f0e0085;

    public static final int ic_title_bar_more = 0x7f0e009f;
  }

  public static final class string {
    private string() {
      // Intentionally empty
    }

    public static final int accept_your_friend_apply = 0x7f11001b;

    public static final int activity_msg = 0x7f110021;

    public static final int add_black_error = 0x7f110023;

    public static final int add_black_list = 0x7f110024;

    public static final int add_friend = 0x7f110025;

    public static final int add_friend_operate_fail = 0x7f110026;

    public static final int add_friend_operate_success = 0x7f110027;

    public static final int add_friend_search_empty_tips = 0x7f110028;

    public static final int add_friend_search_error = 0x7f110029;

    public static final int add_friend_search_hint = 0x7f11002a;

    public static final int add_friend_search_result = 0x7f11002b;

    public static final int add_friend_searchid_hint = 0x7f11002c;

    public static final int add_friend_searchphone_hint = 0x7f11002d;

    public static final int add_friend_title = 0x7f11002e;

    public static final int agree_add_friend_fail = 0x7f11003f;

    public static final int agree_apply_join_team_fail = 0x7f110040;

    public static final int agree_invite_team_fail = 0x7f110041;

    public static final int albums_chat_txt = 0x7f11004e;

    public static final int apply_to_join_group = 0x7f110067;

    public static final int birthday = 0x7f110082;

    public static final int black_list = 0x7f110084;

    public static final int black_list_tips = 0x7f110085;

    public static final int cancel = 0x7f110092;

    public static final int chat = 0x7f1100a2;

    public static final int chat_message_action_multi_select = 0x7f1100c3;

    public static final int clear_all = 0x7f11015c;

    public static final int comment_name = 0x7f110165;

    public static final int contact_black_list_relieve = 0x7f110180;

    public static final int contact_hint = 0x7f110181;

    public static final int contact_list_black_list = 0x7f110182;

    public static final int contact_list_my_computer = 0x7f110183;

    public static final int contact_list_my_group = 0x7f110184;

    public static final int contact_list_verify_msg = 0x7f110185;

    public static final int contact_network_error_tip = 0x7f110186;

    public static final int contact_selector_max_count = 0x7f110187;

    public static final int contact_selector_over_count = 0x7f110188;

    public static final int contact_title = 0x7f110189;

    public static final int contact_user_info_account = 0x7f11018a;

    public static final int contact_user_info_nickname = 0x7f11018b;

    public static final int contact_verify_agree = 0x7f11018c;

    public static final int contact_verify_agreed = 0x7f11018d;

    public static final int contact_verify_expired = 0x7f11018e;

    public static final int contact_verify_reject = 0x7f11018f;

    public static final int contact_verify_rejected = 0x7f110190;

    public static final int custom_chat_txt = 0x7f11019d;

    public static final int delete_contact_account = 0x7f1101ae;

    public static final int delete_friend = 0x7f1101af;

    public static final int direct_add_your_friend_apply = 0x7f1101c8;

    public static final int disagree_add_friend_fail = 0x7f1101c9;

    public static final int disagree_apply_join_team_fail = 0x7f1101ca;

    public static final int disagree_invite_team_fail = 0x7f1101cb;

    public static final int email = 0x7f1101d8;

    public static final int friend_apply = 0x7f1101f2;

    public static final int fun_addmembers_txt = 0x7f110205;

    public static final int fun_addmemberstoast_txt = 0x7f110206;

    public static final int fun_contact_addfriends_remarks = 0x7f11020c;

    public static final int fun_contact_addfriends_send = 0x7f11020d;

    public static final int fun_contact_addfriends_verifymsg = 0x7f11020e;

    public static final int fun_contact_createteam_tips = 0x7f11020f;

    public static final int fun_contact_remarks_tips = 0x7f110210;

    public static final int fun_contact_search = 0x7f110211;

    public static final int fun_contact_search_hint_text = 0x7f110212;

    public static final int fun_contact_searchfriends_txt = 0x7f110213;

    public static final int fun_contact_searchresult_addtext = 0x7f110214;

    public static final int fun_contact_searchresult_text = 0x7f110215;

    public static final int fun_contact_searchself_txt = 0x7f110216;

    public static final int fun_contact_verifymsg_tips = 0x7f110217;

    public static final int fun_contactselector_last = 0x7f110218;

    public static final int fun_contactselector_members = 0x7f110219;

    public static final int fun_contactselector_mylove = 0x7f11021a;

    public static final int fun_contactselector_result = 0x7f11021b;

    public static final int fun_contactselector_teamqr = 0x7f11021c;

    public static final int fun_contactselector_teamurl = 0x7f11021d;

    public static final int fun_creategroup_allowaddfriends = 0x7f11021f;

    public static final int fun_creategroup_autojoin = 0x7f110220;

    public static final int fun_creategroup_autojoin_tips = 0x7f110221;

    public static final int fun_creategroup_members = 0x7f110222;

    public static final int fun_creategroup_name = 0x7f110223;

    public static final int fun_creategroup_sure = 0x7f110224;

    public static final int fun_creategroup_title = 0x7f110225;

    public static final int fun_creategroup_uploadhead = 0x7f110226;

    public static final int fun_searchresult_txt = 0x7f110227;

    public static final int fun_selector_close = 0x7f110228;

    public static final int fun_specialgz_txt = 0x7f110229;

    public static final int fun_verifymsg = 0x7f11022a;

    public static final int gerenminp_txt = 0x7f11023b;

    public static final int global_search_empty = 0x7f110243;

    public static final int global_search_friend_title = 0x7f110244;

    public static final int global_search_group_title = 0x7f110245;

    public static final int global_search_hint = 0x7f110246;

    public static final int global_search_team_title = 0x7f110247;

    public static final int global_search_title = 0x7f110248;

    public static final int global_searchfriend_title = 0x7f110249;

    public static final int helppay_chat_txt = 0x7f110266;

    public static final int hongbao_chat_txt = 0x7f11026f;

    public static final int inviteGroup_chat_txt = 0x7f110280;

    public static final int invite_sure = 0x7f110285;

    public static final int invited_to_join_group = 0x7f110286;

    public static final int know_txt = 0x7f1102b3;

    public static final int my_team = 0x7f110361;

    public static final int nmhmylg_txt = 0x7f11037a;

    public static final int nodate_txt = 0x7f110385;

    public static final int notify_message = 0x7f110389;

    public static final int personal_signature = 0x7f1103aa;

    public static final int phone = 0x7f1103ad;

    public static final int reject_your_friend_apply = 0x7f110453;

    public static final int remove_black_fail = 0x7f110455;

    public static final int removeblack_txt = 0x7f110456;

    public static final int save = 0x7f11047e;

    public static final int search_friend_title = 0x7f110491;

    public static final int select = 0x7f110497;

    public static final int select_empty_tips = 0x7f110499;

    public static final int selector_friend_empty = 0x7f11049a;

    public static final int selector_group_empty = 0x7f11049b;

    public static final int selector_sure = 0x7f11049c;

    public static final int selector_sure_without_num = 0x7f11049d;

    public static final int teamdissmiss_txt = 0x7f110563;

    public static final int teamjoined_txt = 0x7f110564;

    public static final int verify_agree_message_text = 0x7f110625;

    public static final int verify_duplicate_fail = 0x7f110626;

    public static final int verify_empty_text = 0x7f110627;

    public static final int verify_max_count_text = 0x7f110628;

    public static final int verify_msg = 0x7f110629;

    public static final int voom_message_txt = 0x7f11062c;

    public static final int zhuanzhang_chat_txt = 0x7f1106b2;
  }

  public static final class style {
    private style() {
      // Intentionally empty
    }

    public static final int FunSelectorRadioBtn = 0x7f12012a;

    public static final int SelectorFriendsBottomDialogTheme = 0x7f12016c;

    public static final int SelectorRadioBtn = 0x7f12016d;
  }

  public static final class styleable {
    private styleable() {
      // Intentionally empty
    }

    public static final int ContactListView_avatarCornerRadius = 0x00000000;

    public static final int ContactListView_divideLineColor = 0x00000001;

    public static final int ContactListView_indexTextColor = 0x00000002;

    public static final int ContactListView_indexTextSize = 0x00000003;

    public static final int ContactListView_nameTextColor = 0x00000004;

    public static final int ContactListView_nameTextSize = 0x00000005;

    public static final int ContactListView_showIndexBar = 0x00000006;

    public static final int ContactListView_showSelector = 0x00000007;

    public static final int ContactListView_showTopPin = 0x00000008;

    public static final int IndexBar_indexBarPressBackground = 0;

    public static final int IndexBar_indexBarTextColor = 1;

    public static final int IndexBar_indexBarTextColorPress = 2;

    public static final int IndexBar_indexBarTextSize = 3;

    public static final int[] ContactListView = {
      0x7f030046,
      0x7f030168,
      0x7f030245,
      0x7f030247,
      0x7f03037b,
      0x7f03037c,
      0x7f03041c,
      0x7f030420,
      0x7f030423
    };

    public static final int[] IndexBar = {
      0x7f030240,
      0x7f030241,
      0x7f030242,
      0x7f030243
    };

    public static final int[] TitleBarView = {
      0x7f030212,
      0x7f030213,
      0x7f030214,
      0x7f030215,
      0x7f0303dd,
      0x7f0303de
    };

    public static final int TitleBarView_head_img_src = 0;

    public static final int TitleBarView_head_img_visible = 1;

    public static final int TitleBarView_head_title = 2;

    public static final int TitleBarView_head_title_color = 3;

    public static final int TitleBarView_right_img_second_src = 4;

    public static final int TitleBarView_right_img_src = 5;
  }
}
