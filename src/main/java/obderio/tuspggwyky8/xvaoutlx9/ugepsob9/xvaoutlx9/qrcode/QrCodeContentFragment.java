/*
 * Provides a text box for QR code content and forwards each edit to the host when the host is a
 * CreateQrCodeActivity. The delete icon clears the box, which fires the same watcher, so the host
 * also receives the empty string. getInputText lets the host read the trimmed current text.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import com.app.identify.feature.identify.ui.activity.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeContentFragment extends BaseFragment {

    private EditText searchEditText;
    private ImageView deleteIcon;


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindEvents();
        initData();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(deleteIcon, () -> {
            clearInput();
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The activity receives the untrimmed text. Hosts of any other type receive
                // nothing.
                if (s != null) {
                    String logMessage = "s-->" + s.toString();
                    if (getActivity() != null) {
                        if (getActivity() instanceof CreateQrCodeActivity) {
                            ((CreateQrCodeActivity) getActivity()).onInputChanged(s.toString());
                        }
                    }

                }
            }
        });

    }

    private void clearInput() {
        // setText("") triggers afterTextChanged, so the host is told about the cleared input as if
        // the user had deleted it.
        searchEditText.setText("");
    }

    private void initData() {

    }

    public String getInputText() {
        // Example: "  abc " returns "abc", and whitespace only returns "". null is returned only
        // before initViews has bound the box.
        return searchEditText != null ?
                searchEditText.getText().toString().trim() : null;
    }

    private void initViews() {
        searchEditText = (EditText) findViewById(R.id.et_content);
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
    }

    /**
     * The watcher calls CreateQrCodeActivity by its class rather than through this interface.
     */
    public interface OnInputChangledListener {
        void onInputChanged(String content);
    }

}
