package app.core;

/** The marker an output carries, naming the tool that wrote it. */
public class BuildMarker {
    public final String tool;

    public BuildMarker(String tool) {
        this.tool = tool;
    }
}
