package app.core;

/** What the type writers write for: the view of the program whose classes they resolve. */
public class TypeWriterOwner {
    public final AppView context;

    /**
     * context is kept as given; null is not rejected here.
     */
    public TypeWriterOwner(AppView context) {
        this.context = context;
    }
}
