package app.core;

/** A reference to a member: the type that holds it and its name. */
public class Config2<T, U> extends Definition implements Item, ElementRef {
    public AccessKind holder;
    public AccessModeHandle name;

    @Override
    public String getName() {
        return String.valueOf(name);
    }

    // holder.name, as Java source names the member.
    @Override
    public String getDisplayName() {
        // A null holder throws here; isValid answers false in that case.
        return holder.getName() + "." + name;
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public boolean isValid() {
        return holder != null && name != null;
    }

    // A member is not a type.
    @Override
    public TypeRef asType() {
        return null;
    }

    // A member reference brings its holder and its name into the file's items.
    @Override
    public void collectInto(AppContext context, Frames frames) {
        // holder is pushed before name, so name ends up on top.
        frames.push(holder);
        frames.push(name);
    }

    @Override
    public Object map(Object first, Object second, Object third) {
        return this;
    }
}
