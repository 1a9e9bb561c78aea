/*
 * A file-list page base that gates loading on runtime storage permissions and, where a subclass
 * asks for it, all-files access, then lets the user multi-select items and delete them. loadFiles
 * either calls the subclass's loadData or shows a tip view and a permission dialog;
 * startPermissionFlow opens all-files settings first, then requests runtime permissions, and
 * onActivityResult resumes whichever step is still missing until showContent runs. Selection
 * totals live in selectedCount and selectedSize, which item callbacks, select-all and removeItem
 * keep in step with the adapter. Those totals drive the delete button and the check-all tab.
 */
package app.core.module.cleaner.ui.filescan.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.core.module.cleaner.model.FileItem;
import app.shared.audit.optimize.widget.PermissionTipView;
import app.core.module.cleaner.widget.ActionButton;
import app.shared.audit.optimize.widget.PermissionTipsView;
import app.shared.audit.optimize.widget.CheckAllView;
import com.scan.extraordinarymd.R;
import app.core.common.ui.fragment.BaseFragment;

import annotations.NullableMarker;

import app.utils.ToastUtil;

import data.DataCache;

import dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileListFragment<T extends FileItem> extends BaseFragment {
    /**
     * Request code for the app-settings screen; onActivityResult uses it to re-check runtime
     * permissions when the user returns.
     */
    public final int requestCodeAppSettings = 0x10;
    /**
     * Request code for the all-files-access settings screen, checked in onActivityResult.
     */
    public final int requestCodeAllFiles = 0x11;
    public final int requestCodeSpareOne = 0x12;
    public final int requestCodeSpareTwo = 0x13;

    public RecyclerView recyclerView;
    public CheckAllView checkAllTab;
    private ActionButton optimizeButton;
    private PermissionTipsView permissionTipView;

    private BaseDialog deleteConfirmDialog;
    private BaseDialog permissionDialog;

    public DataCache<List<T>> fileGroups;
    public List<T> items;
    /**
     * Adapter rows that can never be selected; updateSelectAllState adds them to selectedCount
     * before comparing with the adapter's item count.
     */
    public int extraItemCount;
    public int selectedCount;
    public long selectedSize;
    /**
     * Filled by loadFiles from getRequiredPermissions; hasStoragePermission and
     * requestStoragePermissions read this cached copy, so while it is still null permissions count
     * as granted.
     */
    private String[] requiredPermissions;

    /**
     * False while the permission tip replaces the list; onFragmentVisible uses it to retry showing
     * content when the user returns to the page.
     */
    private boolean contentShown = true;

    // ---------------- 抽象/可选钩子 ----------------
    public abstract void loadData();

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void deleteSelected();

    public abstract String getDeleteConfirmText();

    public String getPermissionDialogText() {
        return null;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    public boolean needsAllFilesAccess() {
        return false;
    }

    public String[] getRequiredPermissions() { // null 表示不需要权限提示
        return null;
    }

    public String getPermissionHint() {
        return "为查找文件资料, 请开启系统权限";
    }

    public String getPermissionDenyTip() {
        return "请前往开启管理文件存储权限";
    }


    private boolean hasAllFilesAccess() {
        // Below Android 11 (API 30) there is no all-files-access permission, so the check passes.
        if (!needsAllFilesAccess()) return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    // ---------------- 视图事件 ----------------
    private void onPermissionTipClick(View v) {
        startPermissionFlow();
    }

    private void showPermissionDialog() {
        // The dialog is built once and reused; it cannot be cancelled, and its cancel button does
        // nothing, so the tip view stays visible until permissions are granted.
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onShow() {
                    // Set on every show, so a subclass can return different text each time.
                    contentView.setText(getPermissionDialogText());
                }

                @Override
                public void onConfirm() {
                    startPermissionFlow();
                }

                @Override
                public void onCancel() {
                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    private void showContent() {
        contentShown = true;
        // The dialog may still be open when permission is granted from another path, such as a
        // settings screen or the tip view.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void confirmDelete() {
        // With nothing selected, the delete button does nothing.
        if (selectedCount <= 0) return;
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onShow() {
                    // Refreshed on each show so the message matches the current selection.
                    messageView.setText(getDeleteConfirmText());
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onCancel() {
                }
            };
            deleteConfirmDialog.setCancelable(false);
        }
        deleteConfirmDialog.show();
    }

    private void refreshContent() {
        loadFiles();
        finishTask();
    }

    // ---------------- 选择/反馈 ----------------
    private void selectAllItems(boolean checked) {
        // Totals are rebuilt from scratch, so unchecking leaves both at zero and checking sums
        // only non-ignored items; for example, three files of 100, 200 and 300 bytes give a count
        // of 3 and a size of 600.
        selectedCount = 0;
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) continue;
            if (item.selected != checked) {
                item.selected = checked;
            }
            if (checked) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
        }
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    public void onItemSelectChanged(T item, int action) {
        // Expects item.selected to already hold the new state: a newly selected item adds its size
        // and one to the count, and a deselected one subtracts them.
        selectedCount += (item.selected ? 1 : -1);
        selectedSize += (item.selected ? item.fileSize : -item.fileSize);
        updateDeleteButton();
        updateSelectAllState();
    }

    public void updateSelectAllState() {
        // The tab is only toggled when its state disagrees with the totals; for example, with 10
        // rows, 2 extra rows and 8 selected, 8 plus 2 equals 10, so an unchecked tab becomes
        // checked.
        if (selectedCount + extraItemCount == getAdapter().getItemCount() && !checkAllTab.isChecked()) {
            checkAllTab.toggleChecked();
        } else if ((selectedCount + extraItemCount) != getAdapter().getItemCount() && checkAllTab.isChecked()) {
            checkAllTab.toggleChecked();
        }
    }

    // ---------------- 文件加载与权限流程 ----------------
    public void loadFiles() {
        requiredPermissions = getRequiredPermissions();
        // Either check failing swaps the list for the permission tip and opens the dialog;
        // loadData runs only once both checks pass.
        if (!hasStoragePermission() || !hasAllFilesAccess()) {
            contentShown = false;
            permissionTipView.setInfo(getPermissionHint(), getPermissionDenyTip(), this::onPermissionTipClick);
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
            return;
        }
        loadData();
    }

    private boolean hasStoragePermission() {
        return requiredPermissions == null || PermissionUtils.isGranted(requiredPermissions);
    }

    private void startPermissionFlow() {
        // All-files access is handled first; runtime permissions are requested after it is
        // granted, or from onActivityResult.
        if (!hasAllFilesAccess()) {
            openAllFilesAccessSettings();
        } else {
            requestStoragePermissions();
        }
    }

    private void requestStoragePermissions() {
        // The MMKV flag keyed by the first permission is set to 1 once the rationale callback
        // fires. If the flag is set and the system no longer offers a rationale, the permission is
        // treated as permanently denied and a settings screen opens instead of a request.
        String key = "rationale_" + requiredPermissions[0];
        String rationaleState = "权限 should:" + shouldShowRequestPermissionRationale(requiredPermissions[0]);
        if (1 == MMKV.defaultMMKV().decodeInt(key) && !shouldShowRequestPermissionRationale(requiredPermissions[0])) {
            Intent perm = null;
            // A vendor permission editor is tried on one manufacturer; if it does not resolve, app
            // details settings and then general settings are used in turn.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                perm = new Intent("miui.intent.action.APP_PERM_EDITOR");
                perm.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                perm.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            if (perm == null || perm.resolveActivity(getActivity().getPackageManager()) == null) {
                perm = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                perm.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (perm.resolveActivity(getActivity().getPackageManager()) == null) {
                    perm = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (perm != null) {
                startActivityForResult(perm, requestCodeAppSettings);
            }
        } else {
            PermissionUtils.permission(requiredPermissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionTipView.hideTips(getActivity());
                            showContent();
                        }

                        @Override
                        public void onDenied() {
                            PermissionTipView.hideTips(getActivity());
                            ToastUtil.show(getPermissionDenyTip());
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        // Records that a rationale was needed, then asks again at once.
                        MMKV.defaultMMKV().encode(key, 1);
                        shouldRequest.again(true);
                    })
                    .request();
            // Shown as the request starts, explaining why media access is needed; both callbacks
            // hide it.
            PermissionTipView.showTips(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    private void openAllFilesAccessSettings() {
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), requestCodeAllFiles);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks the permission its screen granted, then either shows content or moves
        // to the other permission still missing. Returning without granting anything leaves the
        // tip view in place.
        if (requestCode == requestCodeAllFiles && hasAllFilesAccess()) {
            if (hasStoragePermission()) {
                showContent();
            } else {
                requestStoragePermissions();
            }
        } else if (requestCode == requestCodeAppSettings && hasStoragePermission()) {
            if (hasAllFilesAccess()) {
                showContent();
            } else {
                openAllFilesAccessSettings();
            }
        }
    }

    // ---------------- 视图初始化 ----------------
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are bound before the refresh is enqueued, because loadFiles touches the tip view
        // and the recycler view.
        permissionTipView = findViewById(R.id.view_permission_tip);
        checkAllTab = findViewById(R.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(this::selectAllItems);
        setupRecyclerView();
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::confirmDelete);
        // refreshContent calls finishTask right after loadFiles returns, whether loading began or
        // the permission tip was shown.
        enqueueTask(this::refreshContent);
    }

    // ---------------- 生命周期/公共方法 ----------------
    @Override
    public void onFragmentVisible(boolean fromUser) {
        super.onFragmentVisible(fromUser);
        if (fromUser && !contentShown) {
            // Covers permissions granted outside this page's own flow while the tip was showing.
            if (hasStoragePermission() && hasAllFilesAccess()) {
                showContent();
            }
        }
    }

    public void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            // The label includes the selected total in readable form, so about 1.5 million bytes
            // appears as roughly 1.5 MB.
            optimizeButton.updateState(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            optimizeButton.updateState(false, "一键删除");
        }
    }

    public void removeItem(T item) {
        getAdapter().remove(item);
        // Assumes the removed item was selected, as it is after a selection-based delete.
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
    }
}
