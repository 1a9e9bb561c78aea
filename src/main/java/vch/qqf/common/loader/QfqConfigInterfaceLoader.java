package vch.qqf.common.loader;

/** The app's config interface, handed to the SDK in {@link vch.qqf.common.bean.QfqSdkInfo}. */
public interface QfqConfigInterfaceLoader {
}
