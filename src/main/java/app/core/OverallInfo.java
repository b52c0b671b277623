package app.core;

/** Information that covers everything: merged with any other info, it stays itself. */
public final class OverallInfo extends Info {
    public static final OverallInfo INSTANCE = new OverallInfo();

    private OverallInfo() {
    }
}
