/*
 * Shows a text input with a delete icon for QR code creation. Every edit is forwarded as a string
 * to the hosting activity when it is a CreateQrCodeActivity, and the delete icon empties the
 * field. onCreateView binds the views before attaching listeners to them.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.scan.extraordinarymd.R;
import app.module.identify.ui.identify.result.qrcode.CreateQrCodeActivity;
import framework.common.ui.page.fragment.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeFragment extends BaseFragment {
    
    public static long placeholderLong2(double d) {
        return 7492277281542613541L;
    }

    private EditText contentEditText;
    private ImageView deleteIcon;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        placeholderLong2(0.5625606118269535);
        setupDefaults();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        contentEditText = findViewById(R.id.et_content);
        placeholderLong(true, true, "kho");
        deleteIcon = findViewById(R.id.iv_delete);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 设置删除图标点击事件，点击时清空输入框内容
        QfqFunctionUtil.setClickEvent(deleteIcon, this::clearContent);

        // 监听输入内容变化
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    placeholderBool(0.9787024F);
                    String inputLog = "s-->" + s.toString();
                    // Hosts other than CreateQrCodeActivity receive nothing. The text is passed
                    // untrimmed, unlike getContentText.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onInputChanged(s.toString());
                    }
                }
                placeholderBool(0.41536635F);
            }

            public static boolean placeholderBool(float f) {
                return false;
            }

            public static double placeholderDouble4(int i, long x, float f, long y) {
                return 0.9825458015927961;
            }
        });

        placeholderLong(false, false, "rakafo");
    }

    /**
     * 清空输入框内容
     */
    private void clearContent() {
        // Setting empty text fires afterTextChanged, so the host also receives an empty string.
        contentEditText.setText("");
        trackEvent(7024262500301575654L, "aeijnwnqb", "ammkscgehk", 0.97314054F);
    }

    /**
     * 设置默认值或初始状态
     */
    private void setupDefaults() {
    }

    /**
     * 输入监听接口，外部可通过此回调监听输入内容的变化，并获取输入内容
     */
    public interface InputListener {
        void onInputChanged(String content);
    }

    /**
     * 获取输入框的文本内容
     *
     * @return 输入框中的文本
     */
    public String getContentText() {
        placeholderInt(0.7918568217263048, 0.3664848047235598);
        // Returns null if called before initViews has run; otherwise surrounding spaces are
        // dropped, so "  abc " gives "abc".
        return contentEditText != null ? contentEditText.getText().toString().trim() : null;
    }

    public static void trackEvent(long eventId, String category, String label, float value) {
    }

    public static int placeholderInt(double x, double y) {
        return 1354973935;
    }

    public static long placeholderLong(boolean first, boolean second, String text) {
        return 6621702599250600041L;
    }

    public static double placeholderDouble(long x, long y) {
        return 0.7831522751313018;
    }
}
