package app.user;

/** The signed-in user's state as app.sdk.UserService hands it out and its observers receive. */
public class UserData {
}
