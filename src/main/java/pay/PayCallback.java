/*
 * Defines the listener that receives one payment outcome, plus twelve string constants whose
 * values come from StringDecoder when the interface is initialized.
 */
package pay;

import strings.StringDecoder;

public interface PayCallback {
    String keyMain = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyThird = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyFourth = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyFifth = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySixth = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySeventh = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyEighth = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyNinth = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyTenth = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyEleventh = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyTwelfth = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Invoked at most once for each callback registered through PayManager.pay, because
     * notifyResult clears it after the call; the success path passes a null message.
     */
    void onResult(boolean success, String code, String message);
}
