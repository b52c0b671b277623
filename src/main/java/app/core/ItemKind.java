package app.core;

/**
 * The kind of an item: whether a class item is a class or an interface, or (through
 * DescriptorType) the kind of an encoded dex item.
 */
public interface ItemKind {
    /**
     * These constants are the enum values themselves, so == holds between them.
     */
    ItemKind CLASS = ClassKind.CLASS;
    ItemKind INTERFACE = ClassKind.INTERFACE;

    enum ClassKind implements ItemKind {
        CLASS,
        INTERFACE
    }
}
