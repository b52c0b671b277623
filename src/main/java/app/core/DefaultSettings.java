/*
 * A stateless singleton DrawSettings whose every override returns a fixed value: raw layout mode,
 * depth zero, not collapsible, expandable or visible, and an empty layout result. The one
 * exception is createNode, which builds a new DrawOptions on every call.
 */
package app.core;

public final class DefaultSettings extends DrawSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    @Override
    public final TypeBound getLayoutMode() {
        return Constant.RAW;
    }

    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

     @Override
     public final boolean isExpandable() {
         return false;
     }

    @Override
    public final DrawOptions createNode() {
        return new DrawOptions();
    }

    @Override
    final public boolean isVisible() {
        return false;
    }

    @Override
    public final EvalResult getLayout() {
        return EmptyResult.INSTANCE;
    }
}
