package app.core;

/** The code of a method: register, in and out sizes, its instructions, tries, handlers and debug info. */
public class BodyInfo {
    public final int registerSize;
    public final int insSize;
    public final int outsSize;
    public final ParamInfo[] instructions;
    public final LocalTable[] tries;
    public final JumpTable[] handlers;
    public final Object debugInfo;

    /**
     * The arrays are stored as passed, so later changes to them show in this body.
     */
    public BodyInfo(int registerSize, int insSize, int outsSize, ParamInfo[] instructions, LocalTable[] tries,
            JumpTable[] handlers, Object debugInfo) {
        this.registerSize = registerSize;
        this.insSize = insSize;
        this.outsSize = outsSize;
        this.instructions = instructions;
        this.tries = tries;
        this.handlers = handlers;
        this.debugInfo = debugInfo;
    }
}
