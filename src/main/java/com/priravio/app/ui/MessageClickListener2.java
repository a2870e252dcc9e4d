/*
 * Forwards clicks on a MessageActivity view to its onClick after ButterKnife's debounce filters
 * rapid repeats; the activity tells the views apart, and the binding field is not read.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageClickListener2 extends DebouncingOnClickListener {
    final MessageActivity_ViewBinding binding;
    final MessageActivity target;

    MessageClickListener2(MessageActivity_ViewBinding messageActivity_ViewBinding, MessageActivity messageActivity) {
        this.binding = messageActivity_ViewBinding;
        this.target = messageActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
