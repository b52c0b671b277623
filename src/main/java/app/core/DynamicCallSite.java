/*
 * Marks input events for dynamic resolution and runs Groovy closures, sending any exception they
 * throw to the interpreter's error list. markDynamic stores the key on the event under the
 * dynamic-resolution flag. It sets that flag to true in the current scope, or in the global
 * properties when no scope is active. It then marks the handler resolved and returns an empty
 * element for the event's target.
 */
package app.core;

import groovy.lang.Closure;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.logging.Logger;

public class DynamicCallSite extends EventHandler2 {
    public boolean resolved;
    public Element markDynamic(InputEvent event, Key2 key) {
        Scope scope = this.registry.currentScope();
        PropertyHolder globalScope = this.registry.globalProperties();
        // The event must be a PropertyNode at runtime, or this cast throws ClassCastException.
        PropertyHolder node = (PropertyNode) event;
        PropertyFlag flag = PropertyFlag.DYNAMIC_RESOLUTION;
        Boolean value = Boolean.TRUE;
        node.put(flag, key);
        if(scope != null) scope.properties.put(flag, value);
        else globalScope.put(flag, value);
        resolved = true;
        return new Element(event.target(), 0, key, Parameter.EMPTY_ARRAY, Key2.EMPTY_ARRAY, Body.EMPTY);
    }
    public final Registry registry;
    public DynamicCallSite(HandlerContext handlerContext) {
        super(handlerContext);
        new LinkedHashSet<>();
        new LinkedList<>();
        resolved = false;
        registry = handlerContext.registry;
    }

    /**
     * Returns the closure's result, or null after an Exception is recorded, so a null return can
     * mean either outcome.
     */
    public Object invoke(Closure closure, Object... args) {
        try {
            return closure.call(args);
        } catch(Exception exception) {
            final Interpreter interpreter = context.registry.interpreter;
            final Exception exception2 = exception;
            final Interpreter interpreter2 = interpreter;
            interpreter2.errors.addException(exception2, interpreter2);
            return null;
        }

    }
    static {
        Logger.getLogger(DynamicCallSiteLog.class.getName());
    }
}
