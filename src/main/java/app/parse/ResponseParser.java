package app.parse;

import qfq.sdk.error.CodedException;

/** Turns a cloud reply into its result, or throws the error the reply carries. */
public interface ResponseParser<T> {
    T parse(String text) throws CodedException;
}
