/*
 * An Indexable of DescriptorItem elements that adds no members of its own.
 */
package app.core;

public interface DescriptorCollection extends Indexable<DescriptorItem> {
}
