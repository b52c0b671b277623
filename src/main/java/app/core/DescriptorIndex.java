/*
 * Builds per-member size tables from the classes of VirtualFile groups. Both buildIndex and
 * computeSizes do nothing unless the BuildContext is enabled and in mode 2, and both call prepare
 * only after that check. computeSizes walks each class, groups its expressions, and keeps groups
 * of exactly one node whose expression has a lazy-candidate code attribute. For each kept node it
 * estimates a minimum size and adds it to a count and total, keyed first by layout size and then
 * by the offset of the last non-payload instruction. The totals are then converted into the table
 * stored on the group as sizeIndex.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Per-member table of estimated entry sizes, grouped by index count.
 */
public final class DescriptorIndex {
    
    /**
     * Builds the mapping for the given ordered symbols, or returns the empty result
     * when the build context does not ask for it.
     * 
     * @param orderedSymbols Ordered symbols.
     * @param context Build context.
     */
    public static DebugInfoPolicy buildIndex(final List orderedSymbols, final BuildContext context) {
        // When the check fails, NONE is returned and prepare is never called, so no mapping is
        // built.
        if (!(context.isEnabled() && context.mode == 2))
            return DebugInfoPolicy.NONE;
        
        context.prepare();
        
        final IdentityHashMap mapping = new IdentityHashMap<>();
        // The raw list is cast element by element, so every element must be a VirtualFile or the
        // loop throws ClassCastException.
        for (final VirtualFile symbol : (List<VirtualFile>) orderedSymbols) {
            Objects.requireNonNull(context.options);
            // Each class is handed to a consumer that writes into the shared mapping, which is an
            // IdentityHashMap, so keys match by reference and not by equals.
            symbol.items.classes.forEach(new DispatchConsumer2(mapping, symbol, 12));
        }
        
        return new DebugInfoPolicy(context, mapping);
    }
    
    /** Estimates the size of each single-occurrence embedded message field of the member. */
    public static void computeSizes(final Context4 context, final VirtualFile group) {
        final BuildContext buildContext = context.buildContext();
        
        if (!(buildContext.isEnabled() && buildContext.mode == 2))
            return;
        
        buildContext.prepare();
        
        // Outer keys are layout sizes; each value is a Group whose stats map is keyed by
        // instruction offset.
        final IntMap descriptors = new IntMap(16);
        final Iterator kinds = group.items.classes.iterator();
        while (kinds.hasNext()) {
            for (final List connections : (Collection<List>) Grouping.group(context, (Exprs) kinds.next()).values()) {
                // Only fields with a single occurrence are sized.
                if (connections.size() != 1)
                    continue;
                
                final Node3 first = (Node3) connections.get(0);
                
                // Only embedded message fields that are lazy candidates are sized.
                if (!(first.expression() != MethodCode.NONE && first.expression().hasCodeAttribute())
                        || !MessageFieldChecker.isLazyCandidate(first.instruction, (Options) buildContext.options))
                    continue;
                
                final CodeAttribute message = first.expression().getCodeAttribute();
                SortableField index = message.debugInfo;
                // A message with no debug info gets a default InlineBody with one empty handle
                // slot per parameter of the method and a single zero-change event.
                if (index == null) {
                    final SymbolTable symbols = buildContext.symbols;
                    final int baseSize = SortableField.NONE;
                    index = new InlineBody(0, new AccessModeHandle[first.method.arity()],
                            new AbstractDebugEvent[]{symbols.zeroChangeDefaultEvent});
                }
                
                // A message whose instructions are empty or all payload has no candidate and is
                // not counted.
                final ArithmeticOperation candidate = findLastNonHidden(message.instructions);
                if (candidate == null)
                    continue;
                
                final int number = message.offsetOf(candidate);
                
                // Estimates the serialized size of the embedded message.
                final int minSize;
                // Message kinds report their own size; other kinds are estimated as sizeOf(0)
                // times count, plus sizeOf(count), sizeOf(0), columns and 1, so with sizeOf
                // returning 1, count 3 and 2 columns the estimate is 3 + 2 + 2 + 1 = 8.
                if (index.isMessageKind()) {
                    minSize = index.getSize();
                } else {
                    final int count = index.getLayout().size;
                    final int columns = index.getExtra().events.length;
                    final int tagSize = ImageLoader.sizeOf(0);
                    final int headerSize = ImageLoader.sizeOf(count) + tagSize;
                    minSize = ImageLoader.sizeOf(0) * count + headerSize + columns + 1;
                }
                
                // Both levels are created on first use, so a new layout size and offset start at a
                // count of zero.
                final SizeStats sizes = (SizeStats) ((Group) descriptors.computeIfAbsent(index.getLayout().size, DescriptorType.NEW_GROUP)).stats
                        .computeIfAbsent(number, Order.NEW_STATS);
                Objects.requireNonNull(sizes);
                sizes.count++;
                sizes.totalSize += minSize;
            }
        }
        
        // The accumulated groups are turned into a new map of the same size, which becomes the
        // group's sizeIndex and replaces any earlier one.
        final IntMap newDescriptorGroups = new IntMap(descriptors.size());
        descriptors.forEach(new DispatchConsumer7(newDescriptorGroups, context, 11));
        group.sizeIndex = new DescriptorIndex(newDescriptorGroups);
    }
    
    public static int clampedProduct(final int type, final int aux, final int entry) {
        // Widening aux to long before multiplying keeps the product from wrapping; for example
        // type 2, aux 1000000000 and entry 0 give 3000000000, which is clamped to
        // Integer.MAX_VALUE. Only the upper end is clamped, so a negative product is returned as
        // is.
        final long product = (type + 1) * (long) aux - entry;
        return (product <= 0x7FFFFFFF ? (int) product : 0x7FFFFFFF /* Integer.MAX_VALUE */);
    }
    
    /**
     * Returns the last element whose isPayload is false, or null when the array is empty or every
     * element is payload.
     */
    public static ArithmeticOperation findLastNonHidden(final ArithmeticOperation[] fields) {
        ArithmeticOperation last = null;
        for (final ArithmeticOperation candidate : fields) {
            if (!candidate.isPayload()) {
                last = candidate;
            }
        }
        return last;
    }
    
    public final IntMap entries;
    
    public DescriptorIndex(final IntMap entries) {
        this.entries = entries;
    }
    
    @Override
    public final String toString() {
        final var entries2 = entries.values();
        // Sorting a copy leaves the entries map unchanged; the sorted values are joined one per
        // line.
        final var list = new ArrayList(entries2);
        list.sort(Comparator.comparing(Order.KEY));
        return Joiner.join("\n", list, String::valueOf, Mode.NONE);
    }
}
