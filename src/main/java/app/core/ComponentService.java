/*
 * An environment that hands out a new DelegateImpl on each request.
 */
package app.core;

public class ComponentService extends Environment2 {
   @Override
   public EnvironmentDelegate createDelegate() {
      return new DelegateImpl();
   }
}
