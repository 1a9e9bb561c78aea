package common;

/** The app's callback for a scene started with startSceneWithCallback, handed on to its nodes. */
public interface SceneCallback {
}
