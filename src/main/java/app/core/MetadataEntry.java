/*
 * Builds a module descriptor from a list of metadata parts: each part adds its names to one shared
 * list, and the combined names go into a descriptor made with the default version. The result
 * pairs that descriptor with whether any part reported a change, and serialization writes only the
 * entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MetadataEntry implements ModuleMetadata {
   public final List entries;
   public final String moduleName;
   public final int[] metadataVersion;

   @Override
   public final Pair3 build(ActionContext context, Edge edge) {
      ArrayList names = new ArrayList<>(this.entries.size());
      boolean changed = false;

      for (MetadataPart part : (List<MetadataPart>)this.entries) {
         // The |= operator does not short-circuit, so every part still collects its names after an
         // earlier part has reported a change.
         changed |= part.collectNames(new ListAdder(names, 1), context, null);
      }

      int[] version = MetadataDefaults.VERSION;
      Validator.validate(version);
      // The names become a String array in the order the parts added them.
      ModuleDescriptor descriptor = Environment2.create(4, version, (String[])names.toArray(new String[0]), null, null, 0, 56);
      new ModuleWrapper(descriptor);
      Boolean changedValue = changed;
      return new Pair3<>(descriptor, changedValue);
   }

   public MetadataEntry(Instructions entries, String moduleName, int[] metadataVersion) {
      this.entries = entries;
      this.moduleName = moduleName;
      this.metadataVersion = metadataVersion;
   }

   @Override
   public final void serialize(Env env) {
      JsonUtils.writeList(this.entries, Keys.ENTRIES, env);
   }

   @Override
   public final String getModuleName() {
      return this.moduleName;
   }

   @Override
   public final int[] getMetadataVersion() {
      return this.metadataVersion;
   }
}
