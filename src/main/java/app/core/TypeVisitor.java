/*
 * Writes a class's descriptor and internal name into a ClassBuilder after passing them through the
 * given NameMapper.
 */
package app.core;

public final class TypeVisitor extends TypeVisitorBase {
    public final ClassBuilder classWriter;
    public final ResponseBuilder mapper;
    public final NameMapper remapper;

    public TypeVisitor(ClassBuilder classWriter, ResponseBuilder mapper, NameMapper remapper) {
        super(0);
        this.classWriter = classWriter;
        this.mapper = mapper;
        this.remapper = remapper;
    }

    @Override
    public final void visitDescriptor(SignedMember descriptor) {
        if (descriptor != null) {
            // A null descriptor is skipped, leaving the DESCRIPTOR slot as it was; otherwise
            // ResponseBuilder.build converts it with the mapper and remapper.
            classWriter.setValue(TypeSlot.DESCRIPTOR, ResponseBuilder.build(mapper, descriptor, remapper));
        }
    }

    @Override
    public final void visitClassName(String internalName) {
        // The name is checked against null before it is remapped and stored in the CLASS_NAME
        // slot.
        AbstractFlow.checkParameterNotNull(internalName, "internalName");
        classWriter.setValue(TypeSlot.CLASS_NAME, remapper.map(internalName));
    }

}
