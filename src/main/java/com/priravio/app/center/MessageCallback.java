/*
 * Sets MyFragment's messageCount from a loaded message list, using 0 for a null or empty list. It
 * redraws the message badge after both success and error.
 */
package com.priravio.app.center;

import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.callback.SimpleListener;

import java.util.List;

class MessageCallback extends SimpleListener<MessageBean> {
    final MyFragment fragment;

    MessageCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        fragment.refreshMessageBadge();
    }

    @Override
    public void onListLoaded(List<MessageBean> result) {
        if (result != null && result.size() > 0) {
            fragment.messageCount = result.size();
        } else {
            fragment.messageCount = 0;
        }
        fragment.refreshMessageBadge();
    }
}
