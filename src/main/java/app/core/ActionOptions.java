package app.core;

/** The options of one build: the marker its output carries, and the options it was derived from. */
public class ActionOptions {
    /** The marker the output carries. */
    public BuildMarker marker;
    /** The options these were derived from; their marker is the one to keep. */
    public ActionOptions source;
}
