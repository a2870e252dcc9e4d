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
        keyword = (String) args[0];
    }

    @Override
    protected int getHeight() {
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
        bindCancel(R.id.search_vague_close);
        bindClick(R.id.search_vague_sure);
    }

    @Override
    protected void initView() {
        super.initView();
        int startColor = getContext().getResources().getColor(R.color.custom_theme);
        ImageView logo = findView(R.id.search_vague_head);
        logo.setLayoutParams(new LinearLayout.LayoutParams(getWidth(), getWidth() / 3));
        GlideImageLoader.loadResourceWithCornerRadius(getContext(), R.mipmap.ic_smart_srch, 20, true, true, false, false, logo);

        TextView word = findView(R.id.search_vague_word);
        LinearLayout.LayoutParams t = new LinearLayout.LayoutParams(-1, density * 2);
        t.gravity = Gravity.CENTER;
        word.setLayoutParams(t);
        word.setText(keyword);

        RelativeLayout layout = findView(R.id.search_vague_btn_layout);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        //设置四个角的圆角半径
        bg.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20});
        layout.setBackground(bg);

        int price_w = getWidth() / 3;
        int btn_h = (int) (0.8 * density);
        int padding = (getWidth() - price_w * 2) / 3;

        TextView cancel = findView(R.id.search_vague_cancel);
        cancel.setText("取 消");
        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(price_w, btn_h);
        bp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bp.addRule(RelativeLayout.CENTER_VERTICAL);
        bp.setMargins(padding, density / 3, 0, density / 3);
        cancel.setLayoutParams(bp);

        GradientDrawable price_btn_bg = new GradientDrawable();
        price_btn_bg.setCornerRadius(btn_h);
        price_btn_bg.setStroke(4, getContext().getResources().getColor(R.color.gray));
        cancel.setBackground(price_btn_bg);

        TextView tobcs = findView(R.id.search_vague_sure);
        tobcs.setText("立即搜索");
        RelativeLayout.LayoutParams b = new RelativeLayout.LayoutParams(price_w, btn_h);
        b.addRule(RelativeLayout.CENTER_VERTICAL);
        b.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        b.setMargins(0, density / 3, padding, density / 3);
        tobcs.setLayoutParams(b);
        int endColor = getContext().getResources().getColor(R.color.red);
        GradientDrawable tbs = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        tbs.setCornerRadius(btn_h);
        tobcs.setBackground(tbs);


        ImageView close = findView(R.id.search_vague_close);
        LinearLayout.LayoutParams c = new LinearLayout.LayoutParams(density / 2, density / 2);
        c.gravity = Gravity.CENTER_HORIZONTAL;
        c.setMargins(0, density, 0, 0);
        close.setLayoutParams(c);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }
}
