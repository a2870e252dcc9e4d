/*
 * Looks up ShareActivity's views by id in a source view and assigns them to its fields, then
 * attaches a separate click listener object to each of the six clickable views. Those views are
 * kept so their listeners can be removed later. unbind clears every field set on the target and
 * detaches the listeners. It may run only once, because the first call drops the target reference.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private ShareActivity target;

    /**
     * Views that received a click listener, kept only so unbind can detach it.
     */
    private View backView;
    private View qqView;
    private View qzoneView;
    private View saveView;
    private View wechatView;
    private View momentsView;

    /**
     * findRequiredView and findRequiredViewAsType throw an exception quoting the given field
     * description when the id is absent from source or the view has the wrong type.
     */
    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        target.headLayout = Utils.findRequiredViewAsType(source, R.id.share_header_layout, "field 'headLayout'",
                RelativeLayout.class);
        // Views that are both fields and click targets are looked up once and reused for the cast,
        // the stored reference and the listener.
        View view = Utils.findRequiredView(source, R.id.share_back, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.share_back, "field 'mBack'",
                ImageView.class);
        backView = view;
        // Each clickable view gets its own listener class, constructed with this binding and the
        // activity.
        view.setOnClickListener(new ShareClickListener(this,target));
        target.imgLayout = Utils.findRequiredViewAsType(source, R.id.share_img_layout, "field 'imgLayout'",
                RelativeLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'img'", ImageView.class);
        target.hinta = Utils.findRequiredViewAsType(source, R.id.share_hinta, "field 'hinta'", TextView.class);
        target.hintb = Utils.findRequiredViewAsType(source, R.id.share_hintb, "field 'hintb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_qq, "field 'qq' and method 'onClick'");
        target.qq = Utils.castView(view, R.id.share_qq, "field 'qq'", TextView.class);
        qqView = view;
        view.setOnClickListener(new ShareClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.share_qzone, "field 'qzone' and method 'onClick'");
        target.qzone = Utils.castView(view, R.id.share_qzone, "field 'qzone'",
                TextView.class);
        qzoneView = view;
        view.setOnClickListener(new ShareActivityClickOne(this,target));
        view = Utils.findRequiredView(source, R.id.share_save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.share_save, "field 'save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new ShareActivityClickTwo(this,target));
        view = Utils.findRequiredView(source, R.id.share_wx, "field 'wx' and method 'onClick'");
        target.wx = Utils.castView(view, R.id.share_wx, "field 'wx'", TextView.class);
        wechatView = view;
        view.setOnClickListener(new ShareActivityClickThree(this,target));
        view = Utils.findRequiredView(source, R.id.share_pyq, "field 'pyq' and method 'onClick'");
        target.pyq = Utils.castView(view, R.id.share_pyq, "field 'pyq'", TextView.class);
        momentsView = view;
        view.setOnClickListener(new ShareActivityClickFour(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivity target = this.target;
        // A second call throws here instead of dereferencing the view references that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets it drop its view references after unbinding.
        target.headLayout = null;
        target.mBack = null;
        target.imgLayout = null;
        target.img = null;
        target.hinta = null;
        target.hintb = null;
        target.qq = null;
        target.qzone = null;
        target.save = null;
        target.wx = null;
        target.pyq = null;

        // Detaching the listeners breaks the views' links to listener objects that hold this
        // binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        qzoneView.setOnClickListener(null);
        qzoneView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        momentsView.setOnClickListener(null);
        momentsView = null;
    }
}
