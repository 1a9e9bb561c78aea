package account;

/** The user's wallet: coins and their value in yuan. */
public class MoneyInfo {
    public int coin;
    public double cash;
}
