/*
 * Loads dynamically delivered SDK code from installed splits, and downloads, verifies and installs
 * new split packages. init must run first. It installs Qigsaw with a downloader that reports an
 * error for every immediate download and ignores deferred ones. It preloads installed splits and
 * builds the class loader, interceptor and install manager that the instance methods read.
 * installModules hands modules to a LoadSplitsTask, whose listener records loaded modules and
 * fires callbacks. downloadAndInstall caches a verified archive, and installDownloadedPlugin
 * copies its APKs into split directories, merges split configs and asks Qigsaw to update. Progress
 * is reported through numbered onProcess codes.
 */
package com.elravo.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.ISdkCreateAdnNotify;
import com.elravo.api.RPCReflecter;
import com.elravo.api.delegate.ISdkTaskExecuter;
import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.common.FileUtil;
import com.elravo.plugin.api.core.Qigsaw;
import com.elravo.plugin.api.core.SplitConfiguration;
import com.elravo.plugin.api.download.DownloadCallback;
import com.elravo.plugin.api.download.DownloadRequest;
import com.elravo.plugin.api.download.Downloader;
import com.elravo.plugin.api.install.SplitInstallerImpl;
import com.elravo.plugin.api.library.core.splitinstall.SplitInstallHelper;
import com.elravo.plugin.api.library.core.splitinstall.SplitInstallManager;
import com.elravo.plugin.api.library.core.splitinstall.SplitInstallManagerFactory;
import com.elravo.plugin.api.load.ClassNotFoundInterceptor;
import com.elravo.plugin.api.load.DefaultClassNotFoundInterceptor;
import com.elravo.plugin.api.load.SplitBindClassloader;
import com.elravo.plugin.api.request.SplitDetails;
import com.elravo.plugin.api.request.SplitInfo;
import com.elravo.plugin.api.request.SplitInfoManager;
import com.elravo.plugin.api.request.SplitInfoManagerService;
import com.elravo.plugin.api.request.SplitPathManager;
import com.elravo.plugin.api.request.SplitUpdateReporterManager;
import com.elravo.remote.ISdkClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicSdkLoader implements ISdkClassLoader {
    private static final String LOG_TAG = "sdk-dynamic-load";
    /**
     * Shared by all calls in the process and bumped once per download, so successive temporary
     * files for the same URL get distinct names, such as "<hash>_0.tmp" and then "<hash>_1.tmp".
     */
    private static int tmpFileCounter = 0;
    private static final String UPDATE_CONFIG_NAME = "updateConfig";
    private static final String TMP_UPDATE_CONFIG_NAME = "tmp_update_splits_configs";
    /**
     * Relative to context.getFilesDir(). Each cached plugin archive sits directly in this
     * directory, named by the MD5 of its download URL.
     */
    public static final String SDK_DOWNLOAD_PATH = "/noah_ads/dynamic_plugin/sdk_download";
    /**
     * Relative to context.getFilesDir(). It holds the copied "updateConfig" and the merged
     * temporary config whose path is passed to Qigsaw.updateSplits.
     */
    private static final String UPDATE_DIR_PATH = "/noah_ads/dynamic_plugin/update";
    /**
     * One static reporter serves both init, where it goes into the Qigsaw configuration, and the
     * static install path, where its callback is replaced on each install. Update results
     * therefore reach only the most recent install's callback.
     */
    private static final DynamicUpdateReporter updateReporter = new DynamicUpdateReporter();
    private SplitInstallManager splitInstallManager;
    /**
     * Added to only by LoadSplitsListener after a successful load, with duplicates skipped.
     * getModulePackageName returns this same list object, so callers see later additions.
     */
    private final List<String> loadedModules = new ArrayList<>();

    private Application application;

    /**
     * Fixed at construction. When true, SplitBindClassloader gets the parent of the application
     * class loader instead of the application class loader itself.
     */
    private final boolean useParentClassLoader;

    /**
     * Null until init runs. loadClass(String) then skips it and uses only the application class
     * loader.
     */
    @Nullable
    private ClassNotFoundInterceptor classNotFoundInterceptor = null;


    /**
     * Null until init runs, so getSplitClassLoader returns null before that.
     */
    @Nullable
    private SplitBindClassloader splitClassLoader;


    public DynamicSdkLoader(boolean useLoaderParent) {
        useParentClassLoader = useLoaderParent;
    }

    /**
     * Static accessors that let LoadSplitsTask and LoadSplitsListener reach this instance's
     * private state.
     */
    public static Application getApplication(DynamicSdkLoader loader) {
        return loader.application;
    }

    public static List<String> getLoadedModules(DynamicSdkLoader loader) {
        return loader.loadedModules;
    }

    public static SplitInstallManager getSplitInstallManager(DynamicSdkLoader loader) {
        return loader.splitInstallManager;
    }

    public static void notifyLoadResult(DynamicSdkLoader loader, List<DynamicSdkManager.LoadResultCallback> callbacks, boolean success) {
        loader.notifyCallbacks(callbacks, success);
    }

    @Override
    public void init(Application application) {
        this.application = application;
        SplitConfiguration config = SplitConfiguration.newBuilder()
                .updateReporter(updateReporter)
                .splitLoadMode(1)
                .verifySignature(false)
                .build();
        // Because startDownload always answers with error -202, Qigsaw never fetches split files
        // itself. New split APKs reach disk only through installDownloadedPlugin, which copies
        // them into the split directories.
        Qigsaw.install(application, new Downloader() {
            @Override
            public void startDownload(int task, List<DownloadRequest> requests, DownloadCallback callback) {
                callback.onError(-202);
            }

            @Override
            public boolean cancelDownloadSync(int task) {
                return false;
            }

            @Override
            public void deferredDownload(int task, List<DownloadRequest> requests, DownloadCallback callback, boolean onlyWifi) {
            }

            @Override
            public boolean isDeferredDownloadOnlyWhenUsingWifiData() {
                return false;
            }

            @Override
            public long getDownloadSizeThresholdWhenUsingMobileData() {
                return -1L;
            }
        }, config);

        // Called in this order right after install, so splits installed in earlier runs are loaded
        // before any class lookup below.
        Qigsaw.onApplicationCreated();
        Qigsaw.preloadInstalledSplits(null);

        // Optionally bind split classes to the parent of the application class loader
        ClassLoader classLoader = useParentClassLoader ? this.application.getClassLoader().getParent() : this.application.getClassLoader();
        this.splitClassLoader = new SplitBindClassloader(classLoader);
        // The interceptor always searches through the application class loader, whatever
        // useParentClassLoader chose. Registering it on splitClassLoader routes that loader's
        // misses through it as well.
        this.classNotFoundInterceptor = new DefaultClassNotFoundInterceptor(this.application, this.application.getClassLoader(), 1);
        this.splitClassLoader.setClassNotFoundInterceptor((DefaultClassNotFoundInterceptor) this.classNotFoundInterceptor);

        // Set last. isModulesInstalled, installModules and LoadSplitsTask all dereference it, so
        // they must not be called before init.
        splitInstallManager = SplitInstallManagerFactory.create(application);
    }

    @Override
    public void loadClass(@Nullable Context context, String className, @NonNull ILoadCalBack callBack) {
        // Resources are refreshed before the class is loaded. With a null context only the
        // application's resources are passed to Qigsaw.
        updateResourcePath(context, context != null ? context.getResources() : null);
        Class<?> clazz = loadClass(className);
        // Called synchronously on the caller's thread, with null when the class was not found.
        callBack.onLoaded(clazz);
    }

    /**
     * Looks the class up through the split interceptor first, then through the application class loader.
     */
    @Nullable
    @Override
    public Class<?> loadClass(String name) {
        Class<?> clzz = null;
        try {
            if (classNotFoundInterceptor != null) {
                clzz = classNotFoundInterceptor.findClass(name);
            }
            if (null == clzz) {
                // Reached when the interceptor is absent or returns null. Any Throwable from
                // either lookup is swallowed, so a missing class yields null rather than an
                // exception.
                clzz = application.getClassLoader().loadClass(name);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (clzz != null) {
            RunLog.i(LOG_TAG, "dynamic sdk sync load class" + name);
        } else {
            RunLog.i(LOG_TAG, "dynamic sdk sync load class not found");
        }

        return clzz;
    }

    public ClassLoader getSplitClassLoader() {
        return splitClassLoader;
    }

    @Override
    public void updateResourcePath(Context context, Resources resources) {
        Qigsaw.onApplicationGetResources(application.getResources());

        // Split resources are merged only for an Activity context with non-null resources. Other
        // contexts get only the application-level refresh above.
        if (context instanceof Activity && resources != null) {
            SplitInstallHelper.loadResources((Activity) context, resources);
        }
    }

    @Override
    public boolean supportDynamic() {
        return DynamicSdkManager.isDynamicSupported();
    }

    @Override
    public void downloadInstallPlugin(Context context, String url, String md5, @NonNull IDownloadInstallCallBack callback) {
        downloadAndInstall(context, url, md5, callback);
    }

    @Override
    public boolean loadDependBySdk(int adnType, boolean needDefer, ISdkCreateAdnNotify.ILoadAdnDependResult loadAdnDependResult, ISdkTaskExecuter executer) {
        return DynamicSdkManager.getInstance().loadDependBySdk(adnType, needDefer, loadAdnDependResult, executer);
    }

    @Override
    public void onClose(Context context, boolean isFromPublish) {
        CloseHandler.getInstance().onClose(context, isFromPublish);
    }

    @Override
    public List<String> getModulePackageName() {
        // Returns the live list rather than a copy, so additions made by LoadSplitsListener show
        // up here.
        return loadedModules;
    }

    public void installModules(@NonNull List<String> modules, boolean needDefer, DynamicSdkManager.LoadResultCallback callback, ISdkTaskExecuter executer) {
        // When every module is already installed, the callback gets true synchronously and no task
        // is created.
        if (isModulesInstalled(modules)) {
            RunLog.i(LOG_TAG, "sdk dynamic already installed");
            if (callback != null) {
                callback.onLoadResult(true);
            }
            return;
        }

        // The fresh list belongs to this one task. A null callback may be stored, because
        // notifyCallbacks skips nulls and clears the list after firing.
        List<DynamicSdkManager.LoadResultCallback> callbacks = new ArrayList<>();
        callbacks.add(callback);

        Runnable loadSplitsTask = new LoadSplitsTask(this, modules, callbacks);
        // When deferred, the load runs on the given executer, or on a new thread if none was
        // given. Otherwise it runs on the caller's thread before this method returns.
        if (needDefer) {
            if (executer != null) {
                executer.execute(loadSplitsTask);
            } else {
                new Thread(loadSplitsTask).start();
            }
        } else {
            loadSplitsTask.run();
        }
    }

    public boolean isModulesInstalled(List<String> modules) {
        // Requires init. An empty modules list yields true whenever the installed set is non-null.
        // A null installed set yields false.
        Set<String> installedModules = splitInstallManager.getInstalledModules();
        if (installedModules != null) {
            return installedModules.containsAll(modules);
        }
        return false;
    }

    private void notifyCallbacks(List<DynamicSdkManager.LoadResultCallback> callbacks, boolean success) {
        for (DynamicSdkManager.LoadResultCallback callback : callbacks) {
            if (callback != null) {
                callback.onLoadResult(success);
            }
        }
        // Clearing the list makes sure a callback cannot be fired twice if the same list is passed
        // again.
        callbacks.clear();
    }

    /**
     * Progress codes sent by this path: 0 on entry, 8 for an empty URL, MD5 or URL hash, 3 on a
     * verified cache hit, 4 before download, 5 after a successful download, 7 on an MD5 mismatch,
     * 9 on a failed rename and 6 on a failed download.
     */
    public static void downloadAndInstall(final Context context, String path, String md5, @NonNull final IDownloadInstallCallBack callback) {
        callback.onProcess(0, null);
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(md5)) {
            callback.onProcess(8, null);
            return;
        }

        // The cached plugin file is named after the MD5 of its URL
        String md5Name = FileUtil.getMD5(path);
        // An empty URL hash leaves no file name, so it is treated like missing input and reported
        // with code 8.
        if (TextUtils.isEmpty(md5Name)) {
            callback.onProcess(8, null);
            return;
        }

        // For example, filesDir + "/noah_ads/dynamic_plugin/sdk_download/" + hash of the URL.
        String dynamicPluginDownloadPath = context.getFilesDir() + SDK_DOWNLOAD_PATH + File.separator + md5Name;
        File cacheFile = new File(dynamicPluginDownloadPath);
        if (cacheFile.exists()) {
            String cacheFileMd5 = PluginFileUtil.getFileMd5(dynamicPluginDownloadPath);
            // The MD5 comparison ignores case. On a match the download is skipped and the cached
            // archive's extracted files go straight to installation.
            if (md5.equalsIgnoreCase(cacheFileMd5)) {
                RunLog.i(LOG_TAG, "has already download plugin and check file md5 success");
                callback.onProcess(3, null);
                Map<String,File> filesMap = PluginFileUtil.extractFiles(dynamicPluginDownloadPath);
                installDownloadedPlugin(context, filesMap, callback);
                return;
            } else {
                RunLog.i(LOG_TAG, "file exist and check success, no need download, path = " + dynamicPluginDownloadPath);
                // A cached file whose MD5 does not match is deleted, so the renamed download can
                // take its place.
                cacheFile.delete();
            }
        }

        // The download goes to a temporary name and is renamed to the cache path only after its
        // MD5 matches, so the cache path is only ever filled by a file that passed the check.
        final String tmpFile = dynamicPluginDownloadPath + '_' + tmpFileCounter++ + ".tmp";
        callback.onProcess(4, null);
        PluginFileUtil.download(context, path, tmpFile, new PluginFileUtil.DownloadListener2() {
            @Override
            public void onDownloadFinished(Pair<Boolean, String> result) {
                // A null result counts as a failure, and the code 6 message then falls back to
                // "sdk unknown".
                boolean success = result != null && result.first;
                if (success) {
                    callback.onProcess(5, null);
                    String tempFileMd5 = PluginFileUtil.getFileMd5(tmpFile);
                    if (!md5.equalsIgnoreCase(tempFileMd5)) {
                        RunLog.i(LOG_TAG, "download plugin success but md5 check failed");
                        // The detail string has the form actual + "---" + expected.
                        callback.onProcess(7, tempFileMd5 + "---" + md5);
                        return;
                    }
                    File fromTempFile = new File(tmpFile);
                    File realPluginFile = new File(dynamicPluginDownloadPath);
                    if(fromTempFile.renameTo(realPluginFile)) {
                        RunLog.i(LOG_TAG, "download plugin and check file md5 success");
                        Map<String,File> filesMap = PluginFileUtil.extractFiles(dynamicPluginDownloadPath);
                        // installFromMap only forwards to installDownloadedPlugin. The cache-hit
                        // branch calls the private method directly.
                        installFromMap(context, filesMap, callback);
                    } else {
                        PluginFileUtil.deleteFile(tmpFile);
                        RunLog.i(LOG_TAG, "download plugin success but rename file failed");
                        callback.onProcess(9, null);
                    }
                } else {
                    RunLog.i(LOG_TAG, "download plugin fail url = " + path);
                    callback.onProcess(6, result != null ? result.second : "sdk unknown");
                }
            }
        });
    }

    public static void installFromMap(final Context context, Map<String,File> filesMap, @NonNull final IDownloadInstallCallBack callback) {
        installDownloadedPlugin(context,filesMap,callback);
    }

    /**
     * Any Throwable inside this body is reported as code 19 with its message. Other early exits
     * use codes 10 to 18 in step order. Copies the APKs and installs each split, then either
     * reports success directly or starts a Qigsaw update with a merged config.
     */
    private static void installDownloadedPlugin(final Context context, Map<String,File> filesMap, @NonNull final IDownloadInstallCallBack callback) {
        try {
            File updateConfig = PluginFileUtil.findConfigFile(filesMap);
            if (updateConfig == null) {
                RunLog.i(LOG_TAG, "update plugin but configFile is null");
                // File names are joined with no separator in map iteration order. For example,
                // keys "a.zip" and "b.json" give "a.zipb.json".
                String fileNames = "";
                if(filesMap != null) {
                    for (String filename : filesMap.keySet()) {
                        fileNames = fileNames + filename;
                    }
                }
                callback.onProcess(10, fileNames);
                return;
            }

            byte[] configBuffer = PluginFileUtil.readBytes(updateConfig);
            String configString = null;
            if (configBuffer != null) {
                configString = new String(configBuffer);
            }
            if (TextUtils.isEmpty(configString)) {
                RunLog.i(LOG_TAG, "update plugin but config is null");
                callback.onProcess(11, null);
                return;
            }
            JSONObject configJson = new JSONObject(configString);
            // Falls back to the config file name without its extension, so "1.0_2.0.json" gives
            // "1.0_2.0". The fallback is computed even when the field is present. A name with no
            // dot makes substring throw, which the catch below turns into code 19.
            String newSplitVersion = configJson.optString("new_split_version", updateConfig.getName().substring(0, updateConfig.getName().lastIndexOf(".")));
            if (TextUtils.isEmpty(newSplitVersion)) {
                RunLog.i(LOG_TAG, "update plugin but new version name is null");
                callback.onProcess(12, updateConfig.getName());
                return;
            }
            // The config is written to a fixed path so that createSplitDetailsForJsonFile can read
            // it back from disk. A failed mkdirs gives code 13, a failed write gives code 14.
            File dstUpdateConfigFile = new File(context.getFilesDir() + UPDATE_DIR_PATH,
                    UPDATE_CONFIG_NAME);
            if (!dstUpdateConfigFile.getParentFile().exists()) {
                if (!dstUpdateConfigFile.getParentFile().mkdirs()) {
                    callback.onProcess(13, null);
                    return;
                }
            }
            if (!RPCReflecter.writeFile(dstUpdateConfigFile, configString, false)) {
                RunLog.i(LOG_TAG, "update plugin but new config file is null");
                callback.onProcess(14, null);
                return;
            }
            // Reuses the global SplitInfoManager when one exists, otherwise creates one and
            // registers it for later callers.
            SplitInfoManager splitInfoManager = SplitInfoManagerService.getInstance();
            if (splitInfoManager == null) {
                splitInfoManager = SplitInfoManagerService.createSplitInfoManager(context, true);
                SplitInfoManagerService.setSplitInfoManager(splitInfoManager);
            }

            SplitDetails updateSplitDetails = splitInfoManager.createSplitDetailsForJsonFile(dstUpdateConfigFile.getAbsolutePath());
            if (updateSplitDetails == null) {
                RunLog.i(LOG_TAG, "update plugin but splitDetails is null");
                callback.onProcess(16, null);
                return;
            }

            // install must precede require, which returns the instance that install set up.
            SplitPathManager.install(context);
            SplitPathManager spm = SplitPathManager.require();
            Collection<SplitInfo> splits = updateSplitDetails.getSplitInfoListing().getSplitInfoMap().values();
            if (splits.isEmpty()) {
                RunLog.i(LOG_TAG, "update plugin but splits is empty");
                callback.onProcess(17, null);
                return;
            }

            SplitInstallerImpl task = new SplitInstallerImpl(context, false);
            for (SplitInfo splitInfo : splits) {
                String splitName = splitInfo.getSplitName();
                List<SplitInfo.ApkData> apkDataList = splitInfo.getApkDataList(context);
                if (apkDataList != null) {
                    for (SplitInfo.ApkData data : apkDataList) {
                        String abi = data.getAbi();
                        String md5 = data.getMd5();
                        String apkName = splitName + "-" + abi + ".apk";
                        File toFile;
                        // The "master" ABI is copied to the split's master directory and every
                        // other ABI to its ABI directory. A null directory aborts with code 18 and
                        // the detail "abi-md5".
                        if ("master".equals(abi)) {
                            toFile = spm.getSplitMasterDir(splitInfo);
                        } else {
                            toFile = spm.getSplitAbiDir(context, splitInfo);
                        }
                        if (toFile == null) {
                            callback.onProcess(18, abi + "-" + md5);
                            return;
                        }
                        String toDir = toFile.getAbsolutePath();
                        // Archive entries are keyed "<md5>.zip", and each is copied as
                        // "<splitName>-<abi>.apk". A missing entry is skipped without error. The
                        // copy is also skipped when the destination already exists with the
                        // expected size.
                        File fromFile = filesMap.get(md5 + ".zip");
                        if (fromFile != null) {
                            File toDest = new File(toDir, apkName);
                            if (!isCompleteFile(toDest, data.getSize())) {
                                FileUtil.copyFile(fromFile, toDest);
                            }
                        }
                    }
                }
                // Runs for every split, including one with no APK data or no copied files.
                task.install(false, splitInfo);
            }
            RunLog.i(LOG_TAG, "update plugin start");
            // The callback is attached before any update starts, so later onUpdateOK and
            // onUpdateFailed calls reach it as codes 1 and 2.
            updateReporter.setCallBack(callback);
            SplitUpdateReporterManager.install(updateReporter);

            String currentSplitInfoVersion = splitInfoManager.getCurrentSplitInfoVersion();
            if (!callback.needUpdateConfig()) {
                // With no config update wanted, success is reported at once with the current
                // version as both old and new, and Qigsaw.updateSplits is never called.
                updateReporter.onUpdateOK(currentSplitInfoVersion, currentSplitInfoVersion, null);
            } else {
                String currentSplitInfoVersionName = splitInfoManager.getSplitInfoVersionManager().getCurrentVersion();
                String defaultSplitInfoVersionName = splitInfoManager.getSplitInfoVersionManager().getDefaultVersion();
                RunLog.i(LOG_TAG, "noah qigsaw currentVersion : %s defaultVersion : %s", currentSplitInfoVersionName, defaultSplitInfoVersionName);
                File oldConfigFile;
                String oldConfig;
                // When the current version is still the default, the old config is read from the
                // bundled asset "noah-plugin/qigsaw_<version>.json". Otherwise it is read from the
                // version manager's root directory.
                if (defaultSplitInfoVersionName.equals(currentSplitInfoVersionName)) {
                    InputStream configIS = PluginFileUtil.openAsset(context, "noah-plugin/qigsaw_" + defaultSplitInfoVersionName + ".json");
                    oldConfig = PluginFileUtil.readString(configIS);
                } else {
                    oldConfigFile = new File(splitInfoManager.getSplitInfoVersionManager().getRootDir(), "qigsaw_" + currentSplitInfoVersionName + ".json");
                    oldConfig = PluginFileUtil.readString(new FileInputStream(oldConfigFile));
                }
                File updateTmpConfigFile = new File(context.getFilesDir() + UPDATE_DIR_PATH,
                        TMP_UPDATE_CONFIG_NAME);
                if (TextUtils.isEmpty(oldConfig)) {
                    // Without an old config the new config is used unchanged. A failed write
                    // reports -312.
                    if (RPCReflecter.writeFile(updateTmpConfigFile, configJson.toString(), false)) {
                        Qigsaw.updateSplits(context, newSplitVersion, updateTmpConfigFile.getAbsolutePath());
                    } else {
                        updateReporter.onUpdateFailed(currentSplitInfoVersion, newSplitVersion, -312);
                    }
                } else {
                    // The merge keeps the old order and swaps in any new entry with the same
                    // splitName, with the last match winning. New names not present in the old
                    // list are appended after that. For example, old [A, B] and new [B', C] give
                    // [A, B', C].
                    JSONObject oldConfigJson = new JSONObject(oldConfig);
                    JSONArray oldSplitsArray = oldConfigJson.optJSONArray("splits");
                    JSONArray newSplitsArray = configJson.optJSONArray("splits");
                    JSONArray updateSplitsArray = new JSONArray();
                    if (newSplitsArray != null && newSplitsArray.length() > 0) {
                        if (oldSplitsArray != null && oldSplitsArray.length() > 0) {
                            for (int i = 0; i < oldSplitsArray.length(); i++) {
                                String oldSplitName = oldSplitsArray.getJSONObject(i).optString("splitName");
                                JSONObject splitJson = oldSplitsArray.getJSONObject(i);
                                for (int j = 0; j < newSplitsArray.length(); j++) {
                                    if (oldSplitName.equals(newSplitsArray.getJSONObject(j).optString("splitName"))) {
                                        splitJson = newSplitsArray.getJSONObject(j);
                                    }
                                }
                                updateSplitsArray.put(splitJson);
                            }
                            for (int j = 0; j < newSplitsArray.length(); j++) {
                                String splitName = newSplitsArray.getJSONObject(j).optString("splitName");
                                boolean found = false;
                                for (int i = 0; i < oldSplitsArray.length(); i++) {
                                    if (oldSplitsArray.getJSONObject(i).optString("splitName").equals(splitName)) {
                                        found = true;
                                    }
                                }
                                if (!found) {
                                    updateSplitsArray.put(newSplitsArray.getJSONObject(j));
                                }
                            }
                        } else {
                            for (int j = 0; j < newSplitsArray.length(); j++) {
                                updateSplitsArray.put(newSplitsArray.getJSONObject(j));
                            }
                        }
                    }
                    // An empty result, which happens when the new config has no "splits", reports
                    // -313. A failed write of the merged config reports -312.
                    if (updateSplitsArray.length() > 0) {
                        oldConfigJson.remove("splits");
                        oldConfigJson.put("splits", updateSplitsArray);
                        if (RPCReflecter.writeFile(updateTmpConfigFile, oldConfigJson.toString(), false)) {
                            Qigsaw.updateSplits(context, newSplitVersion, updateTmpConfigFile.getAbsolutePath());
                        } else {
                            updateReporter.onUpdateFailed(currentSplitInfoVersion, newSplitVersion, -312);
                        }
                    } else {
                        updateReporter.onUpdateFailed(currentSplitInfoVersion, newSplitVersion, -313);
                    }
                }
            }
        } catch (Throwable throwable) {
            RunLog.i(LOG_TAG, "update plugin but stop by error: " + throwable.getMessage());
            callback.onProcess(19, throwable.getMessage());
        }
    }

    /**
     * Checks only existence, readability, file type and exact byte length, not content. A null
     * file yields false.
     */
    public static boolean isCompleteFile(File file, long length) {
        return file != null && file.exists() && file.canRead() && file.isFile() && file.length() == length;
    }
}
