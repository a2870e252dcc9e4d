/*
 * Holds Android id-type resource identifiers as named int constants, one for each view or tag
 * name, in a class that cannot be instantiated or extended. The names are declared in
 * character-code order and the values rise with them, from 0x7f080003 to 0x7f0805d9, all sharing
 * the high 16 bits 0x7f08. Every field is a compile-time constant, so code compiled against this
 * class embeds the numbers directly instead of reading them at run time. There is no mutable
 * state, no method and no call order to keep.
 */
package com.priravio.app.main;

/**
 * Final, so it cannot be subclassed. The '$' in the simple name matches the binary-name form Java
 * gives a nested class id inside a class R, so a reflective lookup such as
 * Class.forName("com.priravio.app.main.R$id") resolves to this class.
 */
public final class R$id {
  /**
   * Each field here is a constant variable in the Java sense, so callers are compiled with the
   * literal number rather than a field read. If a value in this class is edited and a caller is
   * not recompiled, that caller keeps using the old number.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

  /**
   * Names are ordered by raw character code, so uppercase initials come first. 'B' is 0x42 and 'a'
   * is 0x61, so this BaseQuickAdapter_ run, at 0x7f080003 to 0x7f080006, sits before
   * accessibility_action_clickable_span at 0x7f080029.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

  /**
   * The capitalised run from ChasingDots to Wave follows the same character-code order among
   * itself. For example, Circle (0x7f080009) precedes CubeGrid (0x7f08000a) because 'i' (0x69) is
   * below 'u' (0x75).
   */
  public static final int ChasingDots = 0x7f080008;

  public static final int Circle = 0x7f080009;

  public static final int CubeGrid = 0x7f08000a;

  public static final int DoubleBounce = 0x7f08000b;

  public static final int FadingCircle = 0x7f08000d;

  /**
   * FixedBehind (0x7f08000e) precedes FixedFront (0x7f08000f) because the first differing
   * character is 'B' against 'F'.
   */
  public static final int FixedBehind = 0x7f08000e;

  public static final int FixedFront = 0x7f08000f;

  public static final int FoldingCube = 0x7f080010;

  public static final int MatchLayout = 0x7f080012;

  /**
   * A name that is a prefix of another sorts first. MultiplePulse is therefore 0x7f080013 and
   * MultiplePulseRing is 0x7f080014, and Pulse (0x7f080015) precedes PulseRing (0x7f080016) in the
   * same way.
   */
  public static final int MultiplePulse = 0x7f080013;

  public static final int MultiplePulseRing = 0x7f080014;

  public static final int Pulse = 0x7f080015;

  public static final int PulseRing = 0x7f080016;

  public static final int RotatingCircle = 0x7f080017;

  public static final int RotatingPlane = 0x7f080018;

  public static final int Scale = 0x7f08001b;

  /**
   * Within all-capital names the underscore (0x5F) sorts above every capital letter. After
   * TANGRAM_BANNER_, HEADER_ID (0x7f08001d) precedes ID (0x7f08001e) because 'H' is below 'I'. ID
   * then precedes INDICATOR_POS (0x7f08001f) because 'D' is below 'N'.
   */
  public static final int TANGRAM_BANNER_FOOTER_ID = 0x7f08001c;

  public static final int TANGRAM_BANNER_HEADER_ID = 0x7f08001d;

  public static final int TANGRAM_BANNER_ID = 0x7f08001e;

  public static final int TANGRAM_BANNER_INDICATOR_POS = 0x7f08001f;

  public static final int TANGRAM_LINEAR_SCROLL_POS = 0x7f080020;

  public static final int TANGRAM_VIEW_CONTAINER_ID = 0x7f080021;

  /**
   * Because the top byte is 0x7f, this value is accepted as a key by View.setTag(int, Object).
   * That method throws IllegalArgumentException for keys whose top byte is below 2.
   */
  public static final int TANGRAM_VIEW_HOLDER_TAG = 0x7f080022;

  public static final int ThreeBounce = 0x7f080025;

  public static final int Translate = 0x7f080026;

  public static final int WanderingCubes = 0x7f080027;

  public static final int Wave = 0x7f080028;

  /**
   * Lowercase names start here. The decimal value of any constant in this class is 2131230720
   * (0x7f080000) plus its low 16 bits. This one is 2131230720 + 0x29 = 2131230761, which is the
   * number shown when it is printed with Integer.toString.
   */
  public static final int accessibility_action_clickable_span = 0x7f080029;

  /**
   * The numbered suffixes that follow are compared as text, not as numbers. The order therefore
   * runs _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31 and then _4 to _9.
   */
  public static final int accessibility_custom_action_0 = 0x7f08002a;

  public static final int accessibility_custom_action_1 = 0x7f08002b;

  /**
   * The numeric suffix cannot be turned into an id by adding it to a base value. For example,
   * 0x7f08002a (_0) + 10 = 0x7f080034, which is accessibility_custom_action_18 and not _10; _10 is
   * 0x7f08002c. Any mapping from an index must name each constant.
   */
  public static final int accessibility_custom_action_10 = 0x7f08002c;

  public static final int accessibility_custom_action_11 = 0x7f08002d;

  public static final int accessibility_custom_action_12 = 0x7f08002e;

  public static final int accessibility_custom_action_13 = 0x7f08002f;

  public static final int accessibility_custom_action_14 = 0x7f080030;

  public static final int accessibility_custom_action_15 = 0x7f080031;

  public static final int accessibility_custom_action_16 = 0x7f080032;

  public static final int accessibility_custom_action_17 = 0x7f080033;

  public static final int accessibility_custom_action_18 = 0x7f080034;

  public static final int accessibility_custom_action_19 = 0x7f080035;

  /**
   * accessibility_custom_action_2 is 0x7f080036, above every _1x value ending with _19 at
   * 0x7f080035, because '2' sorts after '1' at the first differing character.
   */
  public static final int accessibility_custom_action_2 = 0x7f080036;

  public static final int accessibility_custom_action_20 = 0x7f080037;

  public static final int accessibility_custom_action_21 = 0x7f080038;

  public static final int accessibility_custom_action_22 = 0x7f080039;

  public static final int accessibility_custom_action_23 = 0x7f08003a;

  public static final int accessibility_custom_action_24 = 0x7f08003b;

  public static final int accessibility_custom_action_25 = 0x7f08003c;

  public static final int accessibility_custom_action_26 = 0x7f08003d;

  public static final int accessibility_custom_action_27 = 0x7f08003e;

  public static final int accessibility_custom_action_28 = 0x7f08003f;

  public static final int accessibility_custom_action_29 = 0x7f080040;

  public static final int accessibility_custom_action_3 = 0x7f080041;

  public static final int accessibility_custom_action_30 = 0x7f080042;

  public static final int accessibility_custom_action_31 = 0x7f080043;

  public static final int accessibility_custom_action_4 = 0x7f080044;

  public static final int accessibility_custom_action_5 = 0x7f080045;

  public static final int accessibility_custom_action_6 = 0x7f080046;

  public static final int accessibility_custom_action_7 = 0x7f080047;

  public static final int accessibility_custom_action_8 = 0x7f080048;

  /**
   * accessibility_custom_action_9 closes the numbered run at 0x7f080049. The run spans 0x7f08002a
   * to 0x7f080049, which is 32 consecutive values for the 32 names _0 through _31.
   */
  public static final int accessibility_custom_action_9 = 0x7f080049;

  /**
   * The digit '0' (0x30) sorts below '_' (0x5F), so action0 at 0x7f08004a precedes action_bar at
   * 0x7f08004b.
   */
  public static final int action0 = 0x7f08004a;

  /**
   * As compile-time constants, these fields can be used as case labels in a switch on an int id in
   * code compiled against this class. Two labels can never collide, because the values rise with
   * every declaration.
   */
  public static final int action_bar = 0x7f08004b;

  public static final int action_bar_activity_content = 0x7f08004c;

  public static final int action_bar_container = 0x7f08004d;

  /**
   * action_bar_root (0x7f08004e) precedes action_bar_spinner (0x7f08004f) because 'r' is below
   * 's'. A shared prefix is decided only at the first character that differs.
   */
  public static final int action_bar_root = 0x7f08004e;

  public static final int action_bar_spinner = 0x7f08004f;

  public static final int action_bar_subtitle = 0x7f080050;

  public static final int action_bar_title = 0x7f080051;

  public static final int action_container = 0x7f080052;

  public static final int action_context_bar = 0x7f080053;

  public static final int action_divider = 0x7f080054;

  public static final int action_image = 0x7f080055;

  public static final int action_menu_divider = 0x7f080056;

  public static final int action_menu_presenter = 0x7f080057;

  public static final int action_mode_bar = 0x7f080058;

  public static final int action_mode_bar_stub = 0x7f080059;

  public static final int action_mode_close_button = 0x7f08005a;

  public static final int action_text = 0x7f08005b;

  /**
   * actions (0x7f08005c) follows every action_ name because '_' (0x5F) is below 's' (0x73).
   * activity_ names come after it, since 'c' is above 'c' followed by 't'... in short, "acti" then
   * 'o' against 'v' decides it.
   */
  public static final int actions = 0x7f08005c;

  public static final int activity_chooser_view_content = 0x7f08005e;

  /**
   * ad_full_id (0x7f08005f) and ad_small_id (0x7f080060) are separate ids. full_id and small_id
   * further down are also distinct values, not aliases of these.
   */
  public static final int ad_full_id = 0x7f08005f;

  public static final int ad_small_id = 0x7f080060;

  public static final int ad_time = 0x7f080061;

  public static final int add = 0x7f080062;

  public static final int alertTitle = 0x7f080063;

  public static final int always = 0x7f080065;

  public static final int app_icon_iv = 0x7f080066;

  public static final int app_name_tv = 0x7f080067;

  public static final int app_store_tv = 0x7f080068;

  public static final int app_video_brightness = 0x7f080069;

  public static final int app_video_brightness_box = 0x7f08006a;

  public static final int app_video_brightness_icon = 0x7f08006b;

  /**
   * The appdownloader_ names stay contiguous from 0x7f08006c to 0x7f080077 because they share a
   * prefix that no other name falls between.
   */
  public static final int appdownloader_action = 0x7f08006c;

  public static final int appdownloader_desc = 0x7f08006d;

  public static final int appdownloader_download_progress = 0x7f08006e;

  public static final int appdownloader_download_progress_new = 0x7f08006f;

  public static final int appdownloader_download_size = 0x7f080070;

  public static final int appdownloader_download_status = 0x7f080071;

  /**
   * A prefix sorts before its extensions, so appdownloader_download_success (0x7f080072) precedes
   * appdownloader_download_success_size (0x7f080073) and ..._status (0x7f080074).
   */
  public static final int appdownloader_download_success = 0x7f080072;

  public static final int appdownloader_download_success_size = 0x7f080073;

  public static final int appdownloader_download_success_status = 0x7f080074;

  public static final int appdownloader_download_text = 0x7f080075;

  public static final int appdownloader_icon = 0x7f080076;

  public static final int appdownloader_root = 0x7f080077;

  public static final int async = 0x7f080078;

  public static final int auto = 0x7f080079;

