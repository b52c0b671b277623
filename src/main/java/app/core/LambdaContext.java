package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes lambdas as classes of their own; its value is the transform the generated classes' bodies
 * go through.
 */
public class LambdaContext extends ValueHolder {
    public final WriterController controller;

    public LambdaContext(WriterController controller) {
        this.controller = controller;
    }

    /** A parameter's type from its inferred type: an untyped (missing or Object) one takes it, a declared one stays. */
    public Key2 resolveType(Key2 declaredType, Key2 inferredType) {
        // Object counts as untyped, so a parameter declared Object also takes the inferred type.
        // With both missing, the result is null.
        if (declaredType == null || "java.lang.Object".equals(declaredType.getName())) {
            return inferredType;
        }
        return declaredType;
    }

    /** The local variables the lambda's body refers to, as parameters of their own, marked shared. */
    public Param[] sharedVariables(ArrayOption lambda) {
        // There is one copy per referenced local, in referencedLocals order. addConstructor and
        // addFields keep that order.
        Param[] shared = new Param[lambda.referencedLocals.size()];
        for (int i = 0; i < shared.length; i++) {
            Param local = lambda.referencedLocals.get(i);
            // The resolved type comes first; the declared type is used only when no type was
            // resolved.
            Param copy = new Param(local.type != null ? local.type : local.declaredType, local.name);
            copy.originType = local.originType;
            // Only the copies are marked shared; the referenced locals are left unchanged.
            copy.shared = true;
            shared[i] = copy;
        }
        return shared;
    }

    /** A private synthetic field for each shared variable, of the variable's type. */
    public void addFields(NestedClassNode clazz, Param[] shared) {
        for (Param variable : shared) {
            // 0x1002 is ACC_PRIVATE (0x0002) with ACC_SYNTHETIC (0x1000). The type falls back to
            // the declared type, as in sharedVariables.
            clazz.addField(variable.name, 0x1002, variable.type != null ? variable.type : variable.declaredType, null);
        }
    }

    /** The constructor's leading parameters: the outer instance and the this object the lambda runs with. */
    public Param[] constructorParams(ArrayOption lambda, Key2 outerClass, Key2 thisClass) {
        // The same two parameters, in this order, come first in every lambda's constructor.
        return new Param[] {new Param(outerClass, "_outerInstance"), new Param(thisClass, "_thisObject")};
    }

    /** Adds the public constructor taking the leading parameters, then the shared variables in order. */
    public ConstructorDecl addConstructor(ArrayOption lambda, Param[] shared, NestedClassNode clazz, Param[] leading) {
        List<Param> parameters = new ArrayList<>();
        for (Param param : leading) {
            parameters.add(param);
        }
        for (Param param : shared) {
            parameters.add(param);
        }
        // Modifier 1 is public. Because the leading parameters come first, shared variable i is
        // constructor parameter leading.length + i, e.g. index 2 for the first.
        ConstructorDecl constructor = new ConstructorDecl(clazz, 1, parameters.toArray(Param.EMPTY_ARRAY));
        clazz.constructors.add(constructor);
        return constructor;
    }
}
