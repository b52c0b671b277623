package app.core;

/** The writer controller of statically compiled code; what it does not handle goes to the normal controller. */
public class StaticWriterController {
    /**
     * Receives whatever this controller does not handle itself.
     */
    public final EmitContext normalController;

    public StaticWriterController(EmitContext normalController) {
        this.normalController = normalController;
    }
}
