/*
 * Renders each remaining-seconds tick of a countdown into the hour, minute and second fields of a
 * CountDownView as two-digit text. When the sequence finishes, it asks that view to start its
 * countdown again.
 */
package com.priravio.app.main.view;

import com.priravio.app.core.callback.Listener;

class CountDownListener extends Listener<Long> {
    final CountDownView countDownView;

    CountDownListener(CountDownView countDownView) {
        this.countDownView = countDownView;
    }

    @Override
    public void onFinish() {
        countDownView.startCountdown();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(Long leftTime) {
        // Example: 3725 s gives hour 1, minute 2 and second 5, shown as 01, 02 and 05; only values
        // of 9 or less get the leading zero, so 100 hours prints as 100.
        long hour = (leftTime / 3600);
        long minute = (leftTime % 3600) / 60;
        long second = (leftTime % 60);
        countDownView.hourText.setText(hour>9 ? hour+"" : ("0"+hour));
        countDownView.minuteText.setText(minute>9 ? minute+"" : ("0"+minute));
        countDownView.secondText.setText(second>9 ? second+"" : ("0"+second));
    }
}
