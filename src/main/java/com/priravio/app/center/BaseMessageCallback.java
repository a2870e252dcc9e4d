/*
 * Turns a loaded message list into the fragment's unreadCount, counting a null or empty list as 0.
 * It redraws the unread badge only once the template has loaded.
 */
package com.priravio.app.center;

import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.callback.SimpleListener;

import java.util.List;

class BaseMessageCallback extends SimpleListener<MessageBean> {
    final MyBaseFragment fragment;

    BaseMessageCallback(MyBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.templateLoaded) fragment.updateUnreadBadge();
    }

    @Override
    public void onListLoaded(List<MessageBean> result) {
        if (result != null && result.size() > 0) {
            fragment.unreadCount = result.size();
        } else {
            fragment.unreadCount = 0;
        }
        if (fragment.templateLoaded) fragment.updateUnreadBadge();
    }
}
