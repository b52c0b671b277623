/*
 * Adapter that lets one ProcessingContext act as a consumer, an async resolver and a response
 * handler. Each entry point casts its arguments and forwards them into the shared context.
 * Listeners are registered with their own fresh set, and type lookups go to the context's lookup
 * service on its callback executor. Handled signals are either processed directly or dispatched
 * through the handler registry, with an extra pass for composite elements.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

public final class EventDispatcher implements ObjectConsumer, AsyncResolver, ResponseHandler {
    public final ProcessingContext model;

    public EventDispatcher(ProcessingContext context) {
        this.model = context;
    }

    @Override
    public void accept(Object obj) {
        ProcessingContext model = this.model;
        NodeListener listener = (NodeListener) obj;
        Objects.requireNonNull(model);
        Objects.requireNonNull(listener);
        // Each listener gets its own new set, stored with it in the entry appended to the
        // context's list.
        Set set = Environment2.newSet();
        ListenerEntry entry = new ListenerEntry(listener, set);
        model.listenerEntries.add(entry);
    }

    @Override
    public void resolve(TypeRef type, Consumer consumer, Consumer consumer2) {
        ProcessingContext model = this.model;
        // Successful results reach consumer and failures reach consumer2, each through an adapter,
        // with callbacks run on the context's callback executor.
        model.lookupService.lookup(type, new ConsumerAdapter(consumer, 1), new ErrorAction(consumer2, 8), model.callbackExecutor);
    }

    @Override
    public void handle(Object obj, Object obj2, Object obj3) {
        ProcessingContext model = this.model;
        Element element = (Element) obj;
        Node3 node = (Node3) obj2;
        Signal signal = (Signal) obj3;
        // Elements the context can process are handled directly; others go to the registry's
        // handler for this element and the node's key.
        if (model.canProcess(element)) {
            model.process(element, node, signal);
        } else {
            model.handlerRegistry.forElement(element).forKey(node.info.key).dispatch(signal);
        }
        element.getClass();
        // Composite elements get this extra processing pass after whichever branch ran above.
        if (element instanceof CompositeElement) {
            model.processComposite(element, node, signal);
        }
    }
}
