/*
 * Supplies new arrays of a requested length through IntFunction, with the kind chosen at
 * construction picking the element type. The six shared constants cover kinds 0 through 5.
 */
package app.core;

import java.util.Map;
import java.util.function.IntFunction;

import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class ArrayFactory implements IntFunction {
    public final int kind;
    public static final ArrayFactory CLASSES = new ArrayFactory(0);
    public static final ArrayFactory PARAMETERS = new ArrayFactory(1);
    public static final ArrayFactory DATA_ARRAYS = new ArrayFactory(2);
    public static final ArrayFactory LOCAL_ARRAYS = new ArrayFactory(3);
    public static final ArrayFactory CALL_SITES = new ArrayFactory(4);
    public static final ArrayFactory DEFAULT_ARRAYS = new ArrayFactory(5);


    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int n) {
        // Kinds 2 and 3 both give RegistryEntry arrays. Kind 5, and any kind outside 0 to 4,
        // reaches the end and gets a Key2 array, so DEFAULT_ARRAYS.apply(3) returns a Key2[3].
        switch (this.kind) {
            case 0:
                return new Class[n];
            case 1:
                return ParamTypeArrays.create(n);
            case 2:
                Map<Key2, Object> map = Registry2.entries;
                return new RegistryEntry[n];
            case 3:
                map = Registry2.entries;
                return new RegistryEntry[n];
            case 4:
                return new CallSiteArray[n];
        }
        boolean bl = HandlerContext.enabled;
        return new Key2[n];
    }
}
