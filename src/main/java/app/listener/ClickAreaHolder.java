/*
 * Declares a paired setter and getter for an int click area.
 */
package app.listener;

public interface ClickAreaHolder {

    public void setClickArea(int i);

    public int getClickArea();

}
