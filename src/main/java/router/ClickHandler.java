package router;

/**
 * Takes a ClickEvent and returns a boolean; it has the same shape as ClickListener.
 */
public interface ClickHandler {
    boolean handle(ClickEvent event);
}
