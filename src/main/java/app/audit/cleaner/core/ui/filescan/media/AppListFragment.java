/*
 * Lists the user-installed apps in a four-column grid and lets the user uninstall the selected
 * ones, leaving out system apps, updated system apps and this app itself. loadData starts one
 * query through AdLoader2.execute and keeps its handle in fileGroups: queryInstalledApps produces
 * the list and onAppsLoaded hands it to the adapter. onAppsLoaded then clears fileGroups so a
 * later loadData can query again. deleteSelected opens one uninstall screen per selected app, all
 * with request code 18. onActivityResult takes one pending item from the front of items per
 * result.
 */
package app.audit.cleaner.core.ui.filescan.media;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.scan.extraordinarymd.R;
import app.shared.model.AppItem;

import annotations.NullableMarker;

import tasks.AdLoader2;

public class AppListFragment
        extends BaseScanFragment<AppItem> {

    /**
     * Created lazily in getAdapter; deleteSelected calls it without a null check, so getAdapter
     * must have run before a delete.
     */
    private SoftwareScanAdapter adapter;

    /**
     * Returns before touching the adapter once the fragment is destroyed, and also skips clearing
     * fileGroups in that case.
     */
    private void onAppsLoaded(List<AppItem> result) {
        if (isFragmentDestory()) return;
        trace();
        fileGroups = null;
        if (adapter != null) {
            adapter.setNewData(result);
        }
    }

    /**
     * Asks getInstalledApplications first, using the flags-object overload on API 33 and up. Only
     * a list of two or more entries counts as success; zero or one entry falls back to querying
     * launcher activities. Any exception thrown here goes to the caller, AdLoader2.execute.
     */
    private List<AppItem> queryInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        List<ApplicationInfo> appList;
        trace();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appList = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags
                    .of(PackageManager.GET_UNINSTALLED_PACKAGES));
        } else {
            appList = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        }
        trace();
        List<AppItem> resultList = new ArrayList<>();
        // A one-entry list is handled like an empty one, so it goes to the fallback branch.
        if (appList != null && appList.size() > 1) {
            //直接获取应用列表成功
            for (ApplicationInfo packageInfo : appList) {
                AppItem appItem = buildAppItem(pm, packageInfo);
                getDefaultRatio();
                if (appItem == null) continue;
                resultList.add(appItem);
            }
        } else {  //getInstalledApplications未返回应用列表，尝试
            // The fallback runs only on API 33 and up; below that, a failed first query returns an
            // empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 直接获取已安装列表失败，通过查询所有应用activity方式获取列表
                Intent mainIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> resolvedAppList;
                trace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resolvedAppList = pm.queryIntentActivities(mainIntent,
                            PackageManager.ResolveInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resolvedAppList = pm.queryIntentActivities(mainIntent, PackageManager.GET_UNINSTALLED_PACKAGES);
                } else {
                    resolvedAppList = pm.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
                }
                if (resolvedAppList != null && resolvedAppList.size() > 0) {
                    // Results are per launcher activity, so a package with several of them is kept only once.
                    Set<String> seenPackages = new HashSet<>();
                    for (ResolveInfo resolveInfo : resolvedAppList) {
                        AppItem appItem = buildAppItem(pm,
                                resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo);
                        getDefaultRatio();
                        // Set.add returns false for a package already seen, so a package is kept
                        // only once. Null items are checked first, so add never receives a null
                        // item's name.
                        if (appItem == null || !seenPackages.add(appItem.packageName)) {
                            trace();
                            continue;
                        }
                        // Only items from the fallback path take the current select-all state;
                        // items from the first path keep AppItem's default.
                        appItem.selected = checkAllTab.isChecked();
                        resultList.add(appItem);
                        trace();
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Returns null for a null info, an empty package name, this app's own package, or any app
     * flagged as system or updated system; callers skip nulls. An exception while loading the
     * label or icon also gives null. fileSize is the length of the file at sourceDir, or 0 when
     * sourceDir is empty; File.length also gives 0 for a missing file.
     */
    private AppItem buildAppItem(PackageManager pm, ApplicationInfo packageInfo) {
        String packageName = packageInfo == null ? null : packageInfo.packageName;
        getDefaultRatio();
        if (TextUtils.isEmpty(packageName)
                || packageName.equals(getActivity().getPackageName())//过滤自己
                || isSystemApp(packageInfo.flags)) {
            return null;
        }
        try {
                AppItem appItem = new AppItem(packageName);
                appItem.title = packageInfo.loadLabel(pm).toString();
                getDefaultRatio();
                appItem.icon = packageInfo.loadIcon(pm);
                appItem.fileSize = TextUtils.isEmpty(packageInfo.sourceDir) ? 0L : new File(packageInfo.sourceDir).length();
                return appItem;
        } catch (Exception e) {
            trace();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each flag is tested alone, so flags carrying only FLAG_UPDATED_SYSTEM_APP still return true.
     */
    private boolean isSystemApp(int flags) {
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    public static AppListFragment newInstance(){
        Bundle args = new Bundle();
        trace();
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace();
        // Each result removes the first pending app, which assumes results come back in the order
        // deleteSelected started them. getLaunchIntentForPackage returns null both for a removed
        // package and for one with no launcher entry, and either case goes to handleUnlaunchable.
        if (requestCode == 18) {//卸载返回
            if (items != null && items.size() > 0) {
                AppItem appInfo = items.get(0);
                trace();
                items.remove(0);
                PackageManager pm = getActivity().getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(appInfo.packageName);
                if (intent == null) {//卸载成功才从列表删除
                    handleUnlaunchable(appInfo);
                }
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getDefaultRatio();
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public void loadData() {
        // A non-null fileGroups means a query is pending, so repeated calls start no second query
        // until onAppsLoaded clears it.
        if (fileGroups == null) {
            fileGroups = AdLoader2.execute(() -> {
            }, () -> queryInstalledApps(), result -> onAppsLoaded(result));
        }
        getDefaultRatio();
    }

    @Override
    public SoftwareScanAdapter getAdapter() {
        if (adapter == null){
            getDefaultRatio();
            adapter = new SoftwareScanAdapter();
            adapter.setListener(this::onSelectionChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(),4);
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的软件吗";
    }

    @Override
    public void deleteSelected() {
        // 卸载app
        items = adapter.getSelectedItems();
        for (AppItem info : items) {
            getDefaultRatio();
            String packageName = info.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            // The "package:" scheme URI names the app for ACTION_DELETE; the pkgName extra carries
            // the same name.
            intent.setData(Uri.parse("package:" + packageName));
            intent.putExtra("pkgName", packageName);
            startActivityForResult(intent, 18);
            trace();
        }
    }

    public static void trace() {
    }

    public static float getDefaultRatio() {
        return 0.9151046f;
    }
}
