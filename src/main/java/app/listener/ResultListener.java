/*
 * Single-method callback interface that hands an implementer a ScanRequest.
 */
package app.listener;

public interface ResultListener {

    void onResult(ScanRequest request);
}
