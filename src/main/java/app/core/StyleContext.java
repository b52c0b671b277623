/*
 * Groups a rewriter and its host flow with a style store that is created new for each context.
 */
package app.core;

public final class StyleContext implements ContextElement {
   public final NodeRewriter handler;
   public final StyleStore store;
   public final AbstractFlow host;

   public StyleContext(NodeRewriter handler, AbstractFlow host) {
      this.handler = handler;
      this.store = new StyleStore();
      this.host = host;
   }
}
