/*
 * Lists identify cards built from two parallel resource arrays, and every card leads to the same
 * camera screen. onAction receives no card, so a tap first checks today's quota through
 * HistoryManager and then the camera permission. If the permission is granted,
 * IdentifyCameraActivity opens at once. Otherwise PermissionUtils requests it, and a permanent
 * denial may send the user to system settings with code 30001. On return from settings,
 * onActivityResult checks the permission again and opens the camera if it is now granted.
 * setupAdapter also wires the list, fills it, and asks AccessTokenManager for a new token when the
 * current one has expired.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.HomeCardBean;
import app.scanner.core.module.core.ui.audit.AuditScanAdapter;
import com.app.identify.ui.identify.audit.scan.IdentifyCameraActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import app.api.PermissionHelper;

import annotations.NonNullMarker;
import annotations.NullableMarker;

public class ScanAuditFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;
    private List<HomeCardBean> items;

    // Card titles and icons, in display order
    private int[] titleResIds = {
        R.string.pub_identify_identify_goods,
        R.string.pub_identify_identify_flowers_and_plants,
        R.string.pub_identify_identify_building,
        R.string.pub_identify_identify_landmark,
        R.string.pub_identify_identify_dishes
    };

    /**
     * Indexed with the same loop counter as titleResIds, up to titleResIds.length, so this array
     * must be at least as long or loadItems throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconResIds = {
        R.drawable.pub_identify_4_goods_icon,
        R.drawable.pub_identify_4_flowers_plants_icon,
        R.drawable.pub_identify_4_building_icon,
        R.drawable.pub_identify_4_landmark_icon,
        R.drawable.pub_identify_4_dishes_icon
    };


    public static ScanAuditFragment newInstance() {
        ScanAuditFragment fragment = new ScanAuditFragment();
        Bundle args = new Bundle();
        // The arguments Bundle is empty; nothing in this fragment reads from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        // setupAdapter needs recyclerView already looked up by bindViews.
        setupAdapter();

    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void bindListeners() {
        // No button listeners; click callback is handled in Adapter
    }

    private void setupAdapter() {
        adapter = new AuditScanAdapter(new AuditScanAdapter.ActionListener() {
            @Override
            public void onAction() {
                // Handle scan card click callback

                // Check if scanning quota has reached limit
                boolean hasReachedLimit = HistoryManager.getInstance().hasEnoughRecordsToday(2, 15);

                if (hasReachedLimit) {
                    // Quota reached, show prompt
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    // Quota not reached, open camera
                    requestCameraPermission();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(
            SizeUtils.dp2px(13),
            LinearLayoutManager.VERTICAL,
            false
        ));
        recyclerView.setAdapter(adapter);

        // Called after the adapter exists, so loadItems reaches its setItems branch and the cards
        // appear.
        loadItems();

        // Fetch a new token when the current one is expired
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    private void loadItems() {
        // Reused and cleared, so a second call still yields exactly one card per title, five here.
        if (items == null) {
            items = new java.util.ArrayList<>();
        }
        items.clear();

        // Build list from arrays
        for (int i = 0; i < titleResIds.length; i++) {
            // Each card gets -1 as its first value, and its title is resolved to a string when the
            // card is built.
            HomeCardBean card = new HomeCardBean(-1, getString(titleResIds[i]), iconResIds[i]);
            items.add(card);
        }

        // If this runs before setupAdapter, the list is built but not shown until setItems is
        // called.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void requestCameraPermission() {
        // Check if camera permission is already granted
        if (PermissionUtils.isGranted("CAMERA")) {
            // Permission already granted, open camera directly
            openScanActivity();
        } else {
            // Read before the request, so onDenied sees the state before this request. Settings
            // open only when no rationale was due beforehand and the denial is now permanent. A
            // first ordinary denial therefore does nothing.
            boolean showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
            // Request permission
            PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                        openScanActivity();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {

                        if (!showRationale) {
                            if (permissionsDeniedForever.size() > 0) {
                                PermissionHelper.getInstance().openSettings(ScanAuditFragment.this, 30001);
                            }
                        }
                    }
                })
                .request();
        }
    }

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 30001 is the same code passed to openSettings, so this branch only handles the return
        // from settings.
        if (requestCode == 30001) {
            // Return from settings, check permission status
            if (PermissionUtils.isGranted("CAMERA")) {
                openScanActivity();
            }
        }
    }
}
