package app.core;

/** Reading a property of an object: obj.name, or obj?.name when safe. */
public class PropertyExpression extends Expression {
    public Expression objectExpression;
    public final Expression property;
    public boolean safe;
    /** Whether the object is an unwritten this, as in a bare name. */
    public boolean implicitThis;

    public PropertyExpression(Expression objectExpression, Expression property, boolean safe) {
        this.objectExpression = objectExpression;
        this.property = property;
        this.safe = safe;
    }

    /** The property's name, or null when it is computed at run time. */
    public String getPropertyName() {
        return property.getText();
    }

    /** The note attached under key, or null. */
    public Object getMetadata(Object key) {
        // metadata comes from Expression and may be null, in which case reading gives null and
        // removing does nothing.
        return metadata == null ? null : metadata.get(key);
    }

    public void removeMetadata(Object key) {
        if (metadata != null) {
            metadata.remove(key);
        }
    }

    @Override
    public String getText() {
        // Example: object a, property b and safe set give a?.b; a null objectExpression throws
        // here.
        return objectExpression.getText() + (safe ? "?." : ".") + property.getText();
    }
}
