/*
 * Holds the int identifiers of the app's mipmap images, one public static final constant per
 * image, for Android calls that take a resource id, such as Resources.getDrawable or
 * ImageView.setImageResource. The class has no state or behavior beyond these constants. Every
 * value shares the 0x7f0d high part, and the low part rises with each declaration from top to
 * bottom.
 */
package com.priravio.app.other;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated; callers
 * only read its static fields, for example R$mipmap.ic_back.
 */
public final class R$mipmap {
  /**
   * Each field is a compile-time constant, so Java copies its value into every class that reads
   * it; a changed value here reaches those callers only after they are rebuilt.
   */
  public static final int d_exit_youpin = 0x7f0d0001;

  public static final int d_hb_bg = 0x7f0d0002;

  public static final int d_one_bg = 0x7f0d0003;

  public static final int d_recomd_bg = 0x7f0d0004;

  public static final int d_recomd_btn = 0x7f0d0005;

  public static final int d_reg_bg = 0x7f0d0006;

  public static final int d_smart_head = 0x7f0d0007;

  public static final int d_update_bg = 0x7f0d0008;

  public static final int empty_net_error = 0x7f0d0009;

  public static final int empty_no_data = 0x7f0d000a;

  /**
   * Values must stay distinct within this class, because code that compares or switches on an id
   * cannot tell two images apart if they share one number.
   */
  public static final int ic_arrow_right = 0x7f0d000c;

  public static final int ic_arrow_to_btm = 0x7f0d000d;

  public static final int ic_arrow_to_left = 0x7f0d000e;

  public static final int ic_arrow_to_right = 0x7f0d000f;

  public static final int ic_back = 0x7f0d0010;

  public static final int ic_clear = 0x7f0d0012;

  public static final int ic_close_gray = 0x7f0d0013;

  public static final int ic_coupon_bg = 0x7f0d0014;

  public static final int ic_cp_large = 0x7f0d0015;

  public static final int ic_cp_small = 0x7f0d0016;

  public static final int ic_d_collect = 0x7f0d0017;

  public static final int ic_d_coupon = 0x7f0d0018;

  public static final int ic_d_rot_bg = 0x7f0d0019;

  public static final int ic_d_rot_btn = 0x7f0d001a;

  public static final int ic_d_rot_close = 0x7f0d001b;

  public static final int ic_d_rot_cp_btm = 0x7f0d001c;

  public static final int ic_d_rot_cp_btn = 0x7f0d001d;

  public static final int ic_d_rot_cp_top = 0x7f0d001e;

  public static final int ic_d_rot_user_bg = 0x7f0d001f;

  public static final int ic_d_share = 0x7f0d0020;

  public static final int ic_d_uncollect = 0x7f0d0021;

  public static final int ic_ewm_bg = 0x7f0d0026;

  public static final int ic_footer_img = 0x7f0d0028;

  public static final int ic_has_coupon = 0x7f0d002a;

  public static final int ic_heart = 0x7f0d002b;

  public static final int ic_hq_bg = 0x7f0d002c;

  public static final int ic_launcher = 0x7f0d002e;

  public static final int ic_login = 0x7f0d0031;

  public static final int ic_menu = 0x7f0d0034;

  public static final int ic_ninefun_alt = 0x7f0d0038;

  public static final int ic_ninefun_btn = 0x7f0d003a;

  public static final int ic_ninefun_guide = 0x7f0d003b;

  public static final int ic_notice = 0x7f0d003c;

  public static final int ic_pinduoduo = 0x7f0d0045;

  public static final int ic_refresh = 0x7f0d0046;

  public static final int ic_rot_user_btna = 0x7f0d0047;

  public static final int ic_rot_user_btnb = 0x7f0d0048;

  public static final int ic_ser_gl = 0x7f0d0050;

  public static final int ic_ser_step = 0x7f0d0051;

  public static final int ic_ser_step_pdd = 0x7f0d0052;

  public static final int ic_ser_step_tb = 0x7f0d0053;

  public static final int ic_set_psw = 0x7f0d0054;

  public static final int ic_set_wechat = 0x7f0d0055;

  /**
   * ic_share_moment and ic_share_moments are separate constants with different values (0x7f0d0058
   * and 0x7f0d0059), so referencing one rather than the other selects a different image.
   */
  public static final int ic_share_link = 0x7f0d0057;

