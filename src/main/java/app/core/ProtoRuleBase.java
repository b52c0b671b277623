package app.core;

import java.util.List;

/**
 * Collects the settings of a configuration rule as it is read: where it was read (source,
 * options()), its text (mode), and the class specification it matches with its member rules.
 */
public abstract class ProtoRuleBase extends BaseMessage {
    public PassOrigin source;
    public PassPosition position;
    /** The text of the rule as it was read. */
    public String mode;
    public PassText annotations;
    public PassRange format;
    public PassRange group;
    /** Whether the class type is negated. */
    public boolean handler;
    public PassKind input;
    public PassGroup target;
    public PassText parentAnnotations;
    public PassScope label;
    /** Whether the class must extend label (false: implement it). */
    public boolean mapper;
    /** The member rules. */
    public List name;

    public PassPosition options() {
        return position;
    }

    public PassText defaults() {
        return annotations;
    }

    public PassText extras() {
        return parentAnnotations;
    }
}
