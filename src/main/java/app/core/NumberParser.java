/*
 * Turns numeric literal text into a Number of the narrowest type that fits, or of the type a
 * suffix requests. Every parser first drops underscores. The integral parsers then strip a leading
 * sign, a 0b, 0x or 0 radix prefix and a trailing type letter, build a BigInteger and put the sign
 * back. The floating parser strips only a type letter before building a BigDecimal. The static
 * bounds are what the type letters are checked against, and isTypeSuffix decides which trailing
 * characters count as type letters.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NumberParser
{
	public static final BigInteger maxLong = BigInteger.valueOf(Long.MAX_VALUE);
	public static final BigInteger minLong = BigInteger.valueOf(Long.MIN_VALUE);

	public static final BigInteger maxInt = BigInteger.valueOf(Integer.MAX_VALUE);
	public static final BigInteger minInt = BigInteger.valueOf(Integer.MIN_VALUE);

	public static final BigDecimal maxDouble = new BigDecimal(String.valueOf(Double.MAX_VALUE));
	public static final BigDecimal minDouble = maxDouble.negate();

	public static final BigDecimal maxFloat = new BigDecimal(String.valueOf(Float.MAX_VALUE));
	public static final BigDecimal minFloat = maxFloat.negate();

	/**
	 * With floating true, d, f and g in either case count as suffixes; otherwise g, i and l do, so
	 * hex digits such as F are never taken for a suffix of an integral literal.
	 */
	public static boolean isTypeSuffix(char ch, boolean floating)
	{
		if(floating) {
			switch(ch) {
			case 'D':
			case 'd':
			case 'F':
			case 'G':
			case 'f':
			case 'g':
				return true;
			default:
				return false;
			}
		} else {
			switch(ch) {
			case 'G':
			case 'I':
			case 'L':
			case 'g':
			case 'i':
			case 'l':
				return true;
			default:
				return false;
			}
		}
	}


	public static Number parseFloating(String strnum)
	{
		strnum = strnum.replace("_", "");
		final char typeLetter;
		// check for type suffix
		{
			// An empty string fails here, because charAt(-1) throws.
			int last = strnum.length() - 1;
			if(isTypeSuffix(strnum.charAt(last), true)) {
				typeLetter = Character.toLowerCase(strnum.charAt(last));
				// remove the type suffix
				strnum = strnum.substring(0, last);
			} else {
				typeLetter = 'x'; // no suffix
			}
		}

		// Without a type letter, and for g, this BigDecimal itself is returned.
		final BigDecimal number = new BigDecimal(strnum);

		switch(typeLetter)
		{
		// The range is checked on the exact BigDecimal before converting, so "1e400d" throws
		// instead of giving infinity.
		case 'd':
			if(number.compareTo(maxDouble) > 0 || number.compareTo(minDouble) < 0) {
				throw new NumberFormatException("out of range");
			}
			return Double.parseDouble(strnum);
		case 'g':
			return number;
		case 'f':
			if(number.compareTo(maxFloat) > 0 || number.compareTo(minFloat) < 0) {
				throw new NumberFormatException("out of range");
			}
			return Float.parseFloat(strnum);
		}

		return number;
	}

	@Deprecated
	public static Number parseIntegral(
		SourceLocation sourceSpan,
		String strnum)
	{
		// Parses the same way as parseNumber, but range failures raise ValueRangeException
		// carrying the given source location.
		strnum = strnum.replace("_", "");
		boolean sign = false;
		int radix = 10;
		char typeLetter;
		// check for and remove sign
		int remaining = strnum.length();
		{
			char firstChar = strnum.charAt(0);
			if(firstChar == '-' || firstChar == '+') {
				sign = firstChar == '-';
				strnum = strnum.substring(1, remaining);
				remaining--;
			}
		}

		// check for and handle non-decimal literal prefix
		if(strnum.charAt(0) == '0' && remaining > 1) {
			switch(strnum.charAt(1)) {
			case 'b':
			case 'B':
				strnum = strnum.substring(2, remaining);
				remaining -= 2;
				radix = 2;
				break;
			case 'x':
			case 'X':
				strnum = strnum.substring(2, remaining);
				remaining -= 2;
				radix = 16;
				break;
			default:
				radix = 8;
				break;
			}
		}

		// check for type suffix
		{
			int last = remaining - 1;
			if(isTypeSuffix(strnum.charAt(last), false)) {
				typeLetter = Character.toLowerCase(strnum.charAt(last));
				// remove the type suffix
				strnum = strnum.substring(0, last);
			} else {
				typeLetter = 'x'; // no suffix
			}
		}

		// put sign back if we have one
		if(sign)
			strnum = TextUtil.concat("-", strnum);

		final BigInteger number = new BigInteger(strnum, radix);

		switch(typeLetter)
		{
		case 'g':
			return number;
		case 'i':
			if(radix == 10 && (number.compareTo(maxInt) > 0 || number.compareTo(minInt) < 0)) {
				throw new ValueRangeException(sourceSpan, "Number of value " + number
					+ " does not fit in the range of int, but int was enforced.");
			}
			return number.intValue();
		case 'l':
			if(radix == 10 && (number.compareTo(maxLong) > 0 || number.compareTo(minLong) < 0)) {
				throw new ValueRangeException(sourceSpan, "Number of value " + number
					+ " does not fit in the range of long, but long was enforced.");
			}
			return number.longValue();
		case 'x':
			if(number.compareTo(maxInt) <= 0 && number.compareTo(minInt) >= 0) {
				return number.intValue();
			} else if(number.compareTo(maxLong) <= 0 && number.compareTo(minLong) >= 0) {
				return number.longValue();
			} else {
				return number;
			}
		}
		throw new InternalError();
	}

	public static Number parseNumber(
		String strnum)
	{
		strnum = strnum.replace("_", "");
		boolean sign = false;
		int radix = 10;
		char typeLetter;
		// check for and remove sign
		int remaining = strnum.length();
		{
			char firstChar = strnum.charAt(0);
			if(firstChar == '-' || firstChar == '+') {
				sign = firstChar == '-';
				strnum = strnum.substring(1, remaining);
				remaining--;
			}
		}

		// check for and handle non-decimal literal prefix
		if(strnum.charAt(0) == '0' && remaining > 1) {
			switch(strnum.charAt(1)) {
			case 'b':
			case 'B':
				strnum = strnum.substring(2, remaining);
				remaining -= 2;
				radix = 2;
				break;
			case 'x':
			case 'X':
				strnum = strnum.substring(2, remaining);
				remaining -= 2;
				radix = 16;
				break;
			default:
				radix = 8;
				break;
			}
		}

		// check for type suffix
		{
			int last = remaining - 1;
			if(isTypeSuffix(strnum.charAt(last), false)) {
				typeLetter = Character.toLowerCase(strnum.charAt(last));
				// remove the type suffix
				strnum = strnum.substring(0, last);
			} else {
				typeLetter = 'x'; // no suffix
			}
		}

		// put sign back if we have one
		if(sign)
			strnum = TextUtil.concat("-", strnum);

		final BigInteger number = new BigInteger(strnum, radix);

		switch(typeLetter)
		{
		case 'g':
			return number;
		case 'i':
			// Only decimal literals are range checked; for binary, hex or octal literals intValue
			// keeps the low 32 bits, so "0xFFFFFFFFi" gives -1.
			if(radix == 10 && (number.compareTo(maxInt) > 0 || number.compareTo(minInt) < 0)) {
				throw new NumberFormatException("Number of value " + number
					+ " does not fit in the range of int, but int was enforced.");
			}
			return number.intValue();
		case 'l':
			if(radix == 10 && (number.compareTo(maxLong) > 0 || number.compareTo(minLong) < 0)) {
				throw new NumberFormatException("Number of value " + number
					+ " does not fit in the range of long, but long was enforced.");
			}
			return number.longValue();
		// Without a suffix the narrowest fit wins: "3000000000" exceeds the int range but fits a
		// long, so a Long is returned; a value beyond the long range stays a BigInteger.
		case 'x':
			if(number.compareTo(maxInt) <= 0 && number.compareTo(minInt) >= 0) {
				return number.intValue();
			} else if(number.compareTo(maxLong) <= 0 && number.compareTo(minLong) >= 0) {
				return number.longValue();
			} else {
				return number;
			}
		}
		throw new InternalError();
	}
}
