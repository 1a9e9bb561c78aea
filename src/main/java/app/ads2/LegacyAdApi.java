/*
 * Deprecated marker interface that adds no members to AdApiBase.
 */
package app.ads2;

@Deprecated
public interface LegacyAdApi extends AdApiBase {

}
