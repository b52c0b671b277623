package app.core;

import java.util.function.Function;

/** A step over a pair accumulator: kind 0 adds the pair's first value, 1 its second, 2 both. */
public final class PairFunction implements Function {
    public final SourceContext source;
    public final ValuePair pair;
    public final int kind;

    public PairFunction(SourceContext source, ValuePair pair, int kind) {
        this.source = source;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accumulator) {
        PairAccumulator target = (PairAccumulator) accumulator;
        switch (kind) {
            case 0:
                // add returns the accumulator itself, so each kind hands back the object it was
                // given.
                return target.add(source, pair.first, pair.getFirst());
            case 1:
                return target.add(source, pair.second, pair.getSecond());
            // Every kind other than 0 and 1 adds both values.
            default:
                return target.append(source, pair);
        }
    }
}
