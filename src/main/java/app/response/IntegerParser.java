/*
 * Lets a FastParser static helper serve as a ResponseParser, with no fields and nothing kept
 * between calls.
 */
package app.response;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class IntegerParser implements ResponseParser {
    public IntegerParser() {
    }

    @Override // app.response.ResponseParser
    @Nullable
    public final Object parse(FastParser fastParser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        // The fastParser and reader are handed on as given; exceptions from the helper are not
        // caught here.
        return FastParser.ɿ(fastParser, bufferedReader);
    }
}
