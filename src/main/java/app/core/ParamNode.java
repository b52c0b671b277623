package app.core;

/** A parameter as a method node holds it. */
public class ParamNode extends Parameter {
    public ParamNode(Key2 type, String name) {
        super(type, name);
    }

    public Key2 getType() {
        return type;
    }
}
