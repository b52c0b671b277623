package app.core;

/** A step over one descriptor node, told apart from the other steps over it by its kind. */
public class DescriptorTask {
    public final DescriptorNode target;
    /**
     * Two tasks on the same node differ only by this code.
     */
    public final int kind;

    public DescriptorTask(DescriptorNode target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
