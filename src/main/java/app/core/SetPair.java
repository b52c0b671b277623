package app.core;

import java.util.Set;

public final class SetPair {
   /**
    * Both sets come from the same factory and start empty.
    */
   public final Set pending = Environment2.newSet();
   public final Set done = Environment2.newSet();
}
