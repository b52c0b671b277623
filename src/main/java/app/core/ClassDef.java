package app.core;

import java.util.ArrayList;
import java.util.List;

/** A class of the program: its type, supertype, descriptor, origin and methods. */
public class ClassDef extends Edge {
    public final AccessKind type;
    public AccessKind superType;
    public EncodedName descriptor;
    public Origin origin;
    public final List methods = new ArrayList();
    /** The interfaces the class implements, in declaration order. */
    public final List<AccessKind> interfaces = new ArrayList<>();

    public ClassDef(AccessKind type, AccessKind superType, Origin origin) {
        this.type = type;
        this.superType = superType;
        this.origin = origin;
        super.type = type;
        super.superKind = superType;
    }

    /** The source file, access flags, fields, method factory, nest, inner-class and annotation data of a read class. */
    public MethodList sourceFile;
    public InnerInfo accessFlags;
    public MethodRef2[] staticFields;
    public MethodRef2[] instanceFields;
    public InstructionFactory methodFactory;
    public Wrapper4 nestHost;
    public List nestMembers;
    public List permittedSubclasses;
    public Result enclosingMember;
    public List innerClasses;
    public Params classSignature;
    public Owner annotations;
    public SyntheticInfo synthetic;
    public boolean skipNameValidation;

    /** A class read from its class file (library or classpath): every attribute as read. */
    public ClassDef(MethodList sourceFile, ItemList interfaces, InnerInfo accessFlags, AccessKind superType,
            AccessKind type, MethodRef2[] staticFields, MethodRef2[] instanceFields, InstructionFactory methodFactory,
            Wrapper4 nestHost, List nestMembers, List permittedSubclasses, Result enclosingMember,
            List innerClasses, Params classSignature, Owner annotations, SyntheticInfo synthetic,
            boolean skipNameValidation) {
        this(type, superType, null);
        if (interfaces != null) {
            for (AccessKind itf : interfaces) {
                this.interfaces.add(itf);
            }
            super.interfaces = new InterfaceList(this.interfaces.toArray(new AccessKind[0]));
        }
        this.sourceFile = sourceFile;
        this.accessFlags = accessFlags;
        this.staticFields = staticFields;
        this.instanceFields = instanceFields;
        this.methodFactory = methodFactory;
        this.nestHost = nestHost;
        this.nestMembers = nestMembers;
        this.permittedSubclasses = permittedSubclasses;
        this.enclosingMember = enclosingMember;
        this.innerClasses = innerClasses;
        this.classSignature = classSignature;
        this.annotations = annotations;
        this.synthetic = synthetic;
        this.skipNameValidation = skipNameValidation;
    }

    /** The immediate supertypes: the superclass, when there is one, then the interfaces. */
    public List<AccessKind> getSupertypes() {
        List<AccessKind> supertypes = new ArrayList<>(interfaces.size() + 1);
        if (superType != null) {
            supertypes.add(superType);
        }
        supertypes.addAll(interfaces);
        return supertypes;
    }

    public boolean hasMethods() {
        return !methods.isEmpty();
    }

    /** The class's methods that the filter takes, in declaration order. */
    public MethodCollection getMethods(MethodFilters filter) {
        return new MethodCollection(methods, filter);
    }

    public String toDisplayString() {
        return type.displayName();
    }
}
