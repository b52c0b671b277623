package app.core;

import java.util.function.Consumer;

/**
 * Id 0 stores the source on the owner. Every other id passes the event to handle and then throws.
 */
public final class FieldSetter implements Consumer {
    public final int id;
    public final Processor owner;

    public FieldSetter(Processor receiver, int i) {
        this.id = i;
        this.owner = receiver;
    }

    @Override
    public final void accept(Object t) {
        switch (this.id) {
            case 0:
                this.owner.source = (Source) t;
                return;
            default:
                this.owner.handle((FrameEvent) t);
                // handle always throws; "throw null" only ends the branch (it would raise a
                // NullPointerException if handle ever returned).
                throw null;
        }
    }
}