  public static final int ic_share_moment = 0x7f0d0058;

  public static final int ic_share_moments = 0x7f0d0059;

  public static final int ic_share_qq = 0x7f0d005a;

  /**
   * Each _white constant has its own id, and nothing here links it to the plain constant of the
   * same name; the caller chooses between them by naming the field.
   */
  public static final int ic_share_qq_white = 0x7f0d005b;

  public static final int ic_share_qzone = 0x7f0d005c;

  public static final int ic_share_save = 0x7f0d005d;

  public static final int ic_share_save_white = 0x7f0d005e;

  public static final int ic_share_token = 0x7f0d005f;

  public static final int ic_share_wechat = 0x7f0d0060;

  public static final int ic_share_wechat_white = 0x7f0d0061;

  public static final int ic_shop = 0x7f0d0062;

  public static final int ic_smart_srch = 0x7f0d0063;

  /**
   * The three sort constants are plain ints with no built-in order or cycle between them, so any
   * code that steps from one to the next keeps that state itself; ic_sort_aesc must be referenced
   * with exactly this spelling.
   */
  public static final int ic_sort_aesc = 0x7f0d0065;

  public static final int ic_sort_desc = 0x7f0d0066;

  public static final int ic_sort_none = 0x7f0d0067;

  public static final int ic_sub = 0x7f0d0069;

  public static final int ic_subed = 0x7f0d006a;

  public static final int ic_tj_title = 0x7f0d007c;

  public static final int ic_type_cop = 0x7f0d007d;

  public static final int ic_type_hw = 0x7f0d007e;

  public static final int ic_type_jd = 0x7f0d007f;

  public static final int ic_type_man = 0x7f0d0080;

  public static final int ic_type_my = 0x7f0d0081;

  public static final int ic_type_mz = 0x7f0d0082;

  public static final int ic_type_ny = 0x7f0d0083;

  public static final int ic_type_nz = 0x7f0d0084;

  public static final int ic_type_sm = 0x7f0d0085;

  public static final int ic_type_sp = 0x7f0d0086;

  public static final int ic_type_xb = 0x7f0d0087;

  /**
   * The focused and normal images are two unrelated ids here, so code that shows one or the other
   * must name each field itself.
   */
  public static final int lucky_btn_focused = 0x7f0d008d;

  public static final int lucky_btn_normal = 0x7f0d008e;

  public static final int lucky_lights_one = 0x7f0d008f;

  public static final int lucky_lights_two = 0x7f0d0090;

  public static final int lucky_prize_bg_focused = 0x7f0d0091;

  public static final int lucky_prize_bg_normal = 0x7f0d0092;

  public static final int lucky_prizec = 0x7f0d0093;

  public static final int lucky_prized = 0x7f0d0094;

  public static final int lucky_prizef = 0x7f0d0095;

  public static final int lucky_prizeh = 0x7f0d0096;

  public static final int move_top = 0x7f0d0097;

  public static final int prize_cop = 0x7f0d0099;

  public static final int prize_hb = 0x7f0d009a;

  public static final int pull_arrow = 0x7f0d009b;

  public static final int rot_kf_bg = 0x7f0d009c;

  public static final int rot_kf_btn = 0x7f0d009d;

  public static final int rot_zj_bg = 0x7f0d009e;

  public static final int rot_zj_btm = 0x7f0d009f;

  public static final int rot_zj_top = 0x7f0d00a0;

  public static final int rotary_bg = 0x7f0d00a1;

  public static final int search_gray = 0x7f0d00a2;

  public static final int taobao = 0x7f0d00a3;

  public static final int tb_loading = 0x7f0d00a4;

  public static final int test = 0x7f0d00a5;

  public static final int tmall = 0x7f0d00a6;

  public static final int xt_ddgl = 0x7f0d00a7;

  public static final int xt_sqgl = 0x7f0d00a8;

  public static final int xt_txgl = 0x7f0d00a9;

  public static final int xt_zqgl = 0x7f0d00aa;

  /**
   * Empty and private, so no instance can exist and the class serves only as a holder for the
   * constants above.
   */
  private R$mipmap() {
  }
}
