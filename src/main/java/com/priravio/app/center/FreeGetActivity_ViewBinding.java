/*
 * ButterKnife view binder for FreeGetActivity. The constructor finds the refresh layout and
 * WebView by id under source and assigns them to the activity's fields, failing if either is
 * missing or has the wrong type. unbind releases them.
 */
package com.priravio.app.center;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FreeGetActivity_ViewBinding implements Unbinder {
    private FreeGetActivity target;

    @UiThread
    public FreeGetActivity_ViewBinding(FreeGetActivity target, View source) {
        this.target = target;

        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.free_smart_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.free_web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeGetActivity target = this.target;
        // Unbinding works only once; after target is cleared, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mSmartRefresh = null;
        target.mWebView = null;
    }
}
