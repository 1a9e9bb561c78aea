/*
 * Contract shared by the parser adapters here: given a FastParser and its reader, return the
 * parsed value or null.
 */
package app.response;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public interface ResponseParser<O> {
    @Nullable
    O parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException;
}
