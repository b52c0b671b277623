package app.core;

import java.util.function.Consumer;

/** Takes a type reached from a member (kind 21): the output gets the type paired with that member. */
public class KindConsumer implements Consumer<AccessKind> {
    public final Output output;
    public final Config2 member;
    public final int kind;

    public KindConsumer(Output output, Config2 member, int kind) {
        this.output = output;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public void accept(AccessKind type) {
        // Each call replaces output.value, so only the last type accepted stays. kind is not read.
        output.value = new Pair(type, member);
    }
}