  public static final int back = 0x7f08007a;

  public static final int back_tiny = 0x7f08007b;

  public static final int backward = 0x7f08007c;

  /**
   * Camel-case names such as bannerContainer (0x7f08007d) precede banner_list_back (0x7f080081).
   * After "banner", 'C', 'D', 'T' and 'V' are all below '_'.
   */
  public static final int bannerContainer = 0x7f08007d;

  public static final int bannerDefaultImage = 0x7f08007e;

  public static final int bannerTitle = 0x7f08007f;

  public static final int bannerViewPager = 0x7f080080;

  public static final int banner_list_back = 0x7f080081;

  public static final int banner_list_magic_indictor = 0x7f080082;

  public static final int banner_list_move_top = 0x7f080083;

  public static final int banner_list_pholder = 0x7f080084;

  public static final int banner_list_recycler_view = 0x7f080085;

  public static final int banner_list_refresh_layout = 0x7f080086;

  public static final int banner_list_scroll_view = 0x7f080087;

  public static final int banner_list_title_img = 0x7f080088;

  public static final int banner_list_title_layout = 0x7f080089;

  public static final int banner_list_title_text = 0x7f08008a;

  public static final int banner_list_viewpager = 0x7f08008b;

  public static final int base_activity_move_top = 0x7f08008d;

  public static final int bg_1 = 0x7f08008f;

  public static final int bg_2 = 0x7f080090;

  public static final int blocking = 0x7f080091;

  public static final int bottom = 0x7f080092;

  public static final int bottom_progressbar = 0x7f080093;

  public static final int buttonPanel = 0x7f080094;

  public static final int cancel_action = 0x7f080095;

  public static final int cancel_tv = 0x7f080097;

  public static final int center = 0x7f080099;

  /**
   * The camel-case and underscore spellings are separate constants with different values:
   * centerCrop is 0x7f08009a and center_crop is 0x7f08009c. A lookup using one never matches a
   * view declared with the other.
   */
  public static final int centerCrop = 0x7f08009a;

  public static final int centerInside = 0x7f08009b;

  /**
   * center_crop (0x7f08009c) precedes center_inside (0x7f08009e) because 'c' is below 'i' after
   * the shared "center_".
   */
  public static final int center_crop = 0x7f08009c;

  public static final int center_inside = 0x7f08009e;

  public static final int chat_view = 0x7f0800a1;

  public static final int checkbox = 0x7f0800a2;

  public static final int checked = 0x7f0800a3;

  public static final int chronometer = 0x7f0800a6;

  public static final int circleIndicator = 0x7f0800a7;

  public static final int collection_back = 0x7f0800ac;

  public static final int collection_menu = 0x7f0800ad;

  public static final int collection_recycler_view = 0x7f0800ae;

  public static final int collection_swip_view = 0x7f0800af;

  public static final int confirm_tv = 0x7f0800b1;

  public static final int container = 0x7f0800b2;

  public static final int content = 0x7f0800b3;

  public static final int contentPanel = 0x7f0800b4;

  public static final int content_ll = 0x7f0800b5;

  public static final int coordinator = 0x7f0800b6;

  public static final int current = 0x7f0800b7;

  public static final int custom = 0x7f0800b8;

  public static final int customPanel = 0x7f0800b9;

  /**
   * The d_ names sort below "dataBinding" (0x7f0800fe) because '_' (0x5F) is below 'a' (0x61) at
   * the second character.
   */
  public static final int d_argu_agree = 0x7f0800bb;

  public static final int d_argu_content = 0x7f0800bc;

  public static final int d_argu_disagree = 0x7f0800bd;

  public static final int d_argu_layout = 0x7f0800be;

  public static final int d_argu_policy = 0x7f0800bf;

  public static final int d_base_cancel = 0x7f0800c0;

  public static final int d_base_sure = 0x7f0800c1;

  public static final int d_base_title = 0x7f0800c2;

  public static final int d_bmenu_btn_cancel = 0x7f0800c3;

  public static final int d_bmenu_btn_sure = 0x7f0800c4;

  public static final int d_detail_auth_bg = 0x7f0800c5;

  public static final int d_detail_auth_btn = 0x7f0800c6;

  public static final int d_detail_auth_cancel = 0x7f0800c7;

  public static final int d_exit_btn_left = 0x7f0800c8;

  public static final int d_exit_btn_right = 0x7f0800c9;

  public static final int d_exit_img = 0x7f0800ca;

  public static final int d_exit_layout = 0x7f0800cb;

  public static final int d_exit_name = 0x7f0800cc;

  public static final int d_exit_price = 0x7f0800cd;

  /**
   * d_exit_sprice (0x7f0800ce) follows d_exit_price (0x7f0800cd) because 'p' is below 's'.
   * d_exit_tb_ names come next because 't' is above 's'.
   */
  public static final int d_exit_sprice = 0x7f0800ce;

  public static final int d_exit_tb_adv_content = 0x7f0800cf;

  public static final int d_exit_tb_close = 0x7f0800d0;

  public static final int d_exit_tb_layout = 0x7f0800d1;

  public static final int d_exit_tb_sure = 0x7f0800d2;

  public static final int d_go_tb_adv_content = 0x7f0800d3;

  public static final int d_go_tb_close = 0x7f0800d4;

  public static final int d_go_tb_img = 0x7f0800d5;

  public static final int d_go_tb_img_layout = 0x7f0800d6;

  public static final int d_go_tb_layout = 0x7f0800d7;

  public static final int d_go_tb_sure = 0x7f0800d8;

  public static final int d_hb_bg = 0x7f0800d9;

  public static final int d_hb_close = 0x7f0800da;

  public static final int d_hb_text_a = 0x7f0800db;

  public static final int d_hb_text_b = 0x7f0800dc;

  public static final int d_loading_view = 0x7f0800dd;

  public static final int d_logoff_cancel = 0x7f0800de;

  public static final int d_logoff_sure = 0x7f0800df;

  public static final int d_nine_fun_close = 0x7f0800e0;

  public static final int d_nine_fun_img = 0x7f0800e1;

  public static final int d_one_one_bg = 0x7f0800e2;

  public static final int d_one_one_btn = 0x7f0800e3;

  public static final int d_one_one_close = 0x7f0800e4;

  public static final int d_recomd_btn = 0x7f0800e5;

  public static final int d_recomd_close = 0x7f0800e6;

  public static final int d_recomd_img = 0x7f0800e7;

  public static final int d_recomd_layout = 0x7f0800e8;

  public static final int d_recomd_price = 0x7f0800e9;

  public static final int d_reg_bg = 0x7f0800ea;

  public static final int d_reg_btn = 0x7f0800eb;

  public static final int d_reg_close = 0x7f0800ec;

  public static final int d_rot_login_bg = 0x7f0800ed;

  public static final int d_rot_login_btn = 0x7f0800ee;

  public static final int d_rot_login_close = 0x7f0800ef;

  public static final int d_smart_btn = 0x7f0800f0;

  public static final int d_smart_btn_layout = 0x7f0800f1;

  public static final int d_smart_close = 0x7f0800f2;

  public static final int d_smart_coupon = 0x7f0800f3;

  public static final int d_smart_fanli = 0x7f0800f4;

  public static final int d_smart_head = 0x7f0800f5;

  public static final int d_smart_img = 0x7f0800f6;

  public static final int d_smart_price = 0x7f0800f7;

  public static final int d_smart_syprice = 0x7f0800f8;

  public static final int d_smart_title = 0x7f0800f9;

  public static final int d_update_bg = 0x7f0800fa;

  public static final int d_update_btn = 0x7f0800fb;

  public static final int d_update_close = 0x7f0800fc;

  public static final int d_update_img_layout = 0x7f0800fd;

  /**
   * dataBinding at 0x7f0800fe sorts after the whole d_ run and before decor_content_parent
   * (0x7f080100) because 'a' is below 'e'.
   */
  public static final int dataBinding = 0x7f0800fe;

  public static final int decor_content_parent = 0x7f080100;

  public static final int default_activity_button = 0x7f080101;

  public static final int design_bottom_sheet = 0x7f080102;

  public static final int design_menu_item_action_area = 0x7f080103;

  public static final int design_menu_item_action_area_stub = 0x7f080104;

  public static final int design_menu_item_text = 0x7f080105;

  public static final int design_navigation_view = 0x7f080106;

  public static final int detail_adv_bgview = 0x7f080107;

  public static final int detail_adv_content = 0x7f080108;

  /**
   * detail_back (0x7f080109) precedes detail_backb (0x7f08010a) because a name that is a prefix of
   * another sorts first.
   */
  public static final int detail_back = 0x7f080109;

  public static final int detail_backb = 0x7f08010a;

  public static final int detail_btm_collect = 0x7f08010b;

  public static final int detail_btm_layout = 0x7f08010c;

  public static final int detail_btm_purchase = 0x7f08010d;

  public static final int detail_btm_share = 0x7f08010e;

  public static final int detail_easy_refresh = 0x7f08010f;

  public static final int detail_head_layout = 0x7f080110;

  public static final int detail_head_plview = 0x7f080111;

  public static final int detail_info_coupon = 0x7f080112;

  public static final int detail_info_coupon_layout = 0x7f080113;

  public static final int detail_info_coupon_time = 0x7f080114;

  public static final int detail_info_fanli = 0x7f080115;

  public static final int detail_info_image_item_img = 0x7f080116;

  public static final int detail_info_load = 0x7f080117;

  public static final int detail_info_load_tag = 0x7f080118;

  public static final int detail_info_price = 0x7f080119;

  public static final int detail_info_sales = 0x7f08011a;

  public static final int detail_info_shop_city = 0x7f08011b;

  public static final int detail_info_shop_icon = 0x7f08011c;

  public static final int detail_info_shop_name = 0x7f08011d;

  public static final int detail_info_sprice = 0x7f08011e;

  public static final int detail_info_title = 0x7f08011f;

  public static final int detail_loop_banner = 0x7f080120;

  public static final int detail_loop_indicator = 0x7f080121;

  public static final int detail_loop_layout = 0x7f080122;

  public static final int detail_more_recycler = 0x7f080123;

  public static final int detail_move_top = 0x7f080124;

  public static final int detail_parent_recycler_view = 0x7f080125;

  public static final int detail_same_emptyview = 0x7f080126;

  public static final int detail_same_recycler = 0x7f080127;

  public static final int detail_same_title = 0x7f080128;

  public static final int detail_share_back = 0x7f080129;

  public static final int detail_share_btn = 0x7f08012a;

  public static final int detail_share_btn_layout = 0x7f08012b;

  public static final int detail_share_coupon = 0x7f08012c;

  public static final int detail_share_covers = 0x7f08012d;

  public static final int detail_share_erweima = 0x7f08012e;

  public static final int detail_share_ewm_layout = 0x7f08012f;

  /**
   * The capital C in detail_share_getCouponText does not move it before its lowercase neighbours.
   * The first difference from detail_share_ewm_layout is 'g' against 'e', and from
   * detail_share_image_layout it is 'g' against 'i'.
   */
  public static final int detail_share_getCouponText = 0x7f080130;

  public static final int detail_share_image_layout = 0x7f080131;

