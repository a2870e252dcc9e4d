/*
 * Shows a countdown banner with three time-slot blocks and marks one of them as the current round.
 * The constructor sets the view's own height, caches the slot texts with their original colours
 * and backgrounds, loads a resized banner image and starts the countdown at once.
 * getSecondsToNextRound sets the slot labels and the highlight from the local hour and returns the
 * seconds left until a target time. startCountdown passes that number, together with a listener
 * holding this view, to AppUtils.countDown. No data is read from the Tangram cell.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.DeviceInfo;
import com.priravio.app.main.R;

import java.util.Calendar;

public class CountDown2View extends LinearLayout implements com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle {
    TextView hourText;
    TextView minuteText;
    TextView secondText;
    private ImageView qjImage;
    private LinearLayout timeBlockA;
    private LinearLayout timeBlockB;
    private LinearLayout timeBlockC;
    private TextView timeATop;
    private TextView timeABottom;
    private TextView timeBTop;
    private TextView timeBBottom;
    private TextView timeCTop;
    private TextView timeCBottom;
    /**
     * The six slot texts in the order A-top, A-bottom, B-top, B-bottom, C-top, C-bottom;
     * slotColors and slotBackgrounds use the same indices.
     */
    private TextView[] slotTexts;
    private ColorStateList[] slotColors;
    private Drawable[] slotBackgrounds;

    public CountDown2View(Context context) {
        this(context, null);
    }

    public CountDown2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CountDown2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.tg_activity_top2, this);
        // Full width and 1.9 times the status bar height; 80 gives 152 pixels.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DeviceInfo.getInstance().statusBarHeight*1.9));
        setLayoutParams(layoutParams);

        hourText = findViewById(R.id.tg_activity_top_hour);
        minuteText = findViewById(R.id.tg_activity_top_minute);
        secondText = findViewById(R.id.tg_activity_top_second);
        qjImage = findViewById(R.id.tg_activity_top_qj);
        timeBlockA = findViewById(R.id.tg_activity_top_time_a);
        timeBlockB = findViewById(R.id.tg_activity_top_time_b);
        timeBlockC = findViewById(R.id.tg_activity_top_time_c);
        timeATop = findViewById(R.id.tg_activity_top_time_a_top);
        timeABottom = findViewById(R.id.tg_activity_top_time_a_bottom);
        timeBTop = findViewById(R.id.tg_activity_top_time_b_top);
        timeBBottom = findViewById(R.id.tg_activity_top_time_b_bottom);
        timeCTop = findViewById(R.id.tg_activity_top_time_c_top);
        timeCBottom = findViewById(R.id.tg_activity_top_time_c_bottom);
        slotTexts = new TextView[]{timeATop, timeABottom, timeBTop, timeBBottom, timeCTop, timeCBottom};
        slotColors = new ColorStateList[slotTexts.length];
        slotBackgrounds = new Drawable[slotTexts.length];
        // These values are captured before any slot is restyled, so they are the layout's own
        // values, which resetSlotStyles later restores.
        for (int i = 0; i < slotTexts.length; i++) {
            slotColors[i] = slotTexts[i].getTextColors();
            slotBackgrounds[i] = slotTexts[i].getBackground();
        }
        // The banner image is loaded at 3.4 times the status bar height wide and that height tall;
        // 80 gives 272 by 80.
        GlideImageLoader.loadResourceResized(getContext(), R.mipmap.ic_ac_qj,(int)(DeviceInfo.getInstance().statusBarHeight*3.4), DeviceInfo.getInstance().statusBarHeight, qjImage);
        // Counting starts during construction, without waiting for a bind.
        startCountdown();

    }

    /**
     * The current activity must be an RxAppCompatActivity or the cast throws; the subscription is
     * disposed when that activity reaches DESTROY.
     */
    final void startCountdown() {
        int seconds = getSecondsToNextRound();
        AppUtils.countDown(seconds, new CountDown2Listener(this))
                .compose(((RxAppCompatActivity)BaseApplication.getCurrentActivity())
                        .bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe();
    }


    //计算距下一场次时间点的剩余秒数，并更新场次显示
    private int getSecondsToNextRound() {
        int seconds = 0;
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // These lines add up the seconds since local midnight; at 09:30:00 the total is 34200.
        seconds += cal.get(Calendar.HOUR_OF_DAY) * 60 * 60;
        seconds += cal.get(Calendar.MINUTE) * 60;
        seconds += cal.get(Calendar.SECOND);
        System.out.println("时间:"+hour);
        // All slots go back to their default style first, so only the branch below leaves a
        // highlight. The hour ranges cover 0 to 23 without gaps, so exactly one branch runs.
        resetSlotStyles();
        //0-8点 8点开始
        if(hour >= 0 && hour < 8){
            // The target 28800 is 08:00; at 06:00:00, 21600 seconds have passed, which leaves
            // 7200.
            seconds=28800-seconds;

            timeABottom.setText("准开抢");
            timeBBottom.setText("准开抢");
            timeCBottom.setText("抢购中");

            timeATop.setText("15:00");
            timeBTop.setText("17:00");
            timeCTop.setText("00:00");

            // The active slot shows red top text and white bottom text on the
            // tg_activity_top_time_bg drawable.
            timeCTop.setTextColor(Color.RED);
            timeCBottom.setTextColor(Color.WHITE);
            timeCBottom.setBackground(getResources().getDrawable(R.drawable.tg_activity_top_time_bg));
        }
        else if (hour >= 8 && hour < 10){
            // The target 36000 is 10:00; at 09:30:00, 34200 has passed, which leaves 1800.
            seconds=36000-seconds;

            timeATop.setText("08:00");
            timeABottom.setText("抢购中");
            timeBTop.setText("10:00");
            timeBBottom.setText("准开抢");
            timeCTop.setText("13:00");

            timeCBottom.setText("准开抢");

            timeATop.setTextColor(Color.RED);
            timeABottom.setTextColor(Color.WHITE);
            timeABottom.setBackground(getResources().getDrawable(R.drawable.tg_activity_top_time_bg));

        }else if (hour >= 10 && hour < 13){
            // The target 46800 is 13:00.
            seconds=46800-seconds;

            timeABottom.setText("准开抢");
            timeBBottom.setText("抢购中");
            timeCBottom.setText("准开抢");

            timeATop.setText("08:00");
            timeBTop.setText("10:00");
            timeCTop.setText("13:00");

            timeBTop.setTextColor(Color.RED);
            timeBBottom.setTextColor(Color.WHITE);
            timeBBottom.setBackground(getResources().getDrawable(R.drawable.tg_activity_top_time_bg));
        }else if(hour >= 13 && hour < 15){
            // The target 54000 is 15:00, while the labels stay those of the 08:00 to 13:00 slots.
            seconds=54000-seconds;

            timeABottom.setText("准开抢");
            timeBBottom.setText("准开抢");
            timeCBottom.setText("抢购中");

            timeATop.setText("08:00");
            timeBTop.setText("10:00");
            timeCTop.setText("13:00");

            timeCTop.setTextColor(Color.RED);
            timeCBottom.setTextColor(Color.WHITE);
            timeCBottom.setBackground(getResources().getDrawable(R.drawable.tg_activity_top_time_bg));
        }
        else if (hour >= 15 && hour < 17){
            // The target 61200 is 17:00.
            seconds=61200-seconds;

            timeATop.setText("15:00");
            timeABottom.setText("抢购中");
            timeBTop.setText("17:00");
            timeBBottom.setText("准开抢");
            timeCTop.setText("00:00");
            timeCBottom.setText("准开抢");

            timeATop.setTextColor(Color.RED);
            timeABottom.setTextColor(Color.WHITE);
            timeABottom.setBackground(getResources().getDrawable(R.drawable.tg_activity_top_time_bg));
        }else if(hour >= 17){
            // Hours 17 to 23 count down to 86400, the end of the day; at 17:00:00 this leaves
            // 25200, and at 23:59:59 it leaves 1.
            seconds=86400-seconds;

            timeABottom.setText("准开抢");
            timeBBottom.setText("抢购中");
            timeCBottom.setText("准开抢");

            timeATop.setText("15:00");
            timeBTop.setText("17:00");
            timeCTop.setText("00:00");

            timeBTop.setTextColor(Color.RED);
            timeBBottom.setTextColor(Color.WHITE);
            timeBBottom.setBackground(getResources().getDrawable(R.drawable.tg_activity_top_time_bg));
        }
        return seconds;
    }

    /**
     * Puts each slot text's colour and background back to the values captured in the constructor,
     * which removes any highlight from an earlier call.
     */
    private void resetSlotStyles() {
        for (int i = 0; i < slotTexts.length; i++) {
            slotTexts[i].setTextColor(slotColors[i]);
            slotTexts[i].setBackground(slotBackgrounds[i]);
        }
    }

    /**
     * The whole view passes clicks to the cell.
     */
    @Override
    public void cellInited(com.tmall.wireless.tangram.structure.BaseCell cell) {
        this.setOnClickListener(cell);
    }

    @Override
    public void postUnBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }

    /**
     * Binding does nothing, so the content depends only on the clock.
     */
    @Override
    public void postBindView(com.tmall.wireless.tangram.structure.BaseCell cell) {

    }
}
