/*
 * Supplies a new, empty ArrayList on every call to get.
 */
package app.core;

import java.util.ArrayList;

public class ArrayListSupplier implements Supplier2 {
    @Override public Object get() { return new ArrayList(); }
}
