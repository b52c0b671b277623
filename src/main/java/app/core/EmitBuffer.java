package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Collects, in order, what an emitter pushes (a member push adds its four parts as one array);
 * each push returns the buffer, so that pushes chain.
 */
public class EmitBuffer {
    public final List<Object> values = new ArrayList<>();

    /**
     * Every push ends here, so values keeps the exact call order and all push kinds look alike.
     */
    private EmitBuffer add(Object value) {
        values.add(value);
        return this;
    }

    /** The field accessors that a schema pushes, in order; pushed placeholders are skipped. */
    public static <T> List<Function<T, ?>> fieldsOf(Schema<T> schema) {
        EmitBuffer spec = new EmitBuffer();
        schema.emitInstructions(spec);
        List<Function<T, ?>> fields = new ArrayList<>();
        // Only Function values are kept. Member pushes are Object arrays, so they are always
        // skipped, as are other values that aren't Functions.
        for (Object value : spec.values) {
            if (value instanceof Function) {
                // Unchecked cast: a Function over another type fails only when it is applied.
                fields.add((Function<T, ?>) value);
            }
        }
        return fields;
    }

    public EmitBuffer push(Object value) {
        return add(value);
    }

    public EmitBuffer pushField(Object field) {
        return add(field);
    }

    public EmitBuffer pushWide(Object value) {
        return add(value);
    }

    public EmitBuffer pushNumber(Object number) {
        return add(number);
    }

    public EmitBuffer pushIndex(Object index) {
        return add(index);
    }

    public EmitBuffer pushCall(Object call) {
        return add(call);
    }

    public EmitBuffer pushCheck(Object check) {
        return add(check);
    }

    public EmitBuffer pushType(Object type) {
        return add(type);
    }

    public EmitBuffer pushTarget(Object target) {
        return add(target);
    }

    public EmitBuffer pushMember(Object scope, Object member, Object sort, Object option) {
        // The four parts go in as one array, so a member counts as one value and fieldsOf never
        // takes it.
        return add(new Object[] {scope, member, sort, option});
    }
}
