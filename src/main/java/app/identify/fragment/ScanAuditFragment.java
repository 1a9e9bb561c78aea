/*
 * Shows a vertical list of five fixed recognition cards, built from paired string and icon
 * resources, and sends a tap on the scan action to the camera screen. onCreateView looks up the
 * list, then setupRecyclerView creates the adapter before loadItems, so the cards reach it, and
 * asks AccessTokenManager for a new token when isTokenExpired(2) reports expiry. A tap first
 * checks HistoryManager's daily record count; below it, a lazily built permission dialog is shown,
 * and a granted result starts IdentifyCameraActivity.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.bean.CardItem;
import com.app.identify.ui.identify.audit.scan.IdentifyCameraActivity;
import app.audit.adapter.ScanAuditAdapter;
import app.pub.identify.module.identify.dialog.permission.CameraPermissionDialog;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import callback.PermissionCallback;
import app.identify.AccessTokenManager;
import app.identify.HistoryManager;

public class ScanAuditFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ScanAuditAdapter adapter;
    private List<CardItem> items;
    private CameraPermissionDialog permissionDialog;
    /**
     * Parallel to iconIds: index i of both arrays forms one card, so both must keep the same order
     * and length; loadItems loops over textIds.length and would throw
     * ArrayIndexOutOfBoundsException if iconIds were shorter.
     */
    private int[] textIds = new int[]{
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes
    };
    private int[] iconIds = new int[]{
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };
    /**
     * The dialog and its listener are built only on first use and reused afterwards. The show is
     * skipped when the fragment is detached, its child manager is destroyed, or the dialog is
     * already added, so repeated taps do not stack a second copy.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
            permissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        openCamera();
                    }
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: setupRecyclerView uses recyclerView, which findViews assigns.
        findViews();
        initViews();
        setupRecyclerView();
    }

    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openCamera() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    private void initViews() {
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        adapter = new ScanAuditAdapter(new ScanAuditAdapter.OnScanAuditListener() {
            @Override
            public void onScanClick() {
                // When HistoryManager reports enough records today for the arguments 2 and 15,
                // only a toast appears and no dialog opens.
                boolean hasEnoughRecords = HistoryManager.getInstance().hasEnoughRecordsToday(2, 15);
                if (hasEnoughRecords) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    showPermissionDialog();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter exists, so the null check in loadItems passes and the cards are
        // handed over.
        loadItems();
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    /**
     * Reuses one list and clears it first, so a repeat call still yields five cards rather than
     * ten. Each CardItem gets -1, the resolved string and the icon at the same index.
     */
    private void loadItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < textIds.length; i++) {
            CardItem item = new CardItem(-1, getString(textIds[i]), iconIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

}
