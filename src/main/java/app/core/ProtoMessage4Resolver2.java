package app.core;

/** The resolver of the class names a class file's signature and header name. */
public class ProtoMessage4Resolver2 extends ArrayLocator {
    /** The node of the class by its dotted name. */
    public ExprType lookupType(String className) {
        // Passes className to forName as given; the dotted form is not converted.
        return forName(className);
    }
}
