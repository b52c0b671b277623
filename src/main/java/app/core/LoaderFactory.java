package app.core;

/**
 * A decoder for resource data that adds no members of its own.
 */
public class LoaderFactory implements Decoder<ResourceData> {
}
