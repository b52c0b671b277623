package app.core;

import java.util.Collection;
import java.util.Collections;

/** What to do with an instruction: NONE leaves it alone, an active action replaces it. */
public abstract class RewriteAction {
    /**
     * One shared inactive action for every instruction that is left alone.
     */
    public static final RewriteAction NONE = new RewriteAction() {
        @Override
        public boolean isActive() {
            // Inactive, so the instruction stays in place.
            return false;
        }

        @Override
        public Collection createInstructions(StackAllocator generator, IndexListener context, DesugarEventConsumer scope,
                                             ProgramMember locals, ProcessingContext stack, ItemFactory actions) {
            // Empty, since no instructions replace the original.
            return Collections.emptyList();
        }
    };

    /**
     * False means createInstructions gives nothing to put in place.
     */
    public abstract boolean isActive();

    /** The instructions that replace the rewritten one. */
    public abstract Collection createInstructions(StackAllocator generator, IndexListener context, DesugarEventConsumer scope,
                                                  ProgramMember locals, ProcessingContext stack, ItemFactory actions);
}
