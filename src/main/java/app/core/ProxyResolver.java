/*
 * Resolves each handle by wrapping it and its scope in a new ProxyHandle.
 */
package app.core;

public final class ProxyResolver extends ResolverBase {
   @Override
   public final Object resolve(Handle handle, Scope2 scope) throws ParseException2 {
      return new ProxyHandle(handle, scope, 0);
   }
}
