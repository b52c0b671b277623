/*
 * Builds ExprType nodes while a signature is walked and passes each finished type to emitType,
 * which subclasses supply. Base types and type variables are emitted at once. A class type is
 * built over several calls: visitClassType sets internalName, visitInnerClassType appends to it,
 * and each type argument is added to typeArguments. visitEnd then resolves the name through
 * typeTable and attaches the gathered arguments. Array types and bounded type arguments are handed
 * to child visitors that share the same typeTable.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.groovy.vmplugin.v8.Java8;

public abstract class AbstractSignatureVisitor extends Environment2 {
    @SuppressWarnings("all")
    public AbstractSignatureVisitor(final ArrayLocator typeTable) {
        super (524288);
        this.typeTable = typeTable;
    }

    @Override
    public Environment2 visitArrayType() {
        return new ArrayTypeVisitor (this, typeTable, this);
    }

    @Override
    public void visitBaseType(final char parameter) {
        final TypeDescriptor3 d = TypeDescriptor3.of (String.valueOf (parameter));
        emitType (typeTable.forDescriptor (d));
    }

    @Override
    public void visitClassType(final String classType) {
        // Slashes become dots, e.g. "java/util/List" turns into "java.util.List", and that dotted
        // form is what visitEnd passes to typeTable.forName.
        this.internalName = classType.replace ('/', '.');
    }

    @Override
    public void visitEnd() {
        final ExprType r = typeTable.forName (internalName);
        if (typeArguments.isEmpty()) {
            emitType (r);
        } else {
            // setTypeArguments is called on a copy, not on the node that forName returned.
            final ExprType r2 = r.copy();
            final TypeArgument[] args = typeArguments.toArray (TypeArgument.EMPTY_ARRAY);
            r2.setTypeArguments (args);
            emitType (r2);
        }
    }

    @Override
    public void visitInnerClassType(final String type) {
        // "java.util.Map" plus "Entry" gives "java.util.Map$Entry". Clearing drops any arguments
        // gathered for the outer class, so only the inner class's own arguments reach visitEnd.
        this.internalName += "$" + type;
        this.typeArguments.clear();
    }

    @Override
    public Environment2 visitTypeArgument(char wildcard) {
        return new TypeArgumentVisitor (this, typeTable, wildcard);
    }

    @Override
    public void visitTypeArgument() {
        // 无界通配符 "?"
        final ExprType newType = TypeConstants.makeType ("?");
        // An unbounded wildcard becomes a node named "?" that targets Object and has no bounds.
        newType.setTarget (TypeConstants.OBJECT_TYPE);
        final TypeArgument newTypeArgument = new TypeArgument (newType, null, null);
        newTypeArgument.wildcard = true;
        this.typeArguments.add (newTypeArgument);
    }

    @Override
    public void visitTypeVariable(String variable) {
        final ExprType t = typeVariableReference (variable);
        emitType (t);
    }

    public abstract void emitType(final ExprType type);

    /** A type variable's node, as Java8.configureTypeVariableReference makes it: named after the variable, standing for Object. */
    public static ExprType typeVariableReference(final String name) {
        final ExprType type = TypeConstants.makeType (name);
        type.setGenericsPlaceHolder (true);
        type.setTarget (TypeConstants.OBJECT_TYPE);
        return type;
    }

    public String internalName;

    public final ArrayLocator typeTable;

    /**
     * Arguments gathered for the class type now being built, which visitEnd copies into an array.
     */
    public final List<TypeArgument> typeArguments = new ArrayList<>();
}
