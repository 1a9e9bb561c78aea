package callback;

/**
 * Run once a step before it has finished (the review camera's history write), with that step's
 * outcome.
 */
public interface AccountManager {
    void result(Object value);
}
