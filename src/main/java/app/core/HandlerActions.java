package app.core;

import java.util.function.Consumer;

/** Actions applied to each handler of a branch. */
public class HandlerActions {
    /** Finishes the handler along with its branch. */
    public static final Consumer<BranchBase> FINISH = BranchBase::finish;
}
