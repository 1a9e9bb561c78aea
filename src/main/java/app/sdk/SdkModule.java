/*
 * Base for every service interface here, giving each a name and a version.
 */
package app.sdk;

public interface SdkModule {

    String getName();

    String getVersion();
}
