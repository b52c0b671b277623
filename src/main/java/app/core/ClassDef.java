package app.core;

import java.util.ArrayList;
import java.util.List;

/** A class of the program: its type, supertype, descriptor, origin and methods. */
public class ClassDef extends Edge implements Access {
    public EncodedName descriptor;
    public Origin origin;
    public final List methods = new ArrayList();

    public ClassDef(AccessKind type, AccessKind superType, Origin origin) {
        this.type = type;
        this.superKind = superType;
        this.origin = origin;
    }

    /** Where diagnostics about the class point: its origin, or its type when it has none. */
    @Override
    public String describeStart() {
        // String.valueOf prints a null type as "null" instead of throwing.
        return origin != null ? origin.toString() : String.valueOf(type);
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
        // A read class has no origin, so the first constructor is given null.
        this(type, superType, null);
        // A null interface list leaves interfaces untouched.
        if (interfaces != null) {
            List<AccessKind> declared = new ArrayList<>();
            // Copied in order into a fresh array, so the InterfaceList does not hold the caller's
            // list.
            for (AccessKind itf : interfaces) {
                declared.add(itf);
            }
            this.interfaces = new InterfaceList(declared.toArray(new AccessKind[0]));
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
        // interfaces must be set, even for a class with none. The capacity is the interfaces plus
        // one possible superclass.
        List<AccessKind> supertypes = new ArrayList<>(interfaces.items.length + 1);
        // A class with no superclass lists only its interfaces.
        if (superKind != null) {
            supertypes.add(superKind);
        }
        supertypes.addAll(java.util.Arrays.asList(interfaces.items));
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
        // type must be set. Unlike describeStart, this throws on a null type.
        return type.displayName();
    }
}
