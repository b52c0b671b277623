package app.core;

import java.util.ArrayList;
import java.util.List;

/** Builds a virtual call of method on the first argument; output is the value it defines, or null. */
public class ObjectCallBuilder {
    public AccessCall method;
    public List arguments = new ArrayList();
    public StepRef output;

    public VirtualNode build() {
        // Fields may still be null, and build passes them on as they are.
        return new VirtualNode(output, method, arguments);
    }
}
