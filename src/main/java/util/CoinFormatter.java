package util;

import java.math.BigDecimal;

/** A red packet's amount, given in fen, as yuan without trailing zeros: 30 gives "0.3". */
public final class CoinFormatter {
    private CoinFormatter() {
    }

    public static String format(int fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }
}
