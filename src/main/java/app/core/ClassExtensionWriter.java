package app.core;

/**
 * Writes a class's JVM metadata extension into the class proto, naming strings through the name
 * mapper.
 */
public class ClassExtensionWriter extends ClassExtensionVisitor {
    public final MessageBuilder3 proto;
    public final NameMapper nameMapper;

    /**
     * Both proto and mapper are kept as given and never replaced afterwards.
     */
    public ClassExtensionWriter(MessageBuilder3 proto, NameMapper nameMapper) {
        this.proto = proto;
        this.nameMapper = nameMapper;
    }
}
