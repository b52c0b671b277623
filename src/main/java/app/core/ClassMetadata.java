/*
 * Wraps one service definition declared in a file. The constructor derives the qualified name from
 * the owning file and builds one MethodMetadata per declared method. It then registers itself in
 * the owner's symbol pool. The accessors expose the stored proto, the owner and both names.
 */
package app.core;

public final class ClassMetadata
extends DescriptorBase {
    public final FileMetadata owner;
    public final String qualifiedName;
    public ServiceProto type;
    public MethodMetadata[] methods;

    public ClassMetadata(ServiceProto type, FileMetadata owner, int index, BuildContext context) throws ValidationException {
        super(null);
        this.container = owner;
        this.type = type;
        this.qualifiedName = NameUtils.computeFullName(owner, null, type.getName());
        this.owner = owner;
        this.methods = new MethodMetadata[type.getMethodCount()];
        for (int i = 0; i < type.getMethodCount(); i++) {
            // Each method receives its index and this partly built object as parent, before the
            // pool registration that follows the loop.
            this.methods[i] = new MethodMetadata(type.getMethod(i), owner, this, i, null);
        }
        owner.pool.addSymbol(this);
    }

    @Override
    public MessageProto getDescriptorType() {
        return this.type;
    }

    @Override
    public FileMetadata getOwner() {
        return this.owner;
    }

    @Override
    public String getQualifiedName() {
        return this.qualifiedName;
    }

    @Override
    public String getSimpleName() {
        return this.type.getName();
    }
}
