/*
 * Abstract instruction-side descriptor whose identity is its key: two descriptors are equal only
 * when they have the same runtime class and equal keys, and the hash is the key's hash. Subclasses
 * supply initialize, newCursor and release, while isResolved asks createCursor whether the member
 * is static.
 */
package app.core;

public abstract class AbstractDescriptor2<D extends AbstractDescriptor2<D, R>, R extends Config2<D, R>> extends AbstractInsn {
    public final Config2 key;
    public Coverable config;
    public final boolean flag;
    
    public AbstractDescriptor2(final Config2 key, final Owner owner, boolean flag, Coverable coverable) {
        super(owner);
        this.key = key;
        this.flag = flag;
        this.config = coverable;
    }
    
    public abstract void initialize();
    
    public abstract Cursor newCursor();

    public abstract void release();
    
     @SuppressWarnings("rawtypes")
     @Override
     public final boolean equals(Object obj) {
         if (obj == this) return true;
         // The exact runtime class must match, so a subclass instance never equals a parent-class
         // instance even with an equal key.
         return obj.getClass() == this.getClass() && ((AbstractDescriptor2)obj).key.equals(key);
     }
    
    @Override
    public final int hashCode() {
        // Matches equals, because equal descriptors always carry equal keys.
        return key.hashCode();
    }
    
    @Override
    public final boolean isSimple() {
        return true;
    }
    
    @Override
    public final AbstractDescriptor2 getTypeRef() {
        return this;
    }
    
    /**
     * True when the access flags from createCursor mark the member static.
     */
    public final boolean isResolved() {
        return this.createCursor().isStatic();
    }
    
    @Override
    public boolean isFloat() {
        return this.isCompare();
    }
    
    @Override
    public final Item getKind() {
        return key;
    }
}
