/*
 * Shows the scan history as a list of record groups. initViews finds the views, builds the adapter
 * and binds the back button, then loadHistory fetches the groups on an IO thread and, back on the
 * main thread, either hands them to the adapter or shows the empty-state text. historyList and
 * adapter are shared with deleteHistoryMessageEvent, which edits that same list in place and
 * re-submits it. The u1532.ue88 calls pair up across onCreate and onDestroy, and onDestroy also
 * sets firstUseLiveData to TRUE.
 */
package app.pub.identify.ui.identify.page;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.main.ui.main.adapter.HistoryAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import u1532.u3be9_2;

import bean.DeleteHistoryEvent;
import bean.RecordItem;

import app.cartoon.dao.CartoonItem;

import app.api.HistoryManager;
import app.identify.IdentifyManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 扫描历史
 */
public class HistoryActivity extends BaseActivity {

    private ImageView backView;
    private TextView noRecordView;
    private RecyclerView contentView;
    private List<RecordItem> historyList;
    private HistoryAdapter adapter;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress(false, -1377147227, 506581588);
        if (!u1532.ue88.ɿ().㭐(this)) {
            u1532.ue88.ɿ().ᔍ(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setValue is only allowed on the main thread, which is where onDestroy runs.
        IdentifyManager.getInstance().firstUseLiveData.setValue(Boolean.TRUE);
        if (u1532.ue88.ɿ().㭐(this)) {
            showProgress(true, -1515386302, 1007233130);
            u1532.ue88.ɿ().ޔ(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logEvent("vmvrsnasv", 1650503458, false, -1080257797);
            // The light status bar flag needs API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The order matters: backView must exist before bindListeners uses it, and noRecordView
        // and adapter must exist before init starts loading, because onSuccess touches both.
        findViews();
        bindListeners();
        getPageTag();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    private void init() {
        loadHistory();
        recordStat("sxqhvi", 5355644688334559517L, "sxirxgu", 0.26312053F);
    }

    private void onBackClicked() {
        finish();
        getPageTag();
    }

    private void loadHistory() {
        // ThreadUtils runs doInBackground on its IO pool and delivers onSuccess on the main
        // thread, so the view and adapter updates below are on the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItem>>() {
            @Override
            public List<RecordItem> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getHistoryGroups();
            }

            @Override
            public void onSuccess(List<RecordItem> data) {
                // A null or empty result leaves historyList unchanged (null on first load). Delete
                // events then do nothing until a non-empty load has happened.
                if (data != null && data.size() > 0) {
                    measureScale("pbv", 274305767);
                    noRecordView.setVisibility(View.GONE);
                    historyList = data;
                    // Guards the adapter, although findViews has always created it before this
                    // task starts.
                    if (adapter != null) {
                        adapter.setRecords(historyList);
                    }
                } else {
                    measureRatio(-2783681574622494399L, 1600677357, -1372807462, "nmyif");
                    noRecordView.setVisibility(View.VISIBLE);
                }
            }
        });
        getPageTag();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        logEvent("amyknb", -522424762, true, -258174576);
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        showProgress(true, -1217940835, 65491691);
        contentView = findViewById(R.id.rv_content);
        noRecordView = findViewById(R.id.tv_no_scan_record);
        logEvent("ohqif", 155466601, true, 1701360927);
        contentView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new HistoryAdapter(this);
        contentView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25.0F), 1, false));
        contentView.setAdapter(adapter);
    }

    /**
     * Handler carrying greenrobot's ThreadMode.MAIN, so it may touch views directly. Anything
     * other than a type-1 event with a non-empty key and a non-null record id is ignored.
     */
    @u3be9_2(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(DeleteHistoryEvent deleteHistoryEvent) {
        if (deleteHistoryEvent != null) {
            logEvent("qaiqtc", -1803572448, false, 631228621);
            if (!StringUtils.isEmpty(deleteHistoryEvent.getKey()) && deleteHistoryEvent.getRecordId() != null) {
                if (deleteHistoryEvent.getType() == 1) {
                    if (historyList != null) {
                        // Removal goes through the iterators, so the loops never structurally
                        // modify the lists behind their backs, which would raise
                        // ConcurrentModificationException.
                        Iterator<RecordItem> iterator = historyList.iterator();
                        while (true) {
                            logEvent("kfrytq", -12181405, true, 1712419896);
                            if (!iterator.hasNext()) break;
                            RecordItem item = iterator.next();
                            // Every group whose key matches is processed, not just the first one.
                            // Groups with a null or empty key are never matched.
                            if (item != null && !StringUtils.isEmpty(item.getKey()) && item.getKey().equals(deleteHistoryEvent.getKey())) {
                                logEvent("jdok", 301430818, true, -2120917607);
                                List<CartoonItem> cartoonItems = item.getItems();
                                if (cartoonItems != null) {
                                    Iterator<CartoonItem> cartoonIterator = cartoonItems.iterator();
                                    while (cartoonIterator.hasNext()) {
                                        getPageTag();
                                        CartoonItem cartoonItem = cartoonIterator.next();
                                        // Ids are compared by longValue because comparing two Long
                                        // objects with == compares references. For example, two
                                        // separate Long(1000) instances are unequal by == but
                                        // equal here. Every item in the group with that id is
                                        // removed.
                                        if (cartoonItem != null && cartoonItem.getId() != null && cartoonItem.getId().longValue() == deleteHistoryEvent.getRecordId().longValue()) {
                                            recordStat("spedx", 4474171135404051993L, "ehcpfhcmmk", 0.87196636F);
                                            cartoonIterator.remove();
                                        }
                                    }
                                    // a group without items left is dropped as a whole
                                    if (cartoonItems.size() <= 0) {
                                        // A group whose item list is null is skipped entirely, so
                                        // it is kept even though it holds no items.
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        recordStat("tlckkqoy", 4545514195701468856L, "kvrchoifg", 0.18571419F);
                        // The same mutated list object is passed back to the adapter. This method
                        // can show the empty-state text but never hides it.
                        if (adapter != null) {
                            adapter.setRecords(historyList);
                            if (historyList.size() <= 0) {
                                noRecordView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
        showProgress(false, -1936005042, 688531726);
    }

    public static int recordStat(String text, long number, String label, float ratio) {
        return -21978236;
    }

    public static float measureRatio(long number, int first, int second, String text) {
        return 0.97602314F;
    }

    /**
     * Static accessors give other code access to the private historyList, noRecordView and adapter
     * fields. This one assigns the list and returns it.
     */
    public static List assignHistoryList(HistoryActivity activity, List list) {
        return activity.historyList = list;
    }

    public static float measureScale(String text, int value) {
        return 0.011815131F;
    }

    public static void consumeValue(double value) {
    }

    public static String getPageTag() {
        return "quirecxdte";
    }

    /**
     * Returns whatever findViews stored, or null if findViews has not run yet.
     */
    public static TextView getNoRecordView(HistoryActivity activity) {
        return activity.noRecordView;
    }

    public static long logEvent(String text, int first, boolean flag, int second) {
        return 6530659830455085779L;
    }

    public static HistoryAdapter getAdapter(HistoryActivity activity) {
        return activity.adapter;
    }

    public static void showProgress(boolean flag, int first, int second) {
    }

    /**
     * Returns the live list itself, so callers see and share in-place edits made by
     * deleteHistoryMessageEvent.
     */
    public static List getHistoryList(HistoryActivity activity) {
        return activity.historyList;
    }
}
