package app.core;

import groovy.lang.Tuple3;
import java.util.Map;

/** Adds the global AST transforms that the service files name to a compilation unit. */
public final class TransformRegistry {
    /** Where global transforms are declared: the services folder, the service file, the comment prefix. */
    public static final Tuple3<String, String, String> COORDINATES = new Tuple3<>("META-INF/services/", "org.codehaus.groovy.transform.ASTTransformation", "#");

    private TransformRegistry() {
    }

    /**
     * Loads each named transform (name to the URL that declared it) and runs it, in the phase its
     * annotation gives, over every source of the unit. On the first scan the operations join the
     * phase queues; on a later one they wait in the deferred queues.
     */
    public static void addGlobalTransforms(CompilationUnit unit, Map transformNames, boolean isFirstScan) {
        // Transform classes are resolved through the unit's loader, so they must be visible on the
        // compilation's classpath.
        ClassLoader loader = unit.getClassLoader();
        for (Object item : transformNames.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String name = (String) entry.getKey();
            Object url = entry.getValue();
            try {
                Class<?> transformClass = loader.loadClass(name);
                TransformationAnnotation annotation = transformClass.getAnnotation(TransformationAnnotation.class);
                // Without the annotation there is no phase to queue the transform in, so it is
                // only warned about and skipped.
                if (annotation == null) {
                    unit.errorCollector.addWarning(2, "Transform Class " + name + " is specified as a global transform in " + url
                            + " but it is not annotated by " + TransformationAnnotation.class.getName()
                            + " the global transform associated with it may fail and cause the compilation to fail.", null, null);
                    continue;
                }
                // This is checked before instantiation, so a class that is not a transform is
                // reported without its constructor being run.
                if (!AstTransformation.class.isAssignableFrom(transformClass)) {
                    unit.errorCollector.addError(new TextMessage("Transform Class " + name + " specified at " + url + " is not an ASTTransformation.", null));
                    continue;
                }
                // This needs an accessible no-argument constructor; otherwise the reflective
                // exception lands in the catch below.
                AstTransformation transform = (AstTransformation) transformClass.getDeclaredConstructor().newInstance();
                SourceOperation operation = new SourceOperation() {
                    @Override
                    public void call(Interpreter source) {
                        // The operation is called once per source, and the transform gets that
                        // source's module as its only node.
                        transform.visit(new Object[]{source.module}, source);
                    }
                };
                int phase = annotation.phase().getPhaseNumber();
                if (isFirstScan) {
                    unit.addSourceOperation(operation, phase);
                } else {
                    // Deferred queues are indexed by phase number, so the phase is checked before
                    // it is used as an index.
                    CompilationUnit.checkPhase(phase);
                    unit.deferredOperations[phase].add(operation);
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                unit.errorCollector.addError(new TextMessage("Could not instantiate global transform class " + name + " specified at " + url + "  because of exception " + e, null));
            }
        }
    }
}
