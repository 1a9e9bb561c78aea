package ocr.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qfq.sdk.error.IdentifyError;

@RunWith(RobolectricTestRunner.class)
public class OcrRecognitionTest {

    @Test
    public void errorsOfTheServiceAreIdentifyErrors() {
        IdentifyError refused = assertThrows(IdentifyError.class,
                () -> new WordsResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}"));
        assertEquals(110, refused.getError_code());
        assertEquals(283505, assertThrows(IdentifyError.class, () -> new WordsResultParser().parse("<html>")).getError_code());
    }

    /** A count reply with any error code, even 0, is a failure; one that is no JSON is the illegal-response error. */
    @Test
    public void aCountReplyWithAnErrorCodeFails() {
        assertEquals(0, assertThrows(IdentifyError.class, () -> new ObjectResultParser().parse("{\"error_code\":0,\"results\":[]}")).getError_code());
        assertEquals(283505, assertThrows(IdentifyError.class, () -> new ObjectResultParser().parse("busy")).getError_code());
    }
}
