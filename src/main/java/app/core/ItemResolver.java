/*
 * single-method lookup from an index and a local name to a MetadataVisitor
 */
package app.core;

public interface ItemResolver {
	MetadataVisitor resolve(int index, String localName);
}
