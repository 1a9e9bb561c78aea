package app.sdk.core.loader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/** The app's config interface that QfqSdkManager hands to the SDK. */
public class ConfigLoaderAdapter implements QfqConfigInterfaceLoader {
}
