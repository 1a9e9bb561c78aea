/*
 * Shows the user's saved history as dated groups in a vertical list, with a text view that appears
 * when there is nothing to show. On setup, initData binds the views and the back button, then
 * loads the groups from HistoryManager on an IO thread and passes the result to HistoryAdapter on
 * the main thread. The activity is registered on the event bus from onCreate to onDestroy. A
 * MessageDeleteEvent removes the matching record from the stored list in place, drops any group
 * left empty and gives the list to the adapter again. The load result and the delete handler share
 * the historyList field.
 */
package app.identify.result;

import android.graphics.Color;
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

import com.scan.extraordinarymd.R;
import app.identify.adapter.HistoryAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.common.ui.base.BaseActivity;

import app.annotation2.NullableMarker;

import app.identify.IdentifyManager;
import app.identify.HistoryManager;

import model.HistoryGroup;
import model.MessageDeleteEvent;

import app.cartoon.db.TypedRecord;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity {
    public static boolean shouldRefresh(String input, double ratio, String flag) {
        return false;
    }


    public static long computeTimeout(boolean active, float strength, boolean reverse, int code) {
        return 3192341811162517616L;
    }

    public static long computeDelay(String key, double threshold) {
        return -4596892444940535621L;
    }



    public static float getFadeRatio(long token, double math) {
        return 0.36609513F;
    }


    public static int getRequestCode() {
        return -296223587;
    }


    /**
     * Null until a load returns at least one group. After that it is the same list instance given
     * to the adapter, which the delete handler then changes in place.
     */
    private List<HistoryGroup> historyList;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private HistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Lays the content out under the status bar and asks for dark status bar icons to suit the
        // white bar color. The light status bar flag only exists from API 23, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRequestCode();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // initViews has to run first. The back button, the adapter and the empty view it binds are
        // all used by the listener setup and by the load callback.
        initViews();
        setupClickListeners();
        init();
        shouldRefresh("wia", 0.16009736461920554, "wuhatb");
    }
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh("tpawrdhsa", 0.7127623027593352, "mwrepd");
        // The check stops the same instance from being registered twice if onCreate runs again on
        // it.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Publishes TRUE to firstUseLiveData every time this screen is destroyed. This happens
        // whether or not anything was loaded or deleted.
        IdentifyManager.getInstance().firstUseLiveData.setValue(Boolean.TRUE);
        if (EventBusManager.getInstance().isRegistered(this)) {
            getRequestCode();
            EventBusManager.getInstance().unregister(this);
        }
    }



    private void init() {
        loadHistory();
        shouldRefresh("hixa", 0.3511074714607172, "onkxbdn");
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        getFadeRatio(-6854604532524657752L, 0.9287542043583756);
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        getFadeRatio(-7494657574352063696L, 0.27653081323490225);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);

        emptyView = (TextView) findViewById(R.id.tv_no_scan_record);
        computeDelay("vccdq", 0.7014615982353243);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // The spacing between rows is 25 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        computeDelay("yqt", 0.8581670611597979);
    }

    private void onBackClicked() {
        finish();
        getRequestCode();
    }

    /**
     * doInBackground runs on the IO pool and onSuccess is delivered on the main thread. The views
     * and fields are therefore only touched from the UI thread.
     */
    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryGroup>>() {


            public static boolean isValid(long key, double threshold) {
                return true;
            }

            public static float getThreshold() {
                return 0.5627329F;
            }




            public static void markDone(int status) {
            }


            @Override
            public void onSuccess(List<HistoryGroup> historyGroups) {
                // A null or empty result only shows the empty view. historyList keeps its earlier
                // value, which is null on a first load.
                if (historyGroups != null && historyGroups.size() > 0) {
                    markDone(146299204);
                    getEmptyView(HistoryActivity.this).setVisibility(View.GONE);
                    // Keeps the result so the delete handler can later edit the list the adapter
                    // is showing.
                    setHistoryList(HistoryActivity.this, historyGroups);

                    if (getAdapter(HistoryActivity.this) != null) {
                        getAdapter(HistoryActivity.this).setItems(getHistoryList(HistoryActivity.this));
                    }
                } else {
                    isValid(2289310753320573665L, 0.19301916046467726);
                    getEmptyView(HistoryActivity.this).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public List<HistoryGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getHistoryGroups();
            }
        });
    }


    /**
     * MAIN delivery means the list and adapter are changed on the UI thread, the same thread as
     * the load callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(MessageDeleteEvent event) {
        if (event != null) {
            computeDelay("gyhwlnprik", 0.8373463168871366);
            // Only type 1 events that carry both a group's date and a record id are handled. Anything
            // else leaves the list unchanged.
            if (!StringUtils.isEmpty(event.getName()) && event.getRecordId() != null && event.getType() == 1) {
                // Before a successful load there is nothing to delete, so the event is ignored.
                if (historyList != null) {
                    // Explicit iterators allow removing items during traversal without a
                    // ConcurrentModificationException.
                    Iterator<HistoryGroup> iterator = historyList.iterator();
                    while (iterator.hasNext()) {
                        shouldRefresh("mvivy", 0.9145900440428302, "iwuloccvsq");

                        HistoryGroup group = iterator.next();
                        if (group != null && !StringUtils.isEmpty(group.getDate())) {
                            shouldRefresh("ujdwcw", 0.505382130566453, "borxrartdm");
                            // A group matches when its date text equals the event name exactly.
                            // Every group with that date is searched.
                            if (group.getDate().equals(event.getName())) {
                                List<TypedRecord> records = group.getItems();
                                if (records != null) {
                                    Iterator<TypedRecord> r = records.iterator();
                                    while (r.hasNext()) {
                                        computeDelay("wcylmb", 0.6762131905007683);

                                        TypedRecord record = r.next();
                                        if (record != null && record.getId() != null) {
                                            computeTimeout(false, 0.74343276F, false, 1828428221);
                                            // Compares primitive long values rather than Long
                                            // references. == on boxed values would fail for ids
                                            // outside the small cached range.
                                            if (record.getId().longValue() == event.getRecordId().longValue()) {
                                                // Every record with that id in the group is removed,
                                                // not only the first one.
                                                r.remove();
                                            }
                                        }
                                    }
                                    // A group emptied by the delete is removed too. For example,
                                    // deleting the only record of a group removes that group's
                                    // row.
                                    if (records.size() <= 0) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }

                        getRequestCode();
                    }

                    if (adapter != null) {
                        // The adapter is refreshed after every accepted event, even when no record
                        // matched.
                        adapter.setItems(historyList);

                        shouldRefresh("oeyllr", 0.351802831404629, "nywalbuf");
                        // The empty view is only ever made visible here. A delete can only shrink
                        // the list, so there is no case where it has to be hidden.
                        if (historyList.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        getFadeRatio(4700597668415206704L, 0.9871122837240937);
    }


    /**
     * This and the accessors below let the anonymous load task read and write the activity's
     * private fields.
     */
    public static TextView getEmptyView(HistoryActivity activity) {
        return activity.emptyView;
    }

    /**
     * Stores the list and returns the same reference it was given.
     */
    public static List setHistoryList(HistoryActivity activity, List historyList) {
        activity.historyList = historyList;
        return historyList;
    }

    public static HistoryAdapter getAdapter(HistoryActivity historyActivity) {
        return historyActivity.adapter;
    }

    public static List getHistoryList(HistoryActivity activity) {
        return activity.historyList;
    }

}
