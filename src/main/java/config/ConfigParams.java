/*
 * Declares no members; FeatureFlags.Builder passes null where one is expected.
 */
package config;

public final class ConfigParams {
}
