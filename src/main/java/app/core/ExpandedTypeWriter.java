/*
 * Writes a class definition's descriptor to a JSON writer. When the class names an abbreviated
 * type that resolves through the owner's application info, the resolved class is appended as JSON
 * too.
 */
package app.core;

public final class ExpandedTypeWriter extends TypeWriterBase {
    public final TypeWriterOwner owner;

    public ExpandedTypeWriter(TypeWriterOwner owner, LibraryConfig libraryConfig) {
        super(owner, null);
        this.owner = owner;
    }

    @Override
    public final void writeType(TypeJsonWriter jsonWriter, ClassDefinition type) {
        jsonWriter.putType(type.getDescriptor());
        TypeReference abbreviatedTypeId = type.abbreviatedType;
        // A missing abbreviated reference is skipped without error, and so is one that fails
        // lookup. Only resolvable types reach the output.
        if (abbreviatedTypeId != null) {
            ClassDefinition resolvedAbbreviatedType = this.owner.context.appInfo.lookupClass(abbreviatedTypeId);
            if (resolvedAbbreviatedType != null) {
                jsonWriter.putAbbreviatedType(toJson(resolvedAbbreviatedType));
            }
        }
    }
}
