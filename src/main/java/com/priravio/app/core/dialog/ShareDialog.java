/*
 * Bottom sheet, a third of the screen tall and full width, with three share targets (WeChat
 * friend, Moments, save image) and a cancel row. The targets are tagged 0, 1 and 2 so the listener
 * bound in initWindow can tell them apart. Cancel is bound separately through bindCancel.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priravio.app.core.R;

public class ShareDialog extends BaseDialog {

    private TextView shareWechat;
    private TextView shareMoments;
    private TextView shareSave;
    private TextView shareCancel;

    public ShareDialog(Context context) {
        super(context);
    }

    private void setShareButton(TextView btn, String text, int icon, int isize) {
        final Drawable drawable = getContext().getResources().getDrawable(icon);
        // setCompoundDrawables uses the drawable's bounds as they are, unlike the
        // WithIntrinsicBounds variant, so without setBounds the icon would have zero size. Here it
        // becomes an isize-by-isize square placed above the text.
        drawable.setBounds(0, 0, isize, isize);
        btn.setCompoundDrawables(null, drawable, null, null);
        btn.setCompoundDrawablePadding(15);
        btn.setText(text);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return screenHeight / 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_share;
    }

    @Override
    protected int getWidth() {
        return screenWidth;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        bindCancel(R.id.dialog_share_cancel);
        bindClick(R.id.dialog_share_wechat);
        bindClick(R.id.dialog_share_wxMoments);
        bindClick(R.id.dialog_share_save);
    }

    @Override
    protected void initView() {
        super.initView();
        shareWechat = findView(R.id.dialog_share_wechat);
        shareWechat.setTag(0);
        setShareButton(shareWechat, "微信好友", R.mipmap.ic_share_wechat, density);

        shareMoments = findView(R.id.dialog_share_wxMoments);
        shareMoments.setTag(1);
        setShareButton(shareMoments, "朋友圈", R.mipmap.ic_share_moments, density);

        shareSave = findView(R.id.dialog_share_save);
        shareSave.setTag(2);
        setShareButton(shareSave, "保存图片", R.mipmap.ic_share_save, density);

        shareCancel = findView(R.id.dialog_share_cancel);
        // The cancel row spans the full width and is density pixels tall.
        shareCancel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, density));
    }
}
