/*
 * Holds one integer state that starts at 3; isActive is true only after setState(1).
 */
package app.state;

public class StateHolder {

    private int state;

    public StateHolder() {
        super();
        state = 3;
    }


    public boolean isActive() {
        return state == 1;
    }

    public void setState(int s) {
        state = s;
    }

}
