/*
 * Shows the prize records of the lucky rotary for one phone number in a list. initScreenSize reads
 * the "phone" extra and creates the repository. initData sizes the back button, card and list area
 * from viewportWidth and the screen size, and builds the empty view. initViews attaches the
 * adapter and starts the query. initViews relies on the other two having run first, because it
 * uses emptyView, recordRepository and phone. Query results go to PrizeRecordCallback, and tapping
 * an item child opens either the customer-service screen or the prize's link.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.priravio.app.cmp.adapter.PrizeRecordAdapter;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.rotary.CopPrize;
import com.priravio.app.core.db.CopPrizeRepository;
import com.priravio.app.core.util.AppUtils;

import java.util.List;

public class LuckyRotaryRecordActivity extends BaseActivity implements OnItemChildClickListener {

    @BindView(R2.id.rotary_record_back)
    ImageView mBack;

    @BindView(R2.id.rotary_record_layout)
    LinearLayout mainLayout;

    @BindView(R2.id.rotary_record_list_layout)
    RelativeLayout listLayout;

    @BindView(R2.id.rotary_record_recycler)
    RecyclerView mRecyclerView;

    /**
     * The adapter is built over this list in initViews, and onItemChildClick reads it by adapter
     * position, so both must refer to the same list for positions to line up.
     */
    List<CopPrize> prizes;
    PrizeRecordAdapter prizeAdapter;
    private View emptyView;
    private CopPrizeRepository recordRepository;
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_rotary_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        prizeAdapter = new PrizeRecordAdapter(R.layout.prize_record_list_item, prizes);
        prizeAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // The AlphaIn animation plays only the first time each item appears, not every time it
        // scrolls back into view.
        prizeAdapter.setAnimationFirstOnly(true);
        prizeAdapter.setOnItemChildClickListener(this);
        prizeAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(prizeAdapter);
        loadRecords();
    }

    private void loadRecords() {
        // Results are handed to PrizeRecordCallback, which keeps a reference to this activity;
        // phone is null here if the intent had no "phone" extra.
        recordRepository.queryByPhone(phone, new PrizeRecordCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recordRepository != null) {
            recordRepository.close();
        }
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();

        recordRepository = new CopPrizeRepository();
        if (getIntent() != null) {
            // Stays null when the intent carries no "phone" extra.
            phone = getIntent().getStringExtra("phone");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        RelativeLayout.LayoutParams params = null;
        // Example: viewportWidth 120 gives size 15 and wh 72, so the back button is 72 by 72 with
        // 15 px margins and 15 px padding on every side.
        int size = viewportWidth / 8;
        int wh = viewportWidth * 3 / 5;
        //返回
        params = new RelativeLayout.LayoutParams(wh, wh);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(size, size, size, size);
        mBack.setLayoutParams(params);
        mBack.setPadding(size, size, size, size);
        //主页

        params = new RelativeLayout.LayoutParams(
                (int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The card is 80% of the screen width and starts one seventh of the way down; a 1080 by
        // 1920 screen gives a width of 864 and a top margin of 274.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(0, screenHeight / 7, 0, 0);
        mainLayout.setLayoutParams(params);
        //listBody

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight / 2
        );
        // The list area is held at half the screen height, so the list scrolls inside that height
        // instead of growing with its content.
        listLayout.setLayoutParams(layoutParams);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // emptyView must exist before initViews hands it to the adapter.
        emptyView = createEmptyView(mRecyclerView);
        showEmpty(0, 11, "没有中奖记录");
    }

    @OnClick({R2.id.rotary_record_back})
    public void onClicked(View view) {
        if (view.getId() == R.id.rotary_record_back) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into prizes, so prizes must hold the adapter's
        // current data.
        if (prizes != null && prizes.size() > 0) {
            CopPrize prize = prizes.get(position);
            if (prize != null) {
                // A prize named exactly "现金红包" opens LuckyRotaryKefuActivity; any other prize
                // opens its curl, and nothing happens when curl is empty.
                if (prize.getSname().equals("现金红包")) {
                    Intent intent = new Intent(getApplicationContext(), LuckyRotaryKefuActivity.class);
                    startActivity(intent);
                } else {
                    String url = prize.getCurl();
                    if (!TextUtils.isEmpty(url)) {
                        AppUtils.openUrl(getApplicationContext(), url);
                    }
                }
            }
        }
    }

}
