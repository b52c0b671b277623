/*
 * Holds an identity-keyed map from node keys to ShapeType2 values, plus a fallback map that
 * derived states share. lookup resolves one key: with no region it reads the map, and for keys a
 * region contains it reads the region's markers, links and binding. A special result is then
 * turned into SECONDARY or PRIMARY. isUnreachable, lookupAt and match gather the options, cursor
 * and region from their contexts and call lookup. update and copyWith build new states without
 * changing this one.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FlowState {
   public final Map values;
   public final Map fallback;

   /**
    * Returns true when the looked-up value is not special. The owner is cast to GraphModel for
    * both state and cursor, so any other owner type throws ClassCastException.
    */
   public static boolean isUnreachable(ActionContext context, Exprs reference) {
      FlowState state = ((GraphModel) context.owner).state;
      AppOptions frame = context.app.options;
      StartupOrder cursor = ((GraphModel) context.owner).cursor;
      Region region = context.owner.region;
      return !state.lookup(reference.key, frame, cursor, region).isSpecial();
   }

   public final ShapeType2 lookup(AccessKind nodeKey, AppOptions frame, StartupOrder cursor, Region region) {
      // With no region, only the map is read and a missing key yields PRIMARY; no special-value
      // conversion happens here.
      if (region == null) {
         return (ShapeType2) this.values.getOrDefault(nodeKey, ShapeType2.PRIMARY);
      } else {
         ShapeType2 value;
         if (region.contains(nodeKey)) {
            // A FIRST marker decides at once: SECONDARY when the cursor is not none and the option
            // is disabled, otherwise PRIMARY.
            if (region.has(nodeKey, Marker.FIRST)) {
               if (!cursor.isNone() && !frame.options.enabled) {
                  return ShapeType2.SECONDARY;
               }

               return ShapeType2.PRIMARY;
            }

            value = ShapeType2.PRIMARY;
            // With a SECOND marker the value stays PRIMARY. Otherwise the visitor is fed every
            // link of the key in order and then the binding, if any, and the first built entry's
            // result is used; an empty build keeps PRIMARY.
            if (!region.has(nodeKey, Marker.SECOND)) {
               ByteArrayBuilder info = Instructions.builder();
               DispatchConsumer5 visitor = new DispatchConsumer5(info, 24);
               ChainedIterable links = (ChainedIterable) region.links.get(nodeKey);
               Iterator iterator = links.iterator();

               while (iterator.hasNext()) {
                  FlowLink link = (FlowLink) iterator.next();
                  visitor.accept(link.info);
               }

               Binding binding = (Binding) region.bindings.entries.get(nodeKey);
               if (binding != null) {
                  visitor.accept(binding.value);
               }

               List entries = info.build();
               if (!entries.isEmpty()) {
                  value = ((FlowContext) entries.get(0)).result;
               }
            }
         } else {
            value = (ShapeType2) this.values.getOrDefault(nodeKey, ShapeType2.PRIMARY);
         }

         // A special value becomes SECONDARY only if the cursor reaches the key within the region
         // and the option is disabled; otherwise it becomes PRIMARY.
         if (value.isSpecial()) {
            if (cursor.reaches(region, nodeKey) && !frame.options.enabled) {
               return ShapeType2.SECONDARY;
            }

            value = ShapeType2.PRIMARY;
         }

         return value;
      }
   }

   /**
    * Both maps are stored as given, not copied, so a caller that later changes them changes this
    * state.
    */
   public FlowState(IdentityHashMap values, Map fallback) {
      this.values = values;
      this.fallback = fallback;
   }

   public static FlowState empty() {
      // The fallback is null here.
      return new FlowState(new IdentityHashMap(), (Map) null);
   }

   /**
    * This state without the entries of the classes the request prunes (its added keys); the
    * fallback is shared. With nothing pruned, this state itself is returned.
    */
   public final FlowState update(Request request) {
      if (!request.hasAdded()) {
         return this;
      }
      // The values are copied first, so removals leave this state's map untouched.
      IdentityHashMap copy = new IdentityHashMap(this.values);
      for (Object pruned : request.addedKeys) {
         copy.remove(pruned);
      }
      return new FlowState(copy, this.fallback);
   }

   public final FlowState copyWith(MappingLens replacements) {
      // Keys are rewritten by the lens and compared by identity; fallback is shared, not copied.
      IdentityHashMap copy = new IdentityHashMap();
      this.values.forEach(new CopyConsumer(replacements, copy, 9));
      return new FlowState(copy, this.fallback);
   }

   /**
    * Returns the value itself, with the region taken from the context's owner.
    */
   public final ShapeType2 lookupAt(ChainableNode reference, ActionContext context) {
      AppOptions frame = context.app.options;
      GraphModel flow = (GraphModel) context.owner;
      return this.lookup(reference.key(), frame, flow.cursor, context.owner.region);
   }

   /** The feature split the program class sits in, as the context's model places it. */
   public final ShapeType2 match(Exprs clazz, Context4 context) {
      // Unlike lookupAt, the cursor and region here both come from the context's model.
      GraphModel model = (GraphModel) context.model;
      return this.lookup(clazz.key, context.app.options, model.cursor, model.region);
   }
}