  public static final int detail_share_ind_text = 0x7f080132;

  public static final int detail_share_indicator = 0x7f080133;

  public static final int detail_share_placehold = 0x7f080134;

  public static final int detail_share_price = 0x7f080135;

  public static final int detail_share_price_layout = 0x7f080136;

  public static final int detail_share_sales = 0x7f080137;

  public static final int detail_share_sprice = 0x7f080138;

  public static final int detail_share_title = 0x7f080139;

  public static final int detail_shop_desc_grade = 0x7f08013a;

  public static final int detail_shop_post_grade = 0x7f08013b;

  public static final int detail_shop_serv_grade = 0x7f08013c;

  public static final int detail_title_bb = 0x7f08013d;

  public static final int detail_title_copy = 0x7f08013e;

  public static final int detail_title_select_all = 0x7f08013f;

  public static final int detail_title_tj = 0x7f080140;

  public static final int detail_title_xq = 0x7f080141;

  public static final int dialog_button = 0x7f080142;

  public static final int dialog_share_cancel = 0x7f080143;

  public static final int dialog_share_save = 0x7f080144;

  public static final int dialog_share_wechat = 0x7f080145;

  public static final int dialog_share_wxMoments = 0x7f080146;

  public static final int duration_image_tip = 0x7f08014b;

  public static final int duration_progressbar = 0x7f08014c;

  public static final int edit_query = 0x7f08014d;

  public static final int end = 0x7f08014e;

  public static final int end_padder = 0x7f08014f;

  public static final int excharge_back = 0x7f080152;

  /**
   * exo_ names run contiguously from exo_ad_overlay at 0x7f080154 to exo_vr at 0x7f08016b.
   */
  public static final int exo_ad_overlay = 0x7f080154;

  public static final int exo_artwork = 0x7f080155;

  public static final int exo_buffering = 0x7f080156;

  public static final int exo_content_frame = 0x7f080157;

  public static final int exo_controller = 0x7f080158;

  public static final int exo_controller_placeholder = 0x7f080159;

  public static final int exo_duration = 0x7f08015a;

  public static final int exo_error_message = 0x7f08015b;

  public static final int exo_ffwd = 0x7f08015c;

  public static final int exo_next = 0x7f08015d;

  public static final int exo_overlay = 0x7f08015e;

  public static final int exo_pause = 0x7f08015f;

  public static final int exo_play = 0x7f080160;

  public static final int exo_position = 0x7f080161;

  public static final int exo_prev = 0x7f080162;

  public static final int exo_progress = 0x7f080163;

  public static final int exo_progress_placeholder = 0x7f080164;

  public static final int exo_repeat_toggle = 0x7f080165;

  public static final int exo_rew = 0x7f080166;

  public static final int exo_shuffle = 0x7f080167;

  public static final int exo_shutter = 0x7f080168;

  public static final int exo_subtitles = 0x7f080169;

  public static final int exo_track_selection_view = 0x7f08016a;

  public static final int exo_vr = 0x7f08016b;

  public static final int expand_activities_button = 0x7f08016c;

  public static final int expanded_menu = 0x7f08016d;

  public static final int fg_h5_page_head_layout = 0x7f08016f;

  public static final int fg_h5_page_title = 0x7f080170;

  public static final int fill = 0x7f080171;

  public static final int filled = 0x7f080174;

  /**
   * fit (0x7f080176) is a prefix of all the following fit names, so it comes first. fitXY
   * (0x7f08017c) then precedes fit_center (0x7f08017d) because 'X' (0x58) is below '_' (0x5F).
   */
  public static final int fit = 0x7f080176;

  public static final int fitBottomStart = 0x7f080177;

  public static final int fitCenter = 0x7f080178;

  public static final int fitEnd = 0x7f080179;

  public static final int fitStart = 0x7f08017a;

  public static final int fitXY = 0x7f08017c;

  public static final int fit_center = 0x7f08017d;

  public static final int fit_end = 0x7f08017e;

  public static final int fit_start = 0x7f08017f;

  public static final int fit_xy = 0x7f080180;

  /**
   * fixed (0x7f080181) precedes fixed_height (0x7f080182) and fixed_width (0x7f080183) by the
   * prefix rule.
   */
  public static final int fixed = 0x7f080181;

  public static final int fixed_height = 0x7f080182;

  public static final int fixed_width = 0x7f080183;

  public static final int focusCrop = 0x7f080184;

  public static final int forever = 0x7f080185;

  public static final int forward = 0x7f080186;

  public static final int full_id = 0x7f08018a;

  public static final int fullscreen = 0x7f08018b;

  public static final int ghost_view = 0x7f08018c;

  public static final int ghost_view_holder = 0x7f08018d;

  /**
   * Names ending in _tag are ids of the kind that View.setTag(int, Object) accepts as keys. With
   * top byte 0x7f, 0x7f08018e passes that method's check that the key's top byte is at least 2.
   */
  public static final int glide_custom_view_target_tag = 0x7f08018e;

  public static final int gone = 0x7f08018f;

  public static final int group_divider = 0x7f080190;

  public static final int guide_back = 0x7f08019d;

  public static final int guide_btn = 0x7f08019e;

  public static final int guide_img = 0x7f08019f;

  public static final int h5_page_back = 0x7f0801a0;

  public static final int h5_page_head_layout = 0x7f0801a1;

  public static final int h5_page_progress = 0x7f0801a2;

  public static final int h5_page_refresh = 0x7f0801a3;

  public static final int h5_page_title = 0x7f0801a4;

  public static final int h5_page_webview = 0x7f0801a5;

  public static final int h5_smart_refresh = 0x7f0801a6;

  public static final int h5_web_view = 0x7f0801a7;

  /**
   * header_rl_first (0x7f0801a8) precedes header_rl_first_medol (0x7f0801a9) by the prefix rule.
   * Its _pic, _price, _sales and _title variants then follow in character order, and the same
   * holds for the second and third groups.
   */
  public static final int header_rl_first = 0x7f0801a8;

  public static final int header_rl_first_medol = 0x7f0801a9;

  public static final int header_rl_first_pic = 0x7f0801aa;

  public static final int header_rl_first_price = 0x7f0801ab;

  public static final int header_rl_first_sales = 0x7f0801ac;

  public static final int header_rl_first_title = 0x7f0801ad;

  /**
   * header_rl_group_day (0x7f0801af) precedes header_rl_group_two (0x7f0801b0) because 'd' is
   * below 't'. Both follow header_rl_group itself.
   */
  public static final int header_rl_group = 0x7f0801ae;

  public static final int header_rl_group_day = 0x7f0801af;

  public static final int header_rl_group_two = 0x7f0801b0;

  public static final int header_rl_second = 0x7f0801b1;

  public static final int header_rl_second_medol = 0x7f0801b2;

  public static final int header_rl_second_pic = 0x7f0801b3;

  public static final int header_rl_second_price = 0x7f0801b4;

  public static final int header_rl_second_sales = 0x7f0801b5;

  public static final int header_rl_second_title = 0x7f0801b6;

  public static final int header_rl_third = 0x7f0801b7;

  public static final int header_rl_third_medol = 0x7f0801b8;

  public static final int header_rl_third_pic = 0x7f0801b9;

  public static final int header_rl_third_price = 0x7f0801ba;

  public static final int header_rl_third_sales = 0x7f0801bb;

  public static final int header_rl_third_title = 0x7f0801bc;

  public static final int history_back = 0x7f0801be;

  public static final int history_easyrefresh = 0x7f0801bf;

  public static final int history_menu = 0x7f0801c0;

  public static final int history_recycler = 0x7f0801c1;

  public static final int home = 0x7f0801c2;

  public static final int home_tj_move_top = 0x7f0801c4;

  public static final int home_tj_rv_list = 0x7f0801c5;

  public static final int home_tj_smart_refresh = 0x7f0801c6;

  public static final int horizontal = 0x7f0801c7;

  public static final int hot_header_layout = 0x7f0801c8;

  public static final int hot_mat_back = 0x7f0801c9;

  public static final int hot_move_top = 0x7f0801ca;

  public static final int hot_recycler_view = 0x7f0801cb;

  public static final int hot_smart_refresh = 0x7f0801cc;

  public static final int hot_title = 0x7f0801cd;

  public static final int icon = 0x7f0801ce;

  public static final int icon_group = 0x7f0801cf;

  public static final int image = 0x7f0801d1;

  public static final int indicatorInside = 0x7f0801d2;

  public static final int indicator_container = 0x7f0801d3;

  public static final int info = 0x7f0801d4;

  public static final int info_back = 0x7f0801d5;

  public static final int info_btm = 0x7f0801d6;

  public static final int info_content_agreement = 0x7f0801d7;

  public static final int info_content_email = 0x7f0801d8;

  public static final int info_content_phone = 0x7f0801d9;

  public static final int info_content_privacy = 0x7f0801da;

  public static final int info_content_title = 0x7f0801db;

  public static final int info_icon = 0x7f0801dc;

  public static final int info_ver = 0x7f0801dd;

  public static final int inner = 0x7f0801de;

  public static final int install_app_tv = 0x7f0801df;

  public static final int install_dialog_click_layout = 0x7f0801e0;

  public static final int install_dialog_description = 0x7f0801e1;

  public static final int install_hijack_view = 0x7f0801e2;

  public static final int install_huawei_btn2 = 0x7f0801e3;

  public static final int install_kllk_btn1 = 0x7f0801e4;

  public static final int install_kllk_btn2 = 0x7f0801e5;

  public static final int invisible = 0x7f0801e6;

  public static final int italic = 0x7f0801e7;

  public static final int item1 = 0x7f0801e8;

  public static final int item2 = 0x7f0801e9;

  public static final int item3 = 0x7f0801ea;

  public static final int item4 = 0x7f0801eb;

  public static final int item6 = 0x7f0801ec;

  public static final int item7 = 0x7f0801ed;

  public static final int item8 = 0x7f0801ee;

  public static final int item9 = 0x7f0801ef;

  /**
   * item_ names follow the numbered item names because '_' (0x5F) sorts above every digit.
   */
  public static final int item_bg = 0x7f0801f0;

  public static final int item_chat_content = 0x7f0801f1;

  public static final int item_chat_icon = 0x7f0801f2;

  public static final int item_chat_img = 0x7f0801f3;

  public static final int item_chat_img_layout = 0x7f0801f4;

  public static final int item_image = 0x7f0801f5;

  public static final int item_name = 0x7f0801f6;

  public static final int item_touch_helper_previous_elevation = 0x7f0801f7;

  public static final int ivd_bottom_coupon = 0x7f0801f8;

  public static final int ivd_bottom_coupon_layout = 0x7f0801f9;

  public static final int ivd_bottom_pic = 0x7f0801fa;

  public static final int ivd_bottom_price = 0x7f0801fb;

  public static final int ivd_bottom_sprice = 0x7f0801fc;

  public static final int jump_ad = 0x7f0801fd;

  public static final int kllk_install_tv = 0x7f0801fe;

  public static final int labeled = 0x7f0801ff;

  public static final int largeLabel = 0x7f080200;

  public static final int layout_bottom = 0x7f080201;

  public static final int layout_sprice_sales = 0x7f080202;

