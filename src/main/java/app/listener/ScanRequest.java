/*
 * Empty abstract base type passed to ResultListener.onResult; it declares no members.
 */
package app.listener;

public abstract class ScanRequest {
}
