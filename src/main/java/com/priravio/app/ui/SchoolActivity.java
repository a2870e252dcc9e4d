/*
 * Shows a list of guide entries, each with an icon, a short title, a long title and a web link,
 * and opens the chosen entry's link in H5Activity. initScreenSize builds the list. initViews hands
 * it to a SchoolAdapter and turns off pull-to-refresh and load-more. initData sizes the back
 * button and sets a vertical layout manager. The list holds one entry, or four when
 * AppUtils.isRebateEnabled returns true.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.cmp.adapter.SchoolAdapter;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.SchoolBean;
import com.priravio.app.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.school_back)
    ImageView mBack;
    @BindView(R.id.school_easy_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.school_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * initScreenSize builds this list once, and onItemClick reads it by adapter position, so
     * positions must match the list's indexes.
     */
    private List<SchoolBean> schools;
    private SchoolAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new SchoolAdapter(R.layout.layout_school_item, schools);
        // The fade-in runs only the first time each row appears. Refresh and load more are off
        // because this class never changes the entries after initScreenSize.
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.setAnimationFirstOnly(true);
        adapter.setOnItemClickListener(this);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        schools = new ArrayList<>();
        SchoolBean schoolBean = new SchoolBean();
        schoolBean.setResid(R.mipmap.xt_sqgl);
        schoolBean.setStitle("省钱攻略");
        schoolBean.setLtitle("省钱攻略,教你如何购物更省");
        schoolBean.setLink(AppUtils.getSaveMoneyGuideUrl());
        schools.add(schoolBean);
        // The earning, withdrawal and order-number guides are added only when rebates are enabled,
        // which gives four entries in place of one.
        if(AppUtils.isRebateEnabled()){
            SchoolBean schoolBean1 = new SchoolBean();
            schoolBean1.setResid(R.mipmap.xt_zqgl);
            schoolBean1.setStitle("赚钱攻略");
            schoolBean1.setLtitle("领券购物省钱,收货后填单还能返佣,戳我赚钱");
            schoolBean1.setLink(AppUtils.getEarnMoneyGuideUrl());
            schools.add(schoolBean1);

            SchoolBean schoolBean2 = new SchoolBean();
            schoolBean2.setResid(R.mipmap.xt_txgl);
            schoolBean2.setStitle("提现攻略");
            schoolBean2.setLtitle("新手提现教程,全称高能,感觉人生已达到了巅峰");
            schoolBean2.setLink(AppUtils.getWithdrawGuideUrl());
            schools.add(schoolBean2);
            SchoolBean schoolBean3 = new SchoolBean();
            schoolBean3.setResid(R.mipmap.xt_ddgl);
            schoolBean3.setStitle("如何获取订单号");
            schoolBean3.setLtitle("小白教学：如何获取订单号?");
            schoolBean3.setLink(AppUtils.getOrderNumberGuideUrl());
            schools.add(schoolBean3);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Sizing matches the register screen: a viewportWidth of 40 gives margins and padding of 5
        // and a back icon 24 square.
        int h = viewportWidth / 8;
        int v = h;
        int bs = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(bs, bs);
        backLp.addRule(RelativeLayout.CENTER_VERTICAL);
        backLp.setMargins(h, v, h, v);
        mBack.setLayoutParams(backLp);
        mBack.setPadding(h, v, h, v);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter content
        // changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.school_back)
    public void onClicked(View v) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (null != schools) {
                SchoolBean item = schools.get(position);
                if (null != item) {
                    AppUtils.openWebPage(this, H5Activity.class, item.getStitle(), item.getLink(), true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
