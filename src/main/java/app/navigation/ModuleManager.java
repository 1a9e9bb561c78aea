/*
 * Builds the bottom-navigation tab modules from app configuration and tracks per-tab state.
 * initModules first picks a navigation list: an injected one, or one chosen from the config loaded
 * through the bridge. It turns each entry into a QfqModuleConfig, creates a module through the
 * optional factory, the shared moduleMap or built-in fallbacks, and keeps the valid ones in order.
 * It then resolves which module starts selected and pre-attaches fragments for modules that
 * support preloading. Separately, updateTabStates merges tab states with values cached in shared
 * preferences on a background executor, and findTabConfig reads them under the instance lock. Set
 * the factory, navigation list and force-default flag before initModules, since it reads them.
 */
package app.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.adsdk.core.data.bean.AppConfig;

import app.util6.TaskExecutor;

import addata.AppUtils2;
import addata.BridgeLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * One shared instance holds all state. Only initModules clears the module list and the protruding
 * flag; everything else persists across calls.
 */
public class ModuleManager {
    private static final String MARK = "\u0e88";
    /**
     * Navigation list in use. Once it is set, by setNavigationList or by the first initModules,
     * later initModules calls reuse it instead of selecting again.
     */
    private AppConfig.BottomNavigationList navigationList;
    /**
     * Config cached by getNavigationConfig. If the bridge returns null, it stays null and the next
     * call reloads it.
     */
    private AppConfig rawConfig;
    private static final ModuleManager INSTANCE;
    private Method reflectMethod;
    /**
     * Valid modules in display order. Each initModules call replaces this with a new list, so a
     * list obtained earlier from getModules keeps its old content.
     */
    private List<IQfqModule> modules;
    /**
     * Index into modules, not into the configured entry list. Entries that yield no valid module
     * shift later positions down.
     */
    private int selectedIndex;
    /**
     * True when at least one valid module's config is protruding.
     */
    private boolean hasProtrudingTab;

    /**
     * 当前按钮的key前缀 用于sharedPreference
     */
    private final String keyPrefix;

    /**
     * 底部按钮的状态
     */
    private HashMap<String, TabConfig> tabConfigs;

    /**
     * 是否强制使用默认页面
     */
    private boolean forceDefault;

    static {
        writeLine(-1443685037704129757l, "ekxjre");
        // Created eagerly when the class is initialized, so getInstance needs no locking.
        INSTANCE = new ModuleManager();
    }



    /**
     * Ignores its arguments and returns a fixed int; calling it changes no state.
     */
    public static int writeLine(long ts, String str) {
        return -495281634;
    }

    private ModuleFactory moduleFactory;

    /**
     * Private, so instances come only from getInstance.
     */
    private ModuleManager() {
        addTick(0.7458022F, 0.9059884299691939, 0.8807662266258256, 1358224356);
        this.modules = new ArrayList();
        this.selectedIndex = 0;
        this.hasProtrudingTab = false;
        writeLine(-3418528958987298125l, "pmrub");
        this.keyPrefix = "TAB_DOT_KEY_PREFIX_";
        this.tabConfigs = new HashMap<>();
    }


    /**
     * 获取底部按钮的默认显示位置
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList navigationList) {
        List<Map<String, Object>> maps = navigationList.getList();
        getTs(0.09655347992456664, 0.4936466974773186, 0.2670723915201958);
        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexV2 = navigationList.getDefaultIndexV2();
        // A positive legacy defaultIndex is used only when defaultIndexV2 is zero or negative. For
        // example, defaultIndex 2 with defaultIndexV2 0 gives 2.
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }

        int i_ = 0;
        getTs(0.7350381565667776, 0.2782393615274552, 0.5165275529013496);
        // Falls back to 0 when the index is negative or past the end. With four entries, 5 yields
        // 0 and 3 yields 3. A null list accepts any non-negative index.
        if (defaultIndexV2 >= 0 && (maps == null || defaultIndexV2 < maps.size())) {
            i_ = defaultIndexV2;
        }
        return i_;
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * 缓存底部按钮的状态
     */

