/*
 * Shows one text string passed in through the arguments: newInstance stores it under "content",
 * onCreateView reads it back, binds the TextView and sets the text. Null or empty content leaves
 * the view's text as the layout defines it.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;

/**
 * 文字识别结果展示Fragment
 */
public class WordResultFragment extends BaseFragment {
    private TextView contentView;
    private String content;

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }

        bindViews();
        showContent(content);
    }

    private void bindViews() {
        contentView = (TextView) findViewById(R.id.tv_content);
    }

    private void showContent(String content) {
        // The null check on contentView skips the update if the layout has no tv_content view.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * Returns the field, so it is null until onCreateView has read the arguments.
     */
    public String getContent() {
        return content;
    }
}
