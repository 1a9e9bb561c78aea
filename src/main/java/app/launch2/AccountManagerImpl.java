package app.launch2;

/** The account service ServiceLocator hands out. */
public class AccountManagerImpl implements AccountManager {
}
