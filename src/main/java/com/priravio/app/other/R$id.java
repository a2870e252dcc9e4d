/*
 * Holds the integer ids that layouts, view lookups and view tags refer to by name instead of by
 * number, each one a public static final int. Every value has the form 0x7f08xxxx: the top byte
 * 0x7f is the package byte Android gives an app's own resources, the next byte 0x08 is the same
 * for every field, and only the low 16 bits, the entry index, differ from field to field. Most
 * fields get their value in the declaration and are compile-time constants. A smaller set is
 * declared blank and filled in by the static block at the end when the class is first initialized.
 * Nothing here computes or changes a value at run time beyond that block, and the class cannot be
 * instantiated or extended.
 */
package com.priravio.app.other;

/**
 * Final, with only static members, so every use is a plain R$id.name read. The private constructor
 * at the end stops instances. Each value is the base 0x7f080000 plus an entry index; BOTTOM_END,
 * for example, is 0x7f080000 + 0x0001. Passing one of these to a lookup such as View.findViewById
 * returns the view carrying that id in the searched hierarchy, or null when none carries it. A
 * field existing here therefore does not mean a matching view exists on any given screen.
 */
public final class R$id {

	/**
	 * The trailing comment is the same value in decimal. 0x7f000000 is 127 × 16777216 =
	 * 2130706432, and 0x00080000 is 524288. Their sum, 2131230720, is the base for the whole
	 * table, and adding the index 1 gives 2131230721. The comment is plain text, so editing the
	 * hex literal leaves it stale; when a value changes, recompute the decimal the same way or
	 * drop it.
	 */
	public static final int BOTTOM_END = 0x7f080001;// 2131230721
	public static final int BOTTOM_START = 0x7f080002;// 2131230722
	/**
	 * These four BaseQuickAdapter_* entries take indexes 3 to 6 in a row. Entries sit at
	 * consecutive indexes only where the file shows them. That is a property of these particular
	 * values, not a rule the class enforces.
	 */
	public static final int BaseQuickAdapter_databinding_support = 0x7f080003;// 2131230723
	public static final int BaseQuickAdapter_dragging_support = 0x7f080004;// 2131230724
	public static final int BaseQuickAdapter_swiping_support = 0x7f080005;// 2131230725
	public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;// 2131230726
	/**
	 * The index jumps from 0x0006 to 0x0008 here, and no field holds 0x7f080007. Gaps like this
	 * recur throughout the table, so an id must never be computed by adding an offset to another
	 * one. ChasingDots is not BaseQuickAdapter_viewholder_support + 1; that sum lands on an index
	 * no field declares.
	 */
	public static final int ChasingDots = 0x7f080008;// 2131230728
	public static final int Circle = 0x7f080009;// 2131230729
	public static final int CubeGrid = 0x7f08000a;// 2131230730
	public static final int DoubleBounce = 0x7f08000b;// 2131230731
	/**
	 * FadingCircle is at 0x0d, so index 0x0c between DoubleBounce (0x0b) and FadingCircle is
	 * unused. Further down, 0x11 falls between FoldingCube (0x10) and MatchLayout (0x12) with no
	 * field. The capitalised names come before every lower-case one because upper-case letters
	 * sort first in plain character order; the values follow that order.
	 */
	public static final int FadingCircle = 0x7f08000d;// 2131230733
	public static final int FixedBehind = 0x7f08000e;// 2131230734
	public static final int FixedFront = 0x7f08000f;// 2131230735
	public static final int FoldingCube = 0x7f080010;// 2131230736
	public static final int MatchLayout = 0x7f080012;// 2131230738
	public static final int MultiplePulse = 0x7f080013;// 2131230739
	public static final int MultiplePulseRing = 0x7f080014;// 2131230740
	public static final int Pulse = 0x7f080015;// 2131230741
	public static final int PulseRing = 0x7f080016;// 2131230742
	public static final int RotatingCircle = 0x7f080017;// 2131230743
	public static final int RotatingPlane = 0x7f080018;// 2131230744
	/**
	 * Scale and the lower-case scale further down are two separate fields, because Java names are
	 * case-sensitive. They carry different values: 0x7f08001b here and 0x7f08036c for scale.
	 * Swapping one spelling for the other in a lookup compiles without complaint but targets a
	 * different id. Indexes 0x19 and 0x1a, between RotatingPlane and Scale, belong to no field.
	 */
	public static final int Scale = 0x7f08001b;// 2131230747
	/**
	 * The upper-case TANGRAM_* names occupy indexes 0x1c to 0x22 with no gap. Where any of them
	 * serves as a key for View.setTag(int, Object), it is accepted because it is an application
	 * resource id. The platform rejects keys whose top byte marks no package or the framework, and
	 * a top byte of 0x7f passes that check. An arbitrary small int used in its place would not
	 * pass.
	 */
	public static final int TANGRAM_BANNER_FOOTER_ID = 0x7f08001c;// 2131230748
	public static final int TANGRAM_BANNER_HEADER_ID = 0x7f08001d;// 2131230749
	public static final int TANGRAM_BANNER_ID = 0x7f08001e;// 2131230750
	public static final int TANGRAM_BANNER_INDICATOR_POS = 0x7f08001f;// 2131230751
	public static final int TANGRAM_LINEAR_SCROLL_POS = 0x7f080020;// 2131230752
	public static final int TANGRAM_VIEW_CONTAINER_ID = 0x7f080021;// 2131230753
	public static final int TANGRAM_VIEW_HOLDER_TAG = 0x7f080022;// 2131230754
	public static final int TOP_END = 0x7f080023;// 2131230755
	public static final int TOP_START = 0x7f080024;// 2131230756
	/**
	 * ThreeBounce through Wave fill 0x25 to 0x28, and the next field,
	 * accessibility_action_clickable_span, takes 0x29. The capitalised block therefore ends
	 * exactly where the lower-case names begin, with no index left between them.
	 */
	public static final int ThreeBounce = 0x7f080025;// 2131230757
	public static final int Translate = 0x7f080026;// 2131230758
	public static final int WanderingCubes = 0x7f080027;// 2131230759
	public static final int Wave = 0x7f080028;// 2131230760
	public static final int accessibility_action_clickable_span = 0x7f080029;// 2131230761
	/**
	 * The 32 custom-action ids run from 0x2a to 0x49 without a gap, but in the text order of their
	 * names rather than the numeric order of the suffix: _0, _1, _10 through _19, then _2, _20 and
	 * so on. The id for suffix n is therefore not 0x7f08002a + n. For n = 2, 0x2a + 2 = 0x2c,
	 * which is _10, while _2 actually sits at 0x36. Code that maps a number to one of these ids
	 * has to go through the named fields.
	 */
	public static final int accessibility_custom_action_0 = 0x7f08002a;// 2131230762
	public static final int accessibility_custom_action_1 = 0x7f08002b;// 2131230763
	public static final int accessibility_custom_action_10 = 0x7f08002c;// 2131230764
	public static final int accessibility_custom_action_11 = 0x7f08002d;// 2131230765
	public static final int accessibility_custom_action_12 = 0x7f08002e;// 2131230766
	public static final int accessibility_custom_action_13 = 0x7f08002f;// 2131230767
	public static final int accessibility_custom_action_14 = 0x7f080030;// 2131230768
	public static final int accessibility_custom_action_15 = 0x7f080031;// 2131230769
	public static final int accessibility_custom_action_16 = 0x7f080032;// 2131230770
	public static final int accessibility_custom_action_17 = 0x7f080033;// 2131230771
	public static final int accessibility_custom_action_18 = 0x7f080034;// 2131230772
	public static final int accessibility_custom_action_19 = 0x7f080035;// 2131230773
	/**
	 * _2 lands after _19 (0x35) because the character '2' sorts after '1' whatever follows it. The
	 * same rule puts _20 at 0x37 directly after _2, and it repeats in each decade of suffixes.
	 */
	public static final int accessibility_custom_action_2 = 0x7f080036;// 2131230774
	public static final int accessibility_custom_action_20 = 0x7f080037;// 2131230775
	public static final int accessibility_custom_action_21 = 0x7f080038;// 2131230776
	public static final int accessibility_custom_action_22 = 0x7f080039;// 2131230777
	public static final int accessibility_custom_action_23 = 0x7f08003a;// 2131230778
	public static final int accessibility_custom_action_24 = 0x7f08003b;// 2131230779
	public static final int accessibility_custom_action_25 = 0x7f08003c;// 2131230780
	public static final int accessibility_custom_action_26 = 0x7f08003d;// 2131230781
	public static final int accessibility_custom_action_27 = 0x7f08003e;// 2131230782
	public static final int accessibility_custom_action_28 = 0x7f08003f;// 2131230783
	public static final int accessibility_custom_action_29 = 0x7f080040;// 2131230784
	/**
	 * The tail of the run shows the same ordering. _3 at 0x41 sits between _29 at 0x40 and _30 at
	 * 0x42, and _4 through _9 then take 0x44 to 0x49. Suffix 9 therefore maps to index 0x49, not
	 * to 0x2a + 9 = 0x33, which holds _18.
	 */
	public static final int accessibility_custom_action_3 = 0x7f080041;// 2131230785
	public static final int accessibility_custom_action_30 = 0x7f080042;// 2131230786
	public static final int accessibility_custom_action_31 = 0x7f080043;// 2131230787
	public static final int accessibility_custom_action_4 = 0x7f080044;// 2131230788
	public static final int accessibility_custom_action_5 = 0x7f080045;// 2131230789
	public static final int accessibility_custom_action_6 = 0x7f080046;// 2131230790
	public static final int accessibility_custom_action_7 = 0x7f080047;// 2131230791
	public static final int accessibility_custom_action_8 = 0x7f080048;// 2131230792
	public static final int accessibility_custom_action_9 = 0x7f080049;// 2131230793
	/**
	 * action0 and the action_* ids fill 0x4a to 0x5c in one run. action0 sorts before action_bar
	 * because the digit '0' (0x30) comes before the underscore (0x5f) in character order. Each is
	 * a separate id, so action_bar_root and action_bar match different views in a lookup.
	 */
	public static final int action0 = 0x7f08004a;// 2131230794
	public static final int action_bar = 0x7f08004b;// 2131230795
	public static final int action_bar_activity_content = 0x7f08004c;// 2131230796
	public static final int action_bar_container = 0x7f08004d;// 2131230797
	public static final int action_bar_root = 0x7f08004e;// 2131230798
	public static final int action_bar_spinner = 0x7f08004f;// 2131230799
	public static final int action_bar_subtitle = 0x7f080050;// 2131230800
	public static final int action_bar_title = 0x7f080051;// 2131230801
	public static final int action_container = 0x7f080052;// 2131230802
	public static final int action_context_bar = 0x7f080053;// 2131230803
	public static final int action_divider = 0x7f080054;// 2131230804
	public static final int action_image = 0x7f080055;// 2131230805
	public static final int action_menu_divider = 0x7f080056;// 2131230806
	public static final int action_menu_presenter = 0x7f080057;// 2131230807
	public static final int action_mode_bar = 0x7f080058;// 2131230808
	public static final int action_mode_bar_stub = 0x7f080059;// 2131230809
	public static final int action_mode_close_button = 0x7f08005a;// 2131230810
	public static final int action_text = 0x7f08005b;// 2131230811
	public static final int actions = 0x7f08005c;// 2131230812
	/**
	 * Declared without a value, so the compiler requires exactly one assignment to it in a static
	 * initializer. The static block at the end supplies 0x7f08005d, the index between actions
	 * (0x5c) and activity_chooser_view_content (0x5e). Deleting that assignment stops compilation,
	 * and so does adding a second one, so this field can be neither unset nor set twice.
	 */
	public static final int active_webview;
	public static final int activity_chooser_view_content = 0x7f08005e;// 2131230814
	public static final int ad_full_id = 0x7f08005f;// 2131230815
	public static final int ad_small_id = 0x7f080060;// 2131230816
	public static final int ad_time = 0x7f080061;// 2131230817
	public static final int add = 0x7f080062;// 2131230818
	public static final int alertTitle = 0x7f080063;// 2131230819
	/**
	 * always takes 0x65, so index 0x64 between alertTitle (0x63) and always is unused. From here
	 * the app_*, app_video_* and appdownloader_* ids run from 0x66 to 0x77 without a break.
	 */
	public static final int always = 0x7f080065;// 2131230821
	public static final int app_icon_iv = 0x7f080066;// 2131230822
	public static final int app_name_tv = 0x7f080067;// 2131230823
	public static final int app_store_tv = 0x7f080068;// 2131230824
	public static final int app_video_brightness = 0x7f080069;// 2131230825
	public static final int app_video_brightness_box = 0x7f08006a;// 2131230826
	public static final int app_video_brightness_icon = 0x7f08006b;// 2131230827
	/**
	 * The twelve appdownloader_* ids are consecutive, 0x6c to 0x77. The two progress ids,
	 * appdownloader_download_progress and appdownloader_download_progress_new, are distinct
	 * values, 0x6e and 0x6f, so a lookup by one never returns a view carrying the other.
	 */
	public static final int appdownloader_action = 0x7f08006c;// 2131230828
	public static final int appdownloader_desc = 0x7f08006d;// 2131230829
	public static final int appdownloader_download_progress = 0x7f08006e;// 2131230830
	public static final int appdownloader_download_progress_new = 0x7f08006f;// 2131230831
	public static final int appdownloader_download_size = 0x7f080070;// 2131230832
	public static final int appdownloader_download_status = 0x7f080071;// 2131230833
	public static final int appdownloader_download_success = 0x7f080072;// 2131230834
	public static final int appdownloader_download_success_size = 0x7f080073;// 2131230835
	public static final int appdownloader_download_success_status = 0x7f080074;// 2131230836
	public static final int appdownloader_download_text = 0x7f080075;// 2131230837
	public static final int appdownloader_icon = 0x7f080076;// 2131230838
	public static final int appdownloader_root = 0x7f080077;// 2131230839
	public static final int async = 0x7f080078;// 2131230840
	public static final int auto = 0x7f080079;// 2131230841
	public static final int back = 0x7f08007a;// 2131230842
	public static final int back_tiny = 0x7f08007b;// 2131230843
	public static final int backward = 0x7f08007c;// 2131230844
	/**
	 * bannerContainer through bannerViewPager sort ahead of banner_list_* because the upper-case
	 * letters after "banner" (0x41 to 0x5a) come before the underscore (0x5f). The values follow
	 * that order: 0x7d to 0x80 for the camel-case names, then 0x81 onward for banner_list_*.
	 */
	public static final int bannerContainer = 0x7f08007d;// 2131230845
	public static final int bannerDefaultImage = 0x7f08007e;// 2131230846
	public static final int bannerTitle = 0x7f08007f;// 2131230847
	public static final int bannerViewPager = 0x7f080080;// 2131230848
	public static final int banner_list_back = 0x7f080081;// 2131230849
	public static final int banner_list_magic_indictor = 0x7f080082;// 2131230850
	public static final int banner_list_move_top = 0x7f080083;// 2131230851
	public static final int banner_list_pholder = 0x7f080084;// 2131230852
	public static final int banner_list_recycler_view = 0x7f080085;// 2131230853
	public static final int banner_list_refresh_layout = 0x7f080086;// 2131230854
	public static final int banner_list_scroll_view = 0x7f080087;// 2131230855
	public static final int banner_list_title_img = 0x7f080088;// 2131230856
	public static final int banner_list_title_layout = 0x7f080089;// 2131230857
	public static final int banner_list_title_text = 0x7f08008a;// 2131230858
	public static final int banner_list_viewpager = 0x7f08008b;// 2131230859
	/**
	 * base_activity_move_top is 0x8d, so 0x8c after banner_list_viewpager (0x8b) belongs to no
	 * field. Likewise 0x8e is unused before bg_1 at 0x8f. Several names ending in move_top recur
	 * across the table; each is its own id with its own value.
	 */
	public static final int base_activity_move_top = 0x7f08008d;// 2131230861
	public static final int bg_1 = 0x7f08008f;// 2131230863
	public static final int bg_2 = 0x7f080090;// 2131230864
	public static final int blocking = 0x7f080091;// 2131230865
	public static final int bottom = 0x7f080092;// 2131230866
	public static final int bottom_progressbar = 0x7f080093;// 2131230867
	public static final int buttonPanel = 0x7f080094;// 2131230868
	public static final int cancel_action = 0x7f080095;// 2131230869
	public static final int cancel_button = 0x7f080096;// 2131230870
	public static final int cancel_tv = 0x7f080097;// 2131230871
	/**
	 * Another blank final. Its value, 0x7f080098, comes from the static block and sits between
	 * cancel_tv (0x97) and center (0x99). Reads of it from other classes go to this class at run
	 * time instead of being copied in at compile time.
	 */
	public static final int cate_holder_view;
	public static final int center = 0x7f080099;// 2131230873
	/**
	 * centerCrop (0x9a) and center_crop (0x9c) are distinct ids despite naming the same idea, and
	 * so are centerInside (0x9b) and center_inside (0x9e). A layout that uses one spelling is not
	 * matched by code that looks up the other. Index 0x9d, between them, belongs to no field.
	 */
	public static final int centerCrop = 0x7f08009a;// 2131230874
	public static final int centerInside = 0x7f08009b;// 2131230875
	public static final int center_crop = 0x7f08009c;// 2131230876
	public static final int center_inside = 0x7f08009e;// 2131230878
	/**
	 * chat_view is at 0xa1, so 0x9f and 0xa0 are unused. Further on, collection_back at 0xac
	 * leaves 0xa9 to 0xab unused after clear_text (0xa8).
	 */
	public static final int chat_view = 0x7f0800a1;// 2131230881
	public static final int checkbox = 0x7f0800a2;// 2131230882
	public static final int checked = 0x7f0800a3;// 2131230883
	public static final int chip = 0x7f0800a4;// 2131230884
	public static final int chip_group = 0x7f0800a5;// 2131230885
	public static final int chronometer = 0x7f0800a6;// 2131230886
	public static final int circleIndicator = 0x7f0800a7;// 2131230887
	public static final int clear_text = 0x7f0800a8;// 2131230888
	public static final int collection_back = 0x7f0800ac;// 2131230892
	public static final int collection_menu = 0x7f0800ad;// 2131230893
	public static final int collection_recycler_view = 0x7f0800ae;// 2131230894
	public static final int collection_swip_view = 0x7f0800af;// 2131230895
	public static final int confirm_button = 0x7f0800b0;// 2131230896
	public static final int confirm_tv = 0x7f0800b1;// 2131230897
	public static final int container = 0x7f0800b2;// 2131230898
	public static final int content = 0x7f0800b3;// 2131230899
	public static final int contentPanel = 0x7f0800b4;// 2131230900
	public static final int content_ll = 0x7f0800b5;// 2131230901
	public static final int coordinator = 0x7f0800b6;// 2131230902
	public static final int current = 0x7f0800b7;// 2131230903
	public static final int custom = 0x7f0800b8;// 2131230904
	public static final int customPanel = 0x7f0800b9;// 2131230905
	public static final int cut = 0x7f0800ba;// 2131230906
	/**
	 * The d_* ids, from d_argu_agree (0xbb) to d_update_img_layout (0xfd), form one unbroken run:
	 * 0xfd − 0xbb = 66, so 67 entries, one per line. Their order is purely by name, so d_exit_*
	 * and d_exit_tb_* interleave by character order, not by any grouping of dialogs.
	 */
	public static final int d_argu_agree = 0x7f0800bb;// 2131230907
	public static final int d_argu_content = 0x7f0800bc;// 2131230908
	public static final int d_argu_disagree = 0x7f0800bd;// 2131230909
	public static final int d_argu_layout = 0x7f0800be;// 2131230910
	public static final int d_argu_policy = 0x7f0800bf;// 2131230911
	public static final int d_base_cancel = 0x7f0800c0;// 2131230912
	public static final int d_base_sure = 0x7f0800c1;// 2131230913
	public static final int d_base_title = 0x7f0800c2;// 2131230914
	public static final int d_bmenu_btn_cancel = 0x7f0800c3;// 2131230915
	public static final int d_bmenu_btn_sure = 0x7f0800c4;// 2131230916
	public static final int d_detail_auth_bg = 0x7f0800c5;// 2131230917
	public static final int d_detail_auth_btn = 0x7f0800c6;// 2131230918
	public static final int d_detail_auth_cancel = 0x7f0800c7;// 2131230919
	public static final int d_exit_btn_left = 0x7f0800c8;// 2131230920
	public static final int d_exit_btn_right = 0x7f0800c9;// 2131230921
	public static final int d_exit_img = 0x7f0800ca;// 2131230922
	public static final int d_exit_layout = 0x7f0800cb;// 2131230923
	public static final int d_exit_name = 0x7f0800cc;// 2131230924
	public static final int d_exit_price = 0x7f0800cd;// 2131230925
	public static final int d_exit_sprice = 0x7f0800ce;// 2131230926
	public static final int d_exit_tb_adv_content = 0x7f0800cf;// 2131230927
	public static final int d_exit_tb_close = 0x7f0800d0;// 2131230928
	public static final int d_exit_tb_layout = 0x7f0800d1;// 2131230929
	public static final int d_exit_tb_sure = 0x7f0800d2;// 2131230930
	public static final int d_go_tb_adv_content = 0x7f0800d3;// 2131230931
	public static final int d_go_tb_close = 0x7f0800d4;// 2131230932
	public static final int d_go_tb_img = 0x7f0800d5;// 2131230933
	public static final int d_go_tb_img_layout = 0x7f0800d6;// 2131230934
	public static final int d_go_tb_layout = 0x7f0800d7;// 2131230935
	public static final int d_go_tb_sure = 0x7f0800d8;// 2131230936
	public static final int d_hb_bg = 0x7f0800d9;// 2131230937
	public static final int d_hb_close = 0x7f0800da;// 2131230938
	public static final int d_hb_text_a = 0x7f0800db;// 2131230939
	public static final int d_hb_text_b = 0x7f0800dc;// 2131230940
	public static final int d_loading_view = 0x7f0800dd;// 2131230941
	public static final int d_logoff_cancel = 0x7f0800de;// 2131230942
	public static final int d_logoff_sure = 0x7f0800df;// 2131230943
	public static final int d_nine_fun_close = 0x7f0800e0;// 2131230944
	public static final int d_nine_fun_img = 0x7f0800e1;// 2131230945
	public static final int d_one_one_bg = 0x7f0800e2;// 2131230946
	public static final int d_one_one_btn = 0x7f0800e3;// 2131230947
	public static final int d_one_one_close = 0x7f0800e4;// 2131230948
	public static final int d_recomd_btn = 0x7f0800e5;// 2131230949
	public static final int d_recomd_close = 0x7f0800e6;// 2131230950
	public static final int d_recomd_img = 0x7f0800e7;// 2131230951
	public static final int d_recomd_layout = 0x7f0800e8;// 2131230952
	public static final int d_recomd_price = 0x7f0800e9;// 2131230953
	public static final int d_reg_bg = 0x7f0800ea;// 2131230954
	public static final int d_reg_btn = 0x7f0800eb;// 2131230955
	public static final int d_reg_close = 0x7f0800ec;// 2131230956
	public static final int d_rot_login_bg = 0x7f0800ed;// 2131230957
	public static final int d_rot_login_btn = 0x7f0800ee;// 2131230958
	public static final int d_rot_login_close = 0x7f0800ef;// 2131230959
	public static final int d_smart_btn = 0x7f0800f0;// 2131230960
	public static final int d_smart_btn_layout = 0x7f0800f1;// 2131230961
	public static final int d_smart_close = 0x7f0800f2;// 2131230962
	public static final int d_smart_coupon = 0x7f0800f3;// 2131230963
	public static final int d_smart_fanli = 0x7f0800f4;// 2131230964
	public static final int d_smart_head = 0x7f0800f5;// 2131230965
	public static final int d_smart_img = 0x7f0800f6;// 2131230966
	public static final int d_smart_price = 0x7f0800f7;// 2131230967
	public static final int d_smart_syprice = 0x7f0800f8;// 2131230968
	public static final int d_smart_title = 0x7f0800f9;// 2131230969
	public static final int d_update_bg = 0x7f0800fa;// 2131230970
	public static final int d_update_btn = 0x7f0800fb;// 2131230971
	public static final int d_update_close = 0x7f0800fc;// 2131230972
	public static final int d_update_img_layout = 0x7f0800fd;// 2131230973
	/**
	 * dataBinding (0xfe) sorts before date_picker_actions (0xff) because the fourth letters
	 * compare 'a' before 'e'. The camel-case B plays no part in the ordering.
	 */
	public static final int dataBinding = 0x7f0800fe;// 2131230974
	public static final int date_picker_actions = 0x7f0800ff;// 2131230975
	public static final int decor_content_parent = 0x7f080100;// 2131230976
	public static final int default_activity_button = 0x7f080101;// 2131230977
	public static final int design_bottom_sheet = 0x7f080102;// 2131230978
	public static final int design_menu_item_action_area = 0x7f080103;// 2131230979
	public static final int design_menu_item_action_area_stub = 0x7f080104;// 2131230980
	public static final int design_menu_item_text = 0x7f080105;// 2131230981
	public static final int design_navigation_view = 0x7f080106;// 2131230982
	/**
	 * detail_* runs from 0x107 to 0x141 without gaps. detail_back (0x109) and detail_backb (0x10a)
	 * are different ids one apart, and the same holds for detail_share_price and
	 * detail_share_sprice. A one-letter slip in a name picks a neighbouring but different id
	 * rather than failing.
	 */
	public static final int detail_adv_bgview = 0x7f080107;// 2131230983
	public static final int detail_adv_content = 0x7f080108;// 2131230984
	public static final int detail_back = 0x7f080109;// 2131230985
	public static final int detail_backb = 0x7f08010a;// 2131230986
	public static final int detail_btm_collect = 0x7f08010b;// 2131230987
	public static final int detail_btm_layout = 0x7f08010c;// 2131230988
	public static final int detail_btm_purchase = 0x7f08010d;// 2131230989
	public static final int detail_btm_share = 0x7f08010e;// 2131230990
	public static final int detail_easy_refresh = 0x7f08010f;// 2131230991
	public static final int detail_head_layout = 0x7f080110;// 2131230992
	public static final int detail_head_plview = 0x7f080111;// 2131230993
	public static final int detail_info_coupon = 0x7f080112;// 2131230994
	public static final int detail_info_coupon_layout = 0x7f080113;// 2131230995
	public static final int detail_info_coupon_time = 0x7f080114;// 2131230996
	public static final int detail_info_fanli = 0x7f080115;// 2131230997
	public static final int detail_info_image_item_img = 0x7f080116;// 2131230998
	public static final int detail_info_load = 0x7f080117;// 2131230999
	public static final int detail_info_load_tag = 0x7f080118;// 2131231000
	public static final int detail_info_price = 0x7f080119;// 2131231001
	public static final int detail_info_sales = 0x7f08011a;// 2131231002
	public static final int detail_info_shop_city = 0x7f08011b;// 2131231003
	public static final int detail_info_shop_icon = 0x7f08011c;// 2131231004
	public static final int detail_info_shop_name = 0x7f08011d;// 2131231005
	public static final int detail_info_sprice = 0x7f08011e;// 2131231006
	public static final int detail_info_title = 0x7f08011f;// 2131231007
	public static final int detail_loop_banner = 0x7f080120;// 2131231008
	public static final int detail_loop_indicator = 0x7f080121;// 2131231009
	public static final int detail_loop_layout = 0x7f080122;// 2131231010
	public static final int detail_more_recycler = 0x7f080123;// 2131231011
	public static final int detail_move_top = 0x7f080124;// 2131231012
	public static final int detail_parent_recycler_view = 0x7f080125;// 2131231013
	public static final int detail_same_emptyview = 0x7f080126;// 2131231014
	public static final int detail_same_recycler = 0x7f080127;// 2131231015
	public static final int detail_same_title = 0x7f080128;// 2131231016
	public static final int detail_share_back = 0x7f080129;// 2131231017
	public static final int detail_share_btn = 0x7f08012a;// 2131231018
	public static final int detail_share_btn_layout = 0x7f08012b;// 2131231019
	public static final int detail_share_coupon = 0x7f08012c;// 2131231020
	public static final int detail_share_covers = 0x7f08012d;// 2131231021
	public static final int detail_share_erweima = 0x7f08012e;// 2131231022
	public static final int detail_share_ewm_layout = 0x7f08012f;// 2131231023
	public static final int detail_share_getCouponText = 0x7f080130;// 2131231024
	public static final int detail_share_image_layout = 0x7f080131;// 2131231025
	public static final int detail_share_ind_text = 0x7f080132;// 2131231026
	public static final int detail_share_indicator = 0x7f080133;// 2131231027
	public static final int detail_share_placehold = 0x7f080134;// 2131231028
	public static final int detail_share_price = 0x7f080135;// 2131231029
	public static final int detail_share_price_layout = 0x7f080136;// 2131231030
	public static final int detail_share_sales = 0x7f080137;// 2131231031
	public static final int detail_share_sprice = 0x7f080138;// 2131231032
	public static final int detail_share_title = 0x7f080139;// 2131231033
	public static final int detail_shop_desc_grade = 0x7f08013a;// 2131231034
	public static final int detail_shop_post_grade = 0x7f08013b;// 2131231035
	public static final int detail_shop_serv_grade = 0x7f08013c;// 2131231036
	public static final int detail_title_bb = 0x7f08013d;// 2131231037
	public static final int detail_title_copy = 0x7f08013e;// 2131231038
	public static final int detail_title_select_all = 0x7f08013f;// 2131231039
	public static final int detail_title_tj = 0x7f080140;// 2131231040
	public static final int detail_title_xq = 0x7f080141;// 2131231041
	/**
	 * dialog_* fills 0x142 to 0x146. dropdown_menu is at 0x14a, so 0x147 to 0x149 are unused.
	 */
	public static final int dialog_button = 0x7f080142;// 2131231042
	public static final int dialog_share_cancel = 0x7f080143;// 2131231043
	public static final int dialog_share_save = 0x7f080144;// 2131231044
	public static final int dialog_share_wechat = 0x7f080145;// 2131231045
	public static final int dialog_share_wxMoments = 0x7f080146;// 2131231046
	public static final int dropdown_menu = 0x7f08014a;// 2131231050
	public static final int duration_image_tip = 0x7f08014b;// 2131231051
	public static final int duration_progressbar = 0x7f08014c;// 2131231052
	public static final int edit_query = 0x7f08014d;// 2131231053
	public static final int end = 0x7f08014e;// 2131231054
	public static final int end_padder = 0x7f08014f;// 2131231055
	/**
	 * Declaration order carries no meaning for the values. expand_activities_button is declared
	 * before the exo_* block, but its value 0x7f08016c comes after exo_vr at 0x7f08016b. Moving
	 * the line would change nothing. What matters is the literal, and that no other field in the
	 * table repeats it.
	 */
	public static final int excharge_back = 0x7f080152;// 2131231058
	public static final int expand_activities_button = 0x7f08016c;// 2131231084
	/**
	 * The exo_* ids run from 0x154 to 0x16b: 0x16b − 0x154 = 23, so 24 entries, one per line.
	 * Index 0x153, between excharge_back (0x152) and exo_ad_overlay, is unused. exo_controller and
	 * exo_controller_placeholder, like exo_progress and exo_progress_placeholder, are separate
	 * values.
	 */
	public static final int exo_ad_overlay = 0x7f080154;// 2131231060
	public static final int exo_artwork = 0x7f080155;// 2131231061
	public static final int exo_buffering = 0x7f080156;// 2131231062
	public static final int exo_content_frame = 0x7f080157;// 2131231063
	public static final int exo_controller = 0x7f080158;// 2131231064
	public static final int exo_controller_placeholder = 0x7f080159;// 2131231065
	public static final int exo_duration = 0x7f08015a;// 2131231066
	public static final int exo_error_message = 0x7f08015b;// 2131231067
	public static final int exo_ffwd = 0x7f08015c;// 2131231068
	public static final int exo_next = 0x7f08015d;// 2131231069
	public static final int exo_overlay = 0x7f08015e;// 2131231070
	public static final int exo_pause = 0x7f08015f;// 2131231071
	public static final int exo_play = 0x7f080160;// 2131231072
	public static final int exo_position = 0x7f080161;// 2131231073
	public static final int exo_prev = 0x7f080162;// 2131231074
	public static final int exo_progress = 0x7f080163;// 2131231075
	public static final int exo_progress_placeholder = 0x7f080164;// 2131231076
	public static final int exo_repeat_toggle = 0x7f080165;// 2131231077
	public static final int exo_rew = 0x7f080166;// 2131231078
	public static final int exo_shuffle = 0x7f080167;// 2131231079
	public static final int exo_shutter = 0x7f080168;// 2131231080
	public static final int exo_subtitles = 0x7f080169;// 2131231081
	public static final int exo_track_selection_view = 0x7f08016a;// 2131231082
	public static final int exo_vr = 0x7f08016b;// 2131231083
	/**
	 * expanded_menu (0x16d) directly follows expand_activities_button (0x16c) in value. This
	 * confirms the out-of-place declaration above holds its correct position in the numbering.
	 */
	public static final int expanded_menu = 0x7f08016d;// 2131231085
	public static final int fade = 0x7f08016e;// 2131231086
	public static final int fg_h5_page_head_layout = 0x7f08016f;// 2131231087
	public static final int fg_h5_page_title = 0x7f080170;// 2131231088
	public static final int fill = 0x7f080171;// 2131231089
	/**
	 * filled is 0x174, so 0x172 and 0x173 after fill (0x171) are unused. fit (0x176) leaves 0x175
	 * to filter_chip.
	 */
	public static final int filled = 0x7f080174;// 2131231092
	public static final int filter_chip = 0x7f080175;// 2131231093
	public static final int fit = 0x7f080176;// 2131231094
	/**
	 * The camel-case fit* ids (0x177 to 0x17a, then fitXY at 0x17c) and the snake-case fit_* ids
	 * (0x17d to 0x180) are two independent sets. fitCenter is 0x178 while fit_center is 0x17d.
	 * Index 0x17b, between fitStart and fitXY, belongs to no field.
	 */
	public static final int fitBottomStart = 0x7f080177;// 2131231095
	public static final int fitCenter = 0x7f080178;// 2131231096
	public static final int fitEnd = 0x7f080179;// 2131231097
	public static final int fitStart = 0x7f08017a;// 2131231098
	public static final int fitXY = 0x7f08017c; // 2131231100
	public static final int fit_center = 0x7f08017d; // 2131231101
	public static final int fit_end = 0x7f08017e; // 2131231102
	public static final int fit_start = 0x7f08017f; // 2131231103
	public static final int fit_xy = 0x7f080180; // 2131231104
	public static final int fixed = 0x7f080181;// 2131231105
	public static final int fixed_height = 0x7f080182;// 2131231106
	public static final int fixed_width = 0x7f080183;// 2131231107
	public static final int focusCrop = 0x7f080184;// 2131231108
	public static final int forever = 0x7f080185;// 2131231109
	public static final int forward = 0x7f080186;// 2131231110
	/**
	 * free_smart_refresh and free_web_view are blank finals, set in the static block to 0x188 and
	 * 0x189. forward ends at 0x186, so 0x187 is unused. full_id then continues at 0x18a.
	 */
	public static final int free_smart_refresh;
	public static final int free_web_view;
	public static final int full_id = 0x7f08018a;// 2131231114
	public static final int fullscreen = 0x7f08018b;// 2131231115
	public static final int ghost_view = 0x7f08018c;// 2131231116
	public static final int ghost_view_holder = 0x7f08018d;// 2131231117
	public static final int glide_custom_view_target_tag = 0x7f08018e;// 2131231118
	public static final int gone = 0x7f08018f;// 2131231119
	public static final int group_divider = 0x7f080190;// 2131231120
	/**
	 * All eleven guess_* fields are blank here and receive 0x192 through 0x19c, consecutive, in
	 * the static block. Because they are not constants, a read of guess_item from another class
	 * goes to R$id at run time, and the first such read runs the static block. A class that reads
	 * only constant ids such as group_divider never causes R$id to initialize, since the
	 * constant's value is copied into the caller when it is compiled.
	 */
	public static final int guess_holder;
	public static final int guess_item;
	public static final int guess_item_cop;
	public static final int guess_item_fanli;
	public static final int guess_item_img;
	public static final int guess_item_name;
	public static final int guess_item_price;
	public static final int guess_item_sprice;
	public static final int guess_move_top;
	public static final int guess_recycler;
	public static final int guess_smart_refresh;
	/**
	 * guide_back (0x19d) follows the last guess_* value (0x19c) directly. After group_divider
	 * (0x190), index 0x191 is unused before guess_holder at 0x192.
	 */
	public static final int guide_back = 0x7f08019d;// 2131231133
	public static final int guide_btn = 0x7f08019e;// 2131231134
	public static final int guide_img = 0x7f08019f;// 2131231135
	/**
	 * The h5_* ids fill 0x1a0 to 0x1a7. history_back then starts at 0x1be, so 0x1a8 to 0x1bd, 22
	 * indexes, belong to no field. h5_page_webview and h5_web_view are different ids; a layout
	 * using one is not found by a lookup with the other.
	 */
	public static final int h5_page_back = 0x7f0801a0;// 2131231136
	public static final int h5_page_head_layout = 0x7f0801a1;// 2131231137
	public static final int h5_page_progress = 0x7f0801a2;// 2131231138
	public static final int h5_page_refresh = 0x7f0801a3;// 2131231139
	public static final int h5_page_title = 0x7f0801a4;// 2131231140
	public static final int h5_page_webview = 0x7f0801a5;// 2131231141
	public static final int h5_smart_refresh = 0x7f0801a6;// 2131231142
	public static final int h5_web_view = 0x7f0801a7;// 2131231143
	public static final int history_back = 0x7f0801be;// 2131231166
	public static final int history_easyrefresh = 0x7f0801bf;// 2131231167
	public static final int history_menu = 0x7f0801c0;// 2131231168
	public static final int history_recycler = 0x7f0801c1;// 2131231169
	public static final int home = 0x7f0801c2;// 2131231170
	/**
	 * These four lines break the otherwise ascending order. info_icon (0x1dc) belongs between
	 * info_content_title (0x1db) and info_ver (0x1dd), and the notification_* values (0x2b8 to
	 * 0x2ba) belong between normal (0x2b7) and numIndicator (0x2bb). Position in the source has no
	 * effect on a value, so what keeps them correct is only the literal each one holds.
	 */
	public static final int info_icon = 0x7f0801dc;// 2131231196
	public static final int notification_background = 0x7f0802b8;// 2131231416
	public static final int notification_main_column = 0x7f0802b9;// 2131231417
	public static final int notification_main_column_container = 0x7f0802ba;// 2131231418
	/**
	 * horizontal is 0x1c7, so 0x1c3 to 0x1c6 after home (0x1c2) are unused.
	 */
	public static final int horizontal = 0x7f0801c7;// 2131231175
	/**
	 * hot_header_layout (0x1c8) and hot_move_top through hot_title (0x1ca to 0x1cd) are blank
	 * finals, while hot_mat_back between them keeps its constant 0x1c9. Whether a field is
	 * constant has nothing to do with its value or its neighbours. Check the declaration before
	 * using one of these as a switch case label: a case label needs a constant expression, and
	 * hot_title is not one even though hot_mat_back is.
	 */
	public static final int hot_header_layout;
	public static final int hot_mat_back = 0x7f0801c9;// 2131231177
	public static final int hot_move_top;
	public static final int hot_recycler_view;
	public static final int hot_smart_refresh;
	public static final int hot_title;
	/**
	 * icon (0x1ce) and icon_group (0x1cf) are followed by image at 0x1d1, leaving 0x1d0 unused.
	 * indicatorInside and numIndicatorInside further down are unrelated values, 0x1d2 and 0x2bc.
	 */
	public static final int icon = 0x7f0801ce;// 2131231182
	public static final int icon_group = 0x7f0801cf;// 2131231183
	public static final int image = 0x7f0801d1;// 2131231185
	public static final int indicatorInside = 0x7f0801d2;// 2131231186
	public static final int indicator_container = 0x7f0801d3;// 2131231187
	public static final int info = 0x7f0801d4;// 2131231188
	/**
	 * info_back through info_ver run from 0x1d5 to 0x1dd. info_icon, declared earlier, fills 0x1dc
	 * inside this run.
	 */
	public static final int info_back = 0x7f0801d5;// 2131231189
	public static final int info_btm = 0x7f0801d6;// 2131231190
	public static final int info_content_agreement = 0x7f0801d7;// 2131231191
	public static final int info_content_email = 0x7f0801d8;// 2131231192
	public static final int info_content_phone = 0x7f0801d9;// 2131231193
	public static final int info_content_privacy = 0x7f0801da;// 2131231194
	public static final int info_content_title = 0x7f0801db;// 2131231195
	public static final int info_ver = 0x7f0801dd;// 2131231197
	public static final int inner = 0x7f0801de;// 2131231198
	/**
	 * install_app_tv through install_kllk_btn2 are consecutive, 0x1df to 0x1e5. kllk_install_tv
	 * further down (0x1fe) is a separate id despite the shared word.
	 */
	public static final int install_app_tv = 0x7f0801df;// 2131231199
	public static final int install_dialog_click_layout = 0x7f0801e0;// 2131231200
	public static final int install_dialog_description = 0x7f0801e1;// 2131231201
	public static final int install_hijack_view = 0x7f0801e2;// 2131231202
	public static final int install_huawei_btn2 = 0x7f0801e3;// 2131231203
	public static final int install_kllk_btn1 = 0x7f0801e4;// 2131231204
	public static final int install_kllk_btn2 = 0x7f0801e5;// 2131231205
	public static final int invisible = 0x7f0801e6;// 2131231206
	public static final int italic = 0x7f0801e7;// 2131231207
	/**
	 * The item names skip 5 while the values do not: item4 is 0x1eb and item6 is 0x1ec. The digit
	 * in these names is not an index. item6 is not item1 + 5, because 0x1e8 + 5 = 0x1ed, which is
	 * item7.
	 */
	public static final int item1 = 0x7f0801e8; // 2131231208
	public static final int item2 = 0x7f0801e9;// 2131231209
	public static final int item3 = 0x7f0801ea;// 2131231210
	public static final int item4 = 0x7f0801eb;// 2131231211
	public static final int item6 = 0x7f0801ec; // 2131231212
	public static final int item7 = 0x7f0801ed;// 2131231213
	public static final int item8 = 0x7f0801ee; // 2131231214
	public static final int item9 = 0x7f0801ef;// 2131231215
	/**
	 * item_* ids sort after item1 to item9 because the underscore (0x5f) comes after the digits.
	 * item_image (0x1f5) and item_name (0x1f6) are generic names that any layout may reuse; the id
	 * alone does not say which screen a view belongs to.
	 */
	public static final int item_bg = 0x7f0801f0;// 2131231216
	public static final int item_chat_content = 0x7f0801f1;// 2131231217
	public static final int item_chat_icon = 0x7f0801f2;// 2131231218
	public static final int item_chat_img = 0x7f0801f3;// 2131231219
	public static final int item_chat_img_layout = 0x7f0801f4;// 2131231220
	public static final int item_image = 0x7f0801f5;// 2131231221
	public static final int item_name = 0x7f0801f6;// 2131231222
	public static final int item_touch_helper_previous_elevation = 0x7f0801f7;// 2131231223
	public static final int ivd_bottom_coupon = 0x7f0801f8;// 2131231224
	public static final int ivd_bottom_coupon_layout = 0x7f0801f9;// 2131231225
	public static final int ivd_bottom_pic = 0x7f0801fa;// 2131231226
	public static final int ivd_bottom_price = 0x7f0801fb;// 2131231227
	public static final int ivd_bottom_sprice = 0x7f0801fc;// 2131231228
	public static final int jump_ad = 0x7f0801fd; // 2131231229
	public static final int kllk_install_tv = 0x7f0801fe;// 2131231230
	public static final int labeled = 0x7f0801ff;// 2131231231
	public static final int largeLabel = 0x7f080200;// 2131231232
	public static final int layout_bottom = 0x7f080201;// 2131231233
	public static final int layout_sprice_sales = 0x7f080202;// 2131231234
	public static final int layout_top = 0x7f080203;// 2131231235
	public static final int left = 0x7f080204;// 2131231236
	/**
	 * line1 (0x205) and line3 (0x206) are adjacent values with no line2 between them. As with
	 * item*, the number in the name is only part of the name.
	 */
	public static final int line1 = 0x7f080205;// 2131231237
	public static final int line3 = 0x7f080206;// 2131231238
	public static final int listMode = 0x7f080207;// 2131231239
	public static final int listView = 0x7f080208;// 2131231240
	/**
	 * list_grid_* fills 0x20a to 0x213, and list_item follows at 0x214. list_grid_price and
	 * list_grid_sprice differ by one letter and one index; a lookup must use the exact field.
	 */
	public static final int list_adv_msg_layout = 0x7f080209;// 2131231241
	public static final int list_grid_coupon = 0x7f08020a;// 2131231242
	public static final int list_grid_coupon_layout = 0x7f08020b;// 2131231243
	public static final int list_grid_fanli = 0x7f08020c;// 2131231244
	public static final int list_grid_img = 0x7f08020d;// 2131231245
	public static final int list_grid_item = 0x7f08020e;// 2131231246
	public static final int list_grid_name = 0x7f08020f;// 2131231247
	public static final int list_grid_price = 0x7f080210;// 2131231248
	public static final int list_grid_sales = 0x7f080211;// 2131231249
	public static final int list_grid_shop = 0x7f080212;// 2131231250
	public static final int list_grid_sprice = 0x7f080213;// 2131231251
	public static final int list_item = 0x7f080214;// 2131231252
	/**
	 * The load_more_* ids (0x215 to 0x218) and the refresh_load_more_* ids further down (0x320 to
	 * 0x322) are separate sets. A view tagged with one set is never found by a lookup using the
	 * other.
	 */
	public static final int load_more_load_complete_view = 0x7f080215;// 2131231253
	public static final int load_more_load_end_view = 0x7f080216;// 2131231254
	public static final int load_more_load_fail_view = 0x7f080217;// 2131231255
	public static final int load_more_loading_view = 0x7f080218;// 2131231256
	public static final int loading = 0x7f080219; // 2131231257
	public static final int loadingIcon = 0x7f08021a;// 2131231258
	public static final int loading_progress = 0x7f08021b;// 2131231259
	public static final int loading_text = 0x7f08021c;// 2131231260
	public static final int local_html_back = 0x7f08021d;// 2131231261
	public static final int local_html_title = 0x7f08021e;// 2131231262
	public static final int local_html_webview = 0x7f08021f;// 2131231263
	public static final int local_install_hijack_layout = 0x7f080220;// 2131231264
	public static final int lock_screen = 0x7f080221;// 2131231265
	/**
	 * login_* runs from 0x222 to 0x231, sixteen consecutive values. The reg_* ids later mirror
	 * several of these names but hold different numbers: login_phone is 0x229, reg_phone is 0x328.
	 */
	public static final int login_alt_right = 0x7f080222;// 2131231266
	public static final int login_arguments = 0x7f080223;// 2131231267
	public static final int login_back = 0x7f080224;// 2131231268
	public static final int login_btn = 0x7f080225;// 2131231269
	public static final int login_cb = 0x7f080226;// 2131231270
	public static final int login_loading_txt = 0x7f080227;// 2131231271
	public static final int login_loading_view = 0x7f080228;// 2131231272
	public static final int login_phone = 0x7f080229;// 2131231273
	public static final int login_phone_clear = 0x7f08022a;// 2131231274
	public static final int login_psw = 0x7f08022b;// 2131231275
	public static final int login_psw_clear = 0x7f08022c;// 2131231276
	public static final int login_psw_layout = 0x7f08022d;// 2131231277
	public static final int login_reg_btn = 0x7f08022e;// 2131231278
	public static final int login_sms_layout = 0x7f08022f;// 2131231279
	public static final int login_smscode = 0x7f080230;// 2131231280
	public static final int login_smscode_get = 0x7f080231;// 2131231281
	/**
	 * lucky_prize_layout is 0x232 and the next field, masked, is 0x247. The 20 indexes 0x233 to
	 * 0x246 belong to no field, and matrix at 0x24d leaves a further five (0x248 to 0x24c).
	 */
	public static final int lucky_prize_layout = 0x7f080232; // 2131231282
	public static final int masked = 0x7f080247;// 2131231303
	public static final int matrix = 0x7f08024d;// 2131231309
	public static final int media_actions = 0x7f08024e;// 2131231310
	public static final int menu_item = 0x7f08024f;// 2131231311
	public static final int menu_item_line = 0x7f080250;// 2131231312
	public static final int menu_item_text = 0x7f080251;// 2131231313
	public static final int menu_recycler_view = 0x7f080252;// 2131231314
	/**
	 * message (0x253) and the message_* ids up to 0x257 are distinct from the recyc_message_* ids
	 * later (0x30e to 0x313).
	 */
	public static final int message = 0x7f080253;// 2131231315
	public static final int message_back = 0x7f080254;// 2131231316
	public static final int message_menu = 0x7f080255;// 2131231317
	public static final int message_recycler_view = 0x7f080256;// 2131231318
	public static final int message_swip_view = 0x7f080257;// 2131231319
	/**
	 * mini is 0x25a, so 0x258 and 0x259 after message_swip_view are unused. month_* then runs from
	 * 0x25b to 0x260.
	 */
	public static final int mini = 0x7f08025a; // 2131231322
	public static final int month_grid = 0x7f08025b;// 2131231323
	public static final int month_navigation_bar = 0x7f08025c;// 2131231324
	public static final int month_navigation_fragment_toggle = 0x7f08025d;// 2131231325
	public static final int month_navigation_next = 0x7f08025e;// 2131231326
	public static final int month_navigation_previous = 0x7f08025f;// 2131231327
	public static final int month_title = 0x7f080260;// 2131231328
	/**
	 * A blank final, set in the static block to 0x7f080261, the index between month_title (0x260)
	 * and msg_item_goods_layout (0x262). The constant and blank declarations interleave here
	 * again, so this field cannot appear in a switch case label even though its neighbours can.
	 */
	public static final int msg_goods_content_layout;
	public static final int msg_item_goods_layout = 0x7f080262; // 2131231330
	/**
	 * The mtrl_* ids run from 0x26c to 0x27f. msg_item_goods_layout is 0x262, so 0x263 to 0x26b,
	 * nine indexes, are unused. The trailing comments from here on add a space before the slashes;
	 * the values still follow the same base-plus-index rule.
	 */
	public static final int mtrl_calendar_day_selector_frame = 0x7f08026c; // 2131231340
	public static final int mtrl_calendar_days_of_week = 0x7f08026d; // 2131231341
	public static final int mtrl_calendar_frame = 0x7f08026e; // 2131231342
	public static final int mtrl_calendar_main_pane = 0x7f08026f; // 2131231343
	public static final int mtrl_calendar_months = 0x7f080270; // 2131231344
	public static final int mtrl_calendar_selection_frame = 0x7f080271; // 2131231345
	public static final int mtrl_calendar_text_input_frame = 0x7f080272; // 2131231346
	public static final int mtrl_calendar_year_selector_frame = 0x7f080273; // 2131231347
	public static final int mtrl_card_checked_layer_id = 0x7f080274; // 2131231348
	public static final int mtrl_child_content_container = 0x7f080275; // 2131231349
	public static final int mtrl_internal_children_alpha_tag = 0x7f080276; // 2131231350
	public static final int mtrl_picker_fullscreen = 0x7f080277; // 2131231351
	public static final int mtrl_picker_header = 0x7f080278; // 2131231352
	public static final int mtrl_picker_header_selection_text = 0x7f080279; // 2131231353
	public static final int mtrl_picker_header_title_and_selection = 0x7f08027a; // 2131231354
	public static final int mtrl_picker_header_toggle = 0x7f08027b; // 2131231355
	public static final int mtrl_picker_text_input_date = 0x7f08027c; // 2131231356
	public static final int mtrl_picker_text_input_range_end = 0x7f08027d; // 2131231357
	public static final int mtrl_picker_text_input_range_start = 0x7f08027e; // 2131231358
	public static final int mtrl_picker_title_text = 0x7f08027f; // 2131231359
	public static final int multiply = 0x7f080280; // 2131231360
	/**
	 * navigation_header_container is 0x29f while multiply is 0x280, so 30 indexes, 0x281 to 0x29e,
	 * belong to no field. never (0x2a0) to none (0x2b6) skips another 21, 0x2a1 to 0x2b5.
	 */
	public static final int navigation_header_container = 0x7f08029f; // 2131231391
	public static final int never = 0x7f0802a0; // 2131231392
	public static final int none = 0x7f0802b6; // 2131231414
	public static final int normal = 0x7f0802b7; // 2131231415
	/**
	 * numIndicator (0x2bb) directly follows notification_main_column_container (0x2ba), which is
	 * declared far above. Read across the two places, the numbering is continuous from none at
	 * 0x2b6 to onDateChanged at 0x2c0.
	 */
	public static final int numIndicator = 0x7f0802bb; // 2131231419
	public static final int numIndicatorInside = 0x7f0802bc; // 2131231420
	public static final int off = 0x7f0802bd; // 2131231421
	public static final int on = 0x7f0802be; // 2131231422
	/**
	 * onAttachStateChangeListener and onDateChanged are int ids like every other field; they hold
	 * no listener or callback. Where one is used as a tag key on a view, the id only names the
	 * slot, and what is stored there is decided by the code that sets it.
	 */
	public static final int onAttachStateChangeListener = 0x7f0802bf; // 2131231423
	public static final int onDateChanged = 0x7f0802c0; // 2131231424
	/**
	 * order_com_back is 0x2c2, so 0x2c1 after onDateChanged is unused. The order_comit_* and
	 * order_list_* ids then run without a gap to 0x2d9.
	 */
	public static final int order_com_back = 0x7f0802c2; // 2131231426
	public static final int order_comit_alt = 0x7f0802c3; // 2131231427
	public static final int order_comit_expa = 0x7f0802c4; // 2131231428
	public static final int order_comit_expd = 0x7f0802c5; // 2131231429
	public static final int order_comit_menu_pdd = 0x7f0802c6; // 2131231430
	public static final int order_comit_menu_tb = 0x7f0802c7; // 2131231431
	public static final int order_comit_oid = 0x7f0802c8; // 2131231432
	public static final int order_comit_oid_layout = 0x7f0802c9; // 2131231433
	public static final int order_comit_sub = 0x7f0802ca; // 2131231434
	public static final int order_comit_type_group = 0x7f0802cb; // 2131231435
	public static final int order_list_back = 0x7f0802cc; // 2131231436
	public static final int order_list_easy_refresh = 0x7f0802cd; // 2131231437
	public static final int order_list_item_ctime = 0x7f0802ce; // 2131231438
	public static final int order_list_item_img = 0x7f0802cf; // 2131231439
	public static final int order_list_item_jifen = 0x7f0802d0; // 2131231440
	public static final int order_list_item_jtime = 0x7f0802d1; // 2131231441
	public static final int order_list_item_layout = 0x7f0802d2; // 2131231442
	public static final int order_list_item_oid = 0x7f0802d3; // 2131231443
	public static final int order_list_item_price = 0x7f0802d4; // 2131231444
	public static final int order_list_item_state = 0x7f0802d5; // 2131231445
	public static final int order_list_item_title = 0x7f0802d6; // 2131231446
	public static final int order_list_recycler = 0x7f0802d7; // 2131231447
	public static final int order_list_tab = 0x7f0802d8; // 2131231448
	public static final int order_list_viewpager = 0x7f0802d9; // 2131231449
	public static final int outer = 0x7f0802da; // 2131231450
	public static final int outline = 0x7f0802db; // 2131231451
	public static final int overlay = 0x7f0802dc; // 2131231452
	public static final int packed = 0x7f0802dd; // 2131231453
	public static final int parallax = 0x7f0802de; // 2131231454
	public static final int parent = 0x7f0802df; // 2131231455
	public static final int parentPanel = 0x7f0802e0; // 2131231456
	public static final int parent_matrix = 0x7f0802e1; // 2131231457
	/**
	 * password_toggle is 0x2e2 and percent 0x2e4, leaving 0x2e3 unused. pin, preview_layout and
	 * the progress* ids continue from 0x2e5.
	 */
	public static final int password_toggle = 0x7f0802e2; // 2131231458
	public static final int percent = 0x7f0802e4; // 2131231460
	public static final int pin = 0x7f0802e5; // 2131231461
	public static final int preview_layout = 0x7f0802e6; // 2131231462
	public static final int progress = 0x7f0802e7; // 2131231463
	public static final int progress_circular = 0x7f0802e8; // 2131231464
	public static final int progress_horizontal = 0x7f0802e9; // 2131231465
	public static final int radio = 0x7f0802ea; // 2131231466
	/**
	 * rank_list_* fills 0x2eb to 0x2f8, fourteen values in a row. rank_list_move_top is another
	 * separate move_top id; sharing the suffix with detail_move_top or guess_move_top does not
	 * share the number.
	 */
	public static final int rank_list_coupon = 0x7f0802eb; // 2131231467
	public static final int rank_list_coupon_layout = 0x7f0802ec; // 2131231468
	public static final int rank_list_fcode = 0x7f0802ed; // 2131231469
	public static final int rank_list_header_layout = 0x7f0802ee; // 2131231470
	public static final int rank_list_img = 0x7f0802ef; // 2131231471
	public static final int rank_list_item = 0x7f0802f0; // 2131231472
	public static final int rank_list_mat_back = 0x7f0802f1; // 2131231473
	public static final int rank_list_move_top = 0x7f0802f2; // 2131231474
	public static final int rank_list_name = 0x7f0802f3; // 2131231475
	public static final int rank_list_price = 0x7f0802f4; // 2131231476
	public static final int rank_list_recycler_view = 0x7f0802f5; // 2131231477
	public static final int rank_list_sprice = 0x7f0802f6; // 2131231478
	public static final int rank_list_swip_layout = 0x7f0802f7; // 2131231479
	public static final int rank_list_title = 0x7f0802f8; // 2131231480
	/**
	 * The recyc_collection_*, recyc_history_*, recyc_list_empty_* and recyc_message_* groups run
	 * back to back from 0x2f9 to 0x313. Each item field has its own id, so recyc_collection_price
	 * (0x2ff) and recyc_history_price (0x308) are never interchangeable.
	 */
	public static final int recyc_collection_cancel = 0x7f0802f9; // 2131231481
	public static final int recyc_collection_coupon = 0x7f0802fa; // 2131231482
	public static final int recyc_collection_coupon_layout = 0x7f0802fb; // 2131231483
	public static final int recyc_collection_image = 0x7f0802fc; // 2131231484
	public static final int recyc_collection_item = 0x7f0802fd; // 2131231485
	public static final int recyc_collection_name = 0x7f0802fe; // 2131231486
	public static final int recyc_collection_price = 0x7f0802ff; // 2131231487
	public static final int recyc_collection_sales = 0x7f080300; // 2131231488
	public static final int recyc_collection_share = 0x7f080301; // 2131231489
	public static final int recyc_history_cancel = 0x7f080302; // 2131231490
	public static final int recyc_history_coupon = 0x7f080303; // 2131231491
	public static final int recyc_history_coupon_layout = 0x7f080304; // 2131231492
	public static final int recyc_history_img = 0x7f080305; // 2131231493
	public static final int recyc_history_layout = 0x7f080306; // 2131231494
	public static final int recyc_history_name = 0x7f080307; // 2131231495
	public static final int recyc_history_price = 0x7f080308; // 2131231496
	public static final int recyc_history_sales = 0x7f080309; // 2131231497
	public static final int recyc_history_sprice = 0x7f08030a; // 2131231498
	public static final int recyc_list_empty_layout = 0x7f08030b; // 2131231499
	public static final int recyc_list_empty_loading = 0x7f08030c; // 2131231500
	public static final int recyc_list_empty_text = 0x7f08030d; // 2131231501
	public static final int recyc_message_date = 0x7f08030e; // 2131231502
	public static final int recyc_message_icon = 0x7f08030f; // 2131231503
	public static final int recyc_message_item = 0x7f080310; // 2131231504
	public static final int recyc_message_name = 0x7f080311; // 2131231505
	public static final int recyc_message_price = 0x7f080312; // 2131231506
	public static final int recyc_message_unread = 0x7f080313; // 2131231507
	/**
	 * recycler_detail_same_* (0x314 to 0x31b) are different ids from detail_same_* (0x126 to
	 * 0x128). The extra prefix changes both the name and the value.
	 */
	public static final int recycler_detail_same_coupon = 0x7f080314; // 2131231508
	public static final int recycler_detail_same_fanli = 0x7f080315; // 2131231509
	public static final int recycler_detail_same_img = 0x7f080316; // 2131231510
	public static final int recycler_detail_same_item = 0x7f080317; // 2131231511
	public static final int recycler_detail_same_price = 0x7f080318; // 2131231512
	public static final int recycler_detail_same_sales = 0x7f080319; // 2131231513
	public static final int recycler_detail_same_sprice = 0x7f08031a; // 2131231514
	public static final int recycler_detail_same_title = 0x7f08031b; // 2131231515
	public static final int ref_header_arrow = 0x7f08031c; // 2131231516
	public static final int ref_header_text = 0x7f08031d; // 2131231517
	public static final int ref_more_kit = 0x7f08031e; // 2131231518
	public static final int ref_more_text = 0x7f08031f; // 2131231519
	public static final int refresh_load_more_complete = 0x7f080320; // 2131231520
	public static final int refresh_load_more_failed = 0x7f080321; // 2131231521
	public static final int refresh_load_more_loading = 0x7f080322; // 2131231522
	/**
	 * reg_* fills 0x323 to 0x32d. reg_login (0x327) and login_btn (0x225) are separate; neither is
	 * derived from the other.
	 */
	public static final int reg_arguments = 0x7f080323; // 2131231523
	public static final int reg_back = 0x7f080324; // 2131231524
	public static final int reg_btn = 0x7f080325; // 2131231525
	public static final int reg_cb = 0x7f080326; // 2131231526
	public static final int reg_login = 0x7f080327; // 2131231527
	public static final int reg_phone = 0x7f080328; // 2131231528
	public static final int reg_phone_clear = 0x7f080329; // 2131231529
	public static final int reg_psw = 0x7f08032a; // 2131231530
	public static final int reg_psw_clear = 0x7f08032b; // 2131231531
	public static final int reg_smscode = 0x7f08032c; // 2131231532
	public static final int reg_smscode_get = 0x7f08032d; // 2131231533
	public static final int right = 0x7f08032e; // 2131231534
	public static final int right_icon = 0x7f08032f; // 2131231535
	public static final int right_side = 0x7f080330; // 2131231536
	/**
	 * rot_cp_btn is 0x34b while right_side is 0x330, so the 26 indexes 0x331 to 0x34a belong to no
	 * field. The rot_* and rotary_* ids then continue unbroken to 0x368.
	 */
	public static final int rot_cp_btn = 0x7f08034b;// 2131231563
	public static final int rot_cp_close = 0x7f08034c;// 2131231564
	public static final int rot_cp_coupon = 0x7f08034d;// 2131231565
	public static final int rot_cp_img = 0x7f08034e;// 2131231566
	public static final int rot_cp_name = 0x7f08034f;// 2131231567
	public static final int rot_cp_price = 0x7f080350;// 2131231568
	public static final int rot_cp_top = 0x7f080351;// 2131231569
	public static final int rot_kf_copy = 0x7f080352;// 2131231570
	public static final int rot_kf_wechat = 0x7f080353;// 2131231571
	public static final int rot_record_item = 0x7f080354;// 2131231572
	public static final int rot_record_item_btn = 0x7f080355;// 2131231573
	public static final int rot_record_item_dtime = 0x7f080356;// 2131231574
	public static final int rot_record_item_img = 0x7f080357;// 2131231575
	public static final int rot_record_item_name = 0x7f080358;// 2131231576
	/**
	 * rotary_* runs from 0x359 to 0x368: 0x368 − 0x359 = 15, so 16 entries, one per line.
	 * rotary_record and rot_record_item are distinct ids with different values, 0x35f and 0x354.
	 */
	public static final int rotary_back = 0x7f080359;// 2131231577
	public static final int rotary_bottom_layout = 0x7f08035a;// 2131231578
	public static final int rotary_btn = 0x7f08035b; // 2131231579
	public static final int rotary_kefu_back = 0x7f08035c; // 2131231580
	public static final int rotary_layout = 0x7f08035d; // 2131231581
	public static final int rotary_msg = 0x7f08035e; // 2131231582
	public static final int rotary_record = 0x7f08035f; // 2131231583
	public static final int rotary_record_back = 0x7f080360; // 2131231584
	public static final int rotary_record_layout = 0x7f080361; // 2131231585
	public static final int rotary_record_list_layout = 0x7f080362; // 2131231586
	public static final int rotary_record_recycler = 0x7f080363; // 2131231587
	public static final int rotary_user_btn = 0x7f080364; // 2131231588
	public static final int rotary_user_close = 0x7f080365; // 2131231589
	public static final int rotary_user_img = 0x7f080366; // 2131231590
	public static final int rotary_user_layout = 0x7f080367; // 2131231591
	public static final int rotary_view = 0x7f080368; // 2131231592
	public static final int rounded = 0x7f080369; // 2131231593
	public static final int save_non_transition_alpha = 0x7f08036a; // 2131231594
	public static final int save_overlay_view = 0x7f08036b; // 2131231595
	/**
	 * scale (0x36c) is a different field and value from Scale (0x1b) near the top. Java treats the
	 * two spellings as unrelated names.
	 */
	public static final int scale = 0x7f08036c; // 2131231596
	public static final int school_back = 0x7f08036d; // 2131231597
	public static final int school_easy_refresh_layout = 0x7f08036e; // 2131231598
	public static final int school_item_img = 0x7f08036f; // 2131231599
	public static final int school_item_title = 0x7f080370; // 2131231600
	public static final int school_recycler_view = 0x7f080371; // 2131231601
	/**
	 * screen is 0x372 and scrollIndicatorDown 0x374, so 0x373 is unused. scrollView (0x376) and
	 * scroll_view (0x377) are adjacent but separate ids.
	 */
	public static final int screen = 0x7f080372; // 2131231602
	public static final int scrollIndicatorDown = 0x7f080374; // 2131231604
	public static final int scrollIndicatorUp = 0x7f080375; // 2131231605
	public static final int scrollView = 0x7f080376; // 2131231606
	public static final int scroll_view = 0x7f080377; // 2131231607
	public static final int scrollable = 0x7f080378; // 2131231608
	/**
	 * The search_* ids run from 0x379 to 0x3a8 without a gap. search_rlt_data_sort_a (0x38e) and
	 * search_sort_a (0x39a) have the same suffix but different values, so sort controls for the
	 * two sets never share an id.
	 */
	public static final int search_badge = 0x7f080379; // 2131231609
	public static final int search_bar = 0x7f08037a; // 2131231610
	public static final int search_btn = 0x7f08037b; // 2131231611
	public static final int search_button = 0x7f08037c; // 2131231612
	public static final int search_close_btn = 0x7f08037d; // 2131231613
	public static final int search_default_adv_layout = 0x7f08037e; // 2131231614
	public static final int search_edit = 0x7f08037f; // 2131231615
	public static final int search_edit_frame = 0x7f080380; // 2131231616
	public static final int search_flowlayout = 0x7f080381; // 2131231617
	public static final int search_go_btn = 0x7f080382; // 2131231618
	public static final int search_gonglue_layout = 0x7f080383; // 2131231619
	public static final int search_gonglue_more = 0x7f080384; // 2131231620
	public static final int search_history_clear = 0x7f080385; // 2131231621
	public static final int search_history_layout = 0x7f080386; // 2131231622
	public static final int search_history_text = 0x7f080387; // 2131231623
	public static final int search_icon = 0x7f080388; // 2131231624
	public static final int search_layout = 0x7f080389; // 2131231625
	public static final int search_mag_icon = 0x7f08038a; // 2131231626
	public static final int search_plate = 0x7f08038b; // 2131231627
	public static final int search_rlt_btn = 0x7f08038c; // 2131231628
	public static final int search_rlt_data_recycler_view = 0x7f08038d; // 2131231629
	public static final int search_rlt_data_sort_a = 0x7f08038e; // 2131231630
	public static final int search_rlt_data_sort_b = 0x7f08038f; // 2131231631
	public static final int search_rlt_data_sort_c = 0x7f080390; // 2131231632
	public static final int search_rlt_data_sort_coupon_btn = 0x7f080391; // 2131231633
	public static final int search_rlt_data_sort_coupon_layout = 0x7f080392; // 2131231634
	public static final int search_rlt_data_sort_coupon_text = 0x7f080393; // 2131231635
	public static final int search_rlt_data_sort_group = 0x7f080394; // 2131231636
	public static final int search_rlt_data_sort_layout = 0x7f080395; // 2131231637
	public static final int search_rlt_data_swip_layout = 0x7f080396; // 2131231638
	public static final int search_rlt_edit = 0x7f080397; // 2131231639
	public static final int search_rlt_icon = 0x7f080398; // 2131231640
	public static final int search_rlt_layout = 0x7f080399; // 2131231641
	public static final int search_sort_a = 0x7f08039a; // 2131231642
	public static final int search_sort_b = 0x7f08039b; // 2131231643
	public static final int search_sort_c = 0x7f08039c; // 2131231644
	public static final int search_sort_coupon_btn = 0x7f08039d; // 2131231645
	public static final int search_sort_coupon_text = 0x7f08039e; // 2131231646
	public static final int search_sort_group = 0x7f08039f; // 2131231647
	public static final int search_sort_layout = 0x7f0803a0; // 2131231648
	public static final int search_src_text = 0x7f0803a1; // 2131231649
	public static final int search_vague_btn_layout = 0x7f0803a2; // 2131231650
	public static final int search_vague_cancel = 0x7f0803a3; // 2131231651
	public static final int search_vague_close = 0x7f0803a4; // 2131231652
	public static final int search_vague_head = 0x7f0803a5; // 2131231653
	public static final int search_vague_sure = 0x7f0803a6; // 2131231654
	public static final int search_vague_word = 0x7f0803a7; // 2131231655
	public static final int search_voice_btn = 0x7f0803a8; // 2131231656
	public static final int select_dialog_listview = 0x7f0803a9; // 2131231657
	public static final int selected = 0x7f0803aa; // 2131231658
	/**
	 * set_change_* fills 0x3ab to 0x3b5, and setting_* continues from 0x3b6. The short and long
	 * prefixes are unrelated groups as far as the values go.
	 */
	public static final int set_change_alt = 0x7f0803ab; // 2131231659
	public static final int set_change_back = 0x7f0803ac; // 2131231660
	public static final int set_change_phone = 0x7f0803ad; // 2131231661
	public static final int set_change_phone_text = 0x7f0803ae; // 2131231662
	public static final int set_change_powe = 0x7f0803af; // 2131231663
	public static final int set_change_powe_text = 0x7f0803b0; // 2131231664
	public static final int set_change_sms = 0x7f0803b1; // 2131231665
	public static final int set_change_sms_get = 0x7f0803b2; // 2131231666
	public static final int set_change_sms_text = 0x7f0803b3; // 2131231667
	public static final int set_change_sub = 0x7f0803b4; // 2131231668
	public static final int set_change_title = 0x7f0803b5; // 2131231669
	public static final int setting_back = 0x7f0803b6; // 2131231670
	public static final int setting_login_btn = 0x7f0803b7; // 2131231671
	public static final int setting_logoff_btn = 0x7f0803b8; // 2131231672
	public static final int setting_psw_arrow = 0x7f0803b9; // 2131231673
	public static final int setting_psw_layout = 0x7f0803ba; // 2131231674
	public static final int setting_text_psw = 0x7f0803bb; // 2131231675
	public static final int setting_text_wechata = 0x7f0803bc; // 2131231676
	public static final int setting_text_wechatb = 0x7f0803bd; // 2131231677
	public static final int setting_wechat_arrow = 0x7f0803be; // 2131231678
	public static final int setting_wechat_layout = 0x7f0803bf; // 2131231679
	/**
	 * share_* runs from 0x3c0 to 0x3ca. shortcut is 0x3cb and slide 0x3d0, leaving 0x3cc to 0x3cf
	 * unused.
	 */
	public static final int share_back = 0x7f0803c0; // 2131231680
	public static final int share_header_layout = 0x7f0803c1; // 2131231681
	public static final int share_hinta = 0x7f0803c2; // 2131231682
	public static final int share_hintb = 0x7f0803c3; // 2131231683
	public static final int share_img = 0x7f0803c4; // 2131231684
	public static final int share_img_layout = 0x7f0803c5; // 2131231685
	public static final int share_pyq = 0x7f0803c6; // 2131231686
	public static final int share_qq = 0x7f0803c7; // 2131231687
	public static final int share_qzone = 0x7f0803c8; // 2131231688
	public static final int share_save = 0x7f0803c9; // 2131231689
	public static final int share_wx = 0x7f0803ca; // 2131231690
	public static final int shortcut = 0x7f0803cb; // 2131231691
	public static final int slide = 0x7f0803d0; // 2131231696
	public static final int smallLabel = 0x7f0803d1; // 2131231697
	public static final int small_close = 0x7f0803d2; // 2131231698
	public static final int small_id = 0x7f0803d3; // 2131231699
	public static final int snackbar_action = 0x7f0803d4; // 2131231700
	public static final int snackbar_text = 0x7f0803d5; // 2131231701
	/**
	 * spacer is 0x3d8, so 0x3d6 and 0x3d7 after snackbar_text are unused. The src_atop, src_in and
	 * src_over values that follow are ids like any other; they carry no blend mode by themselves.
	 */
	public static final int spacer = 0x7f0803d8; // 2131231704
	public static final int spherical_gl_surface_view = 0x7f0803d9; // 2131231705
	public static final int split_action_bar = 0x7f0803da; // 2131231706
	public static final int spread = 0x7f0803db; // 2131231707
	public static final int spread_inside = 0x7f0803dc; // 2131231708
	public static final int src_atop = 0x7f0803dd; // 2131231709
	public static final int src_in = 0x7f0803de; // 2131231710
	public static final int src_over = 0x7f0803df; // 2131231711
	/**
	 * srch_assoc_recycler (0x3e0), srch_btn_menu_pdd (0x3e2) and srch_btn_menu_tb (0x3e3) are
	 * constants. srch_bar_layout, srch_edit and srch_icon, interleaved with them, are blank finals
	 * filled by the static block with 0x3e1, 0x3e4 and 0x3e5.
	 */
	public static final int srch_assoc_recycler = 0x7f0803e0; // 2131231712
	public static final int srch_bar_layout;
	public static final int srch_btn_menu_pdd = 0x7f0803e2; // 2131231714
	public static final int srch_btn_menu_tb = 0x7f0803e3; // 2131231715
	public static final int srch_edit;
	public static final int srch_icon;
	/**
	 * srch_rlt_* and the other srch_* constants continue at 0x3e6 to 0x3eb. These ids are separate
	 * from the search_rlt_* ids above.
	 */
	public static final int srch_rlt_magic_indicator = 0x7f0803e6; // 2131231718
	public static final int srch_rlt_scroll_view = 0x7f0803e7; // 2131231719
	public static final int srch_rlt_view_pager = 0x7f0803e8; // 2131231720
	public static final int srch_shop_type_group = 0x7f0803e9; // 2131231721
	public static final int srch_step_img = 0x7f0803ea; // 2131231722
	public static final int srch_tag_layout = 0x7f0803eb; // 2131231723
	/**
	 * srh_list_* differs from srch_ by one letter and holds its own run, 0x3ec to 0x3f5. A typo
	 * between srh and srch still compiles and silently picks a different id.
	 */
	public static final int srh_list_coupon = 0x7f0803ec; // 2131231724
	public static final int srh_list_coupon_layout = 0x7f0803ed; // 2131231725
	public static final int srh_list_fanli = 0x7f0803ee; // 2131231726
	public static final int srh_list_img = 0x7f0803ef; // 2131231727
	public static final int srh_list_item = 0x7f0803f0; // 2131231728
	public static final int srh_list_name = 0x7f0803f1; // 2131231729
	public static final int srh_list_price = 0x7f0803f2; // 2131231730
	public static final int srh_list_sales = 0x7f0803f3; // 2131231731
	public static final int srh_list_shop = 0x7f0803f4; // 2131231732
	public static final int srh_list_sprice = 0x7f0803f5; // 2131231733
	public static final int srl_classics_arrow = 0x7f0803f6; // 2131231734
	public static final int srl_classics_center = 0x7f0803f7; // 2131231735
	public static final int srl_classics_progress = 0x7f0803f8; // 2131231736
	public static final int srl_classics_title = 0x7f0803f9; // 2131231737
	public static final int srl_classics_update = 0x7f0803fa; // 2131231738
	/**
	 * start is 0x3fc, so 0x3fb after srl_classics_update is unused. submenuarrow at 0x404 leaves
	 * 0x3ff to 0x403 unused, and tag_accessibility_actions at 0x40c leaves 0x409 to 0x40b.
	 */
	public static final int start = 0x7f0803fc; // 2131231740
	public static final int status_bar_latest_event_content = 0x7f0803fd; // 2131231741
	public static final int stretch = 0x7f0803fe; // 2131231742
	public static final int submenuarrow = 0x7f080404; // 2131231748
	public static final int submit_area = 0x7f080405; // 2131231749
	public static final int surface_container = 0x7f080406; // 2131231750
	public static final int surface_view = 0x7f080407; // 2131231751
	public static final int tabMode = 0x7f080408; // 2131231752
	/**
	 * The tag_* values run from 0x40c to 0x416. Any of them used as a View.setTag(int, Object) key
	 * passes the platform's key check because its top byte is 0x7f. Two different keys must be two
	 * different ids, or one stored tag overwrites the other.
	 */
	public static final int tag_accessibility_actions = 0x7f08040c; // 2131231756
	public static final int tag_accessibility_clickable_spans = 0x7f08040d; // 2131231757
	public static final int tag_accessibility_heading = 0x7f08040e; // 2131231758
	public static final int tag_accessibility_pane_title = 0x7f08040f; // 2131231759
	public static final int tag_ignore = 0x7f080410; // 2131231760
	public static final int tag_layout_helper_bg = 0x7f080411; // 2131231761
	public static final int tag_screen_reader_focusable = 0x7f080412; // 2131231762
	public static final int tag_transition_group = 0x7f080413; // 2131231763
	public static final int tag_unhandled_key_event_manager = 0x7f080414; // 2131231764
	public static final int tag_unhandled_key_listeners = 0x7f080415; // 2131231765
	public static final int tag_view_name = 0x7f080416; // 2131231766
	/**
	 * The lower-case tangram_linearscrollview_* ids (0x417 to 0x419) are unrelated to the
	 * upper-case TANGRAM_* ids near the top (0x1c to 0x22). Case is part of the name, and the
	 * values differ.
	 */
	public static final int tangram_linearscrollview_container = 0x7f080417; // 2131231767
	public static final int tangram_linearscrollview_indicator = 0x7f080418; // 2131231768
	public static final int tangram_linearscrollview_indicator_container = 0x7f080419; // 2131231769
	public static final int test_checkbox_android_button_tint = 0x7f08041a; // 2131231770
	public static final int test_checkbox_app_button_tint = 0x7f08041b; // 2131231771
	/**
	 * text (0x41c) and text2 (0x41d) are adjacent, and textSpacerNoButtons at 0x41f leaves 0x41e
	 * unused. textWatcher (0x422) is, like onAttachStateChangeListener, just an int id.
	 */
	public static final int text = 0x7f08041c; // 2131231772
	public static final int text2 = 0x7f08041d; // 2131231773
	public static final int textSpacerNoButtons = 0x7f08041f; // 2131231775
	public static final int textSpacerNoTitle = 0x7f080420; // 2131231776
	public static final int textWatcher = 0x7f080422; // 2131231778
	public static final int text_input_end_icon = 0x7f080423; // 2131231779
	public static final int text_input_start_icon = 0x7f080424; // 2131231780
	public static final int textinput_counter = 0x7f080425; // 2131231781
	public static final int textinput_error = 0x7f080426; // 2131231782
	public static final int textinput_helper_text = 0x7f080427; // 2131231783
	/**
	 * texture_view is 0x428 and the next field, thumb, is 0x45c. The 51 indexes 0x429 to 0x45b
	 * belong to no field, the widest gap so far.
	 */
	public static final int texture_view = 0x7f080428; // 2131231784
	public static final int thumb = 0x7f08045c; // 2131231836
	public static final int time = 0x7f08045d; // 2131231837
	public static final int title = 0x7f08045e; // 2131231838
	public static final int titleDividerNoCustom = 0x7f08045f; // 2131231839
	public static final int titleView = 0x7f080460; // 2131231840
	public static final int title_container = 0x7f080461; // 2131231841
	public static final int title_template = 0x7f080462; // 2131231842
	/**
	 * tixian_* fills 0x463 to 0x480: 0x480 − 0x463 = 29, so 30 consecutive entries.
	 * tixian_his_item_qcode (0x46a) and tixian_his_item_qcode_copy (0x46b) are separate ids, as
	 * are the other _copy names.
	 */
	public static final int tixian_bind_close = 0x7f080463; // 2131231843
	public static final int tixian_bind_layout = 0x7f080464; // 2131231844
	public static final int tixian_bind_wechat = 0x7f080465; // 2131231845
	public static final int tixian_bind_wechat_btn = 0x7f080466; // 2131231846
	public static final int tixian_his_child_recycler = 0x7f080467; // 2131231847
	public static final int tixian_his_item_layout = 0x7f080468; // 2131231848
	public static final int tixian_his_item_money = 0x7f080469; // 2131231849
	public static final int tixian_his_item_qcode = 0x7f08046a; // 2131231850
	public static final int tixian_his_item_qcode_copy = 0x7f08046b; // 2131231851
	public static final int tixian_his_item_state = 0x7f08046c; // 2131231852
	public static final int tixian_his_item_time = 0x7f08046d; // 2131231853
	public static final int tixian_his_refresh = 0x7f08046e; // 2131231854
	public static final int tixian_hongbao_bg = 0x7f08046f; // 2131231855
	public static final int tixian_hongbao_btn = 0x7f080470; // 2131231856
	public static final int tixian_hongbao_info = 0x7f080471; // 2131231857
	public static final int tixian_hongbao_layout = 0x7f080472; // 2131231858
	public static final int tixian_hongbao_recycler = 0x7f080473; // 2131231859
	public static final int tixian_hongbao_title = 0x7f080474; // 2131231860
	public static final int tixian_hongbao_type = 0x7f080475; // 2131231861
	public static final int tixian_parent_recycler = 0x7f080476; // 2131231862
	public static final int tixian_pin_arrow = 0x7f080477; // 2131231863
	public static final int tixian_pin_layout = 0x7f080478; // 2131231864
	public static final int tixian_pin_title_layout = 0x7f080479; // 2131231865
	public static final int tixian_title_layout = 0x7f08047a; // 2131231866
	public static final int tixian_type_text = 0x7f08047b; // 2131231867
	public static final int tixian_wechat_copy = 0x7f08047c; // 2131231868
	public static final int tixian_wechat_kefu = 0x7f08047d; // 2131231869
	public static final int tixian_wechat_layout = 0x7f08047e; // 2131231870
	public static final int tixian_wechat_user = 0x7f08047f; // 2131231871
	public static final int tixian_yuer = 0x7f080480; // 2131231872
	/**
	 * tk_banner is 0x4b5 while tixian_yuer is 0x480, so the 52 indexes 0x481 to 0x4b4 belong to no
	 * field.
	 */
	public static final int tk_banner = 0x7f0804b5; // 2131231925
	/**
	 * The six tk_goods_item_* fields are blank finals, filled by the static block with 0x4b6 to
	 * 0x4bb, directly after tk_banner. tk_main_video_coupon_layout then starts at 0x4c5, leaving
	 * 0x4bc to 0x4c4 unused.
	 */
	public static final int tk_goods_item_fcode;
	public static final int tk_goods_item_img;
	public static final int tk_goods_item_price;
	public static final int tk_goods_item_sales;
	public static final int tk_goods_item_sprice;
	public static final int tk_goods_item_title;
	/**
	 * tk_main_video_* runs from 0x4c5 to 0x4d1. tk_main_video_item_price and
	 * tk_main_video_item_sprice again differ by one letter and one index.
	 */
	public static final int tk_main_video_coupon_layout = 0x7f0804c5; // 2131231941
	public static final int tk_main_video_item = 0x7f0804c6;// 2131231942
	public static final int tk_main_video_item_btn = 0x7f0804c7;// 2131231943
	public static final int tk_main_video_item_coupon = 0x7f0804c8; // 2131231944
	public static final int tk_main_video_item_desc = 0x7f0804c9; // 2131231945
	public static final int tk_main_video_item_fcode = 0x7f0804ca;// 2131231946
	public static final int tk_main_video_item_heart = 0x7f0804cb;// 2131231947
	public static final int tk_main_video_item_img = 0x7f0804cc;// 2131231948
	public static final int tk_main_video_item_img_layout = 0x7f0804cd;// 2131231949
	public static final int tk_main_video_item_price = 0x7f0804ce;// 2131231950
	public static final int tk_main_video_item_sprice = 0x7f0804cf;// 2131231951
	public static final int tk_main_video_item_times = 0x7f0804d0; // 2131231952
	public static final int tk_main_video_item_title = 0x7f0804d1; // 2131231953
	public static final int top = 0x7f0804d2; // 2131231954
	public static final int topPanel = 0x7f0804d3; // 2131231955
	public static final int total = 0x7f0804d4; // 2131231956
	public static final int touch_outside = 0x7f0804d5; // 2131231957
	public static final int transition_current_scene = 0x7f0804d6; // 2131231958
	public static final int transition_layout_save = 0x7f0804d7; // 2131231959
	public static final int transition_position = 0x7f0804d8; // 2131231960
	public static final int transition_scene_layoutid_cache = 0x7f0804d9; // 2131231961
	public static final int transition_transform = 0x7f0804da; // 2131231962
	/**
	 * The tt_* ids run from 0x4db to 0x596 without a single gap: 0x596 − 0x4db = 187, so 188
	 * entries, one per line. Their order is alphabetical, so related controls can sit far apart in
	 * value; tt_video_close (0x57d) is nowhere near tt_bu_close (0x4ef).
	 */
	public static final int tt_ad_container = 0x7f0804db; // 2131231963
	public static final int tt_ad_content_layout = 0x7f0804dc; // 2131231964
	public static final int tt_ad_logo = 0x7f0804dd; // 2131231965
	public static final int tt_app_detail_back_tv = 0x7f0804de; // 2131231966
	public static final int tt_app_developer_tv = 0x7f0804df; // 2131231967
	public static final int tt_app_name_tv = 0x7f0804e0; // 2131231968
	public static final int tt_app_privacy_back_tv = 0x7f0804e1; // 2131231969
	public static final int tt_app_privacy_title = 0x7f0804e2; // 2131231970
	public static final int tt_app_privacy_tv = 0x7f0804e3; // 2131231971
	public static final int tt_app_privacy_url_tv = 0x7f0804e4; // 2131231972
	public static final int tt_app_version_tv = 0x7f0804e5; // 2131231973
	public static final int tt_backup_draw_bg = 0x7f0804e6; // 2131231974
	public static final int tt_battery_time_layout = 0x7f0804e7; // 2131231975
	public static final int tt_browser_download_btn = 0x7f0804e8; // 2131231976
	public static final int tt_browser_download_btn_stub = 0x7f0804e9; // 2131231977
	public static final int tt_browser_progress = 0x7f0804ea; // 2131231978
	public static final int tt_browser_titlebar_dark_view_stub = 0x7f0804eb; // 2131231979
	public static final int tt_browser_titlebar_view_stub = 0x7f0804ec; // 2131231980
	public static final int tt_browser_webview = 0x7f0804ed; // 2131231981
	public static final int tt_browser_webview_loading = 0x7f0804ee; // 2131231982
	public static final int tt_bu_close = 0x7f0804ef; // 2131231983
	public static final int tt_bu_desc = 0x7f0804f0; // 2131231984
	public static final int tt_bu_dislike = 0x7f0804f1; // 2131231985
	public static final int tt_bu_download = 0x7f0804f2; // 2131231986
	public static final int tt_bu_icon = 0x7f0804f3; // 2131231987
	public static final int tt_bu_img = 0x7f0804f4; // 2131231988
	public static final int tt_bu_img_1 = 0x7f0804f5; // 2131231989
	public static final int tt_bu_img_2 = 0x7f0804f6; // 2131231990
	public static final int tt_bu_img_3 = 0x7f0804f7; // 2131231991
	public static final int tt_bu_img_container = 0x7f0804f8; // 2131231992
	public static final int tt_bu_img_content = 0x7f0804f9; // 2131231993
	public static final int tt_bu_name = 0x7f0804fa; // 2131231994
	public static final int tt_bu_score = 0x7f0804fb; // 2131231995
	public static final int tt_bu_score_bar = 0x7f0804fc; // 2131231996
	public static final int tt_bu_title = 0x7f0804fd; // 2131231997
	public static final int tt_bu_video_container = 0x7f0804fe; // 2131231998
	public static final int tt_bu_video_container_inner = 0x7f0804ff; // 2131231999
	public static final int tt_bu_video_icon = 0x7f080500; // 2131232000
	public static final int tt_bu_video_name1 = 0x7f080501; // 2131232001
	public static final int tt_bu_video_name2 = 0x7f080502; // 2131232002
	public static final int tt_bu_video_score = 0x7f080503; // 2131232003
	public static final int tt_bu_video_score_bar = 0x7f080504; // 2131232004
	public static final int tt_click_lower_non_content_layout = 0x7f080505; // 2131232005
	public static final int tt_click_upper_non_content_layout = 0x7f080506; // 2131232006
	public static final int tt_column_line = 0x7f080507; // 2131232007
	public static final int tt_comment_backup = 0x7f080508; // 2131232008
	public static final int tt_comment_close = 0x7f080509; // 2131232009
	public static final int tt_comment_commit = 0x7f08050a; // 2131232010
	public static final int tt_comment_content = 0x7f08050b; // 2131232011
	public static final int tt_comment_number = 0x7f08050c; // 2131232012
	public static final int tt_comment_vertical = 0x7f08050d; // 2131232013
	public static final int tt_dislike_dialog_linearlayout = 0x7f08050e; // 2131232014
	public static final int tt_dislike_header_back = 0x7f08050f; // 2131232015
	public static final int tt_dislike_header_tv = 0x7f080510; // 2131232016
	public static final int tt_dislike_line1 = 0x7f080511; // 2131232017
	public static final int tt_dislike_title_content = 0x7f080512; // 2131232018
	public static final int tt_download_app_btn = 0x7f080513; // 2131232019
	public static final int tt_download_app_detail = 0x7f080514; // 2131232020
	public static final int tt_download_app_developer = 0x7f080515; // 2131232021
	public static final int tt_download_app_privacy = 0x7f080516; // 2131232022
	public static final int tt_download_app_version = 0x7f080517; // 2131232023
	public static final int tt_download_btn = 0x7f080518; // 2131232024
	public static final int tt_download_cancel = 0x7f080519; // 2131232025
	public static final int tt_download_icon = 0x7f08051a; // 2131232026
	public static final int tt_download_layout = 0x7f08051b; // 2131232027
	public static final int tt_download_title = 0x7f08051c; // 2131232028
	public static final int tt_edit_suggestion = 0x7f08051d; // 2131232029
	public static final int tt_filer_words_lv = 0x7f08051e; // 2131232030
	public static final int tt_filer_words_lv_second = 0x7f08051f; // 2131232031
	public static final int tt_image = 0x7f080520; // 2131232032
	public static final int tt_insert_ad_img = 0x7f080521; // 2131232033
	public static final int tt_insert_ad_logo = 0x7f080522; // 2131232034
	public static final int tt_insert_ad_text = 0x7f080523; // 2131232035
	public static final int tt_insert_dislike_icon_img = 0x7f080524; // 2131232036
	public static final int tt_insert_express_ad_fl = 0x7f080525; // 2131232037
	public static final int tt_install_btn_no = 0x7f080526; // 2131232038
	public static final int tt_install_btn_yes = 0x7f080527; // 2131232039
	public static final int tt_install_content = 0x7f080528; // 2131232040
	public static final int tt_install_title = 0x7f080529; // 2131232041
	public static final int tt_item_desc_tv = 0x7f08052a; // 2131232042
	public static final int tt_item_select_img = 0x7f08052b; // 2131232043
	public static final int tt_item_title_tv = 0x7f08052c; // 2131232044
	public static final int tt_item_tv = 0x7f08052d; // 2131232045
	public static final int tt_item_tv_son = 0x7f08052e; // 2131232046
	public static final int tt_message = 0x7f08052f; // 2131232047
	public static final int tt_native_video_container = 0x7f080530; // 2131232048
	public static final int tt_native_video_frame = 0x7f080531; // 2131232049
	public static final int tt_native_video_img_cover = 0x7f080532; // 2131232050
	public static final int tt_native_video_img_cover_viewStub = 0x7f080533; // 2131232051
	public static final int tt_native_video_img_id = 0x7f080534; // 2131232052
	public static final int tt_native_video_layout = 0x7f080535; // 2131232053
	public static final int tt_native_video_play = 0x7f080536; // 2131232054
	public static final int tt_native_video_titlebar = 0x7f080537; // 2131232055
	public static final int tt_negtive = 0x7f080538; // 2131232056
	public static final int tt_open_app_detail_layout = 0x7f080539; // 2131232057
	public static final int tt_playable_ad_close = 0x7f08053a; // 2131232058
	public static final int tt_playable_ad_close_layout = 0x7f08053b; // 2131232059
	public static final int tt_playable_loading = 0x7f08053c; // 2131232060
	public static final int tt_playable_pb_view = 0x7f08053d; // 2131232061
	public static final int tt_playable_play = 0x7f08053e; // 2131232062
	public static final int tt_playable_progress_tip = 0x7f08053f; // 2131232063
	public static final int tt_playable_view = 0x7f080540; // 2131232064
	public static final int tt_positive = 0x7f080541; // 2131232065
	public static final int tt_privacy_layout = 0x7f080542; // 2131232066
	public static final int tt_privacy_list = 0x7f080543; // 2131232067
	public static final int tt_privacy_webview = 0x7f080544; // 2131232068
	public static final int tt_rb_score = 0x7f080545; // 2131232069
	public static final int tt_rb_score_backup = 0x7f080546; // 2131232070
	public static final int tt_reward_ad_appname = 0x7f080547; // 2131232071
	/**
	 * Each *_backup field has its own id one index after the plain name, for example
	 * tt_reward_ad_appname at 0x547 and tt_reward_ad_appname_backup at 0x548. A lookup by one
	 * never returns a view carrying the other.
	 */
	public static final int tt_reward_ad_appname_backup = 0x7f080548; // 2131232072
	public static final int tt_reward_ad_download = 0x7f080549; // 2131232073
	public static final int tt_reward_ad_download_backup = 0x7f08054a; // 2131232074
	public static final int tt_reward_ad_download_layout = 0x7f08054b; // 2131232075
	public static final int tt_reward_ad_icon = 0x7f08054c; // 2131232076
	public static final int tt_reward_ad_icon_backup = 0x7f08054d; // 2131232077
	public static final int tt_reward_browser_webview = 0x7f08054e; // 2131232078
	public static final int tt_reward_full_endcard_backup = 0x7f08054f; // 2131232079
	public static final int tt_reward_playable_loading = 0x7f080550; // 2131232080
	public static final int tt_reward_root = 0x7f080551; // 2131232081
	public static final int tt_rl_download = 0x7f080552; // 2131232082
	public static final int tt_root_view = 0x7f080553; // 2131232083
	public static final int tt_scroll_view = 0x7f080554; // 2131232084
	public static final int tt_splash_ad_gif = 0x7f080555; // 2131232085
	public static final int tt_splash_express_container = 0x7f080556; // 2131232086
	public static final int tt_splash_skip_btn = 0x7f080557; // 2131232087
	public static final int tt_splash_video_ad_mute = 0x7f080558; // 2131232088
	public static final int tt_splash_video_container = 0x7f080559; // 2131232089
	public static final int tt_title = 0x7f08055a; // 2131232090
	public static final int tt_titlebar_app_detail = 0x7f08055b; // 2131232091
	public static final int tt_titlebar_app_name = 0x7f08055c; // 2131232092
	public static final int tt_titlebar_app_privacy = 0x7f08055d; // 2131232093
	public static final int tt_titlebar_back = 0x7f08055e; // 2131232094
	public static final int tt_titlebar_close = 0x7f08055f; // 2131232095
	public static final int tt_titlebar_detail_layout = 0x7f080560; // 2131232096
	public static final int tt_titlebar_developer = 0x7f080561; // 2131232097
	public static final int tt_titlebar_dislike = 0x7f080562; // 2131232098
	public static final int tt_titlebar_title = 0x7f080563; // 2131232099
	public static final int tt_top_countdown = 0x7f080564; // 2131232100
	public static final int tt_top_dislike = 0x7f080565; // 2131232101
	public static final int tt_top_layout_proxy = 0x7f080566; // 2131232102
	public static final int tt_top_mute = 0x7f080567; // 2131232103
	public static final int tt_top_skip = 0x7f080568; // 2131232104
	/**
	 * tt_video_ad_* (0x569 to 0x576) and tt_video_* (0x577 to 0x596) are contiguous with each
	 * other. The suffixes _viewStub, _layout and _draw each mark separate ids, not variants of one
	 * value.
	 */
	public static final int tt_video_ad_bottom_layout = 0x7f080569; // 2131232105
	public static final int tt_video_ad_button = 0x7f08056a; // 2131232106
	public static final int tt_video_ad_button_draw = 0x7f08056b; // 2131232107
	public static final int tt_video_ad_close = 0x7f08056c; // 2131232108
	public static final int tt_video_ad_close_layout = 0x7f08056d; // 2131232109
	public static final int tt_video_ad_cover = 0x7f08056e; // 2131232110
	public static final int tt_video_ad_cover_center_layout = 0x7f08056f; // 2131232111
	public static final int tt_video_ad_cover_center_layout_draw = 0x7f080570; // 2131232112
	public static final int tt_video_ad_covers = 0x7f080571; // 2131232113
	public static final int tt_video_ad_finish_cover_image = 0x7f080572; // 2131232114
	public static final int tt_video_ad_full_screen = 0x7f080573; // 2131232115
	public static final int tt_video_ad_logo_image = 0x7f080574; // 2131232116
	public static final int tt_video_ad_name = 0x7f080575; // 2131232117
	public static final int tt_video_ad_replay = 0x7f080576; // 2131232118
	public static final int tt_video_app_detail = 0x7f080577; // 2131232119
	public static final int tt_video_app_detail_layout = 0x7f080578; // 2131232120
	public static final int tt_video_app_name = 0x7f080579; // 2131232121
	public static final int tt_video_app_privacy = 0x7f08057a; // 2131232122
	public static final int tt_video_back = 0x7f08057b; // 2131232123
	public static final int tt_video_btn_ad_image_tv = 0x7f08057c; // 2131232124
	public static final int tt_video_close = 0x7f08057d; // 2131232125
	public static final int tt_video_current_time = 0x7f08057e; // 2131232126
	public static final int tt_video_developer = 0x7f08057f; // 2131232127
	public static final int tt_video_draw_layout_viewStub = 0x7f080580; // 2131232128
	public static final int tt_video_fullscreen_back = 0x7f080581; // 2131232129
	public static final int tt_video_loading_cover_image = 0x7f080582; // 2131232130
	public static final int tt_video_loading_progress = 0x7f080583; // 2131232131
	public static final int tt_video_loading_retry = 0x7f080584; // 2131232132
	public static final int tt_video_loading_retry_layout = 0x7f080585; // 2131232133
	public static final int tt_video_play = 0x7f080586; // 2131232134
	public static final int tt_video_progress = 0x7f080587; // 2131232135
	public static final int tt_video_retry = 0x7f080588; // 2131232136
	public static final int tt_video_retry_des = 0x7f080589; // 2131232137
	public static final int tt_video_reward_bar = 0x7f08058a; // 2131232138
	public static final int tt_video_reward_container = 0x7f08058b; // 2131232139
	public static final int tt_video_seekbar = 0x7f08058c; // 2131232140
	public static final int tt_video_time_left_time = 0x7f08058d; // 2131232141
	public static final int tt_video_time_play = 0x7f08058e; // 2131232142
	public static final int tt_video_title = 0x7f08058f; // 2131232143
	public static final int tt_video_top_layout = 0x7f080590; // 2131232144
	public static final int tt_video_top_title = 0x7f080591; // 2131232145
	public static final int tt_video_traffic_continue_play_btn = 0x7f080592; // 2131232146
	public static final int tt_video_traffic_continue_play_tv = 0x7f080593; // 2131232147
	public static final int tt_video_traffic_tip_layout = 0x7f080594; // 2131232148
	public static final int tt_video_traffic_tip_layout_viewStub = 0x7f080595; // 2131232149
	public static final int tt_video_traffic_tip_tv = 0x7f080596; // 2131232150
	/**
	 * tv_current, tv_duration and tv_prompt take 0x597 to 0x599, and tx_empty_text and
	 * tx_empty_view follow at 0x59a and 0x59b. The numbering stays unbroken into the type_* block
	 * at 0x59c.
	 */
	public static final int tv_current = 0x7f080597; // 2131232151
	public static final int tv_duration = 0x7f080598; // 2131232152
	public static final int tv_prompt = 0x7f080599; // 2131232153
	public static final int tx_empty_text = 0x7f08059a; // 2131232154
	public static final int tx_empty_view = 0x7f08059b; // 2131232155
	/**
	 * All 26 type_* fields are blank finals, assigned 0x59c to 0x5b5 in the static block; 0x5b5 −
	 * 0x59c = 25, so the run has no gap. None of them can serve as a switch case label or an
	 * annotation value, both of which need constant expressions. Other classes read them from R$id
	 * at run time.
	 */
	public static final int type_adv_content;
	public static final int type_cop_layout;
	public static final int type_holder;
	public static final int type_item;
	public static final int type_item_coup;
	public static final int type_item_img;
	public static final int type_item_name;
	public static final int type_item_quanhou;
	public static final int type_item_sales;
	public static final int type_item_sprice;
	public static final int type_magic_ind;
	public static final int type_move_top;
	public static final int type_recycler_view;
	public static final int type_search_btn;
	public static final int type_search_hint;
	public static final int type_search_layout;
	public static final int type_smart_refresh;
	public static final int type_sub_btn;
	public static final int type_sub_item;
	public static final int type_sub_item_icon;
	public static final int type_sub_item_name;
	public static final int type_sub_item_sel;
	public static final int type_sub_layout;
	public static final int type_sub_recycler;
	public static final int type_sub_sel_btn;
	public static final int type_viewpager;
	/**
	 * ultraviewpager_page_container (0x5b6) directly follows type_viewpager (0x5b5). The last
	 * blank-final value therefore sits in the middle of the numbering, not at its end.
	 */
	public static final int ultraviewpager_page_container = 0x7f0805b6; // 2131232182
	public static final int unchecked = 0x7f0805b7; // 2131232183
	public static final int uniform = 0x7f0805b8; // 2131232184
	public static final int unlabeled = 0x7f0805b9; // 2131232185
	/**
	 * up is 0x5ba and vertical 0x5bc, so 0x5bb is unused. unlabeled (0x5b9) and labeled (0x1ff)
	 * are unrelated values despite the shared word.
	 */
	public static final int up = 0x7f0805ba; // 2131232186
	public static final int vertical = 0x7f0805bc; // 2131232188
	public static final int video_decoder_gl_surface_view = 0x7f0805bd; // 2131232189
	/**
	 * video_detail_* runs from 0x5be to 0x5cb, and video_list_* continues from 0x5cc to 0x5cf.
	 * video_detail_price and video_detail_price_hint are separate ids.
	 */
	public static final int video_detail_back = 0x7f0805be; // 2131232190
	public static final int video_detail_bottom_layout = 0x7f0805bf; // 2131232191
	public static final int video_detail_btm_btn_layout = 0x7f0805c0; // 2131232192
	public static final int video_detail_btm_btncop = 0x7f0805c1; // 2131232193
	public static final int video_detail_btm_playout = 0x7f0805c2; // 2131232194
	public static final int video_detail_btm_price = 0x7f0805c3; // 2131232195
	public static final int video_detail_btm_shlayout = 0x7f0805c4; // 2131232196
	public static final int video_detail_playback_volume = 0x7f0805c5; // 2131232197
	public static final int video_detail_price = 0x7f0805c6; // 2131232198
	public static final int video_detail_price_hint = 0x7f0805c7; // 2131232199
	public static final int video_detail_share = 0x7f0805c8; // 2131232200
	public static final int video_detail_share_hint = 0x7f0805c9; // 2131232201
	public static final int video_detail_title = 0x7f0805ca; // 2131232202
	public static final int video_detail_view = 0x7f0805cb; // 2131232203
	public static final int video_list_back = 0x7f0805cc; // 2131232204
	public static final int video_list_move_top = 0x7f0805cd; // 2131232205
	public static final int video_list_recycler_view = 0x7f0805ce; // 2131232206
	public static final int video_list_refresh_view = 0x7f0805cf; // 2131232207
	public static final int view_offset_helper = 0x7f0805d0; // 2131232208
	public static final int visible = 0x7f0805d1; // 2131232209
	public static final int volume_progressbar = 0x7f0805d2; // 2131232210
	public static final int web_frame = 0x7f0805d3; // 2131232211
	public static final int when_playing = 0x7f0805d4; // 2131232212
	public static final int widget_container = 0x7f0805d5; // 2131232213
	/**
	 * wrap is 0x5d7, leaving 0x5d6 after widget_container unused. wrap_content (0x5d8) is an id
	 * like every other field; it is not a layout size.
	 */
	public static final int wrap = 0x7f0805d7; // 2131232215
	public static final int wrap_content = 0x7f0805d8; // 2131232216
	/**
	 * zoom at 0x7f0805d9, that is 2131230720 + 1497 = 2131232217, is the largest value in the
	 * table.
	 */
	public static final int zoom = 0x7f0805d9; // 2131232217

