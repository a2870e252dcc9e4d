/*
 * Binds each CopPrize to a prize record row with an icon, name, date line and an action button
 * styled in code. When sname equals the cash-prize label, state chooses between the claim and
 * claimed looks. Any other prize compares the current time with the parsed etime to choose between
 * use and expired. onInit registers the button id for child clicks.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;

import java.util.List;

public class PrizeRecordAdapter extends BaseAdapter<CopPrize> {
    public PrizeRecordAdapter(int layoutId, @Nullable List<CopPrize> data) {
        super(layoutId, data);
    }

    @Override
    protected void onInit() {
        super.onInit();
        //设置领取或使用按钮的点击事件
        addChildClickViewIds(R.id.rot_record_item_btn);
    }

    @Override
    protected void convert(BaseVH baseVH, CopPrize copPrize) {
        super.convert(baseVH, copPrize);
        //图标
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(statusBarHeight, statusBarHeight);
        l.setMargins(10, 10, 10, 10);
        l.gravity = Gravity.CENTER_VERTICAL;
        ImageView imageView = baseVH.getView(R.id.rot_record_item_img);
        imageView.setLayoutParams(l);
        String sicon = copPrize.getSicon();
        // Without an sicon the bundled prize mipmap is shown instead of loading a URL.
        if (TextUtils.isEmpty(sicon)) {
            imageView.setImageResource(R.mipmap.prize_hb);
        } else {
            GlideImageLoader.loadUrl(getContext2(), sicon, imageView);
        }
        TextView textViewName = baseVH.getView(R.id.rot_record_item_name);
        TextView textViewDtime = baseVH.getView(R.id.rot_record_item_dtime);
        TextView textViewBtn = baseVH.getView(R.id.rot_record_item_btn);

        String sname = copPrize.getSname();

        //设置领取或使用按钮
        RelativeLayout.LayoutParams lBtn = new RelativeLayout.LayoutParams(statusBarHeight * 3 / 2, statusBarHeight / 2);
        lBtn.addRule(RelativeLayout.CENTER_VERTICAL);
        lBtn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lBtn.setMargins(0, 0, 20, 0);
        textViewBtn.setLayoutParams(lBtn);
        GradientDrawable gradientDrawableb = new GradientDrawable();
        gradientDrawableb.setCornerRadius(statusBarHeight / 2);

        // For the cash prize, zk is prefixed to the name as an amount and the date line uses
        // dtime. State 0 shows a red claim button; any other state shows a grey one.
        if (sname.equals("现金红包")) {
            //是现金红包：领取
            sname = FloatMathUtils.formatFloat(copPrize.getZk()) + "元" + sname;
            textViewDtime.setText(copPrize.getDtime() + " 获得");
            if (copPrize.getState() == 0) {
                textViewBtn.setText("立即领取");
                gradientDrawableb.setColor(getContext2().getResources().getColor(R.color.redb));
            } else {
                textViewBtn.setText("已领取");
                gradientDrawableb.setColor(getContext2().getResources().getColor(R.color.gray));
            }
        } else {
            //不是现金红包：使用
            textViewDtime.setText(copPrize.getEtime() + " 过期");
            //当前时间
            long currentTimeMillis = System.currentTimeMillis();
            //结束时间
            long endTime = AppUtils.parseTime("yyyy-MM-dd", copPrize.getEtime());
            // A positive downTime means now is past endTime. An endTime 1000 ms ahead gives -1000,
            // so the button stays red and usable.
            long downTime = currentTimeMillis - endTime;
            if (downTime <= 0) {
                textViewBtn.setText("立即使用");
                gradientDrawableb.setColor(getContext2().getResources().getColor(R.color.redb));
            } else {
                textViewBtn.setText("已过期");
                gradientDrawableb.setColor(getContext2().getResources().getColor(R.color.gray));
            }

        }
        //设置名称
        textViewName.setText(sname);
        //设置按钮样式
        textViewBtn.setBackground(gradientDrawableb);
    }
}
