/*
 * Class model backed by a ClassSignature that builds its details only when first asked. Structure
 * getters (type parameters, annotations, interfaces, supertype) call loadStructure, and member
 * getters (methods, fields, constructors) call loadMembers. Each loader runs its body once,
 * guarded by a volatile flag checked before and after taking the inherited lock. Members whose
 * access has bit 2 set are wrapped in lazy holders around a supplier; the rest are built at once.
 * The setters shown throw UnsupportedOperationException, and the runtime class is loaded through
 * the resolver's unit class loader.
 */
package app.core;

import java.util.List;

public class LazyClassModel extends ClassModel {
    public final ClassSignature source;
    public final LazyModelResolver loader;
    /**
     * Set last inside loadStructure's locked block, so true means configuration and annotations
     * are both done.
     */
    public volatile boolean structureLoaded;
    /**
     * Set last inside loadMembers' locked block, so true means every method, constructor and field
     * has been added.
     */
    public volatile boolean membersLoaded;

    public LazyClassModel(ClassSignature signature, LazyModelResolver resolver) {
        // A memoizedHash of -1 means none is cached, so the signature's access goes into this
        // superclass argument; otherwise the memoized value is passed.
        super(signature.name, signature.memoizedHash == -1 ? signature.access : signature.memoizedHash, null, null, EmptyHolder2.EMPTY_ARRAY);
        this.source = signature;
        this.loader = resolver;
        primary = false;
    }

    @Override
    public boolean isParameterized() {
        loadStructure();
        return parameterized;
    }

    @Override
    public TypeParameter[] getTypeParameters() {
        loadStructure();
        return typeParameters;
    }

    public final void loadMembers() {
        // This fast path skips the lock; the volatile read makes a finished load by another thread
        // visible here.
        if (membersLoaded) {
            return;
        }
        synchronized (lock) {
            // Checked again under the lock because another thread may have finished loading while
            // this one waited.
            if (membersLoaded) {
                return;
            }
            final ClassSignature s = source;
            // private members are only built when first used
            if (s.methodList != null) {
                for (MethodEntry m : s.methodList) {
                    // Constructors are named <init>. Those with access bit 2 get a holder that
                    // calls the supplier on first use; the others are built now by calling get.
                    if ("<init>".equals(m.name)) {
                        ConstructorSupplier supplier = new ConstructorSupplier(this, m, 2);
                        addConstructor((m.access & 2) != 0 ? new LazyDelegate(supplier) : (ConstructorModel) supplier.get());
                    } else {
                        MethodSupplier supplier = new MethodSupplier(this, m, 2);
                        addMethod((m.access & 2) != 0 ? new LazyMethod(supplier, m.name) : (MethodModel) supplier.get());
                    }
                }
            }
            if (s.fieldList != null) {
                for (FieldSignature f : s.fieldList) {
                    FieldSupplier supplier = new FieldSupplier(this, f, 2);
                    addField((f.access & 2) != 0 ? new LazyFieldModel(supplier, f.name) : (FieldModel) supplier.get(), false);
                }
            }
            // Set only after every member is added, so callers on the fast path never see partly
            // filled lists.
            membersLoaded = true;
        }
    }

    @Override
    public Class getTypeClass() {
        final LazyModelResolver resolver = loader;
        String name = getName();
        resolver.getClass();
        try {
            // A missing class becomes a ModelException that names the class and keeps the original
            // exception as its cause.
            return resolver.unit.classLoader.loadClass(name, false, true);
        } catch (ClassNotFoundException e) {
            throw new ModelException(Strings.concat("JVM class can't be loaded for ", name), e);
        }
    }

    @Override
    public List<MethodModel> getDeclaredMethods(String string) {
        loadMembers();
        return super.getDeclaredMethods(string);
    }

    /**
     * Always true for this class, since every detail is filled in on demand.
     */
    @Override
    public boolean isLazilyLoaded() {
        return true;
    }

    @Override
    public List<FieldModel> getFields() {
        loadMembers();
        return super.getFields();
    }

    @Override
    public List<AnnotationModel> getAnnotations() {
        loadStructure();
        return super.getAnnotations();
    }

    @Override
    public List<AnnotationModel> getAnnotationsOfType(ClassModel type) {
        loadStructure();
        return super.getAnnotationsOfType(type);
    }

    @Override
    public ClassModel[] getInterfaces() {
        loadStructure();
        return super.getInterfaces();
    }

    /**
     * Like the other setters below, this rejects any change with UnsupportedOperationException,
     * because the name, flags and supertype come from the signature.
     */
    @Override
    public void setPlaceholder(boolean b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<MethodModel> getMethods() {
        loadMembers();
        return super.getMethods();
    }

    @Override
    public String setName(String string) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSuperClass(ClassModel type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setStaticClass(boolean b) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads each annotation of the data through the resolver and adds the non-null results to n.
     * It returns n so callers can pass it straight on, and a null annotation list adds nothing.
     */
    public final <T extends Item2> T addAnnotations(AnnotatedData annotated, T n) {
        final List<AnnotationData> list = annotated.annotations;
        if (list != null) {
            for (AnnotationData data : list) {
                AnnotationModel annotation;
                if ((annotation = AnnotationReader.read(data, loader)) != null) {
                    n.addAnnotation(annotation);
                }
            }
        }
        return n;
    }

    public final void loadStructure() {
        if (structureLoaded) {
            return;
        }
        synchronized (lock) {
            if (structureLoaded) {
                return;
            }
            // Configuration from the signature runs before the class's own annotations are added;
            // both happen under the lock.
            ClassConfigurer.configure(this, source, this.loader);
            addAnnotations(source, this);
            structureLoaded = true;
        }
    }

    @Override
    public ClassModel[] getDeclaredInterfaces(boolean z) {
        loadStructure();
        return super.getDeclaredInterfaces(z);
    }

    @Override
    public ClassModel getSuperType(boolean z) {
        loadStructure();
        return super.getSuperType(z);
    }

    @Override
    public List<ConstructorModel> getDeclaredConstructors() {
        loadMembers();
        return super.getDeclaredConstructors();
    }

    @Override
    public FieldModel getDeclaredField(String string) {
        loadMembers();
        return super.getDeclaredField(string);
    }
}