	// These ids are assigned here instead of in their declarations, so they are not compile-time constants.
	static {
		// The assignments run once, in textual order, when R$id is first initialized, typically on
		// the first read of any blank field. None of them reads another field, so their order
		// carries no dependency. Worked check: 0x5d is 93, and 2131230720 + 93 = 2131230813,
		// matching the trailing decimal.
		active_webview = 0x7f08005d;// 2131230813
		cate_holder_view = 0x7f080098;// 2131230872
		free_smart_refresh = 0x7f080188;// 2131231112
		free_web_view = 0x7f080189;// 2131231113
		// guess_holder through guess_smart_refresh receive 0x192 to 0x19c, one apart in the same
		// order as their declarations. Check: 0x192 is 402, and 2131230720 + 402 = 2131231122.
		guess_holder = 0x7f080192;// 2131231122
		guess_item = 0x7f080193;// 2131231123
		guess_item_cop = 0x7f080194;// 2131231124
		guess_item_fanli = 0x7f080195;// 2131231125
		guess_item_img = 0x7f080196;// 2131231126
		guess_item_name = 0x7f080197;// 2131231127
		guess_item_price = 0x7f080198;// 2131231128
		guess_item_sprice = 0x7f080199;// 2131231129
		guess_move_top = 0x7f08019a;// 2131231130
		guess_recycler = 0x7f08019b;// 2131231131
		guess_smart_refresh = 0x7f08019c;// 2131231132
		// The hot_* values skip 0x1c9 because that index belongs to hot_mat_back, which is set in
		// its declaration. The static block fills only the blank fields, so the values assigned
		// here need not be consecutive.
		hot_header_layout = 0x7f0801c8;// 2131231176
		hot_move_top = 0x7f0801ca;// 2131231178
		hot_recycler_view = 0x7f0801cb;// 2131231179
		hot_smart_refresh = 0x7f0801cc;// 2131231180
		hot_title = 0x7f0801cd;// 2131231181
		// msg_goods_content_layout gets 0x261, which fits between month_title (0x260) and
		// msg_item_goods_layout (0x262).
		msg_goods_content_layout = 0x7f080261;// 2131231329
		// srch_bar_layout gets 0x3e1, and srch_edit and srch_icon get 0x3e4 and 0x3e5. The
		// constants srch_btn_menu_pdd and srch_btn_menu_tb hold the 0x3e2 and 0x3e3 between them.
		srch_bar_layout = 0x7f0803e1;// 2131231713
		srch_edit = 0x7f0803e4;// 2131231716
		srch_icon = 0x7f0803e5;// 2131231717
		// The tk_goods_item_* values 0x4b6 to 0x4bb follow tk_banner's 0x4b5. Check: 0x4b6 is
		// 1206, and 2131230720 + 1206 = 2131231926.
		tk_goods_item_fcode = 0x7f0804b6;// 2131231926
		tk_goods_item_img = 0x7f0804b7;// 2131231927
		tk_goods_item_price = 0x7f0804b8;// 2131231928
		tk_goods_item_sales = 0x7f0804b9;// 2131231929
		tk_goods_item_sprice = 0x7f0804ba;// 2131231930
		tk_goods_item_title = 0x7f0804bb;// 2131231931
		// type_adv_content gets 0x59c, the first of 26 consecutive values ending with
		// type_viewpager at 0x5b5. Check: 0x59c is 1436, and 2131230720 + 1436 = 2131232156.
		type_adv_content = 0x7f08059c;// 2131232156
		type_cop_layout = 0x7f08059d;// 2131232157
		type_holder = 0x7f08059e;// 2131232158
		type_item = 0x7f08059f;// 2131232159
		type_item_coup = 0x7f0805a0;// 2131232160
		type_item_img = 0x7f0805a1;// 2131232161
		type_item_name = 0x7f0805a2;// 2131232162
		type_item_quanhou = 0x7f0805a3;// 2131232163
		type_item_sales = 0x7f0805a4;// 2131232164
		type_item_sprice = 0x7f0805a5;// 2131232165
		type_magic_ind = 0x7f0805a6;// 2131232166
		type_move_top = 0x7f0805a7;// 2131232167
		type_recycler_view = 0x7f0805a8;// 2131232168
		type_search_btn = 0x7f0805a9;// 2131232169
		type_search_hint = 0x7f0805aa;// 2131232170
		type_search_layout = 0x7f0805ab;// 2131232171
		type_smart_refresh = 0x7f0805ac;// 2131232172
		type_sub_btn = 0x7f0805ad;// 2131232173
		type_sub_item = 0x7f0805ae;// 2131232174
		type_sub_item_icon = 0x7f0805af;// 2131232175
		type_sub_item_name = 0x7f0805b0;// 2131232176
		type_sub_item_sel = 0x7f0805b1;// 2131232177
		type_sub_layout = 0x7f0805b2;// 2131232178
		type_sub_recycler = 0x7f0805b3;// 2131232179
		type_sub_sel_btn = 0x7f0805b4;// 2131232180
		// This is the last assignment in the block; once it runs, every blank final declared above
		// holds its value. A blank field in this class can only be observed unset while the static
		// block itself is running, and nothing in the block reads a field.
		type_viewpager = 0x7f0805b5;// 2131232181
	}

	/**
	 * Private, so no other class can create an R$id. Together with the final class modifier, this
	 * keeps the type a pure holder of static values.
	 */
	private R$id() {}

}
