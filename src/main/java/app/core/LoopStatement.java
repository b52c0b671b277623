package app.core;

/** A loop: its body runs again while the loop goes on. */
public class LoopStatement {
    /**
     * Not final, so the body can be set after construction; it is null until then.
     */
    public Statement loopBlock;
}