  public static final int layout_top = 0x7f080203;

  public static final int left = 0x7f080204;

  public static final int line1 = 0x7f080205;

  public static final int line3 = 0x7f080206;

  public static final int listMode = 0x7f080207;

  public static final int listView = 0x7f080208;

  public static final int list_adv_msg_layout = 0x7f080209;

  public static final int list_grid_coupon = 0x7f08020a;

  public static final int list_grid_coupon_layout = 0x7f08020b;

  public static final int list_grid_fanli = 0x7f08020c;

  public static final int list_grid_img = 0x7f08020d;

  public static final int list_grid_item = 0x7f08020e;

  public static final int list_grid_name = 0x7f08020f;

  public static final int list_grid_price = 0x7f080210;

  public static final int list_grid_sales = 0x7f080211;

  public static final int list_grid_shop = 0x7f080212;

  public static final int list_grid_sprice = 0x7f080213;

  public static final int list_item = 0x7f080214;

  public static final int load_more_load_complete_view = 0x7f080215;

  public static final int load_more_load_end_view = 0x7f080216;

  public static final int load_more_load_fail_view = 0x7f080217;

  public static final int load_more_loading_view = 0x7f080218;

  public static final int loading = 0x7f080219;

  public static final int loadingIcon = 0x7f08021a;

  public static final int loading_progress = 0x7f08021b;

  public static final int loading_text = 0x7f08021c;

  public static final int local_html_back = 0x7f08021d;

  public static final int local_html_title = 0x7f08021e;

  public static final int local_html_webview = 0x7f08021f;

  public static final int local_install_hijack_layout = 0x7f080220;

  public static final int lock_screen = 0x7f080221;

  public static final int login_alt_right = 0x7f080222;

  public static final int login_arguments = 0x7f080223;

  public static final int login_back = 0x7f080224;

  public static final int login_btn = 0x7f080225;

  public static final int login_cb = 0x7f080226;

  public static final int login_loading_txt = 0x7f080227;

  public static final int login_loading_view = 0x7f080228;

  public static final int login_phone = 0x7f080229;

  public static final int login_phone_clear = 0x7f08022a;

  public static final int login_psw = 0x7f08022b;

  public static final int login_psw_clear = 0x7f08022c;

  public static final int login_psw_layout = 0x7f08022d;

  public static final int login_reg_btn = 0x7f08022e;

  public static final int login_sms_layout = 0x7f08022f;

  public static final int login_smscode = 0x7f080230;

  public static final int login_smscode_get = 0x7f080231;

  /**
   * lucky_prize_layout at 0x7f080232 precedes main_holder at 0x7f08023a. Values rise with each
   * name, but not always by exactly one.
   */
  public static final int lucky_prize_layout = 0x7f080232;

  public static final int main_holder = 0x7f08023a;

  public static final int main_include1 = 0x7f08023b;

  public static final int main_include2 = 0x7f08023c;

  public static final int main_include3 = 0x7f08023d;

  public static final int main_magic_indicator = 0x7f08023e;

  public static final int main_msg_img = 0x7f08023f;

  public static final int main_scroll_content = 0x7f080240;

  public static final int main_scroll_fenlei = 0x7f080241;

  public static final int main_scroll_view = 0x7f080242;

  public static final int main_search_bar = 0x7f080243;

  public static final int main_search_content = 0x7f080244;

  public static final int main_search_msg = 0x7f080245;

  public static final int main_view_pager = 0x7f080246;

  public static final int masked = 0x7f080247;

  public static final int mat_back = 0x7f080248;

  public static final int mat_move_top = 0x7f080249;

  public static final int mat_recycler_view = 0x7f08024a;

  public static final int mat_smart_refresh = 0x7f08024b;

  public static final int mat_title = 0x7f08024c;

  public static final int matrix = 0x7f08024d;

  public static final int media_actions = 0x7f08024e;

  public static final int menu_item = 0x7f08024f;

  public static final int menu_item_line = 0x7f080250;

  public static final int menu_item_text = 0x7f080251;

  public static final int menu_recycler_view = 0x7f080252;

  public static final int message = 0x7f080253;

  public static final int message_back = 0x7f080254;

  public static final int message_menu = 0x7f080255;

  public static final int message_recycler_view = 0x7f080256;

  public static final int message_swip_view = 0x7f080257;

  public static final int miaosha_web = 0x7f080258;

  public static final int mini = 0x7f08025a;

  public static final int msg_goods_content_layout = 0x7f080261;

  public static final int msg_item_goods_layout = 0x7f080262;

  public static final int mt_cop = 0x7f080263;

  public static final int mt_cop_layout = 0x7f080264;

  public static final int mt_fanli = 0x7f080265;

  public static final int mt_img = 0x7f080266;

  public static final int mt_item = 0x7f080267;

  public static final int mt_name = 0x7f080268;

  public static final int mt_price = 0x7f080269;

  public static final int mt_sales = 0x7f08026a;

  public static final int mt_sprice = 0x7f08026b;

  public static final int mtrl_child_content_container = 0x7f080275;

  /**
   * This tag id has top byte 0x7f, so it is also a valid key for View.setTag(int, Object).
   */
  public static final int mtrl_internal_children_alpha_tag = 0x7f080276;

  public static final int multiply = 0x7f080280;

  public static final int muying_back = 0x7f080281;

  public static final int muying_indicator = 0x7f080282;

  public static final int muying_scrollview = 0x7f080283;

  public static final int muying_viewpager = 0x7f080284;

  public static final int navigation_header_container = 0x7f08029f;

  public static final int never = 0x7f0802a0;

  public static final int nine_adv_content = 0x7f0802a1;

  public static final int nine_back = 0x7f0802a2;

  public static final int nine_head_bg = 0x7f0802a3;

  public static final int nine_head_layout = 0x7f0802a4;

  public static final int nine_head_txt = 0x7f0802a5;

  public static final int nine_item = 0x7f0802a6;

  public static final int nine_item_btn = 0x7f0802a7;

  public static final int nine_item_coupon = 0x7f0802a8;

  public static final int nine_item_fcode = 0x7f0802a9;

  public static final int nine_item_name = 0x7f0802aa;

  public static final int nine_item_pic = 0x7f0802ab;

  public static final int nine_item_price = 0x7f0802ac;

  public static final int nine_item_sale = 0x7f0802ad;

  public static final int nine_item_sprice = 0x7f0802ae;

  public static final int nine_layout = 0x7f0802af;

  public static final int nine_sub_movetop = 0x7f0802b0;

  public static final int nine_sub_recycler = 0x7f0802b1;

  public static final int nine_sub_smart_refresh = 0x7f0802b2;

  public static final int nine_tab_layout = 0x7f0802b3;

  public static final int nine_view_pager = 0x7f0802b4;

  public static final int none = 0x7f0802b6;

  public static final int normal = 0x7f0802b7;

  public static final int notification_background = 0x7f0802b8;

  public static final int notification_main_column = 0x7f0802b9;

  public static final int notification_main_column_container = 0x7f0802ba;

  public static final int numIndicator = 0x7f0802bb;

  public static final int numIndicatorInside = 0x7f0802bc;

  public static final int off = 0x7f0802bd;

  public static final int on = 0x7f0802be;

  /**
   * onAttachStateChangeListener (0x7f0802bf) precedes onDateChanged (0x7f0802c0) because 'A' is
   * below 'D'. Both come after on (0x7f0802be) by the prefix rule.
   */
  public static final int onAttachStateChangeListener = 0x7f0802bf;

  public static final int onDateChanged = 0x7f0802c0;

  public static final int order_com_back = 0x7f0802c2;

  /**
   * order_comit_ names sort after order_com_back (0x7f0802c2) because "com_" against "comi" puts
   * '_' (0x5F) below 'i' (0x69).
   */
  public static final int order_comit_alt = 0x7f0802c3;

  public static final int order_comit_expa = 0x7f0802c4;

  public static final int order_comit_expd = 0x7f0802c5;

  public static final int order_comit_menu_pdd = 0x7f0802c6;

  public static final int order_comit_menu_tb = 0x7f0802c7;

  public static final int order_comit_oid = 0x7f0802c8;

  public static final int order_comit_oid_layout = 0x7f0802c9;

  public static final int order_comit_sub = 0x7f0802ca;

  public static final int order_comit_type_group = 0x7f0802cb;

  public static final int order_list_back = 0x7f0802cc;

  public static final int order_list_easy_refresh = 0x7f0802cd;

  public static final int order_list_item_ctime = 0x7f0802ce;

  public static final int order_list_item_img = 0x7f0802cf;

  public static final int order_list_item_jifen = 0x7f0802d0;

  public static final int order_list_item_jtime = 0x7f0802d1;

  public static final int order_list_item_layout = 0x7f0802d2;

  public static final int order_list_item_oid = 0x7f0802d3;

  public static final int order_list_item_price = 0x7f0802d4;

  public static final int order_list_item_state = 0x7f0802d5;

  public static final int order_list_item_title = 0x7f0802d6;

  public static final int order_list_recycler = 0x7f0802d7;

  public static final int order_list_tab = 0x7f0802d8;

  public static final int order_list_viewpager = 0x7f0802d9;

  public static final int outer = 0x7f0802da;

  public static final int outline = 0x7f0802db;

  public static final int overlay = 0x7f0802dc;

  public static final int packed = 0x7f0802dd;

  public static final int parallax = 0x7f0802de;

  public static final int parent = 0x7f0802df;

  public static final int parentPanel = 0x7f0802e0;

  public static final int parent_matrix = 0x7f0802e1;

  public static final int percent = 0x7f0802e4;

  public static final int pin = 0x7f0802e5;

  public static final int preview_layout = 0x7f0802e6;

  public static final int progress = 0x7f0802e7;

  public static final int progress_circular = 0x7f0802e8;

  public static final int progress_horizontal = 0x7f0802e9;

  public static final int radio = 0x7f0802ea;

  public static final int rank_list_coupon = 0x7f0802eb;

  public static final int rank_list_coupon_layout = 0x7f0802ec;

  public static final int rank_list_fcode = 0x7f0802ed;

  public static final int rank_list_header_layout = 0x7f0802ee;

  public static final int rank_list_img = 0x7f0802ef;

  public static final int rank_list_item = 0x7f0802f0;

  public static final int rank_list_mat_back = 0x7f0802f1;

  public static final int rank_list_move_top = 0x7f0802f2;

  public static final int rank_list_name = 0x7f0802f3;

  public static final int rank_list_price = 0x7f0802f4;

  public static final int rank_list_recycler_view = 0x7f0802f5;

  public static final int rank_list_sprice = 0x7f0802f6;

  public static final int rank_list_swip_layout = 0x7f0802f7;

  public static final int rank_list_title = 0x7f0802f8;

  /**
   * recyc_ names precede recycler_ names because '_' is below 'l' after the shared "recyc".
   */
  public static final int recyc_collection_cancel = 0x7f0802f9;

  public static final int recyc_collection_coupon = 0x7f0802fa;

  public static final int recyc_collection_coupon_layout = 0x7f0802fb;

  public static final int recyc_collection_image = 0x7f0802fc;

  public static final int recyc_collection_item = 0x7f0802fd;

