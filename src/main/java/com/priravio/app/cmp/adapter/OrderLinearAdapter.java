/*
 * Binds each OrderBean to an order card, sizing and styling the views in code on every bind.
 * convert sets the card's margins and padding, then the image, name, order id and amount. It then
 * derives a colour and three labels from dstatus. Those values style the rounded state pill and
 * the outlined points label, and decide whether the second time line is filled.
 */
package com.priravio.app.cmp.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priravio.app.ui.R;
import com.priravio.app.core.base.adapter.BaseAdapter;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.user.OrderBean;
import com.priravio.app.core.glide.GlideImageLoader;

import java.util.List;

/**
 * 线性订单列表
 */
public class OrderLinearAdapter extends BaseAdapter<OrderBean> {
    /**
     * Vertical gap in pixels between cards; only the first card also gets it above itself.
     */
    private final int marginSize = 10;
    private final int paddingSize = 20;

    public OrderLinearAdapter(int layoutId, @Nullable List<OrderBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseVH baseViewHolder, OrderBean orderBean) {
        super.convert(baseViewHolder, orderBean);
        //外边框
        int position = baseViewHolder.getLayoutPosition();
        // Position 0 gets margins (0,10,0,10) and every later row gets (0,0,0,10), so the gap
        // between neighbouring cards is 10 rather than 20.
        LinearLayout.LayoutParams frameLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            frameLayout.setMargins(0, marginSize, 0, marginSize);
        } else {
            frameLayout.setMargins(0, 0, 0, marginSize);
        }
        View frameView = baseViewHolder.getView(R.id.order_list_item_layout);
        frameView.setLayoutParams(frameLayout);
        frameView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        //商品图片
        double v = statusBarHeight * 1.5;
        // Image side is 1.5 times statusBarHeight, truncated: 75 becomes 112. The same imgX also
        // sets the state pill's width below.
        int imgX = (int) v;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgX, imgX);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        ImageView icon = baseViewHolder.getView(R.id.order_list_item_img);
        icon.setLayoutParams(layoutParams);
        GlideImageLoader.loadUrlRoundedDefault(getContext2(), orderBean.getSicon(), icon);
        //商品名称
        baseViewHolder.setText(R.id.order_list_item_title, orderBean.getSname());
        //订单编号
        String oid = orderBean.getOid();
        // An empty id and the literal text "null" both fall back to a dashed placeholder.
        if (TextUtils.isEmpty(oid)||oid.equals("null")) {
            oid = "  - -  ";
        }
        baseViewHolder.setText(R.id.order_list_item_oid, "订单编号:" + oid);
        //订单金额
        baseViewHolder.setText(R.id.order_list_item_price, "成交金额:" + orderBean.getFmoney());
        //订单状态
        int color = 0;
        int dstatus = orderBean.getDstatus();
        String scode = "";
        String jToast = "";
        String jHint = "";
        // For -1 only the pill text and a grey colour are set, so scode and jHint stay empty and
        // the points label and second time line are blanked further down. Cases 0 and 1 fill all
        // three labels.
        switch (dstatus) {
            case -1:
                color = R.color.grey;
                jToast = "订单失效";
                break;
            case 0:
                color = R.color.yellowb;
                scode = "预计到账";
                jToast = "即将到账";
                jHint = "预计到账时间";
                break;
            case 1:
                color = R.color.greenb;
                scode = "已到账";
                jToast = "已到账";
                jHint = "到账时间";
                break;
        }
        TextView stateBtn = baseViewHolder.getView(R.id.order_list_item_state);
        stateBtn.setText(jToast);
        GradientDrawable stateBtnBg = new GradientDrawable();
        stateBtnBg.setCornerRadius(15);
        stateBtnBg.setColor(getContext2().getResources().getColor(color));
        stateBtn.setBackground(stateBtnBg);
        // Pill is imgX wide and half of statusBarHeight tall, e.g. 112 by 37 when statusBarHeight
        // is 75.
        RelativeLayout.LayoutParams stateParams = new RelativeLayout.LayoutParams(imgX, statusBarHeight / 2);
        stateParams.addRule(RelativeLayout.CENTER_VERTICAL);
        stateParams.setMargins(0, 10, 0, 10);
        stateBtn.setLayoutParams(stateParams);
        //积分状态
        TextView jifen = baseViewHolder.getView(R.id.order_list_item_jifen);
        // Only statuses that set scode show the points label, with the status colour as text and a
        // 2 px outline. It is twice the pill's width and pinned to the parent's right edge.
        if (!TextUtils.isEmpty(scode)) {
            jifen.setText(scode + ":" + orderBean.getScode() + "积分");
            jifen.setTextColor(getContext2().getResources().getColor(color));
            //创建一个 GradientDrawable 对象
            GradientDrawable gradientDrawable = new GradientDrawable();
            //设置圆角半径，实现圆角效果
            gradientDrawable.setCornerRadius(15);
            //设置边框
            gradientDrawable.setStroke(2, getContext2().getResources().getColor(color));
            //将背景设置给 TextView
            jifen.setBackground(gradientDrawable);
            RelativeLayout.LayoutParams jifenParams = new RelativeLayout.LayoutParams(imgX * 2, statusBarHeight / 2);
            jifenParams.addRule(RelativeLayout.CENTER_VERTICAL);
            jifenParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            jifenParams.setMargins(0, 10, 0, 10);
            jifen.setLayoutParams(jifenParams);
        }else {
            // Clearing text and background keeps a reused row from showing an earlier order's
            // points label.
            jifen.setText("");
            jifen.setBackground(null);
        }
        //创建时间
        baseViewHolder.setText(R.id.order_list_item_ctime, "创建时间:" + orderBean.getCtime());
        // jHint is empty only for status -1 here, so that row's second time line is cleared rather
        // than left stale.
        if (!TextUtils.isEmpty(jHint)) {
            //到账时间
            baseViewHolder.setText(R.id.order_list_item_jtime, jHint + ":" + orderBean.getJtime());
        } else {
            baseViewHolder.setText(R.id.order_list_item_jtime, "");
        }
    }
}
