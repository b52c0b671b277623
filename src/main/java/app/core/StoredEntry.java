/*
 * Holds a byte array with its origin, kind and tag set, and exposes the bytes either directly or
 * as an in-memory stream.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

public class StoredEntry implements ByteResource {
	public final TypeDesc origin;
	public final ResourceKind descriptor;
	public final byte[] content;
	public final Set tags;

	public StoredEntry(TypeDesc origin2, ResourceKind type, byte[] data,
			Set attributes, BuilderOptions second) {
		origin = origin2;
		descriptor = type;
		content = data;
		tags = attributes;
	}

	@Override
	public InputStream openStream() {
		// Each call builds a new stream at offset 0, so reads from separate streams don't affect
		// each other.
		return new ByteArrayInputStream(content);
	}
	
	@Override
	public Set<String> getTags() {
		return tags;
	}
	
	@Override
	public byte[] getBytes() {
		return content;
	}
	
	@Override
	public ResourceKind getDescriptor() {
		return descriptor;
	}

	@Override
	public TypeDesc getOrigin() {
		return origin;
	}
}
