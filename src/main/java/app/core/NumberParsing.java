package app.core;

import java.math.BigDecimal;

public final class NumberParsing {
    private NumberParsing() {
    }

    // Very long inputs are refused, since BigDecimal parsing time grows with the digits.
    public static BigDecimal parseBigDecimal(String text) throws NumberFormatException {
        // The limit is 10,000 characters, so a 10,001-character string is refused before any
        // parsing.
        if (text.length() > 10_000) {
            // Only the first 30 characters are shown, so a huge input does not flood the message.
            throw new NumberFormatException("Number string too large: " + text.substring(0, 30) + "...");
        }
        return new BigDecimal(text);
    }
}
