/*
 * Gathers newly seen descriptors into eight insertion-ordered pending sets, each paired with a
 * known set in the FileSet. An entry already known is not added, and a repeat in the pending set
 * is ignored. The count methods add pending and known sizes. flushAll runs each set through a
 * FileSet action in a fixed order and empties it.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public final class ReferenceCollector {
   public final LinkedHashSet messages = new LinkedHashSet();
   public final LinkedHashSet enums = new LinkedHashSet();
   public final LinkedHashSet fields = new LinkedHashSet();
   public final LinkedHashSet extensions = new LinkedHashSet();
   public final LinkedHashSet sources = new LinkedHashSet();
   public final LinkedHashSet services = new LinkedHashSet();
   public final LinkedHashSet methods = new LinkedHashSet();
   public final LinkedHashSet options = new LinkedHashSet();
   public DependencyInfo currentFile = null;
   public final Context4 context;
   public final FileSet fileSet;
   public final ReferenceGraph graph;
   public final ResultSink sink;

   public ReferenceCollector(FileSet fileSet, Context4 context, CollectorOptions options) {
      this.context = context;
      this.fileSet = fileSet;
      this.graph = new ReferenceGraph(context, 0);
      // Fails with NullPointerException when the options carry no reporter.
      Objects.requireNonNull(context.options().reporter);
      this.sink = new ResultSink();
   }

   /**
    * Applies function to each element in insertion order through FunctionConsumer, then clears the
    * set, so a later drain sees only entries added since.
    */
   public static void drain(LinkedHashSet set, Function function) {
      set.forEach(new FunctionConsumer(function, 13));
      set.clear();
   }

   public final boolean addField(AccessCall field) {
      return this.addIfAbsent(field, this.fields, this.fileSet.knownFields, true);
   }

   public final boolean addOneof(OneofDescriptor oneof) {
      return this.addIfAbsent(oneof, this.sources, this.fileSet.knownSources, true);
   }

   public final boolean addEnum(EnumDescriptor enumType) {
      return this.addIfAbsent(enumType, this.enums, this.fileSet.knownEnums, true);
   }

   public final boolean addSource(SourceFile source) {
      DependencyInfo currentFile = this.currentFile;
      return this.addIfAbsent(source, this.services, this.fileSet.knownServices, false);
   }

   public final boolean addMethod(MethodDescriptor method) {
      return this.addIfAbsent(method, this.methods, this.fileSet.knownMethods, true);
   }

   public final boolean addService(ServiceDescriptor service) {
      return this.addIfAbsent(service, this.options, this.fileSet.knownOptions, true);
   }

   public final boolean addElement(Node msg) {
      return this.addIfAbsent(msg, this.extensions, this.fileSet.knownExtensions, true);
   }

   /**
    * True only when entry is new to both sets: an entry already in known returns false and leaves
    * set unchanged, and a second add of the same entry gets false from LinkedHashSet.add.
    */
   public final boolean addIfAbsent(Object entry, LinkedHashSet set, Set known, boolean flag) {
      if (known.contains(entry)) {
         return false;
      }
      return set.add(entry);
   }

   /**
    * Total of pending and already known entries of this kind.
    */
   public final int countMessages() {
      return this.messages.size() + this.fileSet.knownMessages.size();
   }

   public final int countEnums() {
      return this.enums.size() + this.fileSet.knownEnums.size();
   }

   public final int countFields() {
      return this.fields.size() + this.fileSet.knownFields.size();
   }

   public final void flushAll() {
      // Drain order is fixed: messages, enums, fields, sources, extensions, services, methods,
      // options, each with an action built from the FileSet and an int.
      drain(this.messages, new Releaser(this.fileSet, 0));
      drain(this.enums, new Cleaner(this.fileSet, 0));
      drain(this.fields, new Unbinder(this.fileSet, 0));
      drain(this.sources, new Resetter(this.fileSet, 4));
      drain(this.extensions, new ReferenceMarker(this.fileSet, 1));
      drain(this.services, new Releaser(this.fileSet, 1));
      drain(this.methods, new Cleaner(this.fileSet, 1));
      drain(this.options, new Unbinder(this.fileSet, 1));
      Objects.requireNonNull(this.context.options().reporter);
   }
}
