package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * The module loader of the app's "app_identify" group: its tab names and the module classes that
 * build their pages (fragment.modules), found by name so that the SDK does not depend on the app.
 * A name that the app registered itself keeps the app's class.
 */
public class IQfqModuleLoader$$app_identify implements IQfqModuleLoader {
    private static final String[][] MODULES = {
            {"QFQ_INDEX", "fragment.modules.UtilFragmentModule"},
            {"QFQ_IDENTIFY", "fragment.modules.IdentifyFragmentModule"},
            {"QFQ_AI", "fragment.modules.IdentifyFragmentModule"},
            {"QFQ_GENERATE_QR_CODE", "fragment.modules.SimpleFragmentModule"},
            {"QFQ_CERTIFICATE_SCAN", "fragment.modules.DefaultFragmentModule"},
            {"QFQ_SCAN_AUDIT", "fragment.modules.ToolFragmentModule"},
            {"QFQ_IDENTIFY_AUDIT", "fragment.modules.ToolFragmentModule"},
            {"QFQ_DAILY_TOOL", "fragment.modules.ToolFragmentModule"},
            {"QFQ_DAILY_TOOL_2", "fragment.modules.ToolFragmentModule"},
            {"QFQ_DAILY_TOOL_3", "fragment.modules.ToolFragmentModule"},
            {"QFQ_MEASURE_TOOL", "fragment.modules.ToolFragmentModule"},
            {"QFQ_MEASURE_TOOL_ITEM", "fragment.modules.ToolFragmentModule"},
            {"QFQ_TOOL_INDEX", "fragment.modules.ToolFragmentModule"},
    };

    @Override
    public void loadInto(Map<String, Class<?>> moduleMap) {
        for (String[] module : MODULES) {
            if (moduleMap.containsKey(module[0])) {
                continue;
            }
            try {
                moduleMap.put(module[0], Class.forName(module[1]));
            } catch (ClassNotFoundException ignored) {
                // the app was built without this module
            }
        }
    }
}
