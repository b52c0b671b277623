package app.core;

import java.util.ArrayList;
import java.util.List;

/** The description of a service: its name and its methods, in declaration order. */
public class ServiceProto extends MessageProto {
    public String name = "";
    public final List<MethodProto> methods = new ArrayList<>();

    public String getName() {
        return name;
    }

    public int getMethodCount() {
        return methods.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to getMethodCount() - 1.
     */
    public MethodProto getMethod(int index) {
        return methods.get(index);
    }
}
