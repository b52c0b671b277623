package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the code of an emulated interface method's dispatch: the receiver is tested against each
 * extra dispatch type in order and, on a match, passed to that type's static method; failing those,
 * a receiver implementing the interface gets the interface call; any other receiver goes to the
 * forwarding (companion) method.
 */
public class EmulatedInterfaceAdapterBuilder {
    public final AccessKind holder;
    public final AccessCall forwardingMethod;
    public final AccessCall interfaceMethod;
    /**
     * Keys are the extra dispatch types and values their AccessCall targets. The map's insertion
     * order is the order in which those branches are tested.
     */
    public final LinkedHashMap extraDispatchCases;
    public final ActionContext context;

    public EmulatedInterfaceAdapterBuilder(AccessKind holder, AccessCall forwardingMethod, AccessCall interfaceMethod, LinkedHashMap extraDispatchCases, ActionContext context) {
        this.holder = holder;
        this.forwardingMethod = forwardingMethod;
        this.interfaceMethod = interfaceMethod;
        this.extraDispatchCases = extraDispatchCases;
        this.context = context;
    }

    /**
     * The cases go in this order: the extra types in map order, then the interface's own holder,
     * then the catch-all. The null-typed case matches any receiver, so it has to stay last, or the
     * cases after it are never reached.
     */
    public MethodCode build() {
        List<DispatchCase> cases = new ArrayList<>();
        for (Object entry : extraDispatchCases.entrySet()) {
            Map.Entry dispatch = (Map.Entry) entry;
            // A value that is not an AccessCall throws ClassCastException here.
            cases.add(new DispatchCase(dispatch.getKey(), (AccessCall) dispatch.getValue(), false));
        }
        cases.add(new DispatchCase(interfaceMethod.holder, interfaceMethod, true));
        cases.add(new DispatchCase(null, forwardingMethod, false));
        return new DispatchCode(holder, cases);
    }

    /** One branch: receivers of type (any receiver when null) go to target. */
    public static final class DispatchCase {
        public final Object type;
        public final AccessCall target;
        public final boolean isInterfaceCall;

        public DispatchCase(Object type, AccessCall target, boolean isInterfaceCall) {
            this.type = type;
            this.target = target;
            this.isInterfaceCall = isInterfaceCall;
        }

        @Override
        public String toString() {
            // For example, the catch-all prints as "else -> invokestatic " followed by the target.
            return (type == null ? "else" : "instanceof " + type) + " -> " + (isInterfaceCall ? "invokeinterface " : "invokestatic ") + target;
        }
    }

    /** The dispatch code of a holder's method: its branches in the order they are tested. */
    public static final class DispatchCode extends MethodCode {
        public final AccessKind holder;
        public final List<DispatchCase> cases;

        public DispatchCode(AccessKind holder, List<DispatchCase> cases) {
            this.holder = holder;
            // The list is wrapped, not copied. Changes to the list passed in still show through,
            // but the wrapper itself refuses changes.
            this.cases = Collections.unmodifiableList(cases);
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder();
            for (DispatchCase dispatch : cases) {
                text.append(dispatch).append('\n');
            }
            return text.toString();
        }
    }
}
