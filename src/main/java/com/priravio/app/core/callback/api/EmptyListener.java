/*
 * Stubs all three Listener hooks with no-ops so subclasses override only those they need.
 */
package com.priravio.app.core.callback.api;

import com.priravio.app.core.callback.Listener;

/**
 * describe: 订阅器实现(设置为空,由实现类重写)
 */
public class EmptyListener<T> extends Listener<T> {
  @Override
  public void onStart() {

  }

  @Override
  public void onNext(T t) {

  }

  @Override
  public void onFinish() {

  }
}
