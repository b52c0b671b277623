package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.Test;

/** Number literals of the script language: radix prefixes, type suffixes and range checks. */
public class NumberParserTest {

    @Test
    public void integralLiteralsTakeTheNarrowestTypeOrTheirSuffix() {
        assertEquals(16, NumberParser.parseNumber("0x10"));
        assertEquals(-5, NumberParser.parseNumber("-0b101"));
        // A leading 0 means octal, so 010 is 8.
        assertEquals(8, NumberParser.parseNumber("010"));
        assertEquals(1_000_000, NumberParser.parseNumber("1_000_000"));
        // 3000000000 is above the int maximum of 2147483647, so it becomes a long.
        assertEquals(3000000000L, NumberParser.parseNumber("3000000000"));
        // This is beyond the long range, so it becomes a BigInteger.
        assertEquals(new BigInteger("99999999999999999999"), NumberParser.parseNumber("99999999999999999999"));
        assertEquals(7L, NumberParser.parseNumber("7L"));
        assertEquals(BigInteger.valueOf(7), NumberParser.parseNumber("7g"));
        // 2147483648 is one over the int maximum. The i suffix in radix 10 refuses it rather than
        // wrapping.
        assertThrows(NumberFormatException.class, () -> NumberParser.parseNumber("2147483648i"));
        // Outside radix 10 an enforced int keeps the low 32 bits.
        assertEquals(-1, NumberParser.parseNumber("0xFFFFFFFFi"));
    }

    @Test
    public void floatingLiteralsFollowTheirSuffix() {
        assertEquals(1000.0, NumberParser.parseFloating("1_000d"));
        assertEquals(1.5f, NumberParser.parseFloating("1.5f"));
        // With no suffix the result is a BigDecimal, so 0.1 stays exact.
        assertEquals(new BigDecimal("0.1"), NumberParser.parseFloating("0.1"));
        // 1e400 exceeds the double maximum of about 1.8e308, and 1e39 exceeds the float maximum of
        // about 3.4e38.
        assertThrows(NumberFormatException.class, () -> NumberParser.parseFloating("1e400d"));
        assertThrows(NumberFormatException.class, () -> NumberParser.parseFloating("1e39f"));
    }
}
