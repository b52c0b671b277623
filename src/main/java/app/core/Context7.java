/*
 * Holds a root context and a source reader, plus the registry read once from the root's config.
 */
package app.core;

public final class Context7 {
   public final Context4 root;
   public final SourceReader reader;
   public final Registry registry;

   public Context7(Context4 root, SourceReader reader) {
      this.root = root;
      this.reader = reader;
      this.registry = root.config().registry;
   }
}
