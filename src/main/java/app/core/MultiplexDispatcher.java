/*
 * Each instance pairs one target with a kind code and implements many single-method interfaces.
 * Most methods cast target to one specific type, so a dispatcher works only through the interface
 * matching what it was built with; a mismatch fails with ClassCastException. accept(Object), the
 * three-argument apply and createHandle branch on kind, while the other methods ignore it.
 * Exceptions thrown inside accept pass through rethrow unchanged, checked ones included.
 */
package app.core;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

// Forwards each interface call to the target object; kind picks the variant where a method has several.
public final class MultiplexDispatcher implements CounterAccess, ItemConsumer, OpenEntryFactory, TriFunction, ResultResolver, ElementStream, RuleGenerator, OutputCollector, EntryFactory, IndexedConsumer2, NamedEntryFactory, IntListener, AnnotationSink, ValueLookup, HandleFactory, IndexedLookup, java.util.function.Supplier {
   public final Object target;
   public final int kind;

   public MultiplexDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public int getAndAdd(int delta) {
      Counter counter = (Counter)this.target;
      // Returns the value before adding. For example, value 5 and delta 3 leave the counter at 8
      // and return 5.
      int previous = counter.value;
      counter.value = delta + previous;
      return previous;
   }

   @Override
   public void accept(Object item) {
      try {
         // Kind 5 passes the item to the target as a Request. Kind 16 writes the sorted collection
         // to the sink. Any other kind only null-checks the item as a Signal.
         switch(this.kind) {
         case 5:
            ((ItemHandler)this.target).handle((Request)item);
            return;
         case 16:
            Collection source = (Collection)this.target;
            OutputSink sink = (OutputSink)item;
            // Sorting a copy leaves the target collection in its own order.
            ArrayList sorted = new ArrayList(source);
            sorted.sort(Comparator.comparing(SortKey.EXTRACTOR));
            DispatchAdapter2 adapter = new DispatchAdapter2(sorted, 13);
            // The resource is opened on every call and closed on both paths. On failure, any error
            // from close is attached as suppressed, so the original failure is the one that
            // propagates.
            Closeable closeable = sink.resource.open();

            try {
               adapter.accept(closeable);
            } catch (Throwable failure) {
               try {
                  closeable.close();
               } catch (Throwable suppressed) {
                  failure.addSuppressed(suppressed);
               }

               throw failure;
            }

            closeable.close();
            return;
         default:
            Objects.requireNonNull((Signal)item);
         }
      } catch (Throwable thrown) {
         // Passing through rethrow lets checked exceptions from the calls above escape accept,
         // which declares none.
         throw rethrow(thrown);
      }
   }

   @Override
   public Object apply(Object first, Object second, Object third) {
      switch(this.kind) {
      // Kind 0 ignores all three arguments and always returns EMPTY.
      case 0:
         Subject subject = (Subject)first;
         Detail detail = (Detail)second;
         Boolean flag = (Boolean)third;
         return ValueHolder3.EMPTY;
      case 12: {
         // The class that declares the site's member, from the class (first) up its superclasses
         // in the context (second); the answer, a miss as FALSE, is kept in the map (third).
         SymbolSite site = (SymbolSite)this.target;
         Edge start = (Edge)first;
         ActionContext context = (ActionContext)second;
         java.util.Map answers = (java.util.Map)third;
         // computeIfAbsent runs the search at most once per call key. Storing FALSE for a miss
         // caches misses too, because a null result from the function would leave no entry.
         Object found = answers.computeIfAbsent(site.call, call -> {
            Edge declaring = site.declaringClass(start, context);
            return declaring != null ? declaring : Boolean.FALSE;
         });
         // A cached FALSE, or any other non-Edge value, comes back as null.
         return found instanceof Edge ? found : null;
      }
      default:
         PairContext context = (PairContext)this.target;
         Selector selector = (Selector)first;
         Side left = (Side)second;
         Side right = (Side)third;
         // For any other kind, the selector chooses between a left and a right option built from
         // the same context and both sides.
         return selector.select(new LeftOption(context, left, right), new RightOption(context, left, right, 1));
      }
   }

   @Override
   public Result resolve(LookupKey key) {
      // The key is ignored; the holder's stored result is returned every time.
      return ((ResultHolder)this.target).result;
   }

