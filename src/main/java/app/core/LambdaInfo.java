package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a lambda expression stands for: the interfaces it implements, the values it captures and
 * the method handle of its implementation.
 */
public class LambdaInfo {
    /** Stands for a lambda that could not be described. */
    public static final LambdaInfo NONE = new LambdaInfo(new ArrayList(), new ArrayList(), null);

    /** altMetafactory's flag telling that marker interfaces follow the flags. */
    public static final int FLAG_MARKERS = 2;

    public final List interfaces;
    public final List captures;
    public final MethodHandleRef implementation;

    public LambdaInfo(List interfaces, List captures, MethodHandleRef implementation) {
        this.interfaces = interfaces;
        this.captures = captures;
        this.implementation = implementation;
    }

    /**
     * Describes the call site when LambdaMetafactory's metafactory or altMetafactory bootstraps
     * it: the interface the call site returns (and altMetafactory's marker interfaces), the
     * types of the captured values, and the implementation handle (the second bootstrap
     * argument). NONE for any other call site.
     */
    public static LambdaInfo of(LambdaExpr lambda, SymbolTable symbols, Node3 context) {
        MethodHandleRef bootstrap = lambda.handle;
        // Without a prototype there is no returned interface to report, so the call site gives
        // NONE.
        if (bootstrap == null || !(bootstrap.member instanceof AccessCall) || lambda.proto == null) {
            return NONE;
        }
        AccessCall method = (AccessCall) bootstrap.member;
        // Without a symbol table, a fresh SymbolMethods is used; the holder-and-name test in
        // isMetafactory still applies.
        SymbolMethods known = symbols != null ? symbols.methods : new SymbolMethods();
        // altMetafactory is tested first, because only it can carry marker interfaces.
        boolean alternate = isMetafactory(method, known.altMetafactory, "altMetafactory");
        if (!alternate && !isMetafactory(method, known.metafactory, "metafactory")) {
            return NONE;
        }
        List arguments = lambda.arguments;
        // For both factories, argument 0 is the erased method type, 1 the implementation handle
        // and 2 the instantiated type. With fewer than three arguments this is not a lambda.
        if (arguments.size() < 3 || !(valueOf(arguments.get(1)) instanceof MethodHandleRef)) {
            return NONE;
        }
        ArrayList interfaces = new ArrayList();
        interfaces.add(lambda.proto.returnType);
        // altMetafactory's argument 3 holds the flags. With FLAG_MARKERS set, argument 4 is the
        // marker count and the markers start at 5, e.g. flags 2 and count 1 read only argument 5.
        if (alternate && arguments.size() > 4 && valueOf(arguments.get(3)) instanceof Number
                && (((Number) valueOf(arguments.get(3))).intValue() & FLAG_MARKERS) != 0
                && valueOf(arguments.get(4)) instanceof Number) {
            int count = ((Number) valueOf(arguments.get(4))).intValue();
            // The loop is bounded by the list size, so a count larger than the markers present
            // reads only those present.
            for (int i = 0; i < count && 5 + i < arguments.size(); i++) {
                Object marker = valueOf(arguments.get(5 + i));
                // Only Item values are added. A marker equal to the returned interface or to an
                // earlier marker is dropped.
                if (marker instanceof Item && !interfaces.contains(marker)) {
                    interfaces.add(marker);
                }
            }
        }
        // The captures are the call site's parameter types, copied into a list that can be
        // changed.
        ArrayList captures = new ArrayList(Arrays.asList(lambda.proto.parameters.values));
        return new LambdaInfo(interfaces, captures, (MethodHandleRef) valueOf(arguments.get(1)));
    }

    private static boolean isMetafactory(AccessCall method, AccessCall known, String name) {
        // Identity with the known symbol is checked first; otherwise the holder and the name
        // decide.
        if (method == known) {
            return true;
        }
        // The holder name is compared in descriptor form; String.valueOf lets any name type be
        // compared as text.
        return method.holder != null && "Ljava/lang/invoke/LambdaMetafactory;".equals(method.holder.name)
                && name.equals(String.valueOf(method.name));
    }

    private static Object valueOf(Object argument) {
        // Wrapped bootstrap arguments are unwrapped; other arguments are used as they are.
        return argument instanceof LambdaArg ? ((LambdaArg) argument).value : argument;
    }
}
