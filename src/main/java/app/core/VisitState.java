/*
 * Mutable holder for a visit's context, pipeline, visited flag and identity-keyed seen map.
 */
package app.core;

import java.util.IdentityHashMap;

public final class VisitState {
    public ActionContext node;
    public Pipeline type;
    public boolean visited;
    public IdentityHashMap seen;
}