   @Override
   public void forEach(Consumer action) {
      ((ElementGroup)this.target).elements.forEach(new ElementConsumer(action, 0));
   }

   @Override
   public void generate(RuleSpec builder) {
      PairedSource2 source = (PairedSource2)this.target;
      // Adds two rules of the default kind, primary then secondary. Each passes a cache fetched
      // from the source as both value arguments. The second rule is tagged as a group and
      // completed with the default outputs and another fetched cache.
      RuleModifier key = RuleModifier.PRIMARY;
      Values cache = source.getCache();
      RuleKind ruleKind = RuleKind.DEFAULT;
      RuleSpec next = builder.addRule(ruleKind, key, cache, cache);
      RuleModifier modifier = RuleModifier.SECONDARY;
      Values secondCache = source.getCache();
      next.addRule(ruleKind, modifier, secondCache, secondCache).withTag(RuleTags.GROUP).complete(Outputs.DEFAULT, source.getCache());
   }

   @Override
   public Collection collect(ProcessingStage stage, Target destination, Scope scope, Request request, Source source, Options options) {
      DefaultEntryCollector collector = (DefaultEntryCollector)this.target;
      // prepare runs before collectInto, so the request is set up before entries are gathered. The
      // builder is then ordered by EntryOrder(1) before build.
      collector.prepare(request);
      ListBuilder builder = BaseImmutableList.builder();
      collector.collectInto(source, scope, builder);
      builder.applyOrder(new EntryOrder(1));
      return builder.build();
   }

   public void flush() {
      FlushContext context = (FlushContext)this.target;

      // Each action source in the session's config gets an adder that writes into the same
      // listeners set.
      for (ActionSource source : (Iterable<ActionSource>)context.owner.session.config.actionSources) {
         Set listeners = context.listeners;
         Objects.requireNonNull(listeners);
         source.attach(new SetAdder(listeners, 3));
      }
   }

   @Override
   public Annotatable createEntry(int index, String name) {
      EntryRegistry registry = (EntryRegistry)this.target;
      Objects.requireNonNull(registry);
      // name must be non-null. The new entry is registered in the registry's environment before it
      // is returned.
      AbstractFlow.checkParameterNotNull(name, "name");
      NamedEntry entry = new NamedEntry(index, name);
      Environment2.register(entry, registry.environment);
      return entry;
   }

   @Override
   public void accept(Object item, int index) {
      IndexTracker tracker = (IndexTracker)this.target;
      Extensible extensible = (ExtensibleItem)item;
      Objects.requireNonNull(tracker);
      // Only items without the marker extension record their index. Since indices is a HashSet, a
      // repeated index is stored once.
      if (!extensible.hasExtension(Extensions.MARKER)) {
         HashSet indices = (HashSet)tracker.indices;
         indices.add(index);
      }
   }

   @Override
   public Declarator createNamed(int index, String name) {
      return ((NamedFactory)this.target).create(index, name);
   }

   @Override
   public void onValue(int value) {
      ((IntHandler)this.target).handle(value);
   }

   @Override
   public void annotate(AnnotationInfo annotation) {
      ((Annotatable)this.target).visitAnnotation(annotation);
   }

   @Override
   public Lookup lookup(LookupRequest request) {
      // The request is ignored; the target itself is returned as the lookup.
      return (LookupImpl)this.target;
   }

   @Override
   public Handle createHandle(String name, boolean flag) {
      // Kind 7 uses HandleSource, and every other kind uses AltHandleSource.
      switch(this.kind) {
      case 7:
         return ((HandleSource)this.target).createHandle(name, flag);
      default:
         return ((AltHandleSource)this.target).createHandle(name, flag);
      }
   }

   @Override
   public Declaration get(int index) {
      return ((DeclarationTable)this.target).entryAt(index);
   }

   @Override
   public ProvidedValue get() {
      return ((ValueProvider)this.target).provide();
   }

   @Override
   public DeclarationTable openEntry(int access, String name, int flags, Attributes attributes) {
      return ((Declarator)this.target).declare(access, name, flags, attributes);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the throwable be thrown as it is. The RuntimeException return type
      // exists only so callers can write throw rethrow(...).
      throw (T) thrown;
   }
}
