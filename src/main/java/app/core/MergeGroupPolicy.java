package app.core;

import java.util.Collection;

/** A rule that splits a merge group into the groups whose members may really be merged. */
public abstract class MergeGroupPolicy {
    public abstract String getRuleName();

    public abstract Collection findCollisions(MergeGroup group);
}
