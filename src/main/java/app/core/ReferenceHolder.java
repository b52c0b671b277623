package app.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Holds a node, a pipeline and an identity-keyed map.
 */
public final class ReferenceHolder {
   public Node first;
   public Pipeline second;
   public IdentityHashMap identityMap;
   /** The context the references are looked up in, the calls known there, and the edges found. */
   public Context4 context;
   public KnownCalls calls;
   public final Map edges = new HashMap();
}
