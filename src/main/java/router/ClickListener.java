package router;

/**
 * Takes a routed ClickEvent; EventRouter returns its boolean result directly from dispatch.
 */
public interface ClickListener {
    boolean handle(ClickEvent event);
}
