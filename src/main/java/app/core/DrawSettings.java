package app.core;

/**
 * What is known about how a value is drawn: its layout mode, depth, layout and whether it can be
 * collapsed, expanded or seen. createNode gives fresh options that can be changed.
 */
public abstract class DrawSettings {
    public abstract TypeBound getLayoutMode();

    public abstract int getDepth();

    public abstract boolean isCollapsible();

    public abstract boolean isExpandable();

    public abstract DrawOptions createNode();

    public abstract boolean isVisible();

    public abstract EvalResult getLayout();
}
