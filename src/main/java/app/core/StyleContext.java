package app.core;

/**
 * Each context gets its own new StyleStore.
 */
public final class StyleContext implements ContextElement {
   public final StyleHandler handler;
   public final StyleStore store;
   public final AbstractFlow host;

   public StyleContext(StyleHandler handler, AbstractFlow host) {
      this.handler = handler;
      this.store = new StyleStore();
      this.host = host;
   }
}
