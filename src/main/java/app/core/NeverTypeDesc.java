package app.core;

import java.util.List;

/** A type description that makes lists and suffixes as the one it wraps does (the never case). */
public class NeverTypeDesc extends TypeDesc {
    public final TypeDesc base;

    public NeverTypeDesc(TypeDesc base) {
        // The superclass gets no value. Lists and suffixes come only from base, which must not be
        // null.
        super((Unused) null);
        this.base = base;
    }

    @Override
    public List newList(int size) {
        return base.newList(size);
    }

    @Override
    public String suffix() {
        return base.suffix();
    }
}
