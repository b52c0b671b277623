package app.core;

/** What the writer of a file is set up with: the environment whose naming the written items take. */
public class WriteSettings {
    /**
     * Starts with the environment that Environment.create() gives.
     */
    public Environment env = Environment.create();
}