  public static final int recyc_collection_name = 0x7f0802fe;

  public static final int recyc_collection_price = 0x7f0802ff;

  public static final int recyc_collection_sales = 0x7f080300;

  public static final int recyc_collection_share = 0x7f080301;

  public static final int recyc_history_cancel = 0x7f080302;

  public static final int recyc_history_coupon = 0x7f080303;

  public static final int recyc_history_coupon_layout = 0x7f080304;

  public static final int recyc_history_img = 0x7f080305;

  public static final int recyc_history_layout = 0x7f080306;

  public static final int recyc_history_name = 0x7f080307;

  public static final int recyc_history_price = 0x7f080308;

  public static final int recyc_history_sales = 0x7f080309;

  public static final int recyc_history_sprice = 0x7f08030a;

  /**
   * recyc_list_empty_layout, _loading and _text run as 0x7f08030b, 0x7f08030c and 0x7f08030d
   * because 'la' is below 'lo', and 'lo' is below 't'.
   */
  public static final int recyc_list_empty_layout = 0x7f08030b;

  public static final int recyc_list_empty_loading = 0x7f08030c;

  public static final int recyc_list_empty_text = 0x7f08030d;

  public static final int recyc_message_date = 0x7f08030e;

  public static final int recyc_message_icon = 0x7f08030f;

  public static final int recyc_message_item = 0x7f080310;

  public static final int recyc_message_name = 0x7f080311;

  public static final int recyc_message_price = 0x7f080312;

  public static final int recyc_message_unread = 0x7f080313;

  public static final int recycler_detail_same_coupon = 0x7f080314;

  public static final int recycler_detail_same_fanli = 0x7f080315;

  public static final int recycler_detail_same_img = 0x7f080316;

  public static final int recycler_detail_same_item = 0x7f080317;

  public static final int recycler_detail_same_price = 0x7f080318;

  public static final int recycler_detail_same_sales = 0x7f080319;

  public static final int recycler_detail_same_sprice = 0x7f08031a;

  public static final int recycler_detail_same_title = 0x7f08031b;

  public static final int ref_header_arrow = 0x7f08031c;

  public static final int ref_header_text = 0x7f08031d;

  public static final int ref_more_kit = 0x7f08031e;

  public static final int ref_more_text = 0x7f08031f;

  public static final int refresh_load_more_complete = 0x7f080320;

  public static final int refresh_load_more_failed = 0x7f080321;

  public static final int refresh_load_more_loading = 0x7f080322;

  public static final int reg_arguments = 0x7f080323;

  public static final int reg_back = 0x7f080324;

  public static final int reg_btn = 0x7f080325;

  public static final int reg_cb = 0x7f080326;

  public static final int reg_login = 0x7f080327;

  public static final int reg_phone = 0x7f080328;

  public static final int reg_phone_clear = 0x7f080329;

  public static final int reg_psw = 0x7f08032a;

  public static final int reg_psw_clear = 0x7f08032b;

  public static final int reg_smscode = 0x7f08032c;

  public static final int reg_smscode_get = 0x7f08032d;

  /**
   * right (0x7f08032e) precedes right_icon and right_side by the prefix rule.
   */
  public static final int right = 0x7f08032e;

  public static final int right_icon = 0x7f08032f;

  public static final int right_side = 0x7f080330;

  public static final int rl_fg_back = 0x7f080331;

  public static final int rl_fg_head_bg = 0x7f080332;

  public static final int rl_fg_head_layout = 0x7f080333;

  public static final int rl_fg_head_txt_layout = 0x7f080334;

  public static final int rl_fg_head_txt_rmbd = 0x7f080335;

  public static final int rl_fg_scroll_view = 0x7f080336;

  public static final int rl_fg_tab_layout = 0x7f080337;

  public static final int rl_fg_view_pager = 0x7f080338;

  public static final int rl_item = 0x7f080339;

  public static final int rl_item_btn = 0x7f08033a;

  public static final int rl_item_content_layout = 0x7f08033b;

  public static final int rl_item_head_keyword = 0x7f08033c;

  public static final int rl_item_head_layout = 0x7f08033d;

  public static final int rl_item_head_top = 0x7f08033e;

  public static final int rl_item_head_upval_hotval = 0x7f08033f;

  public static final int rl_item_pic = 0x7f080340;

  public static final int rl_item_pic_layout = 0x7f080341;

  public static final int rl_item_price = 0x7f080342;

  public static final int rl_item_sales = 0x7f080343;

  public static final int rl_item_sprice = 0x7f080344;

  public static final int rl_item_title = 0x7f080345;

  public static final int rl_item_top_txt = 0x7f080346;

  public static final int rl_layout = 0x7f080347;

  public static final int rl_sub_movetop = 0x7f080348;

  public static final int rl_sub_recycler = 0x7f080349;

  public static final int rl_sub_smart_refresh = 0x7f08034a;

  public static final int rot_cp_btn = 0x7f08034b;

  public static final int rot_cp_close = 0x7f08034c;

  public static final int rot_cp_coupon = 0x7f08034d;

  public static final int rot_cp_img = 0x7f08034e;

  public static final int rot_cp_name = 0x7f08034f;

  public static final int rot_cp_price = 0x7f080350;

  public static final int rot_cp_top = 0x7f080351;

  public static final int rot_kf_copy = 0x7f080352;

  public static final int rot_kf_wechat = 0x7f080353;

  public static final int rot_record_item = 0x7f080354;

  public static final int rot_record_item_btn = 0x7f080355;

  public static final int rot_record_item_dtime = 0x7f080356;

  public static final int rot_record_item_img = 0x7f080357;

  public static final int rot_record_item_name = 0x7f080358;

  public static final int rotary_back = 0x7f080359;

  public static final int rotary_bottom_layout = 0x7f08035a;

  public static final int rotary_btn = 0x7f08035b;

  public static final int rotary_kefu_back = 0x7f08035c;

  public static final int rotary_layout = 0x7f08035d;

  public static final int rotary_msg = 0x7f08035e;

  public static final int rotary_record = 0x7f08035f;

  public static final int rotary_record_back = 0x7f080360;

  public static final int rotary_record_layout = 0x7f080361;

  public static final int rotary_record_list_layout = 0x7f080362;

  public static final int rotary_record_recycler = 0x7f080363;

  public static final int rotary_user_btn = 0x7f080364;

  public static final int rotary_user_close = 0x7f080365;

  public static final int rotary_user_img = 0x7f080366;

  public static final int rotary_user_layout = 0x7f080367;

  public static final int rotary_view = 0x7f080368;

  public static final int save_non_transition_alpha = 0x7f08036a;

  public static final int save_overlay_view = 0x7f08036b;

  public static final int school_back = 0x7f08036d;

  public static final int school_easy_refresh_layout = 0x7f08036e;

  public static final int school_item_img = 0x7f08036f;

  public static final int school_item_title = 0x7f080370;

  public static final int school_recycler_view = 0x7f080371;

  public static final int screen = 0x7f080372;

  /**
   * scrollIndicatorDown (0x7f080374), scrollIndicatorUp (0x7f080375), scrollView (0x7f080376) and
   * scroll_view (0x7f080377) follow the order 'I' < 'V' < '_'. scrollView and scroll_view are two
   * distinct ids.
   */
  public static final int scrollIndicatorDown = 0x7f080374;

  public static final int scrollIndicatorUp = 0x7f080375;

  public static final int scrollView = 0x7f080376;

  public static final int scroll_view = 0x7f080377;

  public static final int scrollable = 0x7f080378;

  public static final int search_badge = 0x7f080379;

  /**
   * search_bar (0x7f08037a), search_btn (0x7f08037b) and search_button (0x7f08037c) sort by 'a' <
   * 'b', and then 'n' (0x6E) < 'u' (0x75) in the third letter of btn against button.
   */
  public static final int search_bar = 0x7f08037a;

  public static final int search_btn = 0x7f08037b;

  public static final int search_button = 0x7f08037c;

  public static final int search_close_btn = 0x7f08037d;

  public static final int search_default_adv_layout = 0x7f08037e;

  public static final int search_edit = 0x7f08037f;

  public static final int search_edit_frame = 0x7f080380;

  public static final int search_flowlayout = 0x7f080381;

  public static final int search_go_btn = 0x7f080382;

  public static final int search_gonglue_layout = 0x7f080383;

  public static final int search_gonglue_more = 0x7f080384;

  public static final int search_history_clear = 0x7f080385;

  public static final int search_history_layout = 0x7f080386;

  public static final int search_history_text = 0x7f080387;

  public static final int search_icon = 0x7f080388;

  public static final int search_layout = 0x7f080389;

  public static final int search_mag_icon = 0x7f08038a;

  public static final int search_plate = 0x7f08038b;

  public static final int search_rlt_btn = 0x7f08038c;

  /**
   * search_rlt_data_ names come before search_rlt_edit (0x7f080397) because 'd' is below 'e'.
   * search_rlt_btn (0x7f08038c) precedes both because 'b' is lowest.
   */
  public static final int search_rlt_data_recycler_view = 0x7f08038d;

  public static final int search_rlt_data_sort_a = 0x7f08038e;

  public static final int search_rlt_data_sort_b = 0x7f08038f;

  public static final int search_rlt_data_sort_c = 0x7f080390;

  public static final int search_rlt_data_sort_coupon_btn = 0x7f080391;

  public static final int search_rlt_data_sort_coupon_layout = 0x7f080392;

  public static final int search_rlt_data_sort_coupon_text = 0x7f080393;

  public static final int search_rlt_data_sort_group = 0x7f080394;

  public static final int search_rlt_data_sort_layout = 0x7f080395;

  public static final int search_rlt_data_swip_layout = 0x7f080396;

  public static final int search_rlt_edit = 0x7f080397;

  public static final int search_rlt_icon = 0x7f080398;

  public static final int search_rlt_layout = 0x7f080399;

  public static final int search_sort_a = 0x7f08039a;

  public static final int search_sort_b = 0x7f08039b;

  public static final int search_sort_c = 0x7f08039c;

  public static final int search_sort_coupon_btn = 0x7f08039d;

  public static final int search_sort_coupon_text = 0x7f08039e;

  public static final int search_sort_group = 0x7f08039f;

  public static final int search_sort_layout = 0x7f0803a0;

  public static final int search_src_text = 0x7f0803a1;

  public static final int search_vague_btn_layout = 0x7f0803a2;

  public static final int search_vague_cancel = 0x7f0803a3;

  public static final int search_vague_close = 0x7f0803a4;

  public static final int search_vague_head = 0x7f0803a5;

  public static final int search_vague_sure = 0x7f0803a6;

  public static final int search_vague_word = 0x7f0803a7;

  public static final int search_voice_btn = 0x7f0803a8;

  public static final int select_dialog_listview = 0x7f0803a9;

  public static final int selected = 0x7f0803aa;

  public static final int set_change_alt = 0x7f0803ab;

  public static final int set_change_back = 0x7f0803ac;

  public static final int set_change_phone = 0x7f0803ad;

  public static final int set_change_phone_text = 0x7f0803ae;

  public static final int set_change_powe = 0x7f0803af;

  public static final int set_change_powe_text = 0x7f0803b0;

