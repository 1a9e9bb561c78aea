/*
 * Maps an IOException to a numeric error code and logs the pair.
 */
package net.zendezo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import logging.Logger;

/**
 * 业务网络错误定义
 */
public class ConnectionErrorMapper {

    /**
     * Unmatched exceptions get 801. Within SocketException the exact message, compared
     * case-insensitively, is tested before the subtype, so a ConnectException whose message is
     * Connection reset yields 820, not 811; other socket errors fall to 807, and a null message
     * matches neither text.
     */
    public static int classifyError(IOException ioe) {
        int errorCode = 801;
        if (ioe instanceof SocketTimeoutException) {
            errorCode = 815;
        } else if (ioe instanceof SocketException) {
            final String errStr = ioe.getMessage();
            if ("Permission denied".equalsIgnoreCase(errStr)) {
                errorCode = 822;
            } else if ("Connection reset".equalsIgnoreCase(errStr)) {
                errorCode = 820;
            } else if (ioe instanceof NoRouteToHostException) {
                errorCode = 805;
            } else if (ioe instanceof ConnectException) {
                errorCode = 811;
            } else {
                errorCode = 807;
            }
        } else if (ioe instanceof UnknownHostException) {
            errorCode = 804;
        }
        Logger.debug("[ConnectionUtil][determineErrorCode] ioe:" + ioe + " code:" + errorCode);
        return errorCode;
    }

}
