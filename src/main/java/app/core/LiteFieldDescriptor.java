package app.core;

/**
 * Describes a field by number, types and packing.
 */
public interface LiteFieldDescriptor<T extends LiteFieldDescriptor<T>> extends Comparable<T> {
    int getNumber();

    LiteType getLiteType();

    JavaValueType getLiteJavaType();

    boolean isRepeated();

    boolean isPacked();

    /**
     * Merges fields of another message into the builder and returns a builder.
     */
    MessageBuilder2 mergeValue(MessageBuilder2 builder, Message2 otherMessage);
}
