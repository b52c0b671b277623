/*
 * A Predicate whose test is picked by an integer kind fixed at construction, with the ten shared
 * constants carrying kinds 0 through 9. Each call casts the argument to the type that its kind
 * expects and answers one yes/no question about it, so an argument of the wrong type throws
 * ClassCastException. Kinds 4, 5 and 6 run the same reflective Marker check against a field, a
 * constructor and a method.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public static final FilterPredicate AS_BOOLEAN = new FilterPredicate(0);
    public static final FilterPredicate IS_METHOD_CALL = new FilterPredicate(1);
    public static final FilterPredicate IS_TYPE_CHECK = new FilterPredicate(2);
    public static final FilterPredicate IS_FIELD = new FilterPredicate(3);
    public static final FilterPredicate IS_CONSTRUCTOR = new FilterPredicate(4);
    public static final FilterPredicate IS_METHOD = new FilterPredicate(5);
    public static final FilterPredicate HAS_ANNOTATION = new FilterPredicate(6);
    public static final FilterPredicate IS_ENUM_CONSTANT = new FilterPredicate(7);
    public static final FilterPredicate IS_ENUM_TYPE = new FilterPredicate(8);
    public static final FilterPredicate IS_ABSTRACT = new FilterPredicate(9);

    /**
     * Any int is accepted here, and every kind outside 0 to 8 reaches the default branch of test.
     */
    public FilterPredicate(int version) {
        this.kind = version;
    }

    @Override
    public final boolean test(Object attributes) {
        int id = this.kind;
        boolean flag;
        switch (id) {
            case 0:
                // Applies Groovy truth to the operand, so the answer follows asBoolean's rules
                // rather than a plain null check.
                return DefaultGroovyMethods.asBoolean((Operand) attributes);
            case 1:
                return ((Key2) attributes).isDefined();
            case 2:
                TypeRef owner = (TypeRef) attributes;
                Flags defaultFlags = Flags.DEFAULT;
                return owner.marked;
            case 3:
                Options3 classInfo = (Options3) attributes;
                Scope scope = ScopeHolder.INSTANCE;
                // The instanceof check makes any Options3 that is not a FlaggedNode, null
                // included, test false instead of throwing.
                return classInfo instanceof FlaggedNode && ((FlaggedNode) classInfo).isAnnotated();
            case 4:
                int flags = FieldFlags.FLAGS;
                return Reflection.matches((Field) attributes, Marker.class);
            case 5:
                int flags2 = ConstructorFlags.FLAGS;
                return Reflection.matches((Constructor) attributes, Marker.class);
            case 6:
                int flags3 = MethodFlags.FLAGS;
                return Reflection.matches((Method) attributes, Marker.class);
            case 7:
                Element item = (Element) attributes;
                Defaults defaults = Defaults.INSTANCE;
                // True when the element holds at least one entry of AnnotationKind.TYPE.
                return !item.getAll(AnnotationKind.TYPE).isEmpty();
            case 8:
                flag = Toggles.ENABLED;
                // True for every Key2 that is not equal to the shared OBJECT_TYPE constant.
                return !((Key2) attributes).equals(TypeConstants.OBJECT_TYPE);
            default:
                // Kind 9 and any unlisted kind land here.
                return ((Element) attributes).isAbstract();
        }
    }
}
