/*
 * Stateless ResponseParser adapter over a FastParser static helper, one instance per value kind.
 */
package app.response;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class BooleanParser implements ResponseParser {
    public BooleanParser() {
    }

    @Override // app.response.ResponseParser
    @Nullable
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        // Forwards the parser and reader as given, plus a fixed false third argument; helper
        // exceptions propagate unchanged.
        return FastParser.Ӛ(fastParser, bufferedReader, false);
    }
}
