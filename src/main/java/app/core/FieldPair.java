/*
 * Holds two reflected fields as a fixed pair of references.
 */
package app.core;

import java.lang.reflect.Field;

/**
 * 字段成对数据载体。
 */
public final class FieldPair {

    public final Field first;
    public final Field second;

    public FieldPair(int selector, Field first, Field second) {
        this.first = first;
        this.second = second;
    }
}
