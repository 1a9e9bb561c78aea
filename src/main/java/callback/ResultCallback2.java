package callback;

import qfq.sdk.error.IdentifyError;

/**
 * The outcome of a recognition request: the parsed result, or the service's error (null when the
 * request could not be made or gave no answer).
 */
public interface ResultCallback2<T> {
    void onSuccess(T result);

    void onError(IdentifyError error);
}
