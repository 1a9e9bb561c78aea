package vch.qqf.common.module.loaders;

import java.util.Map;

/** Puts one group's module classes, by module name, into the module registry. */
public interface IQfqModuleLoader {
    void loadInto(Map<String, Class<?>> moduleMap);
}
