/*
 * An abstract field that exposes two lists, inputs and outputs, for subclasses to supply.
 */
package app.core;

import java.util.List;

public abstract class NodeListSource extends ReflectionMapField {
    public abstract List<?> getInputs();
    public abstract List<?> getOutputs();
}
