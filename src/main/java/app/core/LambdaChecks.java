package app.core;

/** Tests on the call sites that bootstrap lambdas. */
public class LambdaChecks {
    /**
     * Whether the call site bootstraps its lambda through LambdaMetafactory's metafactory or
     * altMetafactory (invoked statically), whose arguments after the first two are the lambda's.
     */
    public static boolean captures(LambdaExpr lambda, Context4 context, Node3 node) {
        MethodHandleRef handle = lambda.handle;
        if (handle == null || !handle.kind.isStatic() || !(handle.member instanceof AccessCall)) {
            return false;
        }
        AccessCall method = (AccessCall) handle.member;
        if (method.holder == null || !"Ljava/lang/invoke/LambdaMetafactory;".equals(method.holder.name)) {
            return false;
        }
        String name = String.valueOf(method.name);
        return name.equals("metafactory") || name.equals("altMetafactory");
    }
}
