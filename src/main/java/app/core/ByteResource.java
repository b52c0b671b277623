package app.core;

import java.io.InputStream;
import java.util.Set;

/**
 * A resource given as bytes, with its kind, where it came from and its tags.
 */
public interface ByteResource {
    ResourceKind getDescriptor();

    TypeDesc getOrigin();

    InputStream openStream();

    byte[] getBytes();

    Set<String> getTags();
}