  public static final int set_change_sms = 0x7f0803b1;

  public static final int set_change_sms_get = 0x7f0803b2;

  public static final int set_change_sms_text = 0x7f0803b3;

  public static final int set_change_sub = 0x7f0803b4;

  public static final int set_change_title = 0x7f0803b5;

  public static final int setting_back = 0x7f0803b6;

  public static final int setting_login_btn = 0x7f0803b7;

  public static final int setting_logoff_btn = 0x7f0803b8;

  public static final int setting_psw_arrow = 0x7f0803b9;

  public static final int setting_psw_layout = 0x7f0803ba;

  public static final int setting_text_psw = 0x7f0803bb;

  public static final int setting_text_wechata = 0x7f0803bc;

  public static final int setting_text_wechatb = 0x7f0803bd;

  public static final int setting_wechat_arrow = 0x7f0803be;

  public static final int setting_wechat_layout = 0x7f0803bf;

  public static final int share_back = 0x7f0803c0;

  public static final int share_header_layout = 0x7f0803c1;

  public static final int share_hinta = 0x7f0803c2;

  public static final int share_hintb = 0x7f0803c3;

  public static final int share_img = 0x7f0803c4;

  public static final int share_img_layout = 0x7f0803c5;

  public static final int share_pyq = 0x7f0803c6;

  public static final int share_qq = 0x7f0803c7;

  public static final int share_qzone = 0x7f0803c8;

  public static final int share_save = 0x7f0803c9;

  public static final int share_wx = 0x7f0803ca;

  public static final int shortcut = 0x7f0803cb;

  public static final int smallLabel = 0x7f0803d1;

  public static final int small_close = 0x7f0803d2;

  public static final int small_id = 0x7f0803d3;

  public static final int snackbar_action = 0x7f0803d4;

  public static final int snackbar_text = 0x7f0803d5;

  public static final int spacer = 0x7f0803d8;

  public static final int spherical_gl_surface_view = 0x7f0803d9;

  public static final int split_action_bar = 0x7f0803da;

  public static final int spread = 0x7f0803db;

  public static final int spread_inside = 0x7f0803dc;

  public static final int src_atop = 0x7f0803dd;

  public static final int src_in = 0x7f0803de;

  public static final int src_over = 0x7f0803df;

  /**
   * srch_ names precede srh_ names (from 0x7f0803ec), and those precede srl_ names (from
   * 0x7f0803f6), following 'c' < 'h' < 'l' as the third character.
   */
  public static final int srch_assoc_recycler = 0x7f0803e0;

  public static final int srch_btn_menu_pdd = 0x7f0803e2;

  public static final int srch_btn_menu_tb = 0x7f0803e3;

  public static final int srch_rlt_magic_indicator = 0x7f0803e6;

  public static final int srch_rlt_scroll_view = 0x7f0803e7;

  public static final int srch_rlt_view_pager = 0x7f0803e8;

  public static final int srch_shop_type_group = 0x7f0803e9;

  public static final int srch_step_img = 0x7f0803ea;

  public static final int srch_tag_layout = 0x7f0803eb;

  public static final int srh_list_coupon = 0x7f0803ec;

  public static final int srh_list_coupon_layout = 0x7f0803ed;

  public static final int srh_list_fanli = 0x7f0803ee;

  public static final int srh_list_img = 0x7f0803ef;

  public static final int srh_list_item = 0x7f0803f0;

  public static final int srh_list_name = 0x7f0803f1;

  public static final int srh_list_price = 0x7f0803f2;

  public static final int srh_list_sales = 0x7f0803f3;

  public static final int srh_list_shop = 0x7f0803f4;

  public static final int srh_list_sprice = 0x7f0803f5;

  public static final int srl_classics_arrow = 0x7f0803f6;

  public static final int srl_classics_center = 0x7f0803f7;

  public static final int srl_classics_progress = 0x7f0803f8;

  public static final int srl_classics_title = 0x7f0803f9;

  public static final int srl_classics_update = 0x7f0803fa;

  public static final int start = 0x7f0803fc;

  public static final int status_bar_latest_event_content = 0x7f0803fd;

  public static final int stretch = 0x7f0803fe;

  public static final int sub_cat_img = 0x7f0803ff;

  public static final int sub_cat_name = 0x7f080400;

  public static final int sub_list_move_top = 0x7f080401;

  public static final int sub_list_recycler = 0x7f080402;

  public static final int sub_list_refresh = 0x7f080403;

  public static final int submenuarrow = 0x7f080404;

  public static final int submit_area = 0x7f080405;

  public static final int surface_container = 0x7f080406;

  public static final int surface_view = 0x7f080407;

  public static final int tabMode = 0x7f080408;

  public static final int tab_page_move_top = 0x7f080409;

  public static final int tab_page_recycler = 0x7f08040a;

  public static final int tab_page_smart_refresh = 0x7f08040b;

  /**
   * The tag_ names are keys for per-view data. With top byte 0x7f each passes the check in
   * View.setTag(int, Object), which rejects keys whose top byte is below 2 by throwing
   * IllegalArgumentException.
   */
  public static final int tag_accessibility_actions = 0x7f08040c;

  public static final int tag_accessibility_clickable_spans = 0x7f08040d;

  public static final int tag_accessibility_heading = 0x7f08040e;

  public static final int tag_accessibility_pane_title = 0x7f08040f;

  public static final int tag_ignore = 0x7f080410;

  public static final int tag_layout_helper_bg = 0x7f080411;

  public static final int tag_screen_reader_focusable = 0x7f080412;

  public static final int tag_transition_group = 0x7f080413;

  public static final int tag_unhandled_key_event_manager = 0x7f080414;

  public static final int tag_unhandled_key_listeners = 0x7f080415;

  public static final int tag_view_name = 0x7f080416;

  public static final int tangram_linearscrollview_container = 0x7f080417;

  public static final int tangram_linearscrollview_indicator = 0x7f080418;

  public static final int tangram_linearscrollview_indicator_container = 0x7f080419;

  public static final int text = 0x7f08041c;

  public static final int text2 = 0x7f08041d;

  public static final int textSpacerNoButtons = 0x7f08041f;

  public static final int textSpacerNoTitle = 0x7f080420;

  public static final int textWatcher = 0x7f080422;

  public static final int textinput_counter = 0x7f080425;

  public static final int textinput_error = 0x7f080426;

  public static final int textinput_helper_text = 0x7f080427;

  public static final int texture_view = 0x7f080428;

  public static final int tg_activity_top_hour = 0x7f080429;

  public static final int tg_activity_top_minute = 0x7f08042a;

  public static final int tg_activity_top_qj = 0x7f08042b;

  public static final int tg_activity_top_second = 0x7f08042c;

  /**
   * tg_activity_top_time_a (0x7f08042d) precedes its _bottom and _top variants by the prefix rule.
   * Within those, 'b' is below 't'. The whole _a group then precedes tg_activity_top_time_b.
   */
  public static final int tg_activity_top_time_a = 0x7f08042d;

  public static final int tg_activity_top_time_a_bottom = 0x7f08042e;

  public static final int tg_activity_top_time_a_top = 0x7f08042f;

  public static final int tg_activity_top_time_b = 0x7f080430;

  public static final int tg_activity_top_time_b_bottom = 0x7f080431;

  public static final int tg_activity_top_time_b_top = 0x7f080432;

  public static final int tg_activity_top_time_c = 0x7f080433;

  public static final int tg_activity_top_time_c_bottom = 0x7f080434;

  public static final int tg_activity_top_time_c_top = 0x7f080435;

  public static final int tg_main_video_coupon_layout = 0x7f080436;

  public static final int tg_main_video_item = 0x7f080437;

  public static final int tg_main_video_item_btn = 0x7f080438;

  public static final int tg_main_video_item_coupon = 0x7f080439;

  public static final int tg_main_video_item_desc = 0x7f08043a;

  public static final int tg_main_video_item_fcode = 0x7f08043b;

  public static final int tg_main_video_item_heart = 0x7f08043c;

  public static final int tg_main_video_item_img = 0x7f08043d;

  public static final int tg_main_video_item_img_layout = 0x7f08043e;

  public static final int tg_main_video_item_price = 0x7f08043f;

  public static final int tg_main_video_item_sprice = 0x7f080440;

  public static final int tg_main_video_item_times = 0x7f080441;

  public static final int tg_main_video_item_title = 0x7f080442;

  public static final int tg_tj_center_bottom_left_img = 0x7f080443;

  public static final int tg_tj_center_bottom_right_img = 0x7f080444;

  public static final int tg_tj_center_bottom_subtitle = 0x7f080445;

  public static final int tg_tj_center_bottom_title = 0x7f080446;

  public static final int tg_tj_center_top_left_img = 0x7f080447;

  public static final int tg_tj_center_top_right_img = 0x7f080448;

  public static final int tg_tj_center_top_subtitle = 0x7f080449;

  public static final int tg_tj_center_top_title = 0x7f08044a;

  public static final int tg_tj_center_top_title_right = 0x7f08044b;

  public static final int tg_tj_header_banner_img = 0x7f08044c;

  public static final int tg_tj_header_banner_name = 0x7f08044d;

  public static final int tg_tj_list_header_img = 0x7f08044e;

  public static final int tg_tj_rob_item_content = 0x7f08044f;

  public static final int tg_tj_rob_item_couponTotalNum = 0x7f080450;

  public static final int tg_tj_rob_item_discounts = 0x7f080451;

  public static final int tg_tj_rob_item_img = 0x7f080452;

  public static final int tg_tj_rob_item_layout = 0x7f080453;

  public static final int tg_tj_rob_item_ll = 0x7f080454;

  public static final int tg_tj_rob_item_original_price = 0x7f080455;

  public static final int tg_tj_rob_item_price = 0x7f080456;

  public static final int tg_tj_rob_item_title = 0x7f080457;

  public static final int tg_tj_video_content = 0x7f080458;

  public static final int tg_tj_video_img = 0x7f080459;

  public static final int tg_tj_video_more_layout = 0x7f08045a;

  public static final int tg_tj_video_title = 0x7f08045b;

  public static final int thumb = 0x7f08045c;

  public static final int time = 0x7f08045d;

  public static final int title = 0x7f08045e;

  public static final int titleDividerNoCustom = 0x7f08045f;

  public static final int titleView = 0x7f080460;

  public static final int title_container = 0x7f080461;

  public static final int title_template = 0x7f080462;

  public static final int tixian_bind_close = 0x7f080463;

  public static final int tixian_bind_layout = 0x7f080464;

  public static final int tixian_bind_wechat = 0x7f080465;

  public static final int tixian_bind_wechat_btn = 0x7f080466;

  public static final int tixian_his_child_recycler = 0x7f080467;

  public static final int tixian_his_item_layout = 0x7f080468;

  public static final int tixian_his_item_money = 0x7f080469;

  public static final int tixian_his_item_qcode = 0x7f08046a;

  public static final int tixian_his_item_qcode_copy = 0x7f08046b;

  public static final int tixian_his_item_state = 0x7f08046c;

  public static final int tixian_his_item_time = 0x7f08046d;

  public static final int tixian_his_refresh = 0x7f08046e;

