package app.core;

import java.util.List;

/**
 * Collects the settings of a configuration rule as it is read, under the names the rule's class
 * specification gives them: where it was read, the class annotations, access flags, type and names
 * it matches, what the class must extend or implement, and its member rules.
 */
public abstract class PassRuleBuilder extends BaseMessage {
    public PassOrigin origin;
    public PassPosition position;
    /** The text of the rule as it was read. */
    public String source;
    public PassText annotations;
    public PassRange accessFlags;
    public PassRange negatedAccessFlags;
    public boolean typeNegated;
    public PassKind type;
    public PassGroup names;
    public PassText parentAnnotations;
    public PassScope parentName;
    /** Whether the class must extend parentName (false: implement it). */
    public boolean parentIsExtends;
    public List memberRules;

    /**
     * The getters return the stored field as it is, which is null when it was never set.
     */
    public PassPosition position() {
        return position;
    }

    /**
     * Nothing is built here; this returns the stored annotations.
     */
    public PassText buildAnnotations() {
        return annotations;
    }

    public PassText buildParentAnnotations() {
        return parentAnnotations;
    }
}
