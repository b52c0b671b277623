package app.core;

/** The state of an object about which nothing is known. */
public class EmptyObjectState extends ObjectState {
    /**
     * One shared instance stands for every object that nothing is known about.
     */
    public static final EmptyObjectState EMPTY = new EmptyObjectState();
}
