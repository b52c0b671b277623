// Stand-in for androidx.lifecycle.LiveData: the app names the inner observer wrapper `a` of its
// shrunk copy, which the served AAR lacks. Only the members that the app names.
package androidx.lifecycle;

/**
 * Unlike androidx LiveData, this stub has no observe or value methods.
 */
public abstract class LiveData<T> {

    /** The wrapper that the observer map holds for each observer. */
    public abstract class a {
    }
}
