package app.core;

import java.util.Map;
import java.util.Set;

/**
 * Runs, at its phase, the AST transformations the class asked for at that phase: each transform
 * class is made once per class and visits the nodes that asked for it.
 */
public class ForwardingCaller implements ClassOperation {
    public final Category category;
    public final AstFactory context;

    public ForwardingCaller(Category category, AstFactory context) {
        this.category = category;
        this.context = context;
    }

    @Override
    public void call(Interpreter source, ClassGenContext generatorContext, Key2 classNode) {
        // Transforms are read from the redirected node, and that node, not classNode, is what each
        // transform receives.
        Key2 node = classNode.redirect();
        if (node.transformInstances == null) {
            return;
        }
        for (Map.Entry<CompilationPhase, Map<Class, Set>> byPhase : node.transformInstances.entrySet()) {
            // Phases match by number, so only the entries for this caller's own phase run.
            if (byPhase.getKey().getPhaseNumber() != category.getPhaseNumber()) {
                continue;
            }
            for (Map.Entry<Class, Set> entry : byPhase.getValue().entrySet()) {
                AstTransformation transform;
                try {
                    // A fresh transform is made for each class entry; the class needs an
                    // accessible no-argument constructor.
                    transform = (AstTransformation) entry.getKey().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    // With no source or no error list the failure is not reported. Either way, the
                    // remaining transforms still run.
                    if (source != null && source.errors != null) {
                        source.errors.addError(new TextMessage("Could not instantiate Transformation Processor "
                                + entry.getKey().getName(), source));
                    }
                    continue;
                }
                for (Object asked : entry.getValue()) {
                    // Each transform gets the node that asked for it together with the class node.
                    transform.visit(new Object[] {asked, node}, source);
                }
            }
        }
    }
}
