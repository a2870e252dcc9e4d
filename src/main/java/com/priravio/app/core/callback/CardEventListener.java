package com.priravio.app.core.callback;

import android.view.View;

import com.tmall.wireless.tangram.structure.a_2;

public interface CardEventListener {
  void onCardEvent(View targetView, a_2 card, int eventType);
}
