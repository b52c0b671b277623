package app.core;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Writes the line mapping of a method: each range of new lines maps to the call it came from and
 * that call's original lines, then to the calls it was inlined into, outermost last.
 */
public class LineMapper {
    public final ResolverState state;

    public LineMapper(ResolverState state) {
        this.state = state;
    }

    /** Where the mapped method starts in its source; unknown when not given. */
    public Position position() {
        return state.position != null ? state.position : Position.a0;
    }

    /**
     * Writes "first:last:name:originalFirst:originalLast" for the call, the name being the
     * original one of what the mapper makes of the call; an unknown original range falls back to
     * the method's position. Each line is written once; the calls in next follow at the same
     * target range, each at its own line.
     */
    public static void emit(Context4 context, Function mapper, Position position, AccessCall call, LineSink sink, Range targetRange, Range lineRange, LineInfo next, Map<Object, String> input, Set<String> output) {
        Object key = mapper.apply(call);
        // A key with no entry in input falls back to its string form, and a null key gives "null".
        String name = input.getOrDefault(key, String.valueOf(key));
        int first = lineRange.start;
        int last = lineRange.last();
        if (first <= 0 && position.line >= 0) {
            first = position.line;
            last = position.line;
        }
        String line = targetRange.start + ":" + targetRange.last() + ":" + name + ":" + first + ":" + last;
        // output is shared across calls, so an identical line is written once even when another
        // call produced it.
        if (output.add(line)) {
            sink.add(line);
        }
        if (next != null) {
            // Each outer call is mapped from its own line number against the same target range.
            // The recursion stops at a null next.
            emit(context, mapper, position, next.call, sink, targetRange, new Range(next.number, false, 1, 0), next.next, input, output);
        }
    }
}
