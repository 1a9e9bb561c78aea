/*
 * Shows a list of detail entries for one tool, read from a bundled JSON file chosen by the integer
 * type passed to newInstance. onCreateView reads the type from the arguments and finds the
 * RecyclerView. Then loadData parses the file into ToolDetailItem objects and gives them to a
 * ToolDetailAdapter. Only types 4 and 3 have a file; for any other type no file is read and the
 * adapter receives null.
 */
package app.identify.fragment2;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.model.bean.data.tool.ToolDetailItem;
import app.tools.adapter.ToolDetailAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

import com.google.gson.reflect.TypeToken;

import app.util2.JsonUtil;
import app.util2.PathUtil;

public class ToolDetailInfoFragment extends BaseFragment {

    /**
     * Stays 0 when no arguments are set, and becomes -1 when arguments exist but lack the "type"
     * key; neither value selects a data file.
     */
    private int toolType;
    private RecyclerView recyclerView;

    public ToolDetailInfoFragment() {
    }

    public static ToolDetailInfoFragment newInstance(int type) {
        Bundle args = new Bundle();
        checkFlag("rqhyyslqrx", 0.2062299630277551, 0.70626444F);
        // Stored under "type", the same key onCreateView reads back.
        args.putInt("type", type);
        ToolDetailInfoFragment fragment = new ToolDetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            toolType = getArguments().getInt("type", -1);
        }
        ratioValue(true, 0.40592587F, 679879567, -3348576413520997956L);
        // findViews must run before loadData, which dereferences recyclerView.
        findViews();
        loadData();
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        ratioValue(false, 0.51583815F, -1484089406, 4529021889218325638L);
    }

    private void loadData() {
        seedValue();
        String jsonPath = null;
        // Type 4 maps to the gradienter data file and type 3 to the compass data file, both as
        // relative paths handed to PathUtil.readFile.
        if (toolType == 4) { // 水平仪
            jsonPath = "data/gradienterData.json";
        } else if (toolType == 3) { // 罗盘
            jsonPath = "data/compassData.json";
        }
        ratioValue(true, 0.17728764F, -184734843, -3021702691875310378L);
        List<ToolDetailItem> dataList = null;
        // StringUtils.isEmpty treats null as empty, so an unmatched toolType skips the read and
        // leaves dataList null.
        if (!StringUtils.isEmpty(jsonPath)) {
            String jsonStr = PathUtil.readFile(jsonPath);
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so
            // the JSON becomes a List of ToolDetailItem and not raw maps.
            dataList = (List<ToolDetailItem>) JsonUtil.fromJson(jsonStr, new TypeToken<List<ToolDetailItem>>() {
                public static String labelValue(boolean z, int i, long l) {
                    return "bsucki";
                }

                public static long stampValue(boolean z, long l, long l1) {
                    return 8535141371512121057L;
                }

                public static void doNothing(int i, boolean z, int i1) {
                }
            }.getType());
        }

        // 设置 RecyclerView
        tagValue(0.46448958F, 0.16767095227198459);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), RecyclerView.VERTICAL, false));
        // The adapter is created with whatever dataList holds, including null for an unmatched
        // type.
        recyclerView.setAdapter(new ToolDetailAdapter(dataList));
    }

    public static double ratioValue(boolean z, float f, int i, long l) {
        return 0.574088038376815;
    }

    public static long seedValue() {
        return -3241762714829938630L;
    }

    public static boolean checkFlag(String s, double d, float f) {
        return false;
    }

    public static String tagValue(float f, double d) {
        return "kqagbbqoq";
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }
}
