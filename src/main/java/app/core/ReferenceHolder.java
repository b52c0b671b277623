package app.core;

import java.util.IdentityHashMap;

/**
 * Holds a node, a pipeline and an identity-keyed map.
 */
public final class ReferenceHolder extends AbstractHolder {
   public Node first;
   public Pipeline second;
   public IdentityHashMap identityMap;
}
