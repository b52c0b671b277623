/*
 * Holds method-handle metadata. The constructor sets the handle kind and the field-or-method word
 * to zero and leaves the type fields null.
 */
package app.core;

import java.lang.invoke.MethodType;

public class MethodHandleHolder
{
    private final MethodType type = null;

    public final int handleKind;

    private MethodType nominalType;

    private MethodHandleHolder cachedSpreadInvoker;

    public final long artFieldOrMethod;

    public MethodHandleHolder()
    {
        super();
        this.handleKind = 0;
        this.artFieldOrMethod = 0L;
    }
}
