/*
 * An Indexable of EntryItem elements that adds no members of its own.
 */
package app.core;

public interface EntryListSource extends Indexable<EntryItem> { }
