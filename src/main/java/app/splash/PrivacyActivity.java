/*
 * Shows a consent screen that gates app start on accepting the privacy terms, and records
 * acceptance in preferences. ensurePrivacyShown launches it for a result only while the stored
 * flag is unset, and start launches it straight onto the second, refusal page. onCreate builds the
 * first page, whose links and buttons route through the open helpers and the click handlers. When
 * isMustAgreeProtocol is set, refusing switches this same activity to the refusal page, and both
 * accept buttons need their checkbox ticked. Every button exit goes through finishWithResult,
 * which persists the flag and notifies QfqBaseInitializer only on RESULT_OK.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.bootstrap.QfqSdkManager;
import com.scan.extraordinarymd.R;
import app.util.ToastUtils2;
import app.util.StatusBarUtil;
import app.util.WebPageNavigator;
import app.util.ActivityUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity
{
    /**
     * Request code shared by both launchers; callers match it in onActivityResult to learn whether
     * the user accepted (RESULT_OK) or chose to exit (RESULT_CANCELED).
     */
    public static final int REQUEST_CODE=70;
    /**
     * Preference key, not an intent extra: it holds the accepted flag that finishWithResult sets
     * and resetPrivacyShown clears.
     */
    private static final String PRIVACY_SHOWN_EXTRA="HAS_SHOW_PRIVACY";
    /**
     * Clearing the flag makes the next ensurePrivacyShown call launch this screen again.
     */
    public static void resetPrivacyShown(Context context)
    {
        QfqPreferencesUtil.putBoolean(context, PRIVACY_SHOWN_EXTRA, false);
    }
    /**
     * Link style shared by every clickable span here: light blue text with no underline. The
     * private constructor limits subclasses to anonymous classes inside PrivacyActivity, each of
     * which supplies onClick.
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan
    {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            textPaint.setColor(Color.rgb(99,169,248));
            textPaint.setUnderlineText(false);
        }
    }
    /**
     * Reads the flag that finishWithResult(RESULT_OK) writes.
     */
    public static boolean hasShownPrivacy(Context context)
    {
        return QfqPreferencesUtil.getBoolean(context, PRIVACY_SHOWN_EXTRA);
    }
    /**
     * Appends a newline sized at 4dp; placed after text that already ends in a newline, it forms a
     * short spacer line between paragraphs instead of a full-height blank line.
     */
    private void appendLineBreak(SpannableStringBuilder content)
    {
        content.append("\n",new AbsoluteSizeSpan(4,true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    /**
     * Both link handlers set the same clickedPrivacyPolicy flag before delegating to
     * WebPageNavigator; this one is reached from the 《用户服务协议》 and 服务条款 links and opens
     * openUserProtocol.
     */
    private void openPrivacyPolicy()
    {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageNavigator.openUserProtocol(this);
    }
    /**
     * Reached from the 《隐私政策》 and 隐私政策 links and opens openPrivacyProtocol.
     */
    private void openUserAgreement()
    {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageNavigator.openPrivacyProtocol(this);
    }
    /**
     * Intent extra that makes onCreate skip the first page and show the refusal page directly;
     * only start sets it.
     */
    private static final String DISAGREE_EXTRA="SHOW_DISAGREE";
    /**
     * Copied from SplashManager's config in onCreate; decides whether the checkboxes are shown and
     * whether ticking one is required before accepting.
     */
    private boolean mustAgreeProtocol;
    private ImageView headerImage;
    private TextView titleView;
    private CheckBox privacyCheckBox;
    private TextView negativeButton;
    private TextView positiveButton;
    private TextView contentView;
    private CheckBox secondCheckBox;
    /**
     * First-page accept handler: with mustAgreeProtocol set, an unticked privacyCheckBox only
     * shows a toast and the screen stays open.
     */
    private void onPositiveClicked(View view)
    {
        if (this.mustAgreeProtocol){
            if (this.privacyCheckBox.isChecked()){
                finishWithResult(Activity.RESULT_OK);
            }else {
                ToastUtils2.showShort(getApplicationContext(),"请勾选同意协议");
            }
        }else {
            finishWithResult(Activity.RESULT_OK);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarColor(this,0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        headerImage=findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView=findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView=findViewById(R.id.tv_content);
        positiveButton=findViewById(R.id.tv_positive);
        negativeButton=findViewById(R.id.tv_negative);

        privacyCheckBox=findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        mustAgreeProtocol= SplashManager.getInstance().getConfig().isMustAgreeProtocol();

        // When launched by start, the first page's text and button listeners are never set up, so
        // the refusal page is the only usable one.
        if (getIntent() != null && getIntent().getBooleanExtra(DISAGREE_EXTRA,false)){
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("本隐私政策将向您说明:\n");
        appendLineBreak(content);
        content.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(content);
        content.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(content);
        content.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(content);
        content.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // Offsets 0..12 cover the ten-character heading plus its colon and newline, which get 16dp
        // bold dark text.
        content.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")),
                0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan span1 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                openUserAgreementFrom(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        // Offsets count back from the end of the last sentence: the tail after 《用户服务协议》 is 23
        // chars, that title is 8 (length-31..length-23), 和 is 1, so 《隐私政策》 spans
        // length-38..length-32. Editing that sentence shifts both ranges.
        content.setSpan(span1, content.length()-38, content.length()-32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan span2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                openPolicyFrom(PrivacyActivity.this);
            }
        };
        // Covers 《用户服务协议》; its handler ends in openUserProtocol.
        content.setSpan(span2, content.length()-31, content.length()-23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Highest priority makes this base size apply first, so the heading and gap sizes still
        // take effect over it.
        content.setSpan(new AbsoluteSizeSpan(15, true),
                0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE | Spanned.SPAN_PRIORITY);
        contentView.setText(content);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringBuilder positive = new SpannableStringBuilder("同意并继续");
        positive.setSpan(new AbsoluteSizeSpan(18, true), 0, positive.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(positive);

        SpannableStringBuilder negative = new SpannableStringBuilder("拒绝");
        negative.setSpan(new AbsoluteSizeSpan(15, true), 0, negative.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negative);

        positiveButton.setOnClickListener(this::onPositiveClicked);
        // On the first page, refusing is routed through onDisagreeClicked rather than finishing
        // directly, so the config decides what refusal means.
        negativeButton.setOnClickListener(this::onDisagreeClicked);


        // The checkbox is visible only when agreement must be ticked, matching the check in
        // onPositiveClicked.
        if (mustAgreeProtocol){
            privacyCheckBox.setVisibility(View.VISIBLE);
        }else {

            privacyCheckBox.setVisibility(View.GONE);
        }

    }
    /**
     * Static bridges that the anonymous spans use to reach the private open methods.
     */
    public static void openPolicyFrom(PrivacyActivity activity)
    {
        activity.openPrivacyPolicy();
    }


    public static void openUserAgreementFrom(PrivacyActivity activity)
    {
        activity.openUserAgreement();
    }

    /**
     * Swaps the two content blocks in place, so it serves both a launch through start and a
     * refusal click on the first page. Offsets 3..7 and 8..12 select 隐私政策 and 服务条款 in the opening
     * words; ranges 需0 同1 意2 then 隐3..策6, 、7, 服8..款11.
     */
    private void showDisagreeContent(){
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder text=new SpannableStringBuilder();
        text.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        PrivacyLinkSpan span1 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                openUserAgreementFrom(PrivacyActivity.this);
            }
        };
        text.setSpan(span1, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan span2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget)
            {
                openPolicyFrom(PrivacyActivity.this);
            }
        };
        text.setSpan(span2, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        text.setSpan(new AbsoluteSizeSpan(15,true),0,text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentView2 = findViewById(R.id.tv_content_2);
        contentView2.setText(text);
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder title = new SpannableStringBuilder("隐私政策及权限说明");
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")),
                0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)findViewById(R.id.tv_title)).setText(title);


        TextView exit=findViewById(R.id.tv_exit_app);
        TextView ok=findViewById(R.id.tv_ok);

        // A local checkbox, separate from the privacyCheckBox on the first page; the ok lambda
        // passes this one to onAgreeClicked.
        CheckBox secondCheckBox=findViewById(R.id.cb_privacy2);
        secondCheckBox.setChecked(false);

        if (mustAgreeProtocol){
            secondCheckBox.setVisibility(View.VISIBLE);
        }else {
            secondCheckBox.setVisibility(View.GONE);
        }


        SpannableStringBuilder exitSpan = new SpannableStringBuilder("拒绝，退出APP");
        exitSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, exitSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exit.setText(exitSpan);

        SpannableStringBuilder okSpan = new SpannableStringBuilder("同意并继续");
        okSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, okSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ok.setText(okSpan);


        exit.setOnClickListener(this::onExitClicked);

        ok.setOnClickListener(v->onAgreeClicked(secondCheckBox, v));

    }
    /**
     * Same rule as onPositiveClicked, applied to the refusal page's checkbox.
     */
    private void onAgreeClicked(CheckBox secondCheckBox, View v) {
        if (mustAgreeProtocol){
            if (secondCheckBox.isChecked()){
                finishWithResult(Activity.RESULT_OK);
            }else {
                ToastUtils2.showShort(getApplicationContext(),"请勾选同意协议");
            }
        }else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only exit that returns RESULT_CANCELED, leaving the stored flag unset so the screen appears
     * again on the next ensurePrivacyShown call.
     */
    private void onExitClicked(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }



    /**
     * Rereads the config instead of the field; when agreement is optional, refusing counts as
     * acceptance and finishes with RESULT_OK.
     */
    private void onDisagreeClicked(View view)
    {
        if (!SplashManager.getInstance().getConfig().isMustAgreeProtocol()){
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        showDisagreeContent();
    }
    /**
     * RESULT_OK persists the flag and calls notifyPrivacyConfirm before finishing;
     * overridePendingTransition(0, 0) after finish suppresses the close animation.
     */
    private void finishWithResult(int resultCode)
    {
        if (resultCode== Activity.RESULT_OK){
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PRIVACY_SHOWN_EXTRA, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }
    /**
     * Opens the screen straight on the refusal page with fade animations; the result arrives under
     * REQUEST_CODE.
     */
    public static void start(Activity activity)
    {
        Bundle bundle=new Bundle();
        bundle.putBoolean(DISAGREE_EXTRA,true);
        ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /**
     * Returns true when consent was recorded earlier; otherwise launches this screen for a result
     * and returns false, as it also does for a null activity without launching anything. A false
     * return means the caller waits for onActivityResult.
     */
    public static boolean ensurePrivacyShown(final Activity activity)
    {
        if (activity==null){
            return false;
        }
        boolean shown = hasShownPrivacy(activity.getApplicationContext());
        if (!shown){
            ActivityUtil.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return shown;
    }

    /**
     * Back is consumed, so it cannot dismiss the screen and leaving goes through the buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键，无效
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
