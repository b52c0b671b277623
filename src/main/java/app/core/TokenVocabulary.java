package app.core;

/**
 * The names of a grammar's token types: the literal ("'+'") and symbolic (PLUS) name of each,
 * either of which may be missing.
 */
public class TokenVocabulary {
    public static final TokenVocabulary EMPTY = new TokenVocabulary(new String[0], new String[0]);

    public final String[] literalNames;
    public final String[] symbolicNames;

    public TokenVocabulary(String[] literalNames, String[] symbolicNames) {
        this.literalNames = literalNames;
        this.symbolicNames = symbolicNames;
    }

    public String getLiteralName(int type) {
        // Negative or too-large types give null, as does a missing literal name.
        return type >= 0 && type < literalNames.length ? literalNames[type] : null;
    }

    public String getSymbolicName(int type) {
        if (type >= 0 && type < symbolicNames.length) {
            return symbolicNames[type];
        }
        // -1 never falls inside the array, so it always gives "EOF".
        return type == -1 ? "EOF" : null;
    }

    /** The literal name, else the symbolic one, else the type number. */
    public String getDisplayName(int type) {
        String literal = getLiteralName(type);
        if (literal != null) {
            return literal;
        }
        String symbolic = getSymbolicName(type);
        // For example, EMPTY gives "EOF" for -1 and "42" for type 42.
        return symbolic != null ? symbolic : Integer.toString(type);
    }
}