  public static final int tixian_hongbao_bg = 0x7f08046f;

  public static final int tixian_hongbao_btn = 0x7f080470;

  public static final int tixian_hongbao_info = 0x7f080471;

  public static final int tixian_hongbao_layout = 0x7f080472;

  public static final int tixian_hongbao_recycler = 0x7f080473;

  public static final int tixian_hongbao_title = 0x7f080474;

  public static final int tixian_hongbao_type = 0x7f080475;

  public static final int tixian_parent_recycler = 0x7f080476;

  public static final int tixian_pin_arrow = 0x7f080477;

  public static final int tixian_pin_layout = 0x7f080478;

  public static final int tixian_pin_title_layout = 0x7f080479;

  public static final int tixian_title_layout = 0x7f08047a;

  public static final int tixian_type_text = 0x7f08047b;

  public static final int tixian_wechat_copy = 0x7f08047c;

  public static final int tixian_wechat_kefu = 0x7f08047d;

  public static final int tixian_wechat_layout = 0x7f08047e;

  public static final int tixian_wechat_user = 0x7f08047f;

  public static final int tixian_yuer = 0x7f080480;

  public static final int tj_adv_content = 0x7f080481;

  public static final int tj_dy_a = 0x7f080482;

  public static final int tj_dy_b = 0x7f080483;

  public static final int tj_dy_c = 0x7f080484;

  public static final int tj_dy_d = 0x7f080485;

  public static final int tj_head_arc_layout = 0x7f080486;

  public static final int tj_header_layout = 0x7f080487;

  public static final int tj_home_tab_scroll_view = 0x7f080488;

  public static final int tj_home_tab_view_magic_indicator = 0x7f080489;

  public static final int tj_home_tab_view_pager = 0x7f08048a;

  public static final int tj_ic_a = 0x7f08048b;

  public static final int tj_ic_b = 0x7f08048c;

  public static final int tj_ic_c = 0x7f08048d;

  public static final int tj_ic_d = 0x7f08048e;

  public static final int tj_item = 0x7f08048f;

  public static final int tj_item_coupon = 0x7f080490;

  public static final int tj_item_fanli = 0x7f080491;

  public static final int tj_item_img = 0x7f080492;

  public static final int tj_item_name = 0x7f080493;

  public static final int tj_item_price = 0x7f080494;

  public static final int tj_item_sprice = 0x7f080495;

  public static final int tj_list_coupon = 0x7f080496;

  public static final int tj_list_coupon_layout = 0x7f080497;

  public static final int tj_list_fcode = 0x7f080498;

  public static final int tj_list_img = 0x7f080499;

  public static final int tj_list_item = 0x7f08049a;

  public static final int tj_list_item_second_style = 0x7f08049b;

  public static final int tj_list_name = 0x7f08049c;

  public static final int tj_list_price = 0x7f08049d;

  /**
   * Names sort by their spelling as it stands. tj_list_secound_coupon (0x7f08049e) lands after
   * tj_list_price (0x7f08049d) and before tj_list_sprice (0x7f0804a5) because 'p' < 's' and, after
   * "s", 'e' < 'p'.
   */
  public static final int tj_list_secound_coupon = 0x7f08049e;

  public static final int tj_list_secound_detail = 0x7f08049f;

  public static final int tj_list_secound_img = 0x7f0804a0;

  public static final int tj_list_secound_name = 0x7f0804a1;

  public static final int tj_list_secound_price = 0x7f0804a2;

  public static final int tj_list_secound_sale = 0x7f0804a3;

  public static final int tj_list_secound_sprice = 0x7f0804a4;

  public static final int tj_list_sprice = 0x7f0804a5;

  public static final int tj_loop_banner = 0x7f0804a6;

  public static final int tj_magic_indicator = 0x7f0804a7;

  public static final int tj_move_top = 0x7f0804a8;

  public static final int tj_scroll_view = 0x7f0804a9;

  public static final int tj_smart_refresh = 0x7f0804aa;

  public static final int tj_un_fg_move_top = 0x7f0804ab;

  public static final int tj_un_recycler_view = 0x7f0804ac;

  public static final int tj_un_swip_layout = 0x7f0804ad;

  public static final int tj_video_layout = 0x7f0804ae;

  public static final int tj_video_logo = 0x7f0804af;

  public static final int tj_video_more_img = 0x7f0804b0;

  public static final int tj_video_more_layout = 0x7f0804b1;

  public static final int tj_video_recycler = 0x7f0804b2;

  public static final int tj_video_recycler_layout = 0x7f0804b3;

  public static final int tj_view_pager = 0x7f0804b4;

  public static final int tk_banner = 0x7f0804b5;

  public static final int tk_goods_item_fcode = 0x7f0804b6;

  public static final int tk_goods_item_img = 0x7f0804b7;

  public static final int tk_goods_item_price = 0x7f0804b8;

  public static final int tk_goods_item_sales = 0x7f0804b9;

  public static final int tk_goods_item_sprice = 0x7f0804ba;

  public static final int tk_goods_item_title = 0x7f0804bb;

  public static final int tk_main_coupon_layout = 0x7f0804bc;

  public static final int tk_main_item = 0x7f0804bd;

  public static final int tk_main_item_coupon = 0x7f0804be;

  public static final int tk_main_item_fcode = 0x7f0804bf;

  public static final int tk_main_item_img = 0x7f0804c0;

  public static final int tk_main_item_price = 0x7f0804c1;

  public static final int tk_main_item_sales = 0x7f0804c2;

  public static final int tk_main_item_sprice = 0x7f0804c3;

  public static final int tk_main_item_title = 0x7f0804c4;

  public static final int tk_main_video_coupon_layout = 0x7f0804c5;

  public static final int tk_main_video_item = 0x7f0804c6;

  public static final int tk_main_video_item_btn = 0x7f0804c7;

  public static final int tk_main_video_item_coupon = 0x7f0804c8;

  public static final int tk_main_video_item_desc = 0x7f0804c9;

  public static final int tk_main_video_item_fcode = 0x7f0804ca;

  public static final int tk_main_video_item_heart = 0x7f0804cb;

  public static final int tk_main_video_item_img = 0x7f0804cc;

  public static final int tk_main_video_item_img_layout = 0x7f0804cd;

  public static final int tk_main_video_item_price = 0x7f0804ce;

  public static final int tk_main_video_item_sprice = 0x7f0804cf;

  public static final int tk_main_video_item_times = 0x7f0804d0;

  public static final int tk_main_video_item_title = 0x7f0804d1;

  public static final int top = 0x7f0804d2;

  public static final int topPanel = 0x7f0804d3;

  public static final int total = 0x7f0804d4;

  public static final int touch_outside = 0x7f0804d5;

  public static final int transition_current_scene = 0x7f0804d6;

  public static final int transition_layout_save = 0x7f0804d7;

  public static final int transition_position = 0x7f0804d8;

  public static final int transition_scene_layoutid_cache = 0x7f0804d9;

  public static final int transition_transform = 0x7f0804da;

  /**
   * The tt_ names form the longest contiguous prefix run, from tt_ad_container at 0x7f0804db to
   * tt_video_traffic_tip_tv at 0x7f080596.
   */
  public static final int tt_ad_container = 0x7f0804db;

  public static final int tt_ad_content_layout = 0x7f0804dc;

  public static final int tt_ad_logo = 0x7f0804dd;

  public static final int tt_app_detail_back_tv = 0x7f0804de;

  public static final int tt_app_developer_tv = 0x7f0804df;

  public static final int tt_app_name_tv = 0x7f0804e0;

  public static final int tt_app_privacy_back_tv = 0x7f0804e1;

  public static final int tt_app_privacy_title = 0x7f0804e2;

  public static final int tt_app_privacy_tv = 0x7f0804e3;

  public static final int tt_app_privacy_url_tv = 0x7f0804e4;

  public static final int tt_app_version_tv = 0x7f0804e5;

  public static final int tt_backup_draw_bg = 0x7f0804e6;

  public static final int tt_battery_time_layout = 0x7f0804e7;

  public static final int tt_browser_download_btn = 0x7f0804e8;

  public static final int tt_browser_download_btn_stub = 0x7f0804e9;

  public static final int tt_browser_progress = 0x7f0804ea;

  public static final int tt_browser_titlebar_dark_view_stub = 0x7f0804eb;

  public static final int tt_browser_titlebar_view_stub = 0x7f0804ec;

  public static final int tt_browser_webview = 0x7f0804ed;

  public static final int tt_browser_webview_loading = 0x7f0804ee;

  public static final int tt_bu_close = 0x7f0804ef;

  public static final int tt_bu_desc = 0x7f0804f0;

  public static final int tt_bu_dislike = 0x7f0804f1;

  public static final int tt_bu_download = 0x7f0804f2;

  public static final int tt_bu_icon = 0x7f0804f3;

  public static final int tt_bu_img = 0x7f0804f4;

  public static final int tt_bu_img_1 = 0x7f0804f5;

  public static final int tt_bu_img_2 = 0x7f0804f6;

  public static final int tt_bu_img_3 = 0x7f0804f7;

  public static final int tt_bu_img_container = 0x7f0804f8;

  public static final int tt_bu_img_content = 0x7f0804f9;

  public static final int tt_bu_name = 0x7f0804fa;

  public static final int tt_bu_score = 0x7f0804fb;

  public static final int tt_bu_score_bar = 0x7f0804fc;

  public static final int tt_bu_title = 0x7f0804fd;

  public static final int tt_bu_video_container = 0x7f0804fe;

  public static final int tt_bu_video_container_inner = 0x7f0804ff;

  public static final int tt_bu_video_icon = 0x7f080500;

  public static final int tt_bu_video_name1 = 0x7f080501;

  public static final int tt_bu_video_name2 = 0x7f080502;

  public static final int tt_bu_video_score = 0x7f080503;

  public static final int tt_bu_video_score_bar = 0x7f080504;

  public static final int tt_click_lower_non_content_layout = 0x7f080505;

  public static final int tt_click_upper_non_content_layout = 0x7f080506;

  public static final int tt_column_line = 0x7f080507;

  public static final int tt_comment_backup = 0x7f080508;

  public static final int tt_comment_close = 0x7f080509;

  public static final int tt_comment_commit = 0x7f08050a;

  public static final int tt_comment_content = 0x7f08050b;

  public static final int tt_comment_number = 0x7f08050c;

  public static final int tt_comment_vertical = 0x7f08050d;

  public static final int tt_dislike_dialog_linearlayout = 0x7f08050e;

  public static final int tt_dislike_header_back = 0x7f08050f;

  public static final int tt_dislike_header_tv = 0x7f080510;

  public static final int tt_dislike_line1 = 0x7f080511;

  public static final int tt_dislike_title_content = 0x7f080512;

  public static final int tt_download_app_btn = 0x7f080513;

  public static final int tt_download_app_detail = 0x7f080514;

  public static final int tt_download_app_developer = 0x7f080515;

  public static final int tt_download_app_privacy = 0x7f080516;

  public static final int tt_download_app_version = 0x7f080517;

  public static final int tt_download_btn = 0x7f080518;

  public static final int tt_download_cancel = 0x7f080519;

