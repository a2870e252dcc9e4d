package com.priravio.app.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.priravio.app.core.R;
import com.priravio.app.core.util.AppUtils;

public class BadgeButton extends AppCompatRadioButton {

    private Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float defaultTextSize = 12f;//默认字体大小

    private Context context;

    private int unreadMessageNum = 0;

    //文字大小
    private int textSize;
    //图标的x，y坐标
    private float iconX, iconY;
    private int iconSize;

    private Bitmap iconBitmap;

    public BadgeButton(Context context) {
        super(context);
        this.context = context;
        initBadge();
    }


    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBadge();
    }


    /**
     * 初始化
     */
    protected void initBadge() {
        //设置徽章画笔的颜色
        badgePaint.setColor(context.getResources().getColor(R.color.custom_theme));
        badgePaint.setStyle(Paint.Style.FILL);

        //设置文字画笔的颜色
        textPaint.setColor(Color.WHITE);
        textSize = AppUtils.dpToPx(context, 11.0);

        //设置文字画笔的大小
        textPaint.setTextSize(textSize);
        //设置文字画笔的形状为水平居中
        textPaint.setTextAlign(Paint.Align.CENTER);


        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            Rect rect = drawable.getBounds();
            iconSize = rect.width() / 2;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            iconBitmap = AppUtils.scaleBitmap(bitmap, iconSize, iconSize);
        }
        setCompoundDrawables(null, null, null, null);

    }

    public int getUnreadMessageNum() {
        return unreadMessageNum;
    }

    public void setUnreadMessage(int unreadMessageNum) {
        this.unreadMessageNum = unreadMessageNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iconBitmap != null) {
            //画icon
            iconX = (getMeasuredWidth() - iconSize) / 2;
            iconY = (getMeasuredHeight() - iconSize) / 2;
            canvas.drawBitmap(iconBitmap, iconX, iconY, textPaint);
        }


        if (unreadMessageNum > 0) {
            //徽章的高度，设置为整个高度的2/5
            float badgeRadius = getMeasuredHeight() * 2 / 5;
            float badgeX = (getMeasuredWidth() + iconSize) / 2;
            float badgeY = getMeasuredHeight() * 2 / 5;
            //如果未读消息大于9条，即需要显示两个数字的情况

            float firstNumCentreX = badgeX + badgeRadius / 2;
            if (unreadMessageNum > 9) {
                if (unreadMessageNum > 99) {
                    //画一个圆角矩形作为徽章的背景
                    RectF rectF = new RectF(badgeX, 0, badgeX + 2 * badgeRadius, badgeRadius);
                    canvas.drawRoundRect(rectF, badgeRadius, badgeRadius, badgePaint);
                    firstNumCentreX = firstNumCentreX + badgeRadius / 2;
                } else {
                    //画一个圆角矩形作为徽章的背景
                    RectF rectF = new RectF(badgeX, 0, badgeX + 1.5f * badgeRadius, badgeRadius);
                    canvas.drawRoundRect(rectF, badgeRadius, badgeRadius, badgePaint);
                    firstNumCentreX = badgeX + 1.5f * badgeRadius / 2;
                }

            } else {
                //画一个圆作为徽章的背景
                canvas.drawCircle(badgeX + badgeRadius / 2, badgeRadius / 2, badgeRadius / 2, badgePaint);
            }
            canvas.drawText(unreadMessageNum > 99 ? "99+" : unreadMessageNum + "", firstNumCentreX, badgeY / 2 + textSize / 3, textPaint);

        }
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (top != null) {
            Rect rect = top.getBounds();
            iconSize = rect.right;
        }
    }
}
