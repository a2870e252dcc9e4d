/*
 * Shows one image from the cell's "imgUrl" param. Its size is set on each bind from "widthRatio"
 * and "heightRatio", and "isFitXy" optionally stretches it. Positive ratios scale the screen width
 * and status bar height, while zero or negative values pass straight through as layout sizes. When
 * the height ends up WRAP_CONTENT and a drawable is set, onMeasure derives the height from the
 * image's proportions.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

public class SingleImageView extends AppCompatImageView implements ITangramViewLifeCycle {

  public SingleImageView(Context context) {
    this(context, null);
  }

  public SingleImageView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SingleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setScaleType(ScaleType.CENTER_INSIDE);
    setAdjustViewBounds(true);
    // With adjustViewBounds on, this caps the height the view may resize itself to at 5 dp.
    setMaxHeight(AppUtils.dpToPx(getContext(), 5.0));
  }

  @Override public void cellInited(BaseCell cell) {
    setOnClickListener(cell);
  }

  @Override public void postUnBindView(BaseCell cell) {

  }

  @Override public void postBindView(BaseCell cell) {
    String url = cell.optStringParam("imgUrl");
    double widthRatio = cell.optDoubleParam("widthRatio");
    double heightRatio = cell.optDoubleParam("heightRatio");
    int width;
    // For example, 0.5 on a 1080 px screen gives 540 px. A value of -1 stays -1, which is
    // MATCH_PARENT.
    if (widthRatio > 0.0) {
      width = (int) (DeviceInfo.getInstance().screenWidth * widthRatio);
    } else {
      width = (int) widthRatio;
    }
    // For example, 2.0 with a 72 px status bar gives 144 px. A value of -2 stays -2, which is
    // WRAP_CONTENT and enables the proportional branch in onMeasure.
    if (heightRatio > 0.0) {
      heightRatio = DeviceInfo.getInstance().statusBarHeight * heightRatio;
    }
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, (int) heightRatio);
    setLayoutParams(params);
    Glide.with(getContext()).load(url).placeholder(R.mipmap.ic_hq_timg).into(this);
    // Without the flag this falls back to CENTER_INSIDE, which resets any FIT_XY left over from an
    // earlier bind of a reused view.
    if (cell.hasParam("isFitXy") && cell.optBoolParam("isFitXy")) {
      setScaleType(ScaleType.FIT_XY);
    } else {
      setScaleType(ScaleType.CENTER_INSIDE);
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Drawable drawable = getDrawable();

    // With no drawable, or with an explicit height, normal measuring applies.
    if (drawable == null || getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    // keep the drawable's aspect ratio for the measured width
    int width = MeasureSpec.getSize(widthMeasureSpec);

    // For example, width 540 and a 400 x 300 drawable give ceil(540 * 300 / 400) = 405 px.
    // Rounding up keeps the last partial pixel.
    int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() /
        (float) drawable.getIntrinsicWidth());

    setMeasuredDimension(width, height);
  }
}
