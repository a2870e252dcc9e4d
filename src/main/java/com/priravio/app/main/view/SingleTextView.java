/*
 * Shows a centered, full-width line of text from the cell's "title" param, colored by the cell
 * style's "textColor" extra. No click listener is registered, so taps are not forwarded to the
 * cell.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

public class SingleTextView extends AppCompatTextView implements ITangramViewLifeCycle {

  public SingleTextView(Context context) {
    this(context, null);
  }

  public SingleTextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SingleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setGravity(Gravity.CENTER);
    // Full parent width with wrapped height lets the center gravity place the text in the middle
    // of the row.
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setLayoutParams(params);
  }

  @Override
  public void cellInited(BaseCell cell) {

  }

  @Override
  public void postUnBindView(BaseCell cell) {

  }

  @Override
  public void postBindView(BaseCell cell) {
    String title = cell.optStringParam("title");

    setText(title);
    String textColor = cell.style.extras.optString("textColor");
    // An empty or absent color falls back to "#333333". A non-empty value must be in a form
    // Color.parseColor accepts, such as "#RRGGBB", otherwise it throws IllegalArgumentException.
    setTextColor(Color.parseColor(TextUtils.isEmpty(textColor) ? "#333333" : textColor));
  }
}
