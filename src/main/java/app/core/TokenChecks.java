/*
 * Static lookahead predicates for a parser. The character checks peek at the next one or two chars
 * of a DescribableKey and test them against compiled patterns and Java identifier rules. The node
 * check inspects the first literal inside a list node. The two token-stream checks look ahead at
 * token types to decide whether a cast start or an annotation-like prefix follows. reservedTypes
 * is built once at class load and sorted, so cast detection can binary-search it.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class TokenChecks {
    public final static Pattern simplePattern = Pattern.compile("");
    public final static Pattern prefixPattern = Pattern.compile("");
    public final static Pattern suffixPattern = Pattern.compile("");
    public final static Pattern headPattern = Pattern.compile("");
    public final static Pattern tailPattern = Pattern.compile("");

    /**
     * The modifier codes are converted to ints and sorted, because Arrays.binarySearch in
     * isTypeCastStart requires ascending order.
     */
    public final static int[] reservedTypes = AccessModifier.MODIFIER_CODES.keySet().stream().mapToInt(TokenTypes.TO_INT)
    .sorted().toArray();

    /**
     * Returns true when the char at peek offset 1 equals any of the given chars; with no chars it
     * returns false.
     */
    public static boolean matchesAny(DescribableKey key, char... chars) {
        int codePoint = key.peekChar(1);
        for (char candidate : chars) {
            if (codePoint == candidate) {
                return true;
            }
        }
        return false;
    }

    public static boolean startsJavaName(DescribableKey key) {
        int codePoint = key.peekChar(1);
        if ('$' == codePoint) {
            return false;
        }
        String test1 = String.valueOf((char) codePoint);
        if (StringEscapes.matchesPattern(test1, prefixPattern)) {
            return true;
        }
        // A char that matches suffixPattern counts only if it is also a Java identifier part.
        if (StringEscapes.matchesPattern(test1, suffixPattern) && Character.isJavaIdentifierPart(codePoint)) {
            return true;
        }
        // Two chars forming a single code point.
        int codePoint2 = key.peekChar(2);
        String least2 = String.valueOf((char) codePoint2);
        // The two chars are joined into one code point before the identifier-part test.
        return StringEscapes.matchesPattern(test1, headPattern)
                && StringEscapes.matchesPattern(least2, tailPattern)
                && Character.isJavaIdentifierPart(Character.toCodePoint((char) codePoint, (char) codePoint2));
    }

    public static boolean isArrayLikeNode(TypeCodeElement typeCodeElement) {
        boolean xgchk = false;
        // Only a ListNode3 can yield true: its first child must be a Call2, whose own first child
        // is a Literal2 of kind 2 or 3.
        if (typeCodeElement instanceof ListNode3) {
            ListNode3 listNode = (ListNode3) typeCodeElement;
            List<Element2> exprs = listNode.children;
            try {
                Call2 exprs0 = (Call2) exprs.get(0);
                Literal2 expr0 = (Literal2) exprs0.children.get(0);
                int code = expr0.kind;
                if ((2 == code) || (3 == code)) {
                    xgchk = true;
                }
            } catch (IndexOutOfBoundsException | ClassCastException typeErr) {
                throw new ParseError("" + typeCodeElement, typeErr);
            }
        }
        return xgchk;
    }

    /**
     * Skips pairs of tokens of type 86 after the first token, then checks the token found there
     * and the types of the tokens around it.
     */
    public static boolean isTypeCastStart(TokenStream tokens) {
        int fst = tokens.peekToken(2).getType();
        int lookahead;
        // Example: with type 86 at offsets 2 and 4 and another type at 6, next ends at 6,
        // lookahead becomes 5, and fst is reread from offset 6.
        if (86 == fst) {
            int next = 2;
            int nextType;
            do {
                next += 2;
                nextType = tokens.peekToken(next).getType();
            } while (86 == nextType);
            if (89 == nextType || 82 == nextType) {
                return false;
            }
            lookahead = next - 1;
            fst = tokens.peekToken(lookahead + 1).getType();
        } else {
            // Without a leading 86, the token examined is at offset 1, and fst stays the type at
            // offset 2.
            lookahead = 1;
        }
        Token3 sedLd = tokens.peekToken(lookahead);
        int type1 = sedLd.getType();
        int xafter = tokens.peekToken(lookahead + 2).getType();
        // Empty token text makes codePointAt throw StringIndexOutOfBoundsException.
        int firstInt = sedLd.getText().codePointAt(0);
        // A negative binarySearch result means type1 is not in reservedTypes.
        return (13 != type1)
             && (Arrays.binarySearch(reservedTypes, type1) < 0)
             && !Character.isUpperCase(firstInt)
             && (firstInt != 64)  // not '@'
             && (87 != xafter)
             && (89 != fst)
             && (82 != fst);
    }

    /**
     * Returns true only when the type at offset 1 is 123, 122 or 1 and the type at offset 2 is 78.
     */
    public static boolean isAnnotationPrefix(TokenStream tokens) {
        int lookahead = 1;
        int fst = tokens.peekToken(lookahead).getType();
        boolean xgchk = ((123 == fst) || (122 == fst) || (1 == fst));
        boolean xans = false;
        if (xgchk) {
            lookahead = 2;
            fst = tokens.peekToken(lookahead).getType();
            xans = 78 == fst;
        }
        return xans;
    }
}
