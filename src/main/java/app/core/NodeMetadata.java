package app.core;

/** Metadata kept on a group of syntax nodes; the constant is the key of a switch condition's type. */
public class NodeMetadata {
    /**
     * Has no fields, so only its identity serves as the key.
     */
    public static final NodeMetadata SWITCH_CONDITION_EXPRESSION_TYPE = new NodeMetadata();
}
