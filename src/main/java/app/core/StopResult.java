package app.core;

/** The result of a resolution that gave up before it finished. */
public class StopResult extends Result2 {
    /**
     * One shared instance serves every stop, since a result carries no payload.
     */
    public static final StopResult INSTANCE = new StopResult();

    public StopResult() {
        super(null);
    }
}
