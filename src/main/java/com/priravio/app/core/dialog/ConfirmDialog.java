/*
 * Two-button confirmation dialog. The constructor passes its string to the base, which returns it
 * through initArgs as the title. initView then shows that title on a white, round-cornered card
 * above cancel and confirm buttons. Cancel is bound through bindCancel and confirm through
 * bindClick.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priravio.app.core.R;

public class ConfirmDialog extends BaseDialog {

    private String title;

    public ConfirmDialog(Context context, String content) {
        super(context, content);
    }


    @Override
    protected void initArgs(Object... args) {
        super.initArgs(args);
        // args[0] is cast to String, so the first argument must be a String, and a call with no
        // arguments throws. initView reads title, so this must run before initView.
        title = (String) args[0];
    }

    @Override
    protected int getHeight() {
        return density * 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_base;
    }

    @Override
    protected int getWidth() {
        // Eighty percent of screen width: on a 1080-pixel screen this is 864 pixels, and initView
        // reuses it to size the buttons.
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Cancel goes through the cancel binding, and confirm goes through the regular click
        // binding.
        bindCancel(R.id.d_base_cancel);
        bindClick(R.id.d_base_sure);
    }

    @Override
    protected void initView() {
        super.initView();

        // White background with 20-pixel rounded corners, applied to the content area.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(20);
        setContentBackground(drawable);

        TextView content = findView(R.id.d_base_title);
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, density * 2));
        content.setText(title);

        TextView cancel = findView(R.id.d_base_cancel);
        cancel.setText("取消");
        // Each button is half the dialog width minus 15. With a width of 864, each button is 417
        // pixels. Adding the 14 pixels of side margins gives 431 per button and 862 in total,
        // which fits within 864.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(getWidth() / 2 - 15, density);
        cancelParams.setMargins(10, 0, 4, 0);
        cancel.setLayoutParams(cancelParams);

        TextView sureButton = findView(R.id.d_base_sure);
        sureButton.setText("确定");
        LinearLayout.LayoutParams sureParams = new LinearLayout.LayoutParams(getWidth() / 2 - 15, density);
        sureParams.setMargins(4, 0, 10, 0);
        sureButton.setLayoutParams(sureParams);
    }
}