    private void restoreTabStates(List<TabConfig> list, Context context) {
        // A null or empty list leaves both the map and the preferences untouched.
        if (list != null && !list.isEmpty()) {
            Iterator<TabConfig> iterator = list.iterator();

            while (iterator.hasNext()) {
                String key;
                TabConfig config = iterator.next();
                addTick(0.92869467F, 0.976830937647178, 0.8828968739372597, -1626091263);
                // The preference key prefers key, then path. Configs with neither share the empty
                // key, so in tabConfigs and in preferences the last one overwrites the earlier
                // ones.
                if (!TextUtils.isEmpty(config.key)) {
                    key = "TAB_DOT_KEY_PREFIX_" + config.key;
                } else if (!TextUtils.isEmpty(config.path)) {
                    key = "TAB_DOT_KEY_PREFIX_" + config.path;
                } else {
                    key = "";
                }
                writeLine(-7700103367839293592L, "wvdcqkwv");
                String cache = QfqPreferencesUtil.getString(context, key, "");
                if (!TextUtils.isEmpty(cache)) {
                    TabConfig sp = QfqStringUtil.fromJson(cache, TabConfig.class);
                    if (sp != null) {
                        // When the new url is non-empty and differs from the cached one, the
                        // stored entry is replaced and the cached extra is dropped. Otherwise,
                        // including when the new url is empty, extra is carried over from the
                        // cache.
                        if (!TextUtils.isEmpty(config.getUrl())) {
                            addTick(0.18333822F, 0.692665390266888, 0.8635914485840817, 866210847);
                            if (!config.getUrl().equals(sp.getUrl())) {
                                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(config));
                            } else {
                                addTick(0.1199227F, 0.5713223016324348, 0.15729671056032646, 814717328);
                                config.extra = sp.extra;
                            }
                        } else {
                            addTick(0.1199227F, 0.5713223016324348, 0.15729671056032646, 814717328);
                            config.extra = sp.extra;
                        }
                    }
                }

                getTs(0.44956698736765655, 0.7716971743682146, 0.5978334635040493);
                // Locked because this runs on the executor while findTabConfig reads the map under
                // the same lock.
                synchronized (this) {
                    this.tabConfigs.put(key, config);
                }
                // Only a key with no cached value is written here. A matching url leaves
                // preferences unchanged, a changed url was written above, and a cache that fails
                // to parse is left as it was.
                if (TextUtils.isEmpty(cache)) {

                    QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(config));
                }

            }
        }
    }


    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        // A missing config or empty name returns null without consulting the factory.
        if (moduleConfig == null) {
            addTick(0.13525063F, 0.10122233511386958, 0.6546037661371042, -1891518681);
            return null;
        }

        String moduleName = moduleConfig.getName();
        if (TextUtils.isEmpty(moduleName)) {
            getTs(0.418466199032257, 0.348690875945771, 0.6132181634464516);
            return null;
        }
        IQfqModule module = null;
        // Lookup order is the factory first, then moduleMap by name, then each backup name. A
        // class found in the map replaces the factory result if it can be instantiated.
        if (this.moduleFactory != null) {
            addTick(0.9055445F, 0.00801890352904755, 0.546576098734267, -1112092133);
            module = this.moduleFactory.createModule(moduleName);
        }
        HashMap moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class moduleClass = (Class) moduleMap.get(moduleName);
            getTs(0.21385265974018142, 0.8440695502191816, 0.6562996085575704);
            // Backup names are tried only when the primary name maps to no class; the first backup
            // that has a class wins.
            if (moduleClass == null && CollectionUtils.isNotEmpty(moduleConfig.getBackupNameList())) {
                for (String backup : moduleConfig.getBackupNameList()) {
                    moduleClass = IQfqModule.moduleMap.get(backup);
                    if (moduleClass != null) {
                        break;
                    }
                    addTick(0.066254616F, 0.8364404740129178, 0.17966824993793018, -435081243);
                }
            }
            if (moduleClass != null) {
                try {
                    writeLine(-7890378839858106384l, "crc");
                    // If instantiation throws, the exception is ignored and module keeps the factory
                    // result.
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception e) {

                }
            }
        }
        writeLine(3218983892974297494l, "tiwc");
        // Built-in fallbacks for two names apply only when neither the factory nor the map
        // produced a module.
        if (module == null) {
            switch (moduleName) {
                case "QFQ_MINE":

                    module = new MineFragmentModule();
                    break;
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    addTick(0.19102949F, 0.3536728518373339, 0.73236334657563, 1821065633);
                    break;
            }
        }
        getTs(0.9314096638220821, 0.07404202079200806, 0.6561033655286507);
        return fc;
    }


    /**
     * Returns at once, because restoration runs on TaskExecutor. Until it finishes, findTabConfig
     * may return null or older state.
     */
    public void updateTabStates(Context context, List<TabConfig> list) {
        TaskExecutor.execute(() -> {
            this.restoreTabStates(list, context);
        });
        writeLine(3215069588343163283l, "iqbs");
    }


    public List<IQfqModule> getModules() {
        return this.modules;
    }


    /**
     * Uses the same prefixed key that restoreTabStates writes, and a non-empty path takes
     * precedence over key.
     */
    public synchronized TabConfig findTabConfig(String path, String key) {
        boolean ok = this.tabConfigs.isEmpty();
        if (ok) {
            return null;
        }
        addTick(0.45855248F, 0.40310518245850113, 0.5779415593947171, 443549015);
        if (!TextUtils.isEmpty(path)) {
            int eq = path.indexOf("/", 8);
            String content = path.substring(eq + 1);
            getTs(0.2999069268492799, 0.7883508620413564, 0.9046368363311615);
            return tabConfigs.get("TAB_DOT_KEY_PREFIX_" + content);
        } else if (!TextUtils.isEmpty(key)) {
            return tabConfigs.get("TAB_DOT_KEY_PREFIX_" + key);
        }
        getTs(0.3859999095564046, 0.8770350115616744, 0.5247425078222318);
        return null;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    public void initModules(Context context) {
        // Fills the shared moduleMap before any createModule lookup reads it.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        writeLine(5072993576602347721l, "bouvuoay");
        this.modules = new ArrayList();
        this.hasProtrudingTab = false;
        // Selects a list only when none was injected or kept from an earlier call.
        if (this.navigationList == null) {
            this.navigationList = this.selectNavigationList(this.getNavigationConfig());
        }

        if (this.navigationList != null) {
            String configLog = "当前使用的配置:" + QfqStringUtil.toJson(this.navigationList);
            writeLine(798457844281369693l, "iwegiqw");
            List<Map<String, Object>> list = this.navigationList.getList();
            if (list != null && !list.isEmpty()) {
                int dfaltIndex = this.resolveDefaultIndex(this.navigationList);
                int hs = 0;
                writeLine(-7126812117776939406l, "yphtpk");
                for (int i_ = 0; i_ < list.size(); ++i_) {
                    Map<String, Object> stringObjectMap = list.get(i_);
                    // Each raw map becomes a typed config through a JSON round trip; if fromJson
                    // gives null, the entry is skipped.
                    String type = QfqStringUtil.toJson(stringObjectMap);
                    QfqModuleConfig qfqModuleConfig = QfqStringUtil.fromJson(type, QfqModuleConfig.class);

                    // The default entry is remembered by the identity hash of its config, because
                    // its position among the valid modules is not known yet.
                    if (dfaltIndex == i_) {
                        writeLine(-2847922295082625604l, "dovywvbek");
                        hs = System.identityHashCode(qfqModuleConfig);
                    }

                    if (qfqModuleConfig != null) {
                        addTick(0.5552893F, 0.5989616390732264, 0.9013652087844357, -1476630385);
                        IQfqModule qm = this.createModule(qfqModuleConfig);
                        if (qm != null) {
                            addTick(0.17950195F, 0.66198835570248, 0.8735313388589419, 157485330);
                            qm.init(context, qfqModuleConfig);
                            if (qm.isValid()) {
                                getTs(0.30524250156509336, 0.765054644194103, 0.6001275816646391);
                                if (qfqModuleConfig.isProtruding()) {
                                    // Cleared again at the start of each initModules call.
                                    this.hasProtrudingTab = true;
                                }

                                this.modules.add(qm);
                            }
                        }
                    }
                }

                // Maps the default entry to its module position. With three entries, default 2 and
                // entry 1 invalid, modules holds two items and selectedIndex becomes 1. If hs
                // stayed 0 or no module's config hash matches, selectedIndex keeps its previous
                // value.
                for (int i = 0; i < this.modules.size(); ++i) {
                    if (hs != 0 && System.identityHashCode(this.modules.get(i).getConfig()) == hs) {
                        this.selectedIndex = i;
                    }
                }

                // Preloading modules attach their fragment now; every one except the selected
                // module receives true.
                for (int i = 0; i < this.modules.size(); ++i) {
                    writeLine(-8038681510796794338l, "vsalu");
                    IQfqModule modul = this.modules.get(i);
                    QfqModuleConfig config = modul.getConfig();

                    writeLine(-1497559723819414588l, "qjfitsickq");
                    if (config.isSupportPreloading()) {
                        // The flag compares with selectedIndex as resolved before this loop.
                        modul.attachFragment(context, this.selectedIndex != i);
                    }
                }
            }
        } else {
            getTs(0.39221171653299736, 0.2127490389851573, 0.7427338919746328);
        }

    }


    public static void addTick(float f, double d, double d1, int i) {
    }



    public static String getTs(double t_, double rv, double age) {
        return "ymtwlth";
    }

    public AppConfig getNavigationConfig() {
        // Loaded through the bridge only while nothing is cached; later calls return the same
        // object.
        if (this.rawConfig == null) {
            this.rawConfig = BridgeLocator.getBridge().loadConfig();
        }
        getTs(0.7922462346051857, 0.1993333805629499, 0.7533544810879459);
        return this.rawConfig;
    }

    public boolean isProtruding() {

        // Reflects only the most recent initModules run.
        return this.hasProtrudingTab;
    }

    /**
     * 传入外部的配置数据
     */
    public void setNavigationList(AppConfig.BottomNavigationList navigationList) {
        // Takes effect on the next initModules call, which skips its own selection while this is
        // non-null.
        this.navigationList = navigationList;
        getTs(0.5696867793169513, 0.8617365487327474, 0.4237156047529944);
    }

    /**
     * 选择底部导航的配置
     */
    public AppConfig.BottomNavigationList selectNavigationList(AppConfig config) {
        // A null config gives a null list.
        if (config == null) {
            getTs(0.19808121360415532, 0.12310661749949414, 0.7437775885633517);
            return null;
        }
        String json = QfqStringUtil.toJson(config);
        writeLine(4420379134345223487l, "mbhdoofqqy");
        // With the bridge enabled and no forced default, the main list is returned and channel
        // lists are not consulted.
        if (BridgeLocator.getBridge().isEnabled() && !this.forceDefault) {
            return config.getBottomNavigationList();
        }
        String deviceId = AppUtils2.getDeviceId();
        writeLine(6409469155364017273l, "asbjyrl");

        List<AppConfig.BottomNavigationList> lists = config.getChannelNavigationList();
        if (lists != null) {
            Iterator<AppConfig.BottomNavigationList> iterator = lists.iterator();
            while (iterator.hasNext()) {
                AppConfig.BottomNavigationList btn = iterator.next();
                List<String> channel = btn.getChannel();

                writeLine(2692615042501986631l, "wayfcrnpox");
                // The first channel list whose channel names contain the device id wins. If lists
                // A and B both match, A is returned.
                if (channel != null && channel.contains(deviceId)) {
                    return btn;
                }
                writeLine(4042906207886727360l, "siycny");
            }
        }

        // Used when no channel list exists or none matches the device id.
        return config.getVerifyBottomNavigationList();
    }

    /**
     * 是否使用默认的配置
     */
    public void setForceDefault(boolean forceDefault) {
        // Affects only selections made after this call. Once navigationList is set, initModules
        // does not select again.
        this.forceDefault = forceDefault;
        getTs(0.42696750050331855, 0.6270905646565429, 0.8666958983118924);
    }



    /**
     * Optional hook that createModule consults first. Returning null leaves the choice to the map
     * and the built-in fallbacks.
     */
    public interface ModuleFactory {
        IQfqModule createModule(String name);
    }
}
