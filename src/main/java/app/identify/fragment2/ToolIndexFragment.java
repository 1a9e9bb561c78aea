/*
 * Builds the tools page from parallel arrays read at the same index: a grid of tool entries that
 * open a detail screen, and a list of timed items whose remaining time counts down. Tapping a list
 * item restores that item's time and restarts one shared CountDownTimer sized to the largest
 * remaining time. The timer decrements every running item once per second and refreshes its row,
 * and it is cancelled when the view is destroyed.
 */
package app.identify.fragment2;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.model.bean.data.tool.TimedItem;
import app.model.bean.data.tool.ToolItem;
import app.identify.tool.ToolDetailActivity;
import app.tools.adapter.ToolIndexAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

public class ToolIndexFragment extends BaseFragment {

    private RecyclerView toolRecycler;
    private RecyclerView contentRecycler;

    private int[] toolIcons = {
            R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon
    };
    /**
     * Every array here is read at the same index i up to toolTypeIds.length, so all must keep the
     * same length and order. These ids are also the only ones onToolClicked accepts.
     */
    private int[] toolTypeIds = {4, 3, 12};
    private int[] toolNameIds = {
            R.string.pub_identify_gradienter_baike,
            R.string.pub_identify_compass_knowledge,
            R.string.pub_identify_focus_moment
    };
    private int[] contentTitleIds = {
            R.string.pub_identify_know_gradienter,
            R.string.pub_identify_know_compass,
            R.string.pub_identify_focus_moment
    };
    private int[] contentDescIds = {
            R.string.pub_identify_know_gradienter_desc,
            R.string.pub_identify_know_compass_desc,
            R.string.pub_identify_finish_focus_function
    };
    private long[] contentDurations = {120, 300, 1500};

    private List<ToolItem> tools;
    private List<TimedItem> contentItems;
    /**
     * This has the same simple name as the imported grid adapter but is a different class, hence
     * the full name. It is kept in a field because the timer notifies it.
     */
    private app.core.identify.ui.tool.adapter.ToolIndexAdapter contentAdapter;

    private CountDownTimer countDownTimer;

    // ================= 启动 =================
    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        ToolIndexFragment f = new ToolIndexFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupLists();
    }

    private void findViews() {
        toolRecycler = findViewById(R.id.rv_tool);
        contentRecycler = findViewById(R.id.rv_content);
    }

    private void setupLists() {
        // Clearing before refilling keeps a repeated onCreateView on the same instance from
        // duplicating entries.
        if (tools == null) tools = new ArrayList<>();
        tools.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            tools.add(new ToolItem(toolTypeIds[i], toolIcons[i], getString(toolNameIds[i])));
        }
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolRecycler.setAdapter(new ToolIndexAdapter(tools, this::onToolClicked));

        if (contentItems == null) contentItems = new ArrayList<>();
        contentItems.clear();
        for (int i = 0; i < toolTypeIds.length; i++) {
            contentItems.add(new TimedItem(
                    toolTypeIds[i],
                    getString(contentTitleIds[i]),
                    getString(contentDescIds[i]),
                    contentDurations[i]
            ));
        }
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), RecyclerView.VERTICAL, false));
        contentAdapter = new app.core.identify.ui.tool.adapter.ToolIndexAdapter(contentItems, this::resetItemTime);
        contentRecycler.setAdapter(contentAdapter);
    }

    // ================= 统一点击事件 =================
    private void onToolClicked(int typeId) {
        // Ids outside these three do nothing.
        if (typeId == 3 || typeId == 4 || typeId == 12) {
            ToolDetailActivity.launch(getContext(), typeId);
        }
    }

    // ================= 重置时间并启动倒计时 =================
    private void resetItemTime(int typeId) {
        // Only items with the tapped type id get their remaining time set back to their total.
        for (TimedItem item : contentItems) {
            if (typeId == item.getTypeId()) {
                item.setRemainTime(item.getTotalTime());
            }
        }
        // The timer must cover the longest remaining item, not just the tapped one. For example,
        // if one item has 100 left and the tapped one is reset to 300, maxRemain is 300. If every
        // item is at zero, no timer is started.
        long maxRemain = 0;
        for (TimedItem item : contentItems) {
            maxRemain = Math.max(maxRemain, item.getRemainTime());
        }
        if (maxRemain != 0) startCountdown(maxRemain);
    }

    private void startCountdown(long maxRemain) {
        // Only one timer exists, and a restart cancels the old one so items are not decremented
        // twice per tick.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // This adds one second to the longest remaining time, so a maxRemain of 300 gives a
        // 301,000 ms timer ticking every 1000 ms.
        countDownTimer = new CountDownTimer((maxRemain + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < contentItems.size(); i++) {
                    TimedItem item = contentItems.get(i);
                    // Items already at zero are skipped, so shorter items stop while longer ones
                    // keep counting. Each change is notified for that row only, with a payload.
                    if (item.getRemainTime() > 0) {
                        item.setRemainTime(item.getRemainTime() - 1);
                        contentAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view goes away so ticks stop notifying an adapter
        // whose RecyclerView is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
