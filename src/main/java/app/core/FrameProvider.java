/*
 * Adapts a FrameFactory to FrameSource: createCall and invoke both wrap the factory in a
 * FrameFunction and bind it through the context with the caller's access kind, invoke returning
 * the bound call's target instead of the call site, while frame exposes the factory's frame.
 */
package app.core;

public final class FrameProvider implements FrameSource {
    public final CallContext context;
    public final FrameFactory factory;

    public FrameProvider(final FrameContext context, final FrameFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public final CallSite createCall(final AccessKind kind) {
        // Direct calls use a FrameFunction with kind 4 while invoke uses one with kind 7.
        return this.context.bind(new FrameFunction(this.factory, 4), kind);
    }

    @Override
    public final CallTarget invoke(final AccessKind kind) {
        return this.context.bind(new FrameFunction(this.factory, 7), kind).target();
    }

    @Override
    public final Frame frame() {
        return this.factory.frame;
    }
}
