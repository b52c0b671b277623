package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a call of one method: its target, its arguments and its kind; output is the value the
 * call defines, or null when it defines none.
 */
public class ConfigBuilder {
    public AccessCall method;
    public List arguments = new ArrayList();
    public RootMarker kind = RootMarker.NONE;
    public StepRef output;

    /**
     * Only method, output and arguments reach the handle; kind is not passed on.
     */
    public Handle2 build() {
        return new Handle2(method, output, arguments);
    }
}
