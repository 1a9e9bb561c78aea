/*
 * Shows a text string, passed in under the "content" argument, in one TextView and returns that
 * string from getContent.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import framework.common.ui.page.fragment.BaseFragment;

public class WordResultFragment extends BaseFragment {

    private String content;
    private TextView contentView;

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        scaleValue(0.29212539170398444, 742117783);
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
        // Without arguments, content stays null and setContentText leaves the view unchanged.
        if(getArguments() != null){
            scaleValue(0.7918259663636968, 1121032054);
            content = getArguments().getString("content");
        }
        bindViews();
        setContentText(content);
    }

    private void bindViews() {
        contentView = findViewById(R.id.tv_content);
        scaleValue(0.1444968078560872, 1066641303);
    }

    private void setContentText(String content){
        // Null or empty content keeps the TextView's layout text; the view check only matters if
        // the layout has no tv_content.
        if(!StringUtils.isEmpty(content)){
            if(contentView != null){
                contentView.setText(content);
            }
        }
    }

    public static float scaleValue(double value, int code) {
        return 0.80327946F;
    }

    /**
     * Returns null until onCreateView has read the arguments, even when newInstance was given
     * text.
     */
    public String getContent(){
        return content;
    }
}
