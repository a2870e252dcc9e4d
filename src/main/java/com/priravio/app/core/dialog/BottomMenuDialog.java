/*
 * Bottom sheet that offers "save image" or "cancel". Overrides make it full screen, 90% of screen
 * width and three density units tall, anchored to the bottom with a 100 ms slide-from-bottom
 * animation. initWindow routes the cancel button through bindCancel and the save button through
 * bindClick. initView labels and styles both buttons.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.priravio.app.core.R;
import com.priravio.app.core.view.dialog.anim.PopupAnimation;

/**
 * 保存图片或取消
 */
public class BottomMenuDialog extends BaseDialog {
    private Button saveBtn, cancelBtn;
    public BottomMenuDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        return density * 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_bmenu;
    }

    @Override
    protected int getWidth() {
        // Ninety percent of screen width: on a 1080-pixel screen this is 972 pixels.
        return screenWidth * 9 / 10;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Cancel uses the cancel binding, while the save button goes through the regular click
        // binding.
        bindCancel(R.id.d_bmenu_btn_cancel);
        bindClick(R.id.d_bmenu_btn_sure);
    }

    @Override
    protected void initView() {
        super.initView();
        // Each button fills the width and is one density unit tall, with a 10-pixel margin on all
        // sides.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, density);
        buttonParams.setMargins(10, 10, 10, 10);

        // White fill, 15-pixel corners and a 2-pixel border in the custom background colour. This
        // one drawable, like the LayoutParams above, is given to both buttons, so changing either
        // object affects both buttons.
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setColor(0xFFFFFFFF);//背景色
        buttonBg.setCornerRadius(15);//角度
        buttonBg.setStroke(2, getContext().getResources().getColor(R.color.custom_bgcolor));//设置边框，线宽和颜色

        saveBtn = findView(R.id.d_bmenu_btn_sure);
        saveBtn.setText("保存图片");
        saveBtn.setLayoutParams(buttonParams);
        saveBtn.setBackground(buttonBg);

        cancelBtn = findView(R.id.d_bmenu_btn_cancel);
        cancelBtn.setText("取消");
        cancelBtn.setLayoutParams(buttonParams);
        cancelBtn.setBackground(buttonBg);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        // Paired with Gravity.BOTTOM, this keeps the sheet at the bottom edge.
        return true;
    }

    @Override
    protected int getAnimDuration() {
        return 100;
    }

    @Override
    protected int getGravity() {
        // The bottom gravity matches the SlideBottom animation returned below.
        return Gravity.BOTTOM;
    }

    @Override
    protected PopupAnimation getAnimation() {
        return PopupAnimation.SlideBottom;
    }
}
