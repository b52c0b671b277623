package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a class's metadata while it is visited: access flags, the info value, a list of ints
 * and bits that record what has been set (4096: items is a private copy).
 */
public class ClassBuilder {
    public int access;
    public int bits;
    public Object info;
    public List items = new ArrayList();
}
