package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects, in order, what an emitter pushes: each push adds its kind and its value (a member
 * push adds its four parts as one array) and returns the buffer, so that pushes chain.
 */
public class EmitBuffer {
    public final List<String> kinds = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    private EmitBuffer add(String kind, Object value) {
        kinds.add(kind);
        values.add(value);
        return this;
    }

    public EmitBuffer push(Object value) {
        return add("value", value);
    }

    public EmitBuffer pushField(Object field) {
        return add("field", field);
    }

    public EmitBuffer pushWide(Object value) {
        return add("wide", value);
    }

    public EmitBuffer pushNumber(Object number) {
        return add("number", number);
    }

    public EmitBuffer pushIndex(Object index) {
        return add("index", index);
    }

    public EmitBuffer pushCall(Object call) {
        return add("call", call);
    }

    public EmitBuffer pushCheck(Object check) {
        return add("check", check);
    }

    public EmitBuffer pushType(Object type) {
        return add("type", type);
    }

    public EmitBuffer pushTarget(Object target) {
        return add("target", target);
    }

    public EmitBuffer pushMember(Object scope, Object member, Object sort, Object option) {
        return add("member", new Object[] {scope, member, sort, option});
    }
}
