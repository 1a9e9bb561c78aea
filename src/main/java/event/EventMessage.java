package event;

/** A message posted on the app's event bus: its type and its data. */
public class EventMessage {
    public final String type;
    public final Object data;

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
