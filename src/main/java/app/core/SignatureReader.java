package app.core;

/**
 * Reads a generic signature (JVMS 4.7.9.1) and tells a signature visitor what it holds: a class
 * signature's type parameters, super class and interfaces, or a method signature's type
 * parameters, parameter, return and exception types.
 */
public class SignatureReader {
    public final String signature;
    /** The visitor API level the reader was made for. */
    public final int api;

    public SignatureReader(String signature, int api) {
        this.signature = signature;
        this.api = api;
    }

    /** Reads a class or method signature. */
    public void accept(AbstractFormalParameterParser visitor) {
        // Input is not validated: an empty or cut-short signature throws
        // StringIndexOutOfBoundsException from charAt.
        String signature = this.signature;
        int length = signature.length();
        int offset;
        char currentChar;
        // Type parameters exist only when the signature starts with '<'.
        if (signature.charAt(0) == '<') {
            // Offset 2 starts the ':' search past the first name character, since a name is never
            // empty. For "<T:" the name is substring(1, 2), "T".
            offset = 2;
            do {
                int classBoundStart = signature.indexOf(':', offset);
                visitor.visitFormalTypeParameter(signature.substring(offset - 1, classBoundStart));
                offset = classBoundStart + 1;
                currentChar = signature.charAt(offset);
                // An interface-only bound leaves the class bound empty.
                if (currentChar == 'L' || currentChar == '[' || currentChar == 'T') {
                    offset = parseType(signature, offset, visitor.visitClassBound());
                }
                // Each further ':' starts an interface bound. The read one character beyond is
                // either '>' or the next name's first character, which offset - 1 picks up again.
                while ((currentChar = signature.charAt(offset++)) == ':') {
                    offset = parseType(signature, offset, visitor.visitInterfaceBound());
                }
            } while (currentChar != '>');
        } else {
            offset = 0;
        }
        // '(' marks a method signature; anything else is a class signature.
        if (signature.charAt(offset) == '(') {
            offset++;
            while (signature.charAt(offset) != ')') {
                offset = parseType(signature, offset, visitor.visitParameterType());
            }
            // offset + 1 steps over the ')'.
            offset = parseType(signature, offset + 1, visitor.visitReturnType());
            // Exception types run to the end of the string.
            while (offset < length) {
                // Each exception type follows a '^'.
                offset = parseType(signature, offset + 1, visitor.visitExceptionType());
            }
        } else {
            // The superclass comes first, then interfaces until the end of the string.
            offset = parseType(signature, offset, visitor.visitSuperclass());
            while (offset < length) {
                offset = parseType(signature, offset, visitor.visitInterface());
            }
        }
    }

    /** Reads a field's type signature. */
    public void acceptType(Environment2 visitor) {
        // A field type signature starts at offset 0 and has nothing before it.
        parseType(signature, 0, visitor);
    }

    /** Reads the type signature that starts at offset; gives the offset after it. */
    private static int parseType(String signature, int startOffset, Environment2 visitor) {
        int offset = startOffset;
        // The tag character is consumed here; every case reads from the character after it.
        char currentChar = signature.charAt(offset++);
        switch (currentChar) {
            case 'Z':
            case 'C':
            case 'B':
            case 'S':
            case 'I':
            case 'F':
            case 'J':
            case 'D':
            case 'V':
                visitor.visitBaseType(currentChar);
                return offset;
            case '[':
                return parseType(signature, offset, visitor.visitArrayType());
            case 'T': {
                // The variable name runs up to the next ';': "TT;" at 0 gives name "T" and returns
                // 3.
                int end = signature.indexOf(';', offset);
                visitor.visitTypeVariable(signature.substring(offset, end));
                return end + 1;
            }
            case 'L': {
                int start = offset;
                boolean visited = false;
                boolean inner = false;
                while (true) {
                    currentChar = signature.charAt(offset++);
                    if (currentChar == '.' || currentChar == ';') {
                        // A name already reported at '<' is not reported again at '.' or ';'.
                        if (!visited) {
                            String name = signature.substring(start, offset - 1);
                            if (inner) {
                                visitor.visitInnerClassType(name);
                            } else {
                                visitor.visitClassType(name);
                            }
                        }
                        if (currentChar == ';') {
                            visitor.visitEnd();
                            return offset;
                        }
                        start = offset;
                        visited = false;
                        // Every name after a '.' is an inner class, as in
                        // "Ljava/util/Map<TK;TV;>.Entry;".
                        inner = true;
                    } else if (currentChar == '<') {
                        String name = signature.substring(start, offset - 1);
                        if (inner) {
                            visitor.visitInnerClassType(name);
                        } else {
                            visitor.visitClassType(name);
                        }
                        visited = true;
                        // The '>' is not consumed here; the outer loop reads past it as an
                        // ordinary character.
                        while ((currentChar = signature.charAt(offset)) != '>') {
                            switch (currentChar) {
                                // '*' is an unbounded wildcard, with no type after it.
                                case '*':
                                    offset++;
                                    visitor.visitTypeArgument();
                                    break;
                                case '+':
                                case '-':
                                    // '+' and '-' come before the bound type, which is read after
                                    // the sign.
                                    offset = parseType(signature, offset + 1, visitor.visitTypeArgument(currentChar));
                                    break;
                                default:
                                    // A plain type argument is reported with '='.
                                    offset = parseType(signature, offset, visitor.visitTypeArgument('='));
                                    break;
                            }
                        }
                    }
                }
            }
            default:
                // Any other tag character fails here, naming the whole signature.
                throw new IllegalArgumentException("Invalid signature: " + signature);
        }
    }
}
