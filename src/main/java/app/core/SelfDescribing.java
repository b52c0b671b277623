package app.core;

/** A node that can name its own descriptor. */
public interface SelfDescribing {
    Edge getDescriptor();

    SelfDescribing getSelf();
}
