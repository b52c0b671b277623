package app.core;

/** Names the source something comes from, such as a mapping format version. */
public class SourceInfo {
    public final String name;

    public SourceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
