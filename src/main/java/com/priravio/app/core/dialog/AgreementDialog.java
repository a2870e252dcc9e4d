/*
 * Builds a consent dialog, 80% of screen width and 45% of its height, with a policy sentence whose
 * two highlighted phrases are clickable links, plus disagree and agree buttons. Each clickable
 * part carries an integer tag: 0 and 1 for the links, 2 for disagree and 3 for agree. One listener
 * kept by the base dialog can therefore tell them apart. The links reach that listener through
 * AgreementSpan, and the buttons are registered by id in initWindow.
 */
package com.priravio.app.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priravio.app.core.R;

import org.jetbrains.annotations.NotNull;

public class AgreementDialog extends BaseDialog {

    private TextView policyText;
    private TextView contentText;
    private TextView disagreeButton;
    private TextView agreeButton;

    /**
     * Each span keeps this dialog and its position, so its click can be routed back to the
     * dialog's listener.
     */
    @NotNull
    private ClickableSpan createSpan(int position) {
        return new AgreementSpan(this, position);
    }

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        return (int) (screenHeight * 0.45);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_d_argu;
    }

    @Override
    protected int getWidth() {
        return (int) (screenWidth * 0.8);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        bindClick(R.id.d_argu_disagree);
        bindClick(R.id.d_argu_agree);
    }

    @Override
    protected void initView() {
        super.initView();
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(20);
        setContentBackground(drawable);
        policyText = findView(R.id.d_argu_policy);
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        // Indices count the sentence's characters. 8 to 12 covers the four characters inside the
        // first pair of book-title marks (the user agreement), and 15 to 19 the four inside the
        // second pair (the privacy policy). Ends are exclusive, so the marks themselves stay
        // uncoloured.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blueb)),8,12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blueb)),15,19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // clickable spans tag the view with 0 (user agreement) or 1 (privacy policy)
        spannableString.setSpan(createSpan(0),8,12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(createSpan(1),15,19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // links would not respond.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setText(spannableString);
        contentText = findView(R.id.d_argu_content);

        // One params instance is shared by both buttons: a third of screen width wide and 70% of
        // density tall, centred in its parent.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth / 3, (int) (0.7 * density));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        disagreeButton = findView(R.id.d_argu_disagree);
        disagreeButton.setLayoutParams(params);
        disagreeButton.setText("不同意");
        GradientDrawable disDrawable = new GradientDrawable();
        // Integer half of density as the radius, against a height of 0.7 * density, gives a pill
        // shape.
        disDrawable.setCornerRadius(density / 2);
        disDrawable.setStroke(3, getResources().getColor(R.color.gray));
        disagreeButton.setBackground(disDrawable);
        disagreeButton.setTag(2);

        agreeButton = findView(R.id.d_argu_agree);
        agreeButton.setLayoutParams(params);
        agreeButton.setText("同意");
        GradientDrawable agreeDrawable = new GradientDrawable();
        agreeDrawable.setCornerRadius(density / 2);
        agreeDrawable.setColor(getResources().getColor(R.color.green));
        agreeButton.setBackground(agreeDrawable);
        agreeButton.setTag(3);
    }
}
