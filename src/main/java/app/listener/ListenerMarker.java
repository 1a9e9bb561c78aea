/*
 * Declares no members; implementing it adds only the type.
 */
package app.listener;

public interface ListenerMarker {

}
