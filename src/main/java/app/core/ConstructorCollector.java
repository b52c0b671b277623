package app.core;

/** Collects a class's constructors: they share one name, so every overload is kept. */
public class ConstructorCollector extends MemberCollector {
    public ConstructorCollector(MemberTable table) {
        super(table, 2);
    }

    @Override
    public boolean test(MemberInfo member) {
        // Only null is left out; overloads share one name, so none are dropped.
        return member != null;
    }
}
