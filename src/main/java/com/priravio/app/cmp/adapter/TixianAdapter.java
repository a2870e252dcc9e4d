/*
 * Binds each ExchargeBean to a withdrawal history row showing ctime, dmoney, a status label from
 * dstatus, qcode and a pill-shaped copy button. Rows alternate between two background colours by
 * layout position and are one statusBarHeight tall. onInit registers the copy button's id for
 * child clicks.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.user.ExchargeBean;

import java.util.List;

public class TixianAdapter extends BaseAdapter<ExchargeBean> {
    public TixianAdapter(int layoutId, @Nullable List<ExchargeBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseVH baseVH, ExchargeBean exchargeBean) {
        super.convert(baseVH, exchargeBean);
        int layoutPosition = baseVH.getLayoutPosition();
        // Even positions take custom_bgcolor and odd ones white: position 0 tinted, 1 white, 2
        // tinted.
        int colorId = layoutPosition % 2 == 0 ? R.color.custom_bgcolor : R.color.white;
        baseVH.getView(R.id.tixian_his_item_layout).setBackgroundColor(getContext2().getResources().getColor(colorId));
        //行布局
        baseVH.getView(R.id.tixian_his_item_layout).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        //时间
        baseVH.setText(R.id.tixian_his_item_time, exchargeBean.getCtime());
        //金额
        baseVH.setText(R.id.tixian_his_item_money, exchargeBean.getDmoney());
        //状态
        String jToast = "";
        // dstatus -1, 0 and 1 map to rejected, under review and paid. Any other value leaves the
        // label empty.
        switch (exchargeBean.getDstatus()) {
            case -1:
                jToast = "未通过";
                break;
            case 0:
                jToast = "审核中";
                break;
            case 1:
                jToast = "已打款";
                break;

        }
        baseVH.setText(R.id.tixian_his_item_state, jToast);
        baseVH.setText(R.id.tixian_his_item_qcode, exchargeBean.getQcode());

        TextView qcodeCopy = baseVH.getView(R.id.tixian_his_item_qcode_copy);
        qcodeCopy.setText("复制");
        // Copy button is statusBarHeight wide and 0.4 of it tall, truncated, e.g. 60 by 24. Its
        // corner radius of half statusBarHeight exceeds half that height, so its ends are fully
        // round.
        LinearLayout.LayoutParams qcodeCopyParams = new LinearLayout.LayoutParams(statusBarHeight, (int) (0.4 * statusBarHeight));
        qcodeCopyParams.setMargins(10, 0, 10, 0);
        qcodeCopy.setLayoutParams(qcodeCopyParams);
        //创建一个 GradientDrawable 对象
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(statusBarHeight / 2);
        gradientDrawable.setColor(Color.LTGRAY);
        qcodeCopy.setBackground(gradientDrawable);
    }

    @Override
    protected void onInit() {
        super.onInit();
        //点击事件
        addChildClickViewIds(R.id.tixian_his_item_qcode_copy);
    }
}
