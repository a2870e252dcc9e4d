/*
 * Abstract subscriber with start, per-value and finish hooks; EmptyListener stubs all three.
 */
package com.priravio.app.core.callback;

/**
 * describe: 简单订阅者
 */

public abstract class Listener<T> {

  public abstract void onStart();

  public abstract void onNext(T t);

  public abstract void onFinish();

}
