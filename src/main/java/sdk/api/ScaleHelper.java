/*
 * getScale returns one constant whatever number it is given.
 */
package sdk.api;

public final class ScaleHelper {

    public static float getScale(float number){
        return 0.42730802f;
    }
}
