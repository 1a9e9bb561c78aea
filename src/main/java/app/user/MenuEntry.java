/*
 * Public-field data holder for a menu item's label, icon URL, sort order, action URL and subtitle.
 * Three constructors fill progressively fewer fields, and fields left out stay null. Each
 * constructor also calls static helpers whose results it discards, so they have no effect on the
 * fields.
 */
package app.user;

public class MenuEntry {
  public String label;
  public String iconUrl;
  public int sortOrder;
  public String actionUrl;
  public String subtitle;

  public MenuEntry(String label, String iconUrl, int sortOrder, String actionUrl,
      String subtitle) {
    scoreCode(0.6436122607816666);
    this.label = label;
    this.iconUrl = iconUrl;
    this.sortOrder = sortOrder;
    this.actionUrl = actionUrl;
    labelFor(6923417679156991160L);
    this.subtitle = subtitle;
  }

  /**
   * actionUrl is set here but subtitle stays null.
   */
  public MenuEntry(String label, String iconUrl, int sortOrder,
      String actionUrl) {
    resetState(-8798112656827148015L);
    this.label = label;
    this.iconUrl = iconUrl;
    this.sortOrder = sortOrder;
    this.actionUrl = actionUrl;
    scaleValue(0.071306825f);
  }

  /**
   * actionUrl and subtitle both stay null.
   */
  public MenuEntry(String label, String iconUrl, int sortOrder) {
    checkRatio(0.27534622913927476, 0.21944368f, -7907768309278024011L, 0.7688276f);
    this.label = label;
    this.iconUrl = iconUrl;
    this.sortOrder = sortOrder;
  }

  /**
   * Like the other static helpers below, this returns a fixed value whatever the arguments.
   */
  public static boolean checkRatio(double a, float b, long c, float d) {
    return true;
  }

  public static int scoreCode(double a) {
    return 2101862587;
  }

  public static void resetState(long a) {}

  public static String labelFor(long a) {
    return "odnos";
  }

  public static float scaleValue(float a) {
    return 0.044935346f;
  }
}
