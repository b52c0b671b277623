/*
 * Shared AbstractContext singleton fixed to the arguments 2 and null.
 */
package app.core;

public final class DefaultFilter extends AbstractContext {
   public static final DefaultFilter INSTANCE = new DefaultFilter();

   public DefaultFilter() {
      super(2, null);
   }
}
