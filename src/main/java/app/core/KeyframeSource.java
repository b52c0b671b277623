package app.core;

/** The keyframes of an animated property, as a property values holder keeps them. */
public interface KeyframeSource {
}
