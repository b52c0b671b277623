package app.core;

import java.util.TreeMap;

/** Values by int key, iterated in ascending key order. */
public class Stack<T> extends TreeMap<Integer, T> {
}
