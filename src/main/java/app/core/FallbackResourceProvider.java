package app.core;

/** The provider used when the optional one cannot be loaded: it supports no message type. */
public class FallbackResourceProvider extends ResourceProvider {
}
