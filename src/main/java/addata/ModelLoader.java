/*
 * Single-method contract for delivering a model into an AdApiBase.
 */
package addata;

public interface ModelLoader {
    void loadModel(AdApiBase adApiBase);
}
