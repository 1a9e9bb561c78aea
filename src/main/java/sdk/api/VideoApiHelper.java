/*
 * getVideoScale returns a constant for any ratio, and getName gives VideoApi's class name while
 * ignoring the instance.
 */
package sdk.api;

public final class VideoApiHelper {

    public static float getVideoScale(float ratio, double value) {
        return 0.012813032f;
    }

    public static String getName(VideoApi api) {
        return VideoApi.class.getName();
    }
}
