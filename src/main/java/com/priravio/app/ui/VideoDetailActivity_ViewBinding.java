/*
 * Binds VideoDetailActivity's views by id onto its fields and gives each of its five clickable
 * views a separate listener object built from this binding and the activity. The constructor fills
 * the fields in layout order and keeps each clickable view, so that unbind can clear the
 * activity's fields and detach every listener in one pass. unbind works once: it empties target
 * first, so a second call throws.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; null marks the bindings as already cleared.
   */
  private VideoDetailActivity target;

  /**
   * These five views are kept only so that unbind can remove the listener set on each of them.
   */
  private View backView;
  private View spLayoutView;
  private View pLayoutView;
  private View shareView;
  private View btmBtnLayoutView;

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up as a plain View, cast onto its field, remembered, and then
    // given its listener; the other fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.video_detail_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.video_detail_back, "field 'mBack'", ImageView.class);
    backView = view;
    // Each of the five clickable views gets its own listener class, and each listener is built
    // with this binding and the activity.
    view.setOnClickListener(new VideoDetailActivityClickListener(this, target));
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_detail_view, "field 'mVideoPlayer'", StandardGSYVideoPlayer.class);
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.video_detail_title, "field 'infoTitle'", TextView.class);
    target.infoPlaybackVolume = Utils.findRequiredViewAsType(source, R.id.video_detail_playback_volume, "field 'infoPlaybackVolume'", TextView.class);
    target.chatListView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'chatListView'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.video_detail_btm_shlayout, "field 'spLayout' and method 'onClicked'");
    target.spLayout = Utils.castView(view, R.id.video_detail_btm_shlayout, "field 'spLayout'", LinearLayout.class);
    spLayoutView = view;
    view.setOnClickListener(new VideoDetailActivityClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.video_detail_btm_playout, "field 'pLayout' and method 'onClicked'");
    target.pLayout = Utils.castView(view, R.id.video_detail_btm_playout, "field 'pLayout'", LinearLayout.class);
    pLayoutView = view;
    view.setOnClickListener(new VideoDetailActivityClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.video_detail_share, "field 'mShare' and method 'onClicked'");
    target.mShare = Utils.castView(view, R.id.video_detail_share, "field 'mShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new VideoDetailClickListener(this, target));
    target.mShHint = Utils.findRequiredViewAsType(source, R.id.video_detail_share_hint, "field 'mShHint'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.video_detail_price, "field 'mPrice'", TextView.class);
    target.mPHint = Utils.findRequiredViewAsType(source, R.id.video_detail_price_hint, "field 'mPHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_detail_btm_btn_layout, "field 'btmBtnLayout' and method 'onClicked'");
    target.btmBtnLayout = Utils.castView(view, R.id.video_detail_btm_btn_layout, "field 'btmBtnLayout'", LinearLayout.class);
    btmBtnLayoutView = view;
    view.setOnClickListener(new VideoDetailClickListener2(this, target));
    target.btmBtmCop = Utils.findRequiredViewAsType(source, R.id.video_detail_btm_btncop, "field 'btmBtmCop'", TextView.class);
    target.mPriceWithoutCop = Utils.findRequiredViewAsType(source, R.id.video_detail_btm_price, "field 'mPriceWithoutCop'", TextView.class);
    target.mBottomPic = Utils.findRequiredViewAsType(source, R.id.ivd_bottom_pic, "field 'mBottomPic'", SimpleDraweeView.class);
    target.mBottomPrice = Utils.findRequiredViewAsType(source, R.id.ivd_bottom_price, "field 'mBottomPrice'", TextView.class);
    target.mBottomSprice = Utils.findRequiredViewAsType(source, R.id.ivd_bottom_sprice, "field 'mBottomSprice'", TextView.class);
    target.mBottomCouponLayout = Utils.findRequiredViewAsType(source, R.id.ivd_bottom_coupon_layout, "field 'mBottomCouponLayout'", LinearLayout.class);
    target.mBottomCoupon = Utils.findRequiredViewAsType(source, R.id.ivd_bottom_coupon, "field 'mBottomCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mVideoPlayer = null;
    target.infoTitle = null;
    target.infoPlaybackVolume = null;
    target.chatListView = null;
    target.mBottomLayout = null;
    target.spLayout = null;
    target.pLayout = null;
    target.mShare = null;
    target.mShHint = null;
    target.mPrice = null;
    target.mPHint = null;
    target.btmBtnLayout = null;
    target.btmBtmCop = null;
    target.mPriceWithoutCop = null;
    target.mBottomPic = null;
    target.mBottomPrice = null;
    target.mBottomSprice = null;
    target.mBottomCouponLayout = null;
    target.mBottomCoupon = null;

    // The listeners are removed as well as the references, because each listener was built holding
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    spLayoutView.setOnClickListener(null);
    spLayoutView = null;
    pLayoutView.setOnClickListener(null);
    pLayoutView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    btmBtnLayoutView.setOnClickListener(null);
    btmBtnLayoutView = null;
  }
}
