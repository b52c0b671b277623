package app.core;

/** Options for one rendering: extra CSS, the view port and which view or view box to show. */
public class RenderOptions {
    public RuleSet rules;
    public AspectRatio positionAndScale;
    public String viewId;
    public Box viewBox;
    public Box viewPort;

    public RenderOptions() {
    }

    public RenderOptions(RenderOptions other) {
        // A null other gives options with every field unset, the same as the no-argument
        // constructor.
        if (other == null) {
            return;
        }
        // Every field is taken by reference, so the rule set and the boxes are shared with other.
        this.rules = other.rules;
        this.positionAndScale = other.positionAndScale;
        this.viewId = other.viewId;
        this.viewBox = other.viewBox;
        this.viewPort = other.viewPort;
    }

    public boolean hasRules() {
        return this.rules != null && !this.rules.isEmpty();
    }
}
