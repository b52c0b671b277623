package app.core;

/** Tests on the call sites that bootstrap lambdas and records' object methods. */
public class LambdaChecks {
    /**
     * Whether the call site bootstraps a record's object methods through ObjectMethods.bootstrap
     * (invoked statically): its arguments are the record class, the field names, then one getter
     * handle per field the methods read.
     */
    public static boolean captures(LambdaExpr lambda, Context4 context, Node3 node) {
        MethodHandleRef handle = lambda.handle;
        // Only a static handle to a method can name ObjectMethods.bootstrap; any other handle
        // means this is not a record call site.
        if (handle == null || !handle.kind.isStatic() || !(handle.member instanceof AccessCall)) {
            return false;
        }
        AccessCall method = (AccessCall) handle.member;
        // The holder is compared in descriptor form, with the leading L and the trailing
        // semicolon.
        if (method.holder == null || !"Ljava/lang/runtime/ObjectMethods;".equals(method.holder.name)) {
            return false;
        }
        // Only the record class and the field names must be present; a record without fields has
        // no getters after them.
        return "bootstrap".equals(String.valueOf(method.name)) && lambda.arguments.size() >= 2;
    }
}
