/*
 * Item handler fixed to ItemPayload that declares no members of its own.
 */
package app.core;

public interface ImageSourceDecoder2
        extends ItemHandler<ItemPayload> {
}
