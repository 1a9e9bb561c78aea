package app.launch2;

/** The account service ServiceLocator hands out (nothing calls a member of it). */
public interface AccountManager {
}
