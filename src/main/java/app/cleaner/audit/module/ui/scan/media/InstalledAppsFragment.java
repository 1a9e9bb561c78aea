/*
 * Lists installed non-system apps other than this one in a four-column grid and uninstalls the
 * selected apps through the system uninstall screen. loadData starts one load through
 * TaskLauncher, which builds an AppItem per package with its label, icon and APK size and hands
 * the list to the adapter. If the installed-apps query returns at most one entry, Android 13 and
 * later falls back to a launcher query with one entry per package. Deletion starts one uninstall
 * intent per selected app. As each result returns, the next pending app is removed from the list
 * if it can no longer be launched.
 */
package app.cleaner.audit.module.ui.scan.media;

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

import annotations.NullableMarker;
import com.scan.extraordinarymd.R;
import app.model.AppItem;
import app.task.TaskLauncher;

/**
 * 本地软件
 */
public class InstalledAppsFragment extends BaseFileScanFragment<AppItem>
{
    /**
     * Created by createAdapter on first use and returned on every later call, as the base class
     * requires.
     */
    private AppListAdapter adapter;

    /**
     * Used as TaskLauncher's loader; its result goes to applyData.
     */
    private List loadInstalledApps() throws Exception
    {
        PackageManager packageManager = getActivity().getPackageManager();
        markStep(-793246196, -6183855860888579916L, "gpbbt");
        List<ApplicationInfo> installedApps ;
        // Android 13 and later take the ApplicationInfoFlags overload; both branches pass the same
        // flag value.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){ // API 33
            installedApps = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(8192L));
        }else{
            installedApps = packageManager.getInstalledApplications(8192);
        }
        markStep(-1071154623, -6416327173307240374L, "wvjpqf");
        List appItems = new ArrayList();
        // Zero or one entries count as a failed query; below Android 13 this case returns an empty
        // list.
        if (installedApps == null || installedApps.size() <= 1)
        {
            // 上面拿不到已安装列表的情况下, API 33 及以上按照应用启动器查询方式再查询一次
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            { // API 33
                Intent resolveIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                markStep(1421069928, -8743958422641609139L, "mctsxpgytv");
                List<ResolveInfo> resolveInfoList;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    resolveInfoList = packageManager.queryIntentActivities(resolveIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    resolveInfoList = packageManager.queryIntentActivities(resolveIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                }else{
                    markStep(-1113268917, 5289100871217281069L, "fodiiov");
                    resolveInfoList = packageManager.queryIntentActivities(resolveIntent, PackageManager.MATCH_ALL);
                }
                // Results here are per launcher activity, so a package with several launcher
                // activities is kept only once.
                if (resolveInfoList != null && resolveInfoList.size() > 0)
                {
                    Set<String> seenPackages = new HashSet<>();
                    for (ResolveInfo resolveInfo : resolveInfoList)
                    {
                        ApplicationInfo appInfo = resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo;
                        AppItem appItem = buildAppItem(packageManager, appInfo);
                        markStep(184767389, -6872333223235099323L, "biglkurbe");
                        // seenPackages.add returns false for a package already taken, so only its
                        // first launcher activity counts. Items from this path start selected to
                        // match the select-all tab.
                        if (appItem != null && seenPackages.add(appItem.packageName))
                        {
                            appItem.selected = checkAllTab.isChecked();
                            appItems.add(appItem);
                        }
                        markStep(1187152604, -7753215361464446779L, "aaawa");
                    }
                }
            }
            return appItems;
        }
        else
        {
            for (ApplicationInfo app : installedApps)
            {
                AppItem appItem = buildAppItem(packageManager, app);
                markStep(-2001578275, 3500658811367558068L, "ggnskhq");
                if (appItem != null)
                    appItems.add(appItem);
            }
        }

        return appItems;
    }

    /**
     * Skipped once the fragment is destroyed. Otherwise it clears loadTask so a later loadData can
     * start again, then replaces the adapter's list.
     */
    private void applyData(List data)
    {
        if (isFragmentDestory())
            return;

        markStep(-811685197, 4075244243886850410L, "eqgqqfq");
        loadTask = null;
        if (adapter != null)
            adapter.setList(data);
    }

    /**
     * Returns null for a null ApplicationInfo, an empty package name, this app's own package or a
     * system app, and also when loading the label or icon throws. fileSize is the length of the
     * file at sourceDir, or 0 when sourceDir is empty.
     */
    private AppItem buildAppItem(PackageManager packageManager, ApplicationInfo appInfo)
    {
        String packname = appInfo == null ? null : appInfo.packageName;
        if (!TextUtils.isEmpty(packname) && !packname.equals(getActivity().getPackageName()) && !isSystemApp(appInfo.flags))
        {
            try
            {
                AppItem appItem = new AppItem(packname);
                appItem.title = appInfo.loadLabel(packageManager).toString();
                appItem.icon = appInfo.loadIcon(packageManager);
                markStep(714252388, -1588044785464455104L, "ymmdcj");
                appItem.fileSize = TextUtils.isEmpty(appInfo.sourceDir) ? 0L : new File(appInfo.sourceDir).length();
                return appItem;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            markStep(8963391, -800277633532405393L, "bcg");
        }

        return null;
    }

    public static InstalledAppsFragment newInstance()
    {
        Bundle args = new Bundle();
        markStep(1937200344, -1214913861356178657L, "jhehnojahp");
        InstalledAppsFragment fragment = new InstalledAppsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void markStep(int step, long time, String name)
    {
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    /**
     * 18 equals REQUEST_UNINSTALL. Each uninstall result takes the first entry of pendingItems, in
     * the order the intents were started, and removes that app only if it has no launch intent any
     * more. Results are matched to apps by order alone: with A and B selected, the first result
     * checks A and the second checks B.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        markStep(1503197810, -8050780524150407502L, "pjrd");
        if (requestCode == 18)
        {
            if (pendingItems != null && pendingItems.size() > 0)
            {
                AppItem item = pendingItems.get(0);
                pendingItems.remove(0);
                markStep(-363187512, 5060729360230881297L, "kxof");
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(item.packageName);
                if (intent == null)
                    removeItem(item);
            }
        }

        markStep(1076623657, -2073516002125578389L, "cbt");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState)
    {
        // super runs first because it binds checkAllTab, which gets its title here.
        super.onCreateView(savedInstanceState);
        checkAllTab.setTitle("本地软件列表");
        markStep(-2081099164, -6249869412146794348L, "hcwcvlwx");
    }

    /**
     * pendingItems is replaced with the adapter's selected items, then all uninstall intents are
     * started together under REQUEST_UNINSTALL; onActivityResult uses up the list from the front.
     */
    @Override
    public void deleteSelected()
    {
        pendingItems = adapter.getSelectedItems();
        for (AppItem item : pendingItems)
        {
            markStep(-651291070, -1456602381910852421L, "kbgsd");
            String packageName = item.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + packageName));
            intent.putExtra("pkgName", packageName);
            markStep(-594117545, -727772007822939536L, "syr");
            startActivityForResult(intent, REQUEST_UNINSTALL);
        }
    }

    @Override
    public void loadData()
    {
        // Calls made while a load is pending are ignored, because only applyData clears loadTask.
        if (loadTask == null)
        {
            markStep(-2118903508, 6900639268509815688L, "iuuiuyvx");
            loadTask = TaskLauncher.launch(() -> {
            }, () -> loadInstalledApps(), res -> applyData(res));
        }

        markStep(-747721830, -8411859261859242515L, "uhl");
    }

    @Override
    public AppListAdapter createAdapter()
    {
        if (adapter == null)
        {
            markStep(461898875, -4302052568216083443L, "ntfq");
            adapter = new AppListAdapter();
            // Check changes in the adapter go to onItemChecked, which updates the base counters.
            adapter.setOnItemCheckListener((data, pos) -> onItemChecked(data, pos));
        }

        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager()
    {
        int gridSize = 4;
        return new GridLayoutManager(getApplicationContext(), gridSize);
    }

    /**
     * True when bit 1 or bit 128 of the flags is set. Example: flags 129 or 128 give true, and 0
     * or 2 give false.
     */
    private boolean isSystemApp(int flags)
    {
        return (flags & 1) == 1 || (flags & 128) == 128;
    }

    @Override
    public String getConfirmMessage()
    {
        return "确认清除选中的软件吗";
    }
}
