/*
 * Contract for turning a response body string into a typed result, failing with IdentifyError.
 */
package ocr.parse;

import qfq.sdk.error.IdentifyError;

/**
 * body的返回值解析
 */

public interface ResponseParser<T> {
    T parse(String text) throws IdentifyError;
}
