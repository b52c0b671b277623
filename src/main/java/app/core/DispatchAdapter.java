package app.core;

/**
 * Picks its body by kind: 0 cancels a popup dialog when its bubble's edge is touched; 8 opens the
 * receiver type of a property on its metadata visitor; 10 opens a version requirement of a type
 * alias on its metadata visitor.
 */
public final class DispatchAdapter implements BubbleView.OnClickEdgeListener, CursorProvider, EntrySupplier {
    public final Object target;
    public final int kind;

    public DispatchAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void edge() {
        // Each interface method serves one kind; any other kind throws rather than casting target
        // to the wrong type.
        switch (this.kind) {
            case 0: {
                PopupDialog dialog = (PopupDialog) this.target;
                // Touching the edge counts as touching outside: only a cancelable dialog closes.
                if (dialog.cancelable) {
                    dialog.dismiss();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public Holder2 get(int flags) {
        if (this.kind != 8) {
            throw new IllegalStateException("no type visitor of kind " + this.kind);
        }
        return ((ChainedResolver) this.target).resolveTypeAt(flags);
    }

    @Override
    public EntryWriter get() {
        if (this.kind != 10) {
            throw new IllegalStateException("no version requirement writer of kind " + this.kind);
        }
        return ((MetadataVisitor) this.target).visitVersionRequirement();
    }
}
