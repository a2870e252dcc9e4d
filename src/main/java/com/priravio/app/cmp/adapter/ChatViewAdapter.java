/*
 * Renders one chat row from a ChatBean, switching between an image message and a text bubble.
 * Sizes and margins are all derived from the inherited statusBarHeight, and the bubble's maximum
 * width comes from screenWidth. The row's icon always gets the launcher image. Because each branch
 * sets the visibility of both the image layout and the text view, a reused row never keeps the
 * other mode's view showing.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.ChatBean;

import java.util.List;

public class ChatViewAdapter extends BaseAdapter<ChatBean> {
    public ChatViewAdapter(int layoutResId, @Nullable List<ChatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseVH helper, ChatBean item) {
        super.convert(helper, item);
        //设置内容
        SimpleDraweeView imageView = (SimpleDraweeView) helper.findView(R.id.item_chat_icon);
        // Icon side is statusBarHeight / 1.5, truncated to int; for example, 60 gives 40 px.
        int imgParams = (int) (statusBarHeight / 1.5);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(imgParams, imgParams);
        // With statusBarHeight 60 this gives margins of left 15, top 10, right 0, bottom 20; each
        // division truncates.
        iconParams.setMargins(statusBarHeight / 4, statusBarHeight / 6, 0, statusBarHeight / 3);
        imageView.setLayoutParams(iconParams);
        imageView.setImageResource(R.mipmap.ic_launcher);

        LinearLayout layout = (LinearLayout) helper.findView(R.id.item_chat_img_layout);
        int padding = statusBarHeight / 5;
        // A null or empty image URL falls through to the text branch, so an image only appears
        // when there is a real URL.
        if (item.getImgUrl() != null && !"".equals(item.getImgUrl())) {
            layout.setVisibility(View.VISIBLE);
            // The text view is hidden explicitly because a reused row may have shown it for an
            // earlier text message.
            helper.findView(R.id.item_chat_content).setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, 0, 0, 0);
            layout.setLayoutParams(params);
            SimpleDraweeView view = (SimpleDraweeView) helper.findView(R.id.item_chat_img);
            // The picture is a square of statusBarHeight * 7 / 2; for example, 60 gives 210 px.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(statusBarHeight * 7 / 2, statusBarHeight * 7 / 2);
            view.setLayoutParams(params1);
            view.setImageURI(item.getImgUrl());
        } else {
            layout.setVisibility(View.GONE);
            TextView content = (TextView) helper.findView(R.id.item_chat_content);
            GradientDrawable bgDrawable = new GradientDrawable();
            // Corner radius is statusBarHeight / 5 in integer division; for example, 60 gives 12.
            bgDrawable.setCornerRadius(statusBarHeight / 5);
            bgDrawable.setColor(Color.WHITE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMargins(padding, 0, padding, 0);
            content.setLayoutParams(params);

            content.setBackground(bgDrawable);
            // Caps the bubble at two thirds of screenWidth; for example, 1080 gives 720 px, so
            // long text wraps instead of filling the row.
            content.setMaxWidth(screenWidth * 2 / 3);
            // This is needed because the image branch sets this view to GONE on reused rows.
            content.setVisibility(View.VISIBLE);
            content.setText(item.getContent());
        }
    }
}
