/*
 * Shows a non-cancelable agreement dialog whose message links two bracketed titles to
 * PrivacyActivity and whose buttons report agree or disagree to an OnPrivacyListener. showIfFirst
 * checks a preferences flag and shows the dialog only while it is unset, and only the agree button
 * clears it. On first show, onCreate inflates the layout. Then initViews finds the views and
 * builds the message, refreshText rebuilds it and sets the cancel button's visibility, and
 * bindListeners wires the buttons. Each show then calls refreshText again.
 */
package app.ui.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hkyd.dawgafawdwa.R;

import tai.mengzhu.circle.activty.PrivacyActivity;

public class PrivacyDialog extends Dialog {

    /**
     * Set on the message view at the start of refreshText, then replaced in the same call by the
     * built span text.
     */
    public String privacyText;
    public TextView messageView;
    public OnPrivacyListener listener;
    public Button negativeButton, positiveButton;
    public View divider;
    /**
     * When true, refreshText hides the negative button and divider so only agree remains.
     */
    public boolean hideButtons = false;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * 仅在尚未同意时展示，返回是否已展示
     */
    public static boolean showIfFirst(Context context, OnPrivacyListener listener) {
        // The "first" flag defaults to true, so the dialog shows when no answer has been stored;
        // the return value is true whenever it showed.
        SharedPreferences sp = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean isFirst = sp.getBoolean("first", true);
        if (isFirst) {
            PrivacyDialog dialog = new PrivacyDialog(context);
            dialog.setListener(listener);
            dialog.show();
        }
        return isFirst;
    }

    /**
     * Must run after setContentView, and before refreshText and bindListeners, which use the views
     * it stores.
     */
    public final void initViews() {
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        TextView titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        divider = findViewById(R.id.column_line);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {

                PrivacyActivity.launch(PrivacyDialog.this.getContext(), 1);
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                PrivacyActivity.launch(PrivacyDialog.this.getContext(), 0);
            }
        };
        // Offsets cover the four characters inside each pair of 《》: 9 to 13 is the first title,
        // which launches with 1, and 16 to 20 is the second, which launches with 0.
        spannableString.setSpan(clickableSpan1, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(spannableString);
        // Color spans are added after the first setText, so the text is set again below to show
        // them.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF")); // 蓝色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#0000FF")); // 蓝色
        spannableString.setSpan(colorSpan1, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 应用修改后的文本

        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // The link movement method set just before this is what lets the clickable spans receive
        // taps.
        messageView.setText(spannableString);
    }

    public final void bindListeners() {

        // Dismisses, stores first=false with apply in the same file and key that showIfFirst
        // reads, then calls onAgree.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE)
                        .edit().putBoolean("first", false).apply();
                if (null != listener) {
                    listener.onAgree(); // 点击同意按钮的回调
                }
            }
        });
        // Disagree leaves the flag unset, so showIfFirst shows the dialog again on its next call.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onDisagree(); // 点击取消按钮的回调
                }
            }
        });
    }

    /**
     * 刷新提示文案，并根据 hideButtons 切换取消按钮与分隔线的显示
     */
    public final void refreshText() {
        messageView.setText(privacyText);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {

                PrivacyActivity.launch(PrivacyDialog.this.getContext(), 1);
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                PrivacyActivity.launch(PrivacyDialog.this.getContext(), 0);
            }
        };
        // Same spans and offsets as in initViews.
        spannableString.setSpan(clickableSpan1, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(spannableString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF")); // 蓝色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#0000FF")); // 蓝色
        spannableString.setSpan(colorSpan1, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 应用修改后的文本

        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableString);
        if (hideButtons) {
            divider.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The order matters: refreshText needs messageView and bindListeners needs the buttons, and
     * initViews stores both. With cancel and outside touch off, only the two buttons close the
     * dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        refreshText();
        bindListeners();
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the views exist before refreshText; that
        // first show builds the text twice. Later calls reapply hideButtons.
        super.show();
        refreshText();
    }

    /**
     * Returns this for chaining; the click handlers read the field when tapped, so it can be set
     * before or after show.
     */
    public PrivacyDialog setListener(OnPrivacyListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPrivacyListener {
        void onAgree();

        void onDisagree();
    }
}
