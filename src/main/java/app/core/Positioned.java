/*
 * Mixin that throws a PositionedException carrying a line and column when a check fails.
 */
package app.core;

import groovy.lang.Tuple;
import groovy.lang.Tuple2;

public interface Positioned {
    public static final boolean initialized = Positioned.computeInitialized();

    static boolean computeInitialized() {
        Integer zero = 0;
        Tuple.tuple(zero, zero);
        return true;
    }

    default void failAt(boolean condition, String message, int columnOffset, boolean withPosition) {
        Integer zero = 0;
        Tuple2 tuple2 = Tuple.tuple(zero, columnOffset);
        if (condition) {
            return;
        }
        int line = ((Location)((Object)this)).getLine() + (Integer)tuple2.getV1();
        int column = ((Location)((Object)this)).getColumn() + (Integer)tuple2.getV2();
        Span span = new Span(line, column);
        StringBuilder stringBuilder = TextUtil.newBuilder(message).append(withPosition ? span.toString() : "");
        throw new PositionedException(stringBuilder.toString(), 0, span.line, span.column);
    }
}
