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

        // Splits on whitespace, comma plus whitespace, '#' and parentheses. For example, "int
        // Foo#bar" gives the three tokens int, Foo and bar.
        final String[] tokens = fieldDecl.split("\\s+|,\\s+|#|\\(|\\)");
        if (tokens.length < 3)
        {
            throw new DiagnosticException(
                    ReportFormat.concatPair("Desugared library: cannot parse field ", fieldDecl));
        }

        // This object must be a FieldDeclaration, or the cast throws ClassCastException.
        final FieldDeclaration ret = (FieldDeclaration) this;
        ret.builder = new ValueHolder();
        ret.type = null;
        ret.holder = null;
        ret.name = null;
        ret.field = null;
        ret.access = null;

        int i = startIndex(tokens);

        ret.type = parseType(tokens[i++]);
        ret.holder = parseType(tokens[i++]);
        ret.name = factory.createName(tokens[i++]);
        ret.field = ret.factory.createField(ret.holder, ret.type, ret.name);
        ret.access = (FieldAccess) ret.builder.value;
    }
}
