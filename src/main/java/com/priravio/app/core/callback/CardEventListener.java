/*
 * Receives a card event with its target view, Tangram cell and type.
 */
package com.priravio.app.core.callback;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

public interface CardEventListener {
  void onCardEvent(View targetView, BaseCell card, int eventType);
}
