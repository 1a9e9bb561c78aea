package app.callback;

import qfq.sdk.error.CodedException;

/** The answer of one cloud call: the parsed result, or the error the cloud or the parser gave. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onError(CodedException error);
}
