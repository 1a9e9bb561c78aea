/*
 * Lets the user switch between two identification modes, open the camera flow for the chosen mode,
 * and see stored history in a list. onCreateView registers the fragment on the event bus, binds
 * the two clickable texts, then sets up the list. Setup also fetches a token when
 * isTokenExpired(2) is true and does a first history load. History is read from HistoryManager on
 * an IO thread and handed to the adapter on the main thread; an IDENTIFY_AUDIT_REFRESH_HISTORY
 * event repeats that load. The mode is held in currentType and passed to
 * IdentifyAuditActivity.start once camera permission is present or granted through the dialog.
 */
package identify.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import com.app.identify.ui.identify.page.audit.IdentifyAuditActivity;
import app.audit.adapter.AuditAdapter;
import app.ui.identify.AuditCameraPermissionDialog;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import callback.PermissionCallback;
import app.cartoon.db.RecordBean;
import event.EventMessage;
import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;
import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyHistoryFragment extends BaseFragment {

    // 5 shows the animal sample, 4 the plant sample
    private int currentType = 5;
    private RecyclerView historyRecyclerView;
    private AuditAdapter adapter;

    private TextView identifyView;
    private TextView currentTypeName;
    private ImageView sampleView;
    private ImageView emptyView;

    private AuditCameraPermissionDialog permissionDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The isRegistered guard stops a repeated onCreateView on the same instance from
        // registering twice; the matching unregister happens only in onDestroy, not when the view
        // is torn down.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        findViews();
        bindClicks();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so views may be touched. Null events, events with an empty
     * type and any type other than the refresh key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            loadHistory();
        }
    }

    private void setupRecyclerView() {
        boolean isExpired = AccessTokenManager.getInstance().isTokenExpired(2);
        if (isExpired) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(21), 1, false));
        adapter = new AuditAdapter();
        historyRecyclerView.setAdapter(adapter);
        loadHistory();
    }

    private void loadHistory() {
        // doInBackground runs off the main thread, so reading history does not block the UI;
        // onSuccess then runs back on the main thread, where the views are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordBean>>() {

            @Override
            public List<RecordBean> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getStatList();
            }

            @Override
            public void onSuccess(List<RecordBean> result) {
                // A null or empty result shows the empty image. INVISIBLE rather than GONE hides
                // it while keeping its layout space. The result is passed to the adapter in both
                // cases.
                if (result == null || result.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }
                if (adapter != null) {
                    adapter.setItems(result);
                }
            }
        });
    }

    private void findViews() {
        identifyView = (TextView) findViewById(R.id.tv_identify);
        currentTypeName = (TextView) findViewById(R.id.tv_current_type_name);
        sampleView = (ImageView) findViewById(R.id.iv_sample);
        emptyView = (ImageView) findViewById(R.id.iv_empty_history);
        historyRecyclerView = (RecyclerView) findViewById(R.id.rv_history);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(identifyView, () -> {
            onIdentifyClick();
        });
        QfqFunctionUtil.setClickEvent(currentTypeName, () -> {
            onTypeSwitchClick();
        });
    }

    /**
     * Toggles the mode: 5 becomes 4, and any other value becomes 5. The label and sample image are
     * then both derived from the new value, so they match it after every switch.
     */
    private void onTypeSwitchClick() {
        if (currentType == 5) {
            currentType = 4;
        } else {
            currentType = 5;
        }
        currentTypeName.setText(getString(currentType == 4 ? R.string.pub_identify_plant_identify : R.string.pub_identify_animal_identify));
        sampleView.setImageResource(currentType == 4 ? R.drawable.pub_idenitfy_4_plant_sample_img : R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    private void onIdentifyClick() {
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        // With permission already held, the camera flow opens at once; otherwise the dialog's
        // result decides.
        if (PermissionUtils.isGranted("CAMERA")) {
            openIdentify();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new AuditCameraPermissionDialog();
        }
        // The dialog instance is reused, but its listener is set again on every call before
        // showing.
        permissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openIdentify();
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    private void openIdentify() {
        // currentType is read when this runs, so a permission grant that arrives after a mode
        // switch opens the newly chosen mode.
        IdentifyAuditActivity.start(getContext(), currentType);
    }

    public static IdentifyHistoryFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyHistoryFragment fragment = new IdentifyHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
