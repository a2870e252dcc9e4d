/*
 * Base adapter for lists that mix the caller's rows with express-ad rows. The constructor
 * registers the caller's layout for BASE_BEAN items and the ad layout for BASE_ADV_MSG items.
 * convert then sends each row to convertItem or convertAdv by its view type. convertAdv tags the
 * ad container with a fresh AdvCallbackAdapter before asking AdLoader to show the item's ad, and
 * that callback later fills the container or hides it through hideAdvContainer.
 */
package com.priravio.app.core.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.priravio.app.core.R;
import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.bean.BaseMultiEntity;
import com.priravio.app.core.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public abstract class BaseMultiAdapter<T extends BaseMultiEntity>
        extends BaseMultiItemQuickAdapter<T, BaseVH> implements Serializable {
    public int screenWidth, screenHeight, statusBarHeight;

    private Context context;
    private Activity activity;

    public BaseMultiAdapter(Activity activity, int layoutId, List<T> data) {
        super(data);
        this.activity = activity;
        // The activity doubles as the context for screen metrics and for getHostContext.
        this.context = this.activity;
        statusBarHeight = AppUtils.getStatusBarHeight(this.context);
        float[] xy = AppUtils.getScreenSize(this.context);
        this.screenWidth = (int) xy[0];
        this.screenHeight = (int) xy[1];
        addItemType(BaseMultiEntity.BASE_BEAN, layoutId);
        addItemType(BaseMultiEntity.BASE_ADV_MSG, R.layout.layout_adv_msg);
    }

    protected void addChildClickIds(int id) {
        addChildClickViewIds(id);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the row keeps its space; exceptions are printed and
     * swallowed.
     */
    final void hideAdvContainer(RelativeLayout advContainer) {
        try {
            if (advContainer != null) {
                advContainer.removeAllViews();
                advContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Context getHostContext() {
        return this.context;
    }

    @Override
    protected void convert(BaseVH helper, T item) {
        switch (helper.getItemViewType()) {
            case BaseMultiEntity.BASE_BEAN:
                convertItem(helper, item);
                break;
            case BaseMultiEntity.BASE_ADV_MSG:
                convertAdv(helper, item);
                break;
            // Types other than the two registered ones are left unbound.
            default:
                break;
        }
    }

    protected void convertItem(BaseVH helper, T item) {

    }

    protected void convertAdv(BaseVH helper, BaseMultiEntity item) {
        RelativeLayout advContainer = helper.getView(R.id.list_adv_msg_layout);
        // Lets subclasses adjust the container before any ad is attached.
        onAdvViewAttached(advContainer);
        TTNativeExpressAd expressAd = item.getExpressAd();
        // Each binding of the row gets its own callback, so a rendered ad lands in the row it was
        // bound to, and only while the row still shows that item.
        AdListener advCallback = new AdvCallbackAdapter(this, advContainer);
        // The tag must be set before showExpressAd, since the callback checks it on every event.
        advContainer.setTag(advCallback);

        // With no ad on the item nothing is shown, but the tag is still replaced, so any callback
        // from an earlier binding becomes a no-op.
        if (expressAd != null) {
            AdLoader.getInstance(activity).showExpressAd(expressAd, advCallback);
        }
    }

    protected void onAdvViewAttached(View advView) {

    }
}
