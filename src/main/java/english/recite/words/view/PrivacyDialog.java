/*
 * A first-launch consent dialog whose message text has two clickable titles that open
 * PrivacyActivity with argument 1 or 0. showIfFirstLaunch reads the "first" flag from the
 * "LuckyPrivacy" preferences and shows the dialog only while that flag is true. The agree button
 * sets the flag to false and calls onAgree. The disagree button calls onDisagree but leaves the
 * flag unchanged, so the dialog comes back on the next check. onCreate inflates the layout, then
 * builds the text, refreshes it and binds the clicks, in that order. show() refreshes the text
 * again.
 */
package english.recite.words.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import english.recite.words.R;
import english.recite.words.activty.PrivacyActivity;

public class PrivacyDialog extends Dialog {

    /**
     * Read when a button is clicked, so setting it any time before a click takes effect.
     */
    public PrivacyDialogListener listener;

    private TextView negativeView;
    private ImageView positiveView;
    private TextView messageView;
    private View secondaryView;

    private boolean hideSecondary = false;

    private String messageText;

    public PrivacyDialog(Context context) {
        // Uses the app's CustomDialog theme instead of the default dialog style.
        super(context, R.style.CustomDialog);//这里我设置了style
    }

    /**
     * Needs setContentView to have run first, because every findViewById here reads the inflated
     * layout.
     */
    private void initViews() {
        negativeView = findViewById(R.id.negtive);
        positiveView = findViewById(R.id.positive);
        TextView title = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        textBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》" +
                "我们将严格按照上述协议为您提供服务，保护您的信息安全，" +
                "点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan privacyProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        // Indices count characters of the message: index 8 is the first 《, so 9 to 13 covers the
        // four characters inside it, and 16 to 20 covers the four inside the second pair of
        // brackets.
        textBuilder.setSpan(userProtocolSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(privacyProtocolSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(textBuilder);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        textBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(foregroundColorSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpans; without it the
        // titles would not react.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(textBuilder);
    }

    /**
     * Replaces the text that initViews built with a newly built copy of the same spans, so the
     * links and colours are present each time the dialog is shown.
     */
    private void updateViews() {

        messageView.setText(messageText);
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        textBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》" +
            "我们将严格按照上述协议为您提供服务，保护您的信息安全，" +
            "点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan privacyProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        textBuilder.setSpan(userProtocolSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(privacyProtocolSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(textBuilder);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        textBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textBuilder.setSpan(foregroundColorSpan, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(textBuilder);

        if (hideSecondary) {
            secondaryView.setVisibility(View.GONE);
        }
        // The disagree button is hidden exactly when hideSecondary is true.
        negativeView.setVisibility(hideSecondary ? View.GONE : View.VISIBLE);
    }

    private void bindClicks() {
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog before notifying the listener.
                dismiss();

                // 存储用户此次协议选择结果
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();

                if (listener != null) {
                    listener.onAgree();
                }
            }
        });

        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }

    /**
     * 检测是否是第一次启动 App 如果是则弹出协议框
     *
     * @param context  context
     * @param listener listener
     * @return 是不是第一次展示
     */
    public static boolean showIfFirstLaunch(Context context, PrivacyDialogListener listener) {
        // The flag defaults to true when the key was never written, so a fresh install shows the
        // dialog.
        boolean first = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);

        if (first) {
            PrivacyDialog privacyDialog = new PrivacyDialog(context);
            privacyDialog.setListener(listener);
            privacyDialog.show();
        }

        // Returns whether the dialog was shown, not whether the user agreed.
        return first;
    }

    public PrivacyDialog setListener(PrivacyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privacy_dialog_layout);

        // Touches outside do not close the dialog. The back key can still cancel it, and then
        // neither listener method runs and the flag stays true.
        setCanceledOnTouchOutside(false);

        initViews();
        updateViews();
        bindClicks();
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so the views exist before updateViews, and
        // the text is rebuilt twice that time.
        super.show();
        updateViews();
    }

    public interface PrivacyDialogListener {
        /**
         * 选择同意协议
         */
        void onAgree();

        /**
         * 选择不同意，暂不使用
         */
        void onDisagree();
    }
}
