package app.core;

import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

public class MemberWriter {
    /** Writes the member's name when the filter picks the member. */
    public static void write(OutputWriter writer, MemberInfo member, Predicate filter) {
        // A refused member writes nothing, so the output holds no placeholder for it.
        if (filter.test(member)) {
            writer.writeString(member.name, StandardCharsets.UTF_8);
        }
    }
}
