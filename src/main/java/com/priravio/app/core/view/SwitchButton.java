/*
 * Switch whose checked-change callback receives the SwitchButton itself rather than a plain
 * CompoundButton.
 */
package com.priravio.app.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮，选中状态变化时回调 {@link OnCheckedChangeListener}
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // This overloads rather than overrides the base setter because the parameter type differs.
        // The lambda adapts the base callback and passes this view on.
        super.setOnCheckedChangeListener((button, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
