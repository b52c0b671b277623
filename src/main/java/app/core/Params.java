/*
 * Holds type parameters, a return type and thrown exceptions. The shared EMPTY instance is the
 * only one treated as empty. substitute maps all three parts through a Subst and keeps this
 * object's identity when nothing changes. toString prints through a SignaturePrinter used as that
 * Subst.
 */
package app.core;

import java.util.List;
import java.util.function.Predicate;

public class Params implements Condition2<Edge> {

    /**
     * Identity matters: a separately built Params with empty lists is still non-empty.
     */
    static final public Params EMPTY = new Params(Defaults.EMPTY_TYPE_PARAMS, Defaults.NONE, Defaults.EMPTY_DECLS);
    
    public final List<TypeArgsItem> typeParams;

    public final Decl returnType;
    
    public final List<Decl> exceptions;

    /** Empty only as the shared EMPTY instance, the same identity test as isNonEmpty. */
    @Override
    public boolean isEmpty() {
        return this == EMPTY;
    }

    @Override
    final public boolean isNonEmpty() {
        return this != EMPTY;
    }

    @Override
    public String toString() {
        CollectionUtils utils = CollectionUtils.getInstance();
        Predicate filter = FilterFactory.ALWAYS_TRUE;
        String s;
        if (this.isEmpty()) {
            // The EMPTY instance prints as null, not as an empty string.
            s = null;
        } else {
            SignaturePrinter printer = new SignaturePrinter(utils, filter);
            // The printer gathers text while it maps the parts, and the returned Params is
            // discarded.
            this.substitute(printer);
            s = printer.toString();
        }
        return s;
    }

    public Params(List typeParams, Decl returnType, List exceptions) {
		super();
		this.typeParams = typeParams;
		this.returnType = returnType;
		this.exceptions = exceptions;
	}

	final public Params substitute(Subst subst) {
        List typeParams = subst.mapTypeParams(this.typeParams);
        Decl returnType = subst.mapDecl(this.returnType);
        List exceptions = subst.mapDecls(this.exceptions);
        // Compared by reference, so a Subst that returns equal but new lists still produces a new
        // Params.
        if ((this.typeParams == typeParams) && (this.returnType == returnType) && (this.exceptions == exceptions)) {
            return this;
        }
        return new Params(typeParams, returnType, exceptions);
	}

}
