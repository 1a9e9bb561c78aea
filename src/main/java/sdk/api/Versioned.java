package sdk.api;

/**
 * Base of the service interfaces reached through AppContext accessors. Each reports a name and
 * version.
 */
public interface Versioned {
    /** Returns the implementation version string. */
    String getVersion();

    /** Returns the service name. */
    String getName();
}
