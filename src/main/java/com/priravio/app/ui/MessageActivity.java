/*
 * Lists the stored messages, offers a popup menu to mark all as read or delete all, and reports
 * the read state to the caller when closed. initScreenSize creates the MessageRepository and
 * starts loadMessages, whose MessageListCallback fills the list. initData sizes the views and
 * builds the empty view and the menu view, and initViews attaches the adapter. dataChanged and
 * unreadCount record changes made here and are returned by finishWithResult, which both the back
 * icon and the system back key use. The repository is closed in onDestroy.
 */
package com.priravio.app.ui;

import android.app.ActionBar;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.cmp.adapter.MenuAdapter;
import com.priravio.app.cmp.adapter.MessageAdapter;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.db.MessageRepository;
import com.priravio.app.core.dialog.PopupWindowHelper;
import com.priravio.app.core.report.ErrorCodes;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示消息和公告
 * 点击跳转显示详细页面
 */
public class MessageActivity extends BaseActivity implements OnItemChildClickListener {
    @BindView(R2.id.message_back)
    ImageView mBack;

    @BindView(R2.id.message_menu)
    ImageView mMenu;

    @BindView(R2.id.message_swip_view)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.message_recycler_view)
    RecyclerView mRecyclerView;
    MessageAdapter adapter;
    List<MessageBean> messages;
    private MessageRepository messageRepository;
    private View menuView;
    private PopupWindowHelper menuPopup;
    /**
     * Becomes true once any message is marked read here or all are deleted, so the caller knows
     * its data changed.
     */
    private boolean dataChanged = false;
    private View emptyView;
    /**
     * Decremented each time an unread message is opened and set to zero by clearAll; its starting
     * value is set outside these methods.
     */
    int unreadCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new MessageAdapter(R.layout.layout_msg_item, messages);
        adapter.setOnItemChildClickListener(this);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setAdapter(adapter);
        // emptyView is created in initData, so initData must have run before this line.
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        //初始化消息数据库
        messageRepository = new MessageRepository();
        dataChanged = false;
        loadMessages();
    }

    @Override
    protected void initData() {
        super.initData();

        RelativeLayout.LayoutParams params = null;
        //调整返回按钮大小
        int size = viewportWidth / 8;
        int wh = viewportWidth * 3 / 5;
        params = new RelativeLayout.LayoutParams(wh, wh);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(size, size, size, size);
        mBack.setLayoutParams(params);
        mBack.setPadding(size, size, size, size);

        // The menu icon is a square half the viewport width wide, aligned right with a right
        // margin of a third of viewportWidth; viewportWidth 120 gives 60 by 60 with a 40 px
        // margin.
        params = new RelativeLayout.LayoutParams(viewportWidth/2, viewportWidth/2);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, 0, viewportWidth/3, 0);
        mMenu.setLayoutParams(params);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        emptyView = createEmptyView(mRefreshLayout);
        showEmpty(0, 11, "没有消息记录");


        // The menu view is inflated once here and reused by every showMenu call.
        menuView = getLayoutInflater().inflate(R.layout.layout_menu, null);
        RecyclerView recyclerView = menuView.findViewById(R.id.menu_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(MessageActivity.this));
        List<String> data = new ArrayList<>();
        data.add("全标已读");
        data.add("删除所有");
        // menuItemListener acts by position, so the order of this list decides which entry marks
        // all read (0) and which deletes all (1).
        BaseQuickAdapter<String, BaseVH> menuAdapter = new MenuAdapter(R.layout.layout_menu_item, data);
        menuAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        menuAdapter.setAnimationFirstOnly(true);
        menuAdapter.setOnItemChildClickListener(menuItemListener);
        recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public void onBackPressed() {
        // The system back key returns the same result as the back icon.
        finishWithResult();
    }

    @OnClick({R2.id.message_back, R2.id.message_menu})
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.message_back) {
            finishWithResult();
        } else if(id == R.id.message_menu) {
            showMenu();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (messageRepository != null) {
            messageRepository.close();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (messages != null && messages.size() > 0) {
            MessageBean bean = messages.get(position);
            if (bean != null) {
                openDetail(bean);
                // State 0 counts as unread. Opening such a message saves its read state by sid,
                // sets it to 1 locally, refreshes the adapter and lowers unreadCount. A message
                // that is already read only opens the detail screen.
                if (bean.getState() == 0) {
                    if (messageRepository != null) {
                        messageRepository.markRead(bean.getSid());
                    }
                    bean.setState(1);
                    messages.set(position, bean);
                    this.adapter.setNewData(messages);
                    dataChanged = true;
                    unreadCount--;
                }
                //上报阅读的记录
                ErrorCodes.reportNetError(1, bean.getSid());
            }
        }

    }

    /**
     * Passes the whole MessageBean as a JSON string under the "data" extra; any exception while
     * serialising or starting the activity is printed and otherwise ignored.
     */
    private void openDetail(MessageBean bean) {
        try {
            Intent it = new Intent(MessageActivity.this, DetailActivity.class);
            String data = JSON.toJSONString(bean);
            it.putExtra("data", data);
            startActivity(it);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing when the repository is null; otherwise it deletes from storage, empties the
     * adapter and sets the unread count to zero.
     */
    private void clearAll() {
        if (messageRepository != null) {
            messageRepository.deleteAll();
            adapter.setNewData(null);
            adapter.notifyDataSetChanged();
            dataChanged = true;
            unreadCount = 0;
        }
    }

    private void loadMessages() {
        messageRepository.loadAllSorted(new MessageListCallback(this));
    }

    /**
     * The caller receives result code 456 with the extras requestCode 3000, checked and unread.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("requestCode", 3000);
        data.putExtra("checked", dataChanged);
        data.putExtra("unread", unreadCount);
        setResult(456, data);
        finish();
    }

    /**
     * Saves the read state of every message through the repository and redraws the list.
     */
    private void markAllRead() {
        if (messageRepository != null) {
            messageRepository.markAllRead();
            if (messages != null) {
                for (MessageBean bean : messages) {
                    if (bean != null) {
                        bean.setState(1);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            dataChanged = true;
            unreadCount = 0;
        }
    }

    /**
     * Menu position 0 marks all as read and position 1 deletes all; the popup is dismissed after
     * either one.
     */
    private OnItemChildClickListener menuItemListener = (adapter, view, position) -> {
        if (position == 0) {
            markAllRead();
        } else if (position == 1) {
            clearAll();
        }
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    };

    /**
     * Each call builds a new popup over the same menuView; menuPopup keeps the latest one so
     * menuItemListener can dismiss it.
     */
    private void showMenu() {
        menuPopup = new PopupWindowHelper(this, menuView);
        menuPopup.setWidth(screenWidth/2);
        menuPopup.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        menuPopup.setDimAlpha(0.3f);
        menuPopup.setGravity(Gravity.BOTTOM);
        menuPopup.setAnchor(mMenu);
        // The popup is half the screen wide; screenWidth 1080 and viewportWidth 120 give an X
        // offset of -480 and a Y offset of 60 from the menu icon.
        menuPopup.setXOffset(-screenWidth/2 + viewportWidth/2);
        menuPopup.setYOffset(viewportWidth/2);
        menuPopup.show();
    }
}
