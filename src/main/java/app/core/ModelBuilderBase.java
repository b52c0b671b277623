package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class specification a keep-rule builder collects before build() makes the rule: where it was
 * read, the class annotations, access flags, class type and names, what the class must extend or
 * implement, and the member rules.
 */
public class ModelBuilderBase extends BaseMessage {
    /** Where the rule was read. */
    public TypeDesc key;
    public Label position;
    /** The rule's text. */
    public String value;
    /** The annotations the class must carry. */
    public final List primaryServices = new ArrayList();
    public Modifiers flags;
    public Modifiers group;
    /** Whether the class type is negated. */
    public boolean handler;
    /** The class type. */
    public Annotations index;
    /** The class names. */
    public Bindings options;
    /** The annotations the super type must carry. */
    public final List secondaryServices = new ArrayList();
    /** The class it must extend or implement; null when the rule names none. */
    public ScopeRef label;
    /** Whether the class must extend (rather than implement) label. */
    public boolean metadata;
    /** The member rules. */
    public List notes;

    /** This builder as the message base it extends. */
    public BaseMessage asBuilder() {
        // Returns the same object, not a copy.
        return this;
    }

    public Label getConfig() {
        return position;
    }

    public List getPrimaryService() {
        // A snapshot: services added later do not show in a list already returned, and the result
        // cannot be modified.
        return Collections.unmodifiableList(new ArrayList(primaryServices));
    }

    public List getSecondaryService() {
        // A snapshot, like getPrimaryService: later additions are not seen and the result cannot
        // be modified.
        return Collections.unmodifiableList(new ArrayList(secondaryServices));
    }
}
