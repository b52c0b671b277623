/*
 * BiConsumer for (index, line) pairs. It picks a target line number, records index to target in
 * the index table, then passes one-line ranges for the target and the original line to
 * LineMapper.emit, along with the resolver's context, position and state.
 */
package app.core;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class PairWriter implements BiConsumer {
   public final LineMapper resolver;
   public final boolean relative;
   public final int base;
   public final LineLookup lookup;
   public final IndexTable writer;
   public final Function mapper;
   public final LineSink sink;

   public PairWriter(LineMapper resolver, boolean relative, int base, LineLookup lookup, IndexTable writer, Function mapper, LineSink sink) {
      this.resolver = resolver;
      this.relative = relative;
      this.base = base;
      this.lookup = lookup;
      this.writer = writer;
      this.mapper = mapper;
      this.sink = sink;
   }

   @Override
   public final void accept(Object first, Object second) {
      LineMapper resolver = this.resolver;
      boolean relative = this.relative;
      int base = this.base;
      LineLookup lookup = this.lookup;
      IndexWriter writer = this.writer;
      Function mapper = this.mapper;
      LineSink sink = this.sink;
      Integer index = (Integer)first;
      LineInfo line = (LineInfo)second;
      // A missing resolver fails here, before anything is written to the table.
      Objects.requireNonNull(resolver);
      int target;
      if (relative) {
         // Relative mode counts from base: index 4 with base 10 gives 15. Otherwise the target is
         // the number of the line that lookup finds.
         target = index.intValue() + base + 1;
      } else {
         target = ((LineInfo)lookup.find(line).value).number;
      }
      writer.put(index, target);
      Context4 context = resolver.state.context;
      Position position = resolver.position();
      AccessCall call = line.call;
      // range(n, n) covers just line n.
      Range targetRange = resolver.state.ranges.range(target, target);
      RangeFactory ranges = resolver.state.ranges;
      int number = line.number;
      Range lineRange = ranges.range(number, number);
      LineInfo next = line.next;
      ResolverState state = resolver.state;
      LineMapper.emit(context, mapper, position, call, sink, targetRange, lineRange, next, state.input, state.output);
   }
}
