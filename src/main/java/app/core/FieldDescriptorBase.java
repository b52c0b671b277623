package app.core;

import java.util.ArrayList;

/**
 * A method descriptor as its parser fills it in: return type, holder, name, parameter types, and
 * the access flags and member made from them.
 */
public abstract class FieldDescriptorBase extends MethodSignatureParser {
    public AccessKind typeAnnotationAttr;
    public AccessKind associatedTypeDecl;
    public AccessModeHandle dependencies;
    public ArrayList<AccessKind> extendedExprs;
    public AccessFlagsBuilder accessModifiers;
    public AccessFlags options;
    public Object trapEntries;

    /**
     * This constructor sets none of the fields below; they stay null until something fills them
     * in.
     */
    public FieldDescriptorBase(Attributes2 attributes) {
        super(attributes);
    }
}
