package app.core;

public final class OverlayStyles {
    public static final OverlayStyle DEFAULT = new OverlayStyle();

    private OverlayStyles() {
    }
}
