/*
 * One adapter class implementing many functional interfaces, each method casting the shared target
 * to the type it needs and forwarding to it. Only accept(Object) consults kind: 0 tracks jobs that
 * have an owner and any other value appends an indented line to a text buffer. The other methods
 * each perform one fixed task: taking a pooled payload, unpacking map entries, merging member
 * definitions, resolving references across scopes, collecting extension modules and composing
 * class members.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.codehaus.groovy.runtime.m12n.ExtensionModule;
import org.codehaus.groovy.runtime.m12n.ExtensionModuleScanner;
import org.codehaus.groovy.runtime.m12n.MetaInfExtensionModule;

public final class FunctionAdapter implements ValueConsumer, ValueFunction, TriFunction, Composer, Supplier, ValueBiFunction, TriPredicate, IndexedConsumer2, ExtensionModuleScanner.ExtensionModuleListener {
   // selects the behaviour of accept(Object)
   public final int kind;
   /**
    * Receiver for every method; its expected type differs per method, so a mismatched target
    * causes a ClassCastException.
    */
   public final Object target;

   @Override
   public void accept(Object value) {
      switch(this.kind) {
      case 0:
         JobTracker tracker = (JobTracker)this.target;
         Job job = (Job)value;
         JobOwner owner;
         // Jobs without an owner are skipped rather than tracked.
         if ((owner = job.getOwner()) != null) {
            tracker.track(owner, job, null);
         }
         return;
      default:
         // Any kind other than 0 lands here, writing the item on its own line with a four-space
         // indent.
         TextBuffer buffer = (TextBuffer)this.target;
         LineItem item = (LineItem)value;
         List entries = OutputConfig.entries;
         buffer.append("    ").append(item.toString()).append("\n");
      }

   }

   @Override
   public Object get() {
      // Acquires entry 0 and clears its holder after reading, so the same payload is not handed
      // out twice; it is returned with the entry's current count.
      PoolEntry entry = ((BufferPool)this.target).acquire(0);
      Holder holder = entry.holder;
      Payload payload = holder.value;
      holder.value = null;
      int count = entry.state.count;
      return new TakenPayload(payload, count);
   }

   public FunctionAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object apply(Object value) {
      ValueBiFunction function = (ValueBiFunction)this.target;
      // Spreads a map entry into key and value for the two-argument target.
      Map.Entry entry = (Map.Entry)value;
      return function.apply(entry.getKey(), entry.getValue());
   }

   @Override
   public Object apply(Object first, Object second) {
      try {
         ClassComposition composition = (ClassComposition)this.target;
         MemberDefinition left = (MemberDefinition)first;
         MemberDefinition right = (MemberDefinition)second;
         // Two definitions for the same member are a conflict; otherwise the non-null one wins,
         // and null is returned when both are null.
         if (left != null && right != null) {
            throw new CompositionException("Cannot compose duplicate methods without position in class '" + composition.className + "': '"
                    + left + "' and '" + right);
         }
         return left == null ? right : left;
      } catch (Throwable thrown) {
         // Rethrows the composition error unchanged without wrapping it or declaring it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void accept(Object value, int index) {
      ValueConsumer consumer = (ValueConsumer)this.target;
      consumer.accept(value);
   }

   @Override
   public Object apply(Object first, Object second, Object third) {
      ((ElementHandler)this.target).handle((Element)first, (HandlerContext)second, (Boolean)third);
      return VoidResult.EMPTY;
   }

   @Override
   public boolean canResolve(Object first, Object second, Object third) {
      ReferenceBindings resolver = (ReferenceBindings)this.target;
      Scope scope = (Scope)first;
      Reference reference = (Reference)second;
      Binding binding = (Binding)third;
      BindingTarget bound = binding.target;
      // Only an unbound binding for an unresolved reference from another scope is examined; a
      // matching binding in that scope that is complete answers true, an incomplete one lends its
      // target to this binding and the result stays false.
      if (bound == null && !reference.isResolved()) {
         Scope otherScope = reference.scope;
         if (otherScope != scope) {
            Map map = (Map)resolver.bindings.get(otherScope);
            Binding existing;
            if (map != null) {
               existing = (Binding)map.get(reference);
            } else {
               existing = null;
            }
            if (existing != null) {
               if (existing.isComplete()) {
                  return true;
               }
               binding.target = existing.target;
            }
         }
      }
      return false;
   }

   @Override
   public void onModule(ExtensionModule module) {
      List modules = (List)this.target;
      // Only META-INF modules are collected, and a module whose name is already in the list is
      // dropped, so names stay unique.
      if (module instanceof MetaInfExtensionModule) {
         Iterator iterator = modules.iterator();

         while(iterator.hasNext()) {
            if (((ExtensionModule)iterator.next()).getName().equals(module.getName())) {
               return;
            }
         }

         modules.add(module);
      }

   }

   @Override
   public void composeAll(Base base) {
      MemberTable table = (MemberTable)this.target;
      int mode = CompositionSettings.mode;
      Function fieldMapper = FieldMapper.MAPPER;
      MemberCollector fieldCollector = new MemberCollector(table, 0);
      MemberWrapper wrapper = MemberWrapper.INSTANCE;
      Base withFields = base.merge(fieldMapper.andThen(wrapper), fieldCollector, fieldCollector);
      Function methodMapper = MethodMapper.MAPPER;
      MemberCollector methodCollector = new MemberCollector(table, 1);
      Base withMethods = withFields.merge(methodMapper.andThen(wrapper), methodCollector, methodCollector);
      Function constructorMapper = ConstructorMapper.MAPPER;
      ConstructorCollector constructorCollector = new ConstructorCollector(table);
      withMethods.merge(constructorMapper.andThen(wrapper), constructorCollector, constructorCollector);
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
