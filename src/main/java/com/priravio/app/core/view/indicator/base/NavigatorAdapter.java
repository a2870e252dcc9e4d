/*
 * Abstract source of titles and an optional indicator. refresh notifies every registered observer,
 * and for CommonNavigator that triggers a full rebuild.
 */
package com.priravio.app.core.view.indicator.base;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 提供指示器的标题数量、每个标题View和指示器
 */
public abstract class NavigatorAdapter {

    /**
     * Holds the observers added through registerObserver; CommonNavigator adds one for each
     * setAdapter call.
     */
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    /**
     * @return 指示器，null为不显示
     */
    public abstract IndicatorProvider getIndicator(Context context);

    /**
     * 标题数据变化后重建标题
     */
    public final void refresh() {
        observable.notifyChanged();
    }

    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }
}
