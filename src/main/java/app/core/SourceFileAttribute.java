/*
 * An attribute holding a source file name that resolves to itself and serializes as a JSON object
 * with an id of "sourceFile" and the file name.
 */
package app.core;

import java.util.Objects;

/**
 * Represents the source attribute.
 */
public final class SourceFileAttribute extends AbstractAttribute {

    public final String fileName;

    @Override
    public boolean isDifferent(AbstractAttribute attr) {
        // A null argument throws; any other SourceFileAttribute, whatever its file name, counts as
        // not different.
        return !(Objects.requireNonNull(attr) instanceof SourceFileAttribute);
    }

    @Override
    public SourceFileAttribute resolve() {
        return this;
    }

    @Override
    public String toJson() {
        JsonObject json = new JsonObject();
        ConstantValue2 val = new ConstantValue2("sourceFile");
        json.a.put("id", val);
        ConstantValue2 obj = new ConstantValue2(fileName);
        json.a.put("fileName", obj);
        return json.toString();
    }

    public SourceFileAttribute(final String fileName) {
        this.fileName = fileName;
    }
}
