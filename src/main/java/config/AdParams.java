package config;

import vch.qqf.common.module.IQfqModule;

/** The app's own registrations of tab names against the module classes that build their pages. */
public final class AdParams {
    private AdParams() {
    }

    public static void register(String moduleName, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(moduleName, moduleClass);
    }
}
