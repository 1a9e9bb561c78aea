/*
 * Single-method contract TransportRuntime implements to hand off an event with its PriorityCounter
 * callback.
 */
package transport.runtime;

public interface TransportSender {
    void send(TransportEvent event, transport.PriorityCounter callback);
}