  public static final int tt_download_icon = 0x7f08051a;

  public static final int tt_download_layout = 0x7f08051b;

  public static final int tt_download_title = 0x7f08051c;

  public static final int tt_edit_suggestion = 0x7f08051d;

  public static final int tt_filer_words_lv = 0x7f08051e;

  public static final int tt_filer_words_lv_second = 0x7f08051f;

  public static final int tt_image = 0x7f080520;

  public static final int tt_insert_ad_img = 0x7f080521;

  public static final int tt_insert_ad_logo = 0x7f080522;

  public static final int tt_insert_ad_text = 0x7f080523;

  public static final int tt_insert_dislike_icon_img = 0x7f080524;

  public static final int tt_insert_express_ad_fl = 0x7f080525;

  public static final int tt_install_btn_no = 0x7f080526;

  public static final int tt_install_btn_yes = 0x7f080527;

  public static final int tt_install_content = 0x7f080528;

  public static final int tt_install_title = 0x7f080529;

  public static final int tt_item_desc_tv = 0x7f08052a;

  public static final int tt_item_select_img = 0x7f08052b;

  public static final int tt_item_title_tv = 0x7f08052c;

  public static final int tt_item_tv = 0x7f08052d;

  public static final int tt_item_tv_son = 0x7f08052e;

  public static final int tt_message = 0x7f08052f;

  public static final int tt_native_video_container = 0x7f080530;

  public static final int tt_native_video_frame = 0x7f080531;

  public static final int tt_native_video_img_cover = 0x7f080532;

  public static final int tt_native_video_img_cover_viewStub = 0x7f080533;

  public static final int tt_native_video_img_id = 0x7f080534;

  public static final int tt_native_video_layout = 0x7f080535;

  public static final int tt_native_video_play = 0x7f080536;

  public static final int tt_native_video_titlebar = 0x7f080537;

  public static final int tt_negtive = 0x7f080538;

  public static final int tt_open_app_detail_layout = 0x7f080539;

  public static final int tt_playable_ad_close = 0x7f08053a;

  public static final int tt_playable_ad_close_layout = 0x7f08053b;

  public static final int tt_playable_loading = 0x7f08053c;

  public static final int tt_playable_pb_view = 0x7f08053d;

  public static final int tt_playable_play = 0x7f08053e;

  public static final int tt_playable_progress_tip = 0x7f08053f;

  public static final int tt_playable_view = 0x7f080540;

  public static final int tt_positive = 0x7f080541;

  public static final int tt_privacy_layout = 0x7f080542;

  public static final int tt_privacy_list = 0x7f080543;

  public static final int tt_privacy_webview = 0x7f080544;

  public static final int tt_rb_score = 0x7f080545;

  public static final int tt_rb_score_backup = 0x7f080546;

  public static final int tt_reward_ad_appname = 0x7f080547;

  public static final int tt_reward_ad_appname_backup = 0x7f080548;

  public static final int tt_reward_ad_download = 0x7f080549;

  public static final int tt_reward_ad_download_backup = 0x7f08054a;

  public static final int tt_reward_ad_download_layout = 0x7f08054b;

  public static final int tt_reward_ad_icon = 0x7f08054c;

  public static final int tt_reward_ad_icon_backup = 0x7f08054d;

  public static final int tt_reward_browser_webview = 0x7f08054e;

  public static final int tt_reward_full_endcard_backup = 0x7f08054f;

  public static final int tt_reward_playable_loading = 0x7f080550;

  public static final int tt_reward_root = 0x7f080551;

  public static final int tt_rl_download = 0x7f080552;

  public static final int tt_root_view = 0x7f080553;

  public static final int tt_scroll_view = 0x7f080554;

  public static final int tt_splash_ad_gif = 0x7f080555;

  public static final int tt_splash_express_container = 0x7f080556;

  public static final int tt_splash_skip_btn = 0x7f080557;

  public static final int tt_splash_video_ad_mute = 0x7f080558;

  public static final int tt_splash_video_container = 0x7f080559;

  public static final int tt_title = 0x7f08055a;

  public static final int tt_titlebar_app_detail = 0x7f08055b;

  public static final int tt_titlebar_app_name = 0x7f08055c;

  public static final int tt_titlebar_app_privacy = 0x7f08055d;

  public static final int tt_titlebar_back = 0x7f08055e;

  public static final int tt_titlebar_close = 0x7f08055f;

  public static final int tt_titlebar_detail_layout = 0x7f080560;

  public static final int tt_titlebar_developer = 0x7f080561;

  public static final int tt_titlebar_dislike = 0x7f080562;

  public static final int tt_titlebar_title = 0x7f080563;

  public static final int tt_top_countdown = 0x7f080564;

  public static final int tt_top_dislike = 0x7f080565;

  public static final int tt_top_layout_proxy = 0x7f080566;

  public static final int tt_top_mute = 0x7f080567;

  public static final int tt_top_skip = 0x7f080568;

  public static final int tt_video_ad_bottom_layout = 0x7f080569;

  public static final int tt_video_ad_button = 0x7f08056a;

  public static final int tt_video_ad_button_draw = 0x7f08056b;

  public static final int tt_video_ad_close = 0x7f08056c;

  public static final int tt_video_ad_close_layout = 0x7f08056d;

  /**
   * tt_video_ad_cover (0x7f08056e) comes first, followed by tt_video_ad_cover_center_layout
   * (0x7f08056f), then its _draw variant (0x7f080570), then tt_video_ad_covers (0x7f080571). '_'
   * (0x5F) sorts below 's' (0x73).
   */
  public static final int tt_video_ad_cover = 0x7f08056e;

  public static final int tt_video_ad_cover_center_layout = 0x7f08056f;

  public static final int tt_video_ad_cover_center_layout_draw = 0x7f080570;

  public static final int tt_video_ad_covers = 0x7f080571;

  public static final int tt_video_ad_finish_cover_image = 0x7f080572;

  public static final int tt_video_ad_full_screen = 0x7f080573;

  public static final int tt_video_ad_logo_image = 0x7f080574;

  public static final int tt_video_ad_name = 0x7f080575;

  public static final int tt_video_ad_replay = 0x7f080576;

  public static final int tt_video_app_detail = 0x7f080577;

  public static final int tt_video_app_detail_layout = 0x7f080578;

  public static final int tt_video_app_name = 0x7f080579;

  public static final int tt_video_app_privacy = 0x7f08057a;

  public static final int tt_video_back = 0x7f08057b;

  public static final int tt_video_btn_ad_image_tv = 0x7f08057c;

  public static final int tt_video_close = 0x7f08057d;

  public static final int tt_video_current_time = 0x7f08057e;

  public static final int tt_video_developer = 0x7f08057f;

  public static final int tt_video_draw_layout_viewStub = 0x7f080580;

  public static final int tt_video_fullscreen_back = 0x7f080581;

  public static final int tt_video_loading_cover_image = 0x7f080582;

  public static final int tt_video_loading_progress = 0x7f080583;

  public static final int tt_video_loading_retry = 0x7f080584;

  public static final int tt_video_loading_retry_layout = 0x7f080585;

  public static final int tt_video_play = 0x7f080586;

  public static final int tt_video_progress = 0x7f080587;

  public static final int tt_video_retry = 0x7f080588;

  public static final int tt_video_retry_des = 0x7f080589;

  public static final int tt_video_reward_bar = 0x7f08058a;

  public static final int tt_video_reward_container = 0x7f08058b;

  public static final int tt_video_seekbar = 0x7f08058c;

  public static final int tt_video_time_left_time = 0x7f08058d;

  public static final int tt_video_time_play = 0x7f08058e;

  public static final int tt_video_title = 0x7f08058f;

  public static final int tt_video_top_layout = 0x7f080590;

  public static final int tt_video_top_title = 0x7f080591;

  public static final int tt_video_traffic_continue_play_btn = 0x7f080592;

  public static final int tt_video_traffic_continue_play_tv = 0x7f080593;

  public static final int tt_video_traffic_tip_layout = 0x7f080594;

  public static final int tt_video_traffic_tip_layout_viewStub = 0x7f080595;

  public static final int tt_video_traffic_tip_tv = 0x7f080596;

  /**
   * tv_ names follow every tt_ name because 'v' is above 't' at the second character.
   */
  public static final int tv_current = 0x7f080597;

  public static final int tv_duration = 0x7f080598;

  public static final int tv_prompt = 0x7f080599;

  public static final int tx_empty_text = 0x7f08059a;

  public static final int tx_empty_view = 0x7f08059b;

  /**
   * ultraviewpager_page_container jumps to 0x7f0805b6 from tx_empty_view at 0x7f08059b. Values
   * keep rising, but the step between neighbours is not fixed.
   */
  public static final int ultraviewpager_page_container = 0x7f0805b6;

  public static final int unchecked = 0x7f0805b7;

  public static final int uniform = 0x7f0805b8;

  public static final int unlabeled = 0x7f0805b9;

  public static final int up = 0x7f0805ba;

  /**
   * vertical (0x7f0805bc) precedes video_ names because 'e' is below 'i' at the second character.
   */
  public static final int vertical = 0x7f0805bc;

  public static final int video_decoder_gl_surface_view = 0x7f0805bd;

  public static final int video_detail_back = 0x7f0805be;

  public static final int video_detail_bottom_layout = 0x7f0805bf;

  public static final int video_detail_btm_btn_layout = 0x7f0805c0;

  public static final int video_detail_btm_btncop = 0x7f0805c1;

  public static final int video_detail_btm_playout = 0x7f0805c2;

  public static final int video_detail_btm_price = 0x7f0805c3;

  public static final int video_detail_btm_shlayout = 0x7f0805c4;

  public static final int video_detail_playback_volume = 0x7f0805c5;

  public static final int video_detail_price = 0x7f0805c6;

  public static final int video_detail_price_hint = 0x7f0805c7;

  public static final int video_detail_share = 0x7f0805c8;

  public static final int video_detail_share_hint = 0x7f0805c9;

  public static final int video_detail_title = 0x7f0805ca;

  public static final int video_detail_view = 0x7f0805cb;

  public static final int video_list_back = 0x7f0805cc;

  public static final int video_list_move_top = 0x7f0805cd;

  public static final int video_list_recycler_view = 0x7f0805ce;

  public static final int video_list_refresh_view = 0x7f0805cf;

  public static final int view_offset_helper = 0x7f0805d0;

  public static final int visible = 0x7f0805d1;

  public static final int volume_progressbar = 0x7f0805d2;

  public static final int web_frame = 0x7f0805d3;

  public static final int when_playing = 0x7f0805d4;

  public static final int widget_container = 0x7f0805d5;

  public static final int wrap = 0x7f0805d7;

  public static final int wrap_content = 0x7f0805d8;

  /**
   * zoom holds the highest value here, 0x7f0805d9, which is 2131230720 + 1497 = 2131232217 in
   * decimal. The whole range spans 0x5d6 (1494) from the lowest value, 0x7f080003.
   */
  public static final int zoom = 0x7f0805d9;

  /**
   * Private and empty, so no instance can be created from outside. Every member is static, and
   * with the class final there is no subclass through which a constructor could be reached.
   */
  private R$id() {}
}
