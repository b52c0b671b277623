/*
 * Forwards visitEntry calls to a delegate, dropping index-0 entries until the first nonzero index
 * arrives; after that every entry passes through.
 */
package app.core;

public final class SkipFirstVisitor extends VisitorBase {
    public boolean first = true;

    public SkipFirstVisitor(VisitorBase visitorBase) {
        super(589824, visitorBase);
    }

    @Override
    public final void visitEntry(int i, EntryInfo entryInfo) {
        // For indexes 0, 0, 2, 0, only 2 and the final 0 are forwarded; a null delegate drops
        // everything.
        if (!this.first || i != 0) {
            this.first = false;
            VisitorBase visitorBase = (VisitorBase) this.delegate;
            if (visitorBase != null) {
                visitorBase.visitEntry(i, entryInfo);
            }
        }
    }
}
