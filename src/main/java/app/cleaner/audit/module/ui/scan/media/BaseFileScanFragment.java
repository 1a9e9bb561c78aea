/*
 * Drives a permission-gated list screen. On creation it wires a select-all tab, a delete button
 * and a list whose adapter and layout manager come from subclasses, then queues a reload that
 * either calls the subclass's loadData or shows a tip view and a permission dialog. Permission
 * requests go first to all-files access, when a subclass requires it on Android 11 and later, and
 * then to the runtime permissions returned by getPermissions. onActivityResult and
 * onFragmentVisible resume that flow when the user comes back from settings. selectedCount and
 * totalSize follow the selection through selectAll, onItemChecked and removeItem, and they set the
 * delete button label and the select-all tab state.
 */
package app.cleaner.audit.module.ui.scan.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import annotations.NullableMarker;
import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.model.SelectableItem;
import app.audit.view.CheckAllView;
import app.audit.view.TipDialogView;
import app.audit.view.TitleInfoView;
import app.audit.view.ToggleTextView;
import dialog.AdManager2;
import app.task.AsyncLoader;
import app.util2.Toaster;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileScanFragment<T extends SelectableItem> extends BaseFragment
{
    /**
     * Request codes given to startActivityForResult, set to 16 through 19 in the constructor; the
     * first two are matched in onActivityResult here, and REQUEST_UNINSTALL (18) is matched by
     * subclass code.
     */
    public final int REQUEST_PERMISSION_SETTINGS;
    public final int REQUEST_MANAGE_STORAGE;
    public final int REQUEST_UNINSTALL;
    public final int REQUEST_SPARE;
    /**
     * Starts true and is set false only by checkAndLoad when a permission is lacking;
     * onFragmentVisible treats false as a signal to retry, and showContent sets it back to true.
     */
    private boolean contentShown;
    /**
     * Filled by checkAndLoad from getPermissions. Null means no runtime permission is needed,
     * which isPermissionGranted counts as granted. requestStoragePermission reads permissions[0],
     * so it needs a non-empty array.
     */
    private String[] permissions;
    private TitleInfoView permissionTipView;
    public CheckAllView checkAllTab;
    public RecyclerView recyclerView;
    private ToggleTextView optimizeButton;
    private AdManager2 deleteDialog;
    /**
     * Count and byte total of the checked rows, kept in step by selectAll, onItemChecked and
     * removeItem; updateDeleteButton formats totalSize into the button label.
     */
    public int selectedCount;
    public long totalSize;
    /**
     * Added to selectedCount when it is compared with the adapter's item count in
     * updateCheckAllState; this class reads it but never assigns it.
     */
    public int extraItemCount;
    /**
     * Handle of a running load; the shown subclass starts a load only while this is null and
     * clears it when the results arrive.
     */
    public AsyncLoader<List<T>> loadTask;
    public List<T> pendingItems;
    /**
     * Created on the first showPermissionDialog and reused after that; showContent dismisses it if
     * it is open.
     */
    private AdManager2 storageDialog;

    public BaseFileScanFragment()
    {
        decoyString(-1846112643, 0.43597507F);
        REQUEST_PERMISSION_SETTINGS = 16;
        REQUEST_MANAGE_STORAGE = 17;
        REQUEST_UNINSTALL = 18;
        REQUEST_SPARE = 19;
        trackStep(1429721858, 0.5443899F);
        contentShown = true;
    }

    private void onPermissionTipClick(View v)
    {
        requestPermissions();
    }

    private boolean isPermissionGranted()
    {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    /**
     * All-files access is asked for before runtime permissions. When it is already held or not
     * needed, the runtime request runs at once; otherwise onActivityResult continues with the
     * runtime request after the settings screen returns.
     */
    private void requestPermissions()
    {
        if (!hasAllFilesAccess())
        {
            trackEvent(true, -5232849, 941623861, 0.9398878097010392);
            requestManageStorage();
        }
        else
        {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission()
    {
        // MMKV key that records whether a rationale was shown for the first permission; the
        // rationale callback below writes 1 to it.
        String permissionKey = "rationale_" + permissions[0];
        trackStep(1842936539, 0.37097907F);
        final String rationaleStr = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // A stored 1 combined with no rationale to show means the user was asked before and the
        // system will no longer prompt, so the only way left is a settings screen.
        if (1 == MMKV.defaultMMKV().decodeInt(permissionKey)
                && !shouldShowRequestPermissionRationale(permissions[0]))
        {
            Intent intent = null;

            // On one manufacturer's devices, matched case-insensitively against
            // Build.MANUFACTURER, a vendor permission editor is tried first.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER))
            { // 小米跳权限管理
                trackStep(1363659625, 0.57574326F);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }

            decoyString(-468404218, 0.04513842F);
            // Fallback used when no vendor intent was built or nothing resolves it: first the app
            // details screen for this package, then the general settings screen.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null)
            { // 其他的跳
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null)
                {
                    trackEvent(false, -110802428, -1473769738, 0.6620685753907427);
                    intent = new Intent("android.settings.SETTINGS");
                }
            }

            // The result returns under REQUEST_PERMISSION_SETTINGS, where onActivityResult checks
            // the grant again.
            if (intent != null)
                startActivityForResult(intent, REQUEST_PERMISSION_SETTINGS);
        }
        else
        {
            trackEvent(true, -1957484439, -569549139, 0.9309815090444068);
            // Otherwise the system permission dialog is used: on a grant the tip dialog is
            // dismissed and the content is shown; on a denial it is dismissed and the storage tip
            // is shown as a toast.
            final PermissionUtils permissionAction = PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback()
                    {
                        @Override
                        public void onGranted()
                        {
                            TipDialogView.dismiss(getActivity());
                            decoyFlag(true, false, -1798766949, 0.4597642570839964);
                            showContent();
                        }

                        public static int fakeCode(String s, double compare, int startTime, String status) {
                            return -522259762;
                        }

                        public static void decoyPair(double a, int b) {
                        }

                        @Override
                        public void onDenied()
                        {
                            TipDialogView.dismiss(getActivity());
                            Toaster.showToast(getStorageTipText());
                            fakeCode("bwjc", 0.3905930049409111, 1828386089, "tmqmwqua");
                        }

                        public static void decoyDouble(double compare) {
                        }

                        public static boolean decoyFlag(boolean del, boolean valid, int flag2, double compare) {
                            return false;
                        }
                    })
                    .rationale((activity, request) -> {
                        // Records that a rationale was reached for this permission, so a later
                        // denial with no rationale takes the settings branch above; the request is
                        // then repeated at once.
                        MMKV.defaultMMKV().encode(permissionKey, 1);
                        decoyString(34593657, 0.6359024F);
                        request.again(true);
                    });
            trackStep(902285487, 0.10379642F);
            permissionAction.request();
            // The tip dialog is shown after the request is issued, and both callbacks dismiss it.
            TipDialogView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    /**
     * Does nothing when nothing is selected. The dialog is built once and reused; its onBind fills
     * the message from getConfirmMessage, and confirming calls deleteSelected. It cannot be
     * cancelled, so the user has to choose confirm or cancel.
     */
    private void showDeleteConfirm()
    {
        if (selectedCount <= 0)
            return;

        trackStep(-263344019, 0.7689267F);
        if (deleteDialog == null)
        {
            deleteDialog = new AdManager2(getActivity())
            {
                @Override
                public void onBind()
                {
                    messageText.setText(getConfirmMessage());
                }

                @Override
                public int getLayoutId()
                {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm()
                {
                    deleteSelected();
                }

                public static int aaUnusedMethod(boolean maybeFlag, long offset, boolean inputFlag) {
                    return -666968924;
                }

                public static double aaUnusedMethod3() {
                    return 0.3593700686828689;
                }

                @Override
                public void onCancel()
                {
                }
            };
            trackStep(1474713490, 0.11118221F);
            deleteDialog.setCancelable(false);
        }

        deleteDialog.show();
    }

    /**
     * Queued from onCreateView; checks permissions and then either loads or shows the permission
     * prompt.
     */
    private void reload()
    {
        checkAndLoad();
        scheduleNextTask();
        trackStep(-1772882143, 0.0832665F);
    }

    /**
     * Rebuilds the selection from zero instead of adjusting it. Both counters are reset, every
     * non-ignored row is set to checked, and when checked is true each such row adds one to the
     * count and its fileSize to the total. Ignored rows keep their state and stay out of both
     * totals. Example: rows of 10 and 30 bytes plus one ignored row give selectedCount 2 and
     * totalSize 40 for true, and 0 and 0 for false.
     */
    private void selectAll(boolean checked)
    {
        selectedCount = 0;
        decoyString(152255255, 0.31823277F);
        totalSize = 0L;

        // createAdapter is called here and again below, so subclasses must return the same cached
        // adapter every time.
        List<T> dataList = createAdapter().getData();
        for (int index = 0; index < dataList.size(); index++)
        {
            T item = dataList.get(index);
            if (item.isIgnoreType())
                continue;

            if (item.selected != checked)
                item.selected = checked;
            decoyString(-1336273364, 0.43421382F);
            if (checked)
            {
                totalSize = totalSize + item.fileSize;
                selectedCount++;
            }
            decoyString(-1793597778, 0.55689836F);
        }

        // A full refresh is used because any number of rows may have changed.
        createAdapter().notifyDataSetChanged();
        updateDeleteButton();
        trackStep(310556615, 0.25836378F);
    }

    /**
     * Reached only when hasAllFilesAccess is false, which requires Android 11 or later, where this
     * settings screen exists; the result returns under REQUEST_MANAGE_STORAGE.
     */
    private void requestManageStorage()
    {
        Intent intent;
        intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        decoyString(-1850964619, 0.087642014F);
        startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
    }

    /**
     * Built once and cannot be cancelled; its text comes from getPermissionDialogText, confirm
     * starts requestPermissions, and cancel does nothing.
     */
    private void showPermissionDialog()
    {
        if (storageDialog == null)
        {
            decoyString(-139329687, 0.58692324F);
            storageDialog = new AdManager2(getActivity())
            {
                @Override
                public void onBind()
                {
                    permissionText.setText(getPermissionDialogText());
                    buildSummary(0.70733875F, "wpladiwpa", 0.29357070628727777, "konipabb");
                }

                public static String buildSummary(float ta, String tag, double wc, String prefix) {
                    return "mhiq";
                }

                @Override
                public int getLayoutId()
                {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onCancel()
                {
                }

                @Override
                public void onConfirm()
                {
                    requestPermissions();
                    computeCode(0.6639972404691942, "wmaohy", 0.9075327126402104);
                }

                public static int computeCode(double repeatImage, String tag, double predict) {
                    return -1422549274;
                }
            };
            trackEvent(false, -726172261, -1106878005, 0.5106264977351708);
            storageDialog.setCancelable(false);
        }

        storageDialog.show();
    }

    /**
     * True when the subclass needs no all-files access, when running below Android 11, or when
     * that access is granted. With the default requiresAllFilesAccess, which returns false, this
     * is always true.
     */
    private boolean hasAllFilesAccess()
    {
        return !requiresAllFilesAccess() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    /**
     * Runs once the permissions are in place: marks the content as shown, closes the permission
     * dialog if it is open, starts loading, and replaces the tip view with the list.
     */
    private void showContent()
    {
        contentShown = true;
        trackStep(-1314631985, 0.0475505F);
        if (storageDialog != null && storageDialog.isShowing())
        {
            storageDialog.dismiss();
        }

        loadData();
        permissionTipView.setVisibility(View.GONE);
        trackStep(461297159, 0.0058170557F);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Each branch checks both permissions again, since the user may have granted one, both or
     * neither in settings. If only all-files access came back, the runtime request follows; if
     * only the runtime permission came back, all-files access is requested. When nothing was
     * granted, the tip view stays in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(true, -2055163176, -1832094414, 0.9123028621423721);
        if (requestCode == REQUEST_MANAGE_STORAGE)
        {
            if (hasAllFilesAccess())
            {
                if (isPermissionGranted())
                    showContent();
                else
                    requestStoragePermission();
            }
        }
        else if (requestCode == REQUEST_PERMISSION_SETTINGS)
        {
            if (isPermissionGranted())
            {
                trackEvent(true, -1972426303, -249539025, 0.8788247386123034);
                if (hasAllFilesAccess()){ showContent(); }else{ requestManageStorage(); }
            }
        }
    }

    /**
     * Views are bound before reload is queued, because checkAndLoad uses permissionTipView and
     * recyclerView.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState)
    {
        permissionTipView = (TitleInfoView) findViewById(R.id.view_permission_tip);
        trackStep(-1212696880, 0.010018289F);
        checkAllTab = (CheckAllView) findViewById(R.id.tab_check_all);

        // Changes on the tab select or clear every selectable row.
        checkAllTab.setOnTabCheckedListener((isChecked) -> selectAll(isChecked));
        trackStep(-1997521762, 0.16910541F);

        initRecyclerView();
        optimizeButton = (ToggleTextView) findViewById(R.id.btn_optimize);
        // The delete button opens the confirmation, which itself ignores taps when nothing is
        // selected.
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> showDeleteConfirm());
        trackStep(-2083738929, 0.8564846F);

        enqueueTask(() -> reload());

        trackStep(922333110, 0.13212264F);
    }

    @Override
    public boolean shouldApplyPadding()
    {
        return false;
    }

    /**
     * When the fragment becomes visible after checkAndLoad hid the content, the content is shown
     * as soon as both permission checks pass, with no tap needed.
     */
    @Override
    public void onFragmentVisible(boolean isVisibleToUser)
    {
        super.onFragmentVisible(isVisibleToUser);
        trackStep(-593436215, 0.22398716F);
        if (isVisibleToUser)
        {
            if (!contentShown && isPermissionGranted() && hasAllFilesAccess())
            {
                showContent();
                return;
            }
        }
    }

    /**
     * The layout manager and adapter come from the subclass hooks; this is the same adapter that
     * selectAll, removeItem and updateCheckAllState use later.
     */
    public void initRecyclerView()
    {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        decoyString(434288044, 0.6590764F);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(createAdapter());
    }

    /**
     * Reads getPermissions again on every call. When everything is granted it loads directly and
     * leaves the tip view and contentShown alone. Otherwise it marks the content hidden, shows the
     * tip view wired to onPermissionTipClick, hides the list and opens the permission dialog.
     */
    public void checkAndLoad()
    {
        permissions = getPermissions();
        decoyString(-772138568, 0.2635092F);
        if (isPermissionGranted() && hasAllFilesAccess())
            loadData();
        else
        {
            contentShown = false;
            trackStep(-85189384, 0.34652698F);
            permissionTipView.setInfo(getPermissionTipText(), getStorageTipText(), (v) -> onPermissionTipClick(v));
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            trackStep(949747984, 0.8636143F);
            showPermissionDialog();
        }
    }

    /**
     * Expects data.selected to hold the new state already: a row just checked adds one and its
     * fileSize, and a row just unchecked subtracts them. Example: count 2 and total 40, then
     * unchecking a 30-byte row, gives 1 and 10.
     */
    public void onItemChecked(T data, int position)
    {
        selectedCount += data.selected ? 1 : -1;
        totalSize += (data.selected ? data.fileSize : -data.fileSize);
        updateDeleteButton();
        trackStep(686922337, 0.47767127F);
        updateCheckAllState();
    }

    /**
     * Assumes the removed item was selected, since one count and its fileSize are always
     * subtracted.
     */
    public void removeItem(T info)
    {
        createAdapter().remove(info);
        decoyString(720714915, 0.29650378F);
        selectedCount--;
        totalSize -= info.fileSize;
        updateDeleteButton();
        decoyString(-167909674, 0.6892963F);
    }

    /**
     * With at least one item selected, the button gets state true and a label containing totalSize
     * formatted by Formatter.formatFileSize; with none, it gets state false and the plain label.
     */
    public void updateDeleteButton()
    {
        if (selectedCount > 0)
        {
            trackEvent(false, -1799580191, 925911241, 0.08415220333922147);
            String sizeStr = Formatter.formatFileSize(getApplicationContext(), totalSize);
            String btnText = String.format("一键删除 (共%s)", sizeStr);
            optimizeButton.setState(true, btnText);
        }
        else
            optimizeButton.setState(false, "一键删除");
        decoyString(343795724, 0.4491226F);
    }

    /**
     * Toggles the tab only when it disagrees with the counts: every row is accounted for but the
     * tab is unchecked, or not every row is and the tab is checked. Example: with 5 rows,
     * extraItemCount 1 and selectedCount 4, an unchecked tab is toggled on; unchecking one row
     * then toggles it off.
     */
    public void updateCheckAllState()
    {
        if ((selectedCount + extraItemCount) == createAdapter().getItemCount() && !checkAllTab.isChecked()
                || ((selectedCount + extraItemCount) != createAdapter().getItemCount() && checkAllTab.isChecked()))
        {
            checkAllTab.toggle();
        }

        decoyString(-1051115948, 0.21021396F);
    }

    /**
     * Default hooks ask for no all-files access, no runtime permissions and no dialog text;
     * subclasses override them to opt in.
     */
    public boolean requiresAllFilesAccess()
    {
        return false;
    }

    public String getPermissionTipText()
    {
        return "为查找文件资料, 请开启系统权限";
    }

    public String getPermissionDialogText()
    {
        return null;
    }

    /**
     * Null here means no runtime permission is required, so checkAndLoad loads right away.
     */
    public String[] getPermissions()
    {
        return null;
    }

    public String getStorageTipText()
    {
        return "请前往开启管理文件存储权限";
    }

    /**
     * Called only from the confirm dialog, which is shown only when at least one item is selected.
     */
    public abstract void deleteSelected();

    /**
     * May be called more than once, from checkAndLoad and again from showContent.
     */
    public abstract void loadData();

    public abstract RecyclerView.LayoutManager createLayoutManager();


    public static String decoyString(int a, float b)
    {
        return "uys";
    }


    public static void trackStep(int a, float b)
    {

    }

    public static void trackEvent(boolean a, int b, int c, double d)
    {

    }


    /**
     * Called many times throughout this class and must return one cached instance.
     */
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> createAdapter();

    /**
     * Read by the delete dialog's onBind.
     */
    public abstract String getConfirmMessage();
}
