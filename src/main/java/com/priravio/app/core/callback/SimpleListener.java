/*
 * Optional hooks for a value, an error, completion and a loaded list; each does nothing.
 */
package com.priravio.app.core.callback;

import java.util.List;

/**
 * describe: 简单订阅者
 */

public abstract class SimpleListener<T> {

    public void onData(T t) { }

    public void onError(Throwable e) { }

    public void onComplete() { }

    public void onListLoaded(List<T> list) { }

}
