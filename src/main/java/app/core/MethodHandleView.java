package app.core;

/** A method handle as the merge frame it was made from presents it. */
public class MethodHandleView {
    /**
     * Set once at construction; the view holds nothing else.
     */
    public final MergeFrame frame;

    public MethodHandleView(MergeFrame frame) {
        this.frame = frame;
    }
}
