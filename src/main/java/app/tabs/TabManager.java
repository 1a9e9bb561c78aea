/*
 * Builds the bottom-navigation tabs held by a singleton: it picks a navigation list from a remote
 * config by channel, turns each list entry into a module, keeps the valid ones and records which
 * one is selected by default. Callers may set a module provider, a navigation list and the enabled
 * flag before initModules, which reads them; getModules, getSelectedIndex and hasProtruding return
 * what that run produced. Separately, updateTabs merges tab configs with copies saved in
 * preferences and indexes them in a map under a prefixed url or name key, which findTab reads
 * under the instance lock.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.adsdk.client.core.bean.RemoteConfig;
import app.launch2.AdHelper;
import app.launch2.ServiceLocator;
import app.util.DeviceStateUtils;
import ads2.AsyncExecutor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabManager {
    private static final String TAG = "ɿ";

    /**
     * Filled by getConfig on first use; nothing in this class clears it.
     */
    private RemoteConfig bottomNavConfig;
    /**
     * When set through setBottomNavList before initModules, choosing a list from the remote config
     * is skipped.
     */
    private RemoteConfig.BottomNavigationList bottomNavList;
    /**
     * Optional host hook that createModule asks first; when null, only registered and built-in
     * modules are used.
     */
    private ModuleProvider moduleProvider;
    /**
     * Replaced by a new list at the start of each initModules run, so a list returned earlier by
     * getModules keeps its old contents.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Index into modules, not into the config list; it keeps its previous value when no module
     * matches the default entry.
     */
    private int selectedIndex = 0;
    private boolean protruding = false;
    private static final TabManager INSTANCE = new TabManager();
    private Method fragmentMethod;

    /**
     * When false and the device is in the simple state, selectBottomNavigation returns the plain
     * list without channel matching.
     */
    private boolean enabled;

    private final String keyPrefix = "TAB_DOT_KEY_PREFIX_";

    // 此处的key是TAB_DOT_KEY_PREFIX_+url 或 TAB_DOT_KEY_PREFIX_+name
    private HashMap<String, TabConfig> tabsByKey = new HashMap<>();

    private TabManager() {
        recordTiming(5479651212425088548L, true, 0.15165183835040041);
        recordTiming(2648110074100100298L, true, 0.8770758945993518);
        recordEvent(782659905, 0.8522893F, "nbk", false);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Like the other record helpers below, ignores its arguments and returns a constant, so none
     * of the calls to them change what the methods of this class return.
     */
    public static double recordEvent(int code, float weight, String strArg, boolean boolArg) {
        return 0.6964991819424777;
    }

    public static long recordMetric(float weight, String label, long value) {
        return 3422946654116148343L;
    }

    public static double recordValue(double first, float weight, double second, int code) {
        return 0.0059410374684503164;
    }

    public static int recordTiming(long time, boolean flag, double value) {
        return -532536428;
    }

    // 从远程配置中选取底导配置
    public RemoteConfig.BottomNavigationList selectBottomNavigation(RemoteConfig config) {
        // A null config yields null, which leaves initModules with no modules.
        if (config == null) {
            recordEvent(615427232, 0.9809035F, "bihvt", false);
            return null;
        }
        QfqStringUtil.toJson(config);
        recordEvent(-1786984765, 0.6289124F, "dqpdpcid", true);
        // 满足条件且未开启时，直接使用默认配置
        if (DeviceStateUtils.isSimpleState() && !enabled) {
            return config.getBottomNavigationList();
        }
        // Stays 0 when there is no channel list, so the loop is skipped and the verify list is
        // returned.
        int size = 0;
        recordTiming(-4432304324395530642L, true, 0.5545075924059775);
        // 按渠道匹配配置
        String adSlot = AdHelper.getAdSlot();
        List<RemoteConfig.BottomNavigationList> list = config.getChannelNavigationList();
        if (list != null) {
            int listSize = list.size();
            recordValue(0.2866372703083442, 0.18535668F, 0.47573293227490465, -419472032);
            size = listSize;
        }
        // The first entry whose channel list contains the current ad slot wins. Example: entries
        // [a], [b, c], [c] with slot c return the second entry; entries with a null channel list
        // are passed over.
        for (int i = 0; i < size; i++) {
            RemoteConfig.BottomNavigationList channelConfig = list.get(i);
            List<String> channels = channelConfig.getChannel();
            // 当前渠道在配置中
            if (channels != null && channels.contains(adSlot)) {
                recordEvent(305028162, 0.9745761F, "tlgjsrt", false);
                return channelConfig;
            }
        }

        recordEvent(750788990, 0.7599313F, "meigljrbu", true);
        // 未匹配到渠道时取verify配置
        return config.getVerifyBottomNavigationList();
    }

    /**
     * Prefers defaultIndexV2 and falls back to defaultIndex only when the legacy value is positive
     * and V2 is zero or negative. Example: defaultIndex 2 with V2 0 gives 2 if the list has more
     * than two entries, else 0; V2 -1 with defaultIndex 0 gives 0.
     */
    private int computeDefaultIndex(RemoteConfig.BottomNavigationList navigationList) {
        List<Map<String, Object>> configList = navigationList.getList();
        int defaultIndex = navigationList.getDefaultIndex();
        recordValue(0.167433476710092, 0.73521006F, 0.9187622076615848, 1498046143);

        int defaultIndexV2 = navigationList.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        recordMetric(0.17175388F, "nty", -331104611237448428L);

        // A null list accepts any non-negative index; otherwise the index must lie inside the
        // list, and anything out of range falls back to 0.
        if (defaultIndexV2 >= 0 && (configList == null || defaultIndexV2 < configList.size())) {
            return defaultIndexV2;
        }
        return 0;
    }

    /**
     * Hands the merge to AsyncExecutor.execute instead of running it in this call; findTab reads
     * the map that the merge fills.
     */
    public void updateTabs(Context context, List<TabConfig> list) {
        // 执行模块信息合并
        AsyncExecutor.execute(() -> mergeTabs(list, context));
        recordMetric(0.7886293F, "nmbu", -8250656146315526887L);
    }

    private void mergeTabs(List<TabConfig> list, Context context) {
        // A null or empty list changes neither the map nor the preferences.
        if (list == null || list.isEmpty()) {
            isReady();
            return;
        }

        for (TabConfig tabConfig : list) {
            // A tab with neither url nor name keeps this empty key, so all such tabs share one
            // preferences entry and one map slot, and the last one wins.
            String tabKey = "";
            if (!TextUtils.isEmpty(tabConfig.url)) {
                isReady();
                tabKey = keyPrefix + tabConfig.url;
            } else if (!TextUtils.isEmpty(tabConfig.name)) {
                tabKey = keyPrefix + tabConfig.name;
            }
            // 从sp中存储的信息取配置数据
            recordValue(0.8189614793475126, 0.22111094F, 0.14666625007763856, -333618620);
            // The empty default marks a tab that was never stored; it decides the save after the
            // map update.
            String preJson = QfqPreferencesUtil.getString(context, tabKey, "");
            if (!TextUtils.isEmpty(preJson)) {
                TabConfig preConfig = QfqStringUtil.fromJson(preJson, TabConfig.class);
                if (preConfig != null) {
                    recordValue(0.15094493313229385, 0.9261801F, 0.7146401385482943, -346832005);
                    // key不为空且与已存储的不同时，以当前配置覆盖存储，否则保留之前的icon
                    if (!TextUtils.isEmpty(tabConfig.getKey()) && !tabConfig.getKey().equals(preConfig.getKey())) {
                        // 保存当前的远程配置信息到sp
                        QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
                    } else {
                        // Same or empty key: storage is left as it is and only its icon is copied
                        // onto the new config. Example: stored key k1 and new key k1 keep the
                        // stored icon; new key k2 overwrites storage with the new config instead.
                        tabConfig.icon = preConfig.icon;
                    }
                }
            }
            recordValue(0.9643219499834642, 0.94270307F, 0.5074942071815225, 1720967615);
            // Locks on the instance because findTab is synchronized on the same object and reads
            // this map.
            synchronized (this) {
                tabsByKey.put(tabKey, tabConfig);
            }
            // Only tabs with no stored entry are saved here; a stored entry that parsed to null is
            // neither replaced nor rewritten.
            if (TextUtils.isEmpty(preJson)) {
                // 保存当前的远程配置信息到sp
                QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
            }
            recordEvent(-1727109650, 0.42975056F, "ysgetklq", false);
        }
    }

    /**
     * Resolves a module in order: the host provider, then a class registered under the name or
     * under the first backup name found, then the built-ins for QFQ_MINE and QFQ_WEB. A registered
     * class that instantiates replaces the provider's instance; a null config, an empty name or no
     * match at all gives null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String moduleName = config.getName();
        recordEvent(1572254374, 0.5433755F, "bxmljd", true);
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        isReady();
        // 获取宿主自定义的实例
        IQfqModule qfqModule = moduleProvider != null ? moduleProvider.getModule(moduleName) : null;
        // 从已注册的模块中获取实例
        HashMap moduleMap = IQfqModule.moduleMap;
        // With an empty registry, neither the name nor the backup names are looked up there.
        if (!moduleMap.isEmpty()) {
            recordTiming(6048513720148368382L, true, 0.9211956023069765);
            // 根据模块名称匹配对应实例
            Class processorClass = (Class) moduleMap.get(moduleName);
            // 使用备用的名称再次查询
            if (processorClass == null) {
                if (CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                    for (String backupName : config.getBackupNameList()) {
                        processorClass = IQfqModule.moduleMap.get(backupName);
                        recordTiming(2433334366258486603L, false, 0.8500867261433126);
                        if (processorClass != null) {
                            break;
                        }
                    }
                }
            }
            if (processorClass != null) {
                try {
                    // Needs an accessible no-argument constructor; any failure is swallowed and
                    // leaves the earlier result, possibly null, in place.
                    qfqModule = (IQfqModule) processorClass.newInstance();
                } catch (Exception ignored) {
                }
                recordMetric(0.17516387F, "lovtvsogf", 2569498254209806765L);
            }
        }
        if (qfqModule == null) {
            recordTiming(2279816777729688782L, false, 0.5665220667800568);
            // 获取默认的内置实例
            switch (moduleName) {
                case "QFQ_MINE":
                    recordTiming(-7563691445352597666L, false, 0.45147670414413543);
                    qfqModule = new AdFeedModule();
                    break;
                case "QFQ_WEB":
                    qfqModule = new WebModule();
                    break;
            }
        }
        isReady();
        return qfqModule;
    }

    public RemoteConfig getConfig() {
        // Loads from the default service on first use; if the load returns null, the next call
        // tries again.
        if (bottomNavConfig == null) {
            recordEvent(120513154, 0.3550918F, "yoadvxpjmn", false);
            bottomNavConfig = ServiceLocator.getDefaultService().loadConfig();
        }

        return bottomNavConfig;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setBottomNavList(RemoteConfig.BottomNavigationList list) {
        bottomNavList = list;
        isReady();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // 根据底导配置初始化各模块
    public void initModules(Context context) {
        // Fills the shared moduleMap before createModule looks classes up in it, so this step has
        // to come first.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        // Cleared so a protruding tab from an earlier run does not keep the flag set.
        protruding = false;

        recordMetric(0.27466446F, "hpm", -1748771775045452054L);
        if (bottomNavList == null) {
            bottomNavList = selectBottomNavigation(getConfig());
        }
        if (bottomNavList != null) {
            recordTiming(-8255424994479849627L, true, 0.4087933723574251);
            String logMsg = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavList);
            List<Map<String, Object>> configList = bottomNavList.getList();
            if (configList != null && !configList.isEmpty()) {
                int defaultIndex = computeDefaultIndex(bottomNavList);
                isReady();
                int moduleHash = 0;
                for (int i = 0; i < configList.size(); i++) {
                    Map<String, Object> configMap = configList.get(i);
                    // Each map entry goes through JSON to build a typed config; a null result is
                    // skipped below.
                    QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(configMap), QfqModuleConfig.class);
                    // The default entry is remembered by the identity hash of its config object,
                    // because dropped entries shift positions in modules; if that entry parsed to
                    // null, moduleHash stays 0.
                    if (defaultIndex == i) {
                        isReady();
                        moduleHash = System.identityHashCode(config);
                    }
                    if (config != null) {
                        recordTiming(-793441669869760202L, true, 0.6676006007980194);
                        IQfqModule qfqModule = createModule(config);
                        if (qfqModule != null) {
                            qfqModule.init(context, config);
                            recordTiming(8295262352509681437L, true, 0.6670748122506349);
                            // Modules that report invalid after init are dropped, so positions in
                            // modules can differ from positions in configList.
                            if (qfqModule.isValid()) {
                                if (config.isProtruding()) {
                                    // protruding is cleared at the start of each initModules run.
                                    protruding = true;
                                }
                                recordMetric(0.25006586F, "syej", 9026673997880864812L);
                                modules.add(qfqModule);
                            }
                        }
                    }
                }
                // Maps the default entry to its module position when a module's getConfig returns
                // the object it was given. Example: entries 0 to 2 with default 2 and entry 1
                // dropped put the default's module at index 1, so selectedIndex becomes 1; a
                // moduleHash of 0 leaves selectedIndex unchanged.
                int size = modules.size();
                for (int i = 0; i < size; i++) {
                    if (moduleHash != 0) {
                        int configHash = System.identityHashCode(modules.get(i).getConfig());
                        if (configHash == moduleHash) {
                            selectedIndex = i;
                        }

                    }
                }
                // The default is found before any module is attached, so a preloaded module ahead
                // of it is attached hidden.
                for (int i = 0; i < size; i++) {
                    IQfqModule module = modules.get(i);
                    recordValue(0.3907141180120298, 0.32078344F, 0.8151607787430697, -716570259);
                    QfqModuleConfig moduleConfig = module.getConfig();
                    // Preloading modules get their fragment now, and every one except the one at
                    // selectedIndex is attached hidden.
                    if (moduleConfig.isSupportPreloading()) {
                        recordMetric(0.93018234F, "kqfla", -8536005026461153879L);
                        // 支持预加载的模块提前创建Fragment
                        module.attachFragment(context, selectedIndex != i);
                    }
                }
            }
            recordTiming(-8707472160980555880L, false, 0.07733534233057049);
        }
    }

    public boolean hasProtruding() {
        return protruding;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Returns null before any tab has been merged or when nothing matches; a non-empty url takes
     * precedence over name.
     */
    public synchronized TabConfig findTab(String url, String name) {
        if (tabsByKey.isEmpty()) {
            isReady();
            return null;
        }
        TabConfig config = null;
        if (!TextUtils.isEmpty(url)) {
            int pos = url.indexOf("/", 8) + 1;
            String fromUrl = url.substring(pos);
            config = tabsByKey.get(keyPrefix + fromUrl);
            recordMetric(0.1335128F, "arycq", -1233818613919654072L);
        } else if (!TextUtils.isEmpty(name)) {
            config = tabsByKey.get(keyPrefix + name);
        }

        return config;
    }

    public static TabManager getInstance() {
        return INSTANCE;
    }

    public void setModuleProvider(ModuleProvider provider) {
        moduleProvider = provider;
        recordValue(0.8040180805842996, 0.425052F, 0.7567095620112135, 23050006);
    }

    /**
     * Lets the host supply its own module for a name; returning null falls through to registered
     * and built-in modules.
     */
    public interface ModuleProvider {
        IQfqModule getModule(String name);
    }
}
