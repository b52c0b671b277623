/*
 * Turns field declaration text into the factory's field type, holder type, name and field, stored
 * on the object itself. parseField casts this to FieldDeclaration, so a concrete subclass must be
 * one, and parseType converts each Java type name into a descriptor before asking the factory for
 * the type.
 */
package app.core;

/**
 * Parses a field declaration string into a {@link FieldDeclaration}.
 */
public abstract class FieldParser extends ParserBase
{

    public FieldParser(Attributes2 attributes)
    {

        super(attributes);
    }

    public final void parseField(String fieldDecl)
    {

        // Splits on whitespace, comma plus whitespace, '#' and parentheses; e.g. "public static
        // int a.b.C#count" gives five tokens: public, static, int, a.b.C, count.
        final String[] tokens = fieldDecl.split("\\s+|,\\s+|#|\\(|\\)");
        // Type, holder and name need at least three tokens.
        if (tokens.length < 3)
        {
            throw new DiagnosticException(
                    ReportFormat.concatPair("Desugared library: cannot parse field ", fieldDecl));
        }

        // A subclass that is not a FieldDeclaration fails here with ClassCastException.
        final FieldDeclaration ret = (FieldDeclaration) this;
        // Reset before parsing, so a failure part way leaves nulls rather than values from an
        // earlier parse.
        ret.builder = new ValueHolder();
        ret.type = null;
        ret.holder = null;
        ret.name = null;
        ret.field = null;
        ret.access = null;

        // For the five-token example this is 2, so type is "int", holder "a.b.C" and name "count".
        int i = startIndex(tokens);

        ret.type = parseType(tokens[i++]);
        ret.holder = parseType(tokens[i++]);
        ret.name = factory.createName(tokens[i++]);
        ret.field = ret.factory.createField(ret.holder, ret.type, ret.name);
        ret.access = (FieldAccess) ret.builder.value;
    }

    /** Leading tokens are modifiers; the last three are type, holder and name. */
    public static int startIndex(String[] tokens) {
        return tokens.length - 3;
    }

    /** Reads a Java type name ("int", "a.b.C", "a.b.C[]") as a type of the factory. */
    public final AccessKind parseType(String name) {
        String dims = "";
        // Example: "int[][]" strips twice, giving dims "[[" and name "int", so the type descriptor
        // becomes "[[I".
        while (name.endsWith("[]")) {
            dims += "[";
            name = name.substring(0, name.length() - 2);
        }
        String descriptor = switch (name) {
            case "boolean" -> "Z";
            case "byte" -> "B";
            case "char" -> "C";
            case "short" -> "S";
            case "int" -> "I";
            case "long" -> "J";
            case "float" -> "F";
            case "double" -> "D";
            case "void" -> "V";
            // Anything that is not a primitive keyword goes to NameUtils.toDescriptor.
            default -> NameUtils.toDescriptor(name);
        };
        return factory.createType(dims + descriptor);
    }
}
