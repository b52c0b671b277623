package app.core;

import java.util.List;

/** A type description that makes lists and suffixes as the one it wraps does. */
public class AlwaysTypeDesc extends TypeDesc {
    public final TypeDesc base;

    public AlwaysTypeDesc(TypeDesc base) {
        // Only newList and suffix are forwarded to base; TypeDesc is given a null Unused.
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
