package app.core;

/** One method of a service descriptor: its declaration, its file, its service and its place there. */
public class MethodMetadata {
    public final MethodProto proto;
    public final FileMetadata file;
    public final ClassMetadata service;
    /**
     * The method's position within its service's method list.
     */
    public final int index;
    public final BuildContext context;

    public MethodMetadata(MethodProto proto, FileMetadata file, ClassMetadata service, int index, BuildContext context) {
        this.proto = proto;
        this.file = file;
        this.service = service;
        this.index = index;
        this.context = context;
    }
}
