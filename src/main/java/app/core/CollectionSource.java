package app.core;

import java.util.Collection;

public interface CollectionSource {
    Collection children();

    Collection parents();

    Collection siblings();

    Collection descendants();

    /**
     * Unlike the other accessors, roots is typed as NodeCollection.
     */
    NodeCollection roots();

    Collection leaves();

    Collection edges();

    Collection nodes();
}
