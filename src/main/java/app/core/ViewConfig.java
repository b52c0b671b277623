package app.core;

/** How a bound view is made: its style resource and whether it starts visible. */
public class ViewConfig {
    public int style;
    /**
     * New configs start visible, and style starts at 0.
     */
    public Visibility visibility = Visibility.VISIBLE;
}
