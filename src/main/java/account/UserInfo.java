package account;

/** The signed-in user as the account service shows it. */
public class UserInfo {
    public String nickname;
    public String avatarUrl;
}
