/*
 * Groups the five integer button style codes; AdRequest.getStyle falls back to FOUR or FIVE.
 */
package app.ads;

public interface ButtonStyles {

    interface ButtonStyle {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int FIVE = 5;
    }
}
