package app.core;

/** An array-backed list of nodes; NodeListIterator walks it and gives each position as a NodeRef. */
public class NodeArrayList extends IndexedArrayList {
}
