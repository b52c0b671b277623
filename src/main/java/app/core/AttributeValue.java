package app.core;

import java.util.ArrayList;
import java.util.List;

/** A text built from literal parts with values between them, as a node attribute; EMPTY has neither. */
public class AttributeValue extends AttributeBase {
    /**
     * EMPTY is shared, so adding to its lists changes it for every user.
     */
    public static final AttributeValue EMPTY = new AttributeValue(new ArrayList(), new ArrayList(), null);

    public final List texts;
    public final List values;

    // The last argument only tells this constructor apart; it is always null.
    public AttributeValue(List texts, List values, Object marker) {
        // The lists are kept as given, not copied.
        this.texts = texts;
        this.values = values;
    }
}
