/*
 * Base for named accessors that link to a parent accessor and carry a handler; each subclass
 * implements invoke to read a value from a target, and reflection failures reach the caller.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.util.function.Consumer;

public abstract class Accessor {
   public final String name;
   public final Accessor parent;
   public final Consumer handler;

   public abstract Object invoke(Object target) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;

   public Accessor(String name, Accessor parent, Consumer handler, AccessOptions options) {
      this.name = name;
      this.parent = parent;
      this.handler = handler;
   }
}
