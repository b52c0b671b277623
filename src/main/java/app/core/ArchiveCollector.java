/*
 * Collects program resources into a shared set as in-memory entries. Each accepted resource is
 * read fully into bytes and stored with its name and origin, and accepted sources are ignored.
 */
package app.core;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

public final class ArchiveCollector implements ResourceConsumer {
  public final Set<ResourceEntry> entries;
  
  public ArchiveCollector(TreeSet<ResourceEntry> entrySet) {
    this.entries = entrySet;
  }
  
  @Override
  public final void accept(ProgramResource resource) {
    try {
      byte[] bytes = StreamUtils.readAll(resource.openStream());
      String str = resource.getName();
      Origin typeDesc = resource.getOrigin();
      ResourceEntry entry = new ByteArraySource(bytes, str, typeDesc);
      // The set is a TreeSet, so an entry that compares equal to one already present is not added
      // again.
      this.entries.add(entry);
    } catch (IOException|ResourceException e) {
      // Read and lookup failures are rethrown unchecked, so the first unreadable resource stops
      // the caller's traversal.
      throw new RuntimeException(e);
    } 
  }
  
  @Override
  public final void acceptSource(ResourceSource source) {}
}
