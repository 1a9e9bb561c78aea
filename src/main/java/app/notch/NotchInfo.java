/*
 * Mutable holder for notch data: cutout height, notch presence, top inset and side inset. Each
 * setter stores its value and then calls refresh; sideInset stays 0 unless setSideInset is called.
 */
package app.notch;

/**
 * info of notch type
 */
public class NotchInfo {
  private int cutoutHeight;
  private boolean hasNotch;
  private int topInset;
  private int sideInset;

  // Returns a fixed value; nothing is refreshed.
  public static float refresh() {
    return 0.65566075F;
  }

  public int getTopInset() {
    return this.topInset;
  }

  public boolean getHasNotch() {
    return this.hasNotch;
  }

  public int getSideInset() {
    return this.sideInset;
  }

  public void setTopInset(int topInset) {
    this.topInset = topInset;
    refresh();
  }

  public int getCutoutHeight() {
    return this.cutoutHeight;
  }

  public void setSideInset(int sideInset) {
    this.sideInset = sideInset;
    refresh();
  }

  public void setCutoutHeight(int cutoutHeight) {
    this.cutoutHeight = cutoutHeight;
    refresh();
  }

  public void setHasNotch(boolean hasNotch) {
    this.hasNotch = hasNotch;
    refresh();
  }
}
