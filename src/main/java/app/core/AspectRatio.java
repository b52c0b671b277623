/*
 * Pairs an alignment with an integer scale mode and offers two shared presets: NONE (alignment
 * none, mode 0) and MIN_MID (xMidYMid, mode 1). toString prints the alignment followed by the name
 * Context2 gives the mode.
 */
package app.core;

public class AspectRatio {
    public static final AspectRatio NONE = new AspectRatio(AspectAlign.none, 0);
    public static final AspectRatio MIN_MID = new AspectRatio(AspectAlign.xMidYMid, 1);
    public AspectAlign alignment;
    public int scaleMode;

    public AspectRatio(AspectAlign preserveAspectRatio, int meetOrSlice) {
        this.alignment = preserveAspectRatio;
        this.scaleMode = meetOrSlice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // an AspectRatio.
        if (obj == null || AspectRatio.class != obj.getClass()) {
            return false;
        }
        AspectRatio that = (AspectRatio) obj;
        if (this.alignment == that.alignment && this.scaleMode == that.scaleMode) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return this.alignment + " " + Context2.name(this.scaleMode);
    }
}
