package app.core;

/** Works out the type a reflective call names from its constant arguments. */
public class TypeInference {
    /**
     * The type a Class.forName call loads: its first argument, when that is a constant string
     * holding a binary class name, as a type of the context's factory; null otherwise.
     */
    public static TypeRef resolveType(StaticCall call, Context4 context) {
        if (call.arguments.isEmpty()) {
            return null;
        }
        // Only the first argument names the class; resolve() leads to the value's definition, and
        // a value with no definition gives null.
        StackValue name = ((StackValue) call.arguments.get(0)).resolve();
        if (name.definition == null) {
            return null;
        }
        StringValueNode constant = name.definition.asStringConst();
        if (constant == null) {
            return null;
        }
        // A text that is not a binary name gives null, the same as any other call that cannot be
        // resolved.
        String text = constant.value.toString();
        if (!NameUtils.isBinaryName(text)) {
            return null;
        }
        return context.app.factory.createType(NameUtils.toDescriptor(text));
    }
}
