package app.core;

import groovy.lang.ExpandoMetaClass;
import groovy.lang.GroovyRuntimeException;

import java.lang.reflect.Modifier;
import java.util.Objects;

import org.codehaus.groovy.reflection.MixinInMetaClass;
import org.codehaus.groovy.reflection.ReflectionCache;
import org.codehaus.groovy.runtime.MetaClassHelper;
import org.codehaus.groovy.runtime.metaclass.MixedInMetaClass;

/**
 * Mixes one class into an ExpandoMetaClass. It keeps that class's public no-argument constructor
 * and creates one mixin instance per target object, held in a SOFT_CACHE cache.
 */
public class ExpandoMixin extends MetaClassBase {
    public static final CacheStrategy defaultOptions = CacheStrategy.SOFT_CACHE;
    public final ExpandoMetaClass metaClass;
    public final ClassInfo2 classInfo;
    public final ConstructorInfo constructor;
    
    public ExpandoMixin(ExpandoMetaClass metaClass, ClassInfo2 classInfo) {
        super(defaultOptions);
        this.metaClass = metaClass;
        this.classInfo = classInfo;
        // Verify we have a default constructor.
        boolean hasDefaultCtor = false;
        ConstructorInfo defaultCtor = null;
        // Takes the first public constructor with no parameters. If there is none, the constructor
        // throws, so constructor is never null in a built object.
        for (ConstructorInfo ctor : classInfo.getOwnProperties()) {
            if (Modifier.isPublic(ctor.getModifiers()) && ctor.getParameterTypes().length == 0) {
                hasDefaultCtor = true;
                defaultCtor = ctor;
                break;
            }
        }
        if (!hasDefaultCtor) throw new GroovyRuntimeException(TextBuilders.newBuilderWithString("No default constructor for class ")
                                                                .append(classInfo.getClassName())
                                                                .append("! Can't be mixed in.").toString());
        constructor = defaultCtor;
        // Registration comes after the check, so a class that cannot be mixed in is never added to
        // the meta class; the meta class takes Groovy's own mixin record of the class.
        new MixinInMetaClass(metaClass, ReflectionCache.getCachedClass(classInfo.type));
    }
    
    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpandoMixin)) return false;
        if (!super.equals(o)) return false;
        ExpandoMixin newVal = (ExpandoMixin) o;
        return Objects.equals(classInfo, newVal.classInfo);
    }
    
    /**
     * Returns the cached class of {@link #metaClass}.
     */
    public ClassInfo2 getCachedClass() {
        return ClassInfo2.forClass(metaClass.getTheClass());
    }
    
    @Override
    public int hashCode() {
        int i = super.hashCode();
        i = i * 31 + (metaClass != null ? metaClass.hashCode() : 0);
        i = i * 31 + (classInfo != null ? classInfo.hashCode() : 0);
        i = i * 31 + (constructor != null ? constructor.hashCode() : 0);
        return i;
    }
    
    /**
     * Returns the mixin instance stored for {@code object}, creating and storing a new one if none exists.
     */
    public synchronized Object getOrCreateMixin(Object object) {
        Object ret = getCached(object);
        if (ret == null) {
            ret = constructor.newInstance(MetaClassHelper.EMPTY_ARRAY);
            // The new instance gets a MixedInMetaClass tied to object before it is stored, so
            // callers never see it unlinked.
            new MixedInMetaClass(ret, object);
            putCached(object, ret);
        }
        return ret;
    }
}
