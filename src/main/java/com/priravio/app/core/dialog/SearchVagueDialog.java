/*
 * Confirmation dialog for a fuzzy search: it shows a header image, the keyword passed to the
 * constructor and a button row. The keyword arrives through initArgs. initView lays out a
 * full-height window four fifths of the screen wide. Cancel and the close icon both use
 * bindCancel, and "search now" uses bindClick.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priravio.app.core.R;
import com.priravio.app.core.glide.GlideImageLoader;

/**
 * 模糊搜索确认弹窗
 */
public class SearchVagueDialog extends BaseDialog {

    private String keyword;

    public SearchVagueDialog(Context context, String content) {
        super(context, content);
    }


    @Override
    protected void initArgs(Object... args) {
        super.initArgs(args);
        // args[0] must be a String; initView reads keyword, so this must run before initView.
        keyword = (String) args[0];
    }

    @Override
    protected int getHeight() {
        // The window takes the full screen height, while the visible content is sized inside it.
        return screenHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_vague;
    }

    @Override
    protected int getWidth() {
        return screenWidth * 4 / 5;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        bindCancel(R.id.search_vague_cancel);
        // The close icon dismisses the dialog the same way the cancel button does.
        bindCancel(R.id.search_vague_close);
        bindClick(R.id.search_vague_sure);
    }

    @Override
    protected void initView() {
        super.initView();
        int startColor = getContext().getResources().getColor(R.color.custom_theme);
        ImageView logo = findView(R.id.search_vague_head);
        // The header image is as wide as the dialog and one third as tall. With a width of 864,
        // the image is 864 by 288.
        logo.setLayoutParams(new LinearLayout.LayoutParams(getWidth(), getWidth() / 3));
        GlideImageLoader.loadResourceWithCornerRadius(getContext(), R.mipmap.ic_smart_srch, 20, true, true, false, false, logo);

        TextView word = findView(R.id.search_vague_word);
        LinearLayout.LayoutParams wordParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, density * 2);
        wordParams.gravity = Gravity.CENTER;
        word.setLayoutParams(wordParams);
        word.setText(keyword);

        RelativeLayout layout = findView(R.id.search_vague_btn_layout);
        // The white button row has its top corners square and its bottom two corners rounded by 20
        // pixels. This follows the corner-radius array order of top-left, top-right, bottom-right,
        // bottom-left.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        //设置四个角的圆角半径
        bg.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
        layout.setBackground(bg);

        // Each button is one third of the dialog width and 0.8 density units tall.
        int buttonWidth = getWidth() / 3;
        int buttonHeight = (int) (0.8 * density);
        // The remaining space is split into three equal gaps: before cancel, between the buttons
        // and after confirm. With a width of 864, each button is 288 and each gap is (864 - 576) /
        // 3 = 96, so 96+288+96+288+96 = 864.
        int padding = (getWidth() - buttonWidth * 2) / 3;

        TextView cancel = findView(R.id.search_vague_cancel);
        cancel.setText("取 消");
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
        cancelParams.setMargins(padding, density / 3, 0, density / 3);
        cancel.setLayoutParams(cancelParams);

        GradientDrawable cancelBg = new GradientDrawable();
        // A corner radius equal to the button height rounds the ends fully. The cancel button has
        // a 4-pixel gray outline and no fill.
        cancelBg.setCornerRadius(buttonHeight);
        cancelBg.setStroke(4, getContext().getResources().getColor(R.color.gray));
        cancel.setBackground(cancelBg);

        TextView sureButton = findView(R.id.search_vague_sure);
        sureButton.setText("立即搜索");
        RelativeLayout.LayoutParams sureParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        sureParams.addRule(RelativeLayout.CENTER_VERTICAL);
        sureParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sureParams.setMargins(0, density / 3, padding, density / 3);
        sureButton.setLayoutParams(sureParams);
        int endColor = getContext().getResources().getColor(R.color.red);
        // The confirm button fades left to right from the theme colour to red, with the same fully
        // rounded ends.
        GradientDrawable sureBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        sureBg.setCornerRadius(buttonHeight);
        sureButton.setBackground(sureBg);


        ImageView close = findView(R.id.search_vague_close);
        // The close icon is a square half a density unit per side, centred horizontally and placed
        // one density unit below the row above it.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(density / 2, density / 2);
        closeParams.gravity = Gravity.CENTER_HORIZONTAL;
        closeParams.setMargins(0, density, 0, 0);
        close.setLayoutParams(closeParams);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }
}
