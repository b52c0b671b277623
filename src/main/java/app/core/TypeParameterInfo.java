/*
 * Holds one type parameter: its id, flags, name, variance, parsed upper bounds and compiled
 * annotations. fromList turns a list of parameter protos into these records by parsing each bound
 * and compiling each parameter's annotation list. checkBounds replays a parameter into a host. It
 * registers the parameter there, tests every bound and annotation against the visitor it gets
 * back, and reports whether any of them matched.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class TypeParameterInfo implements MetadataElement {
    public static final List EMPTY_BOUNDS = Instructions.of();
    public static final List EMPTY_ANNOTATIONS = Instructions.of();
    public final int flags;
    public final int paramId;
    public final String paramName;
    public final ArgumentName variance;
    public final List upperBounds;
    public final List annotations;

    /**
     * An empty input returns the shared empty list, and a parameter with no bounds also gets a
     * shared empty list instead of a new one.
     */
    public static Instructions fromList(List list, Attributes2 classReader, ErrorReporter typeTable) {
        if (list.isEmpty()) {
            return (Instructions) EMPTY_BOUNDS;
        }
        InstructionsBuilder builder = Instructions.builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TypeParameterProto typeParameter = (TypeParameterProto) it.next();

            List upperBounds;
            if (typeParameter.upperBounds.isEmpty()) {
                upperBounds = EMPTY_ANNOTATIONS;
            } else {
                InstructionsBuilder boundsBuilder = Instructions.builder();
                Iterator boundIterator = typeParameter.upperBounds.iterator();
                while (boundIterator.hasNext()) {
                    boundsBuilder.add(ParsedType.parse(classReader, typeTable, (Cursor3) boundIterator.next()));
                }
                upperBounds = boundsBuilder.build();
            }

            // The attribute value is cast and then dereferenced, so a parameter whose annotations
            // attribute is null throws NullPointerException.
            Instructions annotations = CompiledStyle.compileAll(classReader, ((AnnotationList) typeParameter.getAttribute(AnnotationsAttribute.KEY)).annotations);

            // The constructor takes the id first and the flags second.
            builder.add(new TypeParameterInfo(typeParameter.id, typeParameter.flags, typeParameter.name, typeParameter.variance, (Instructions) upperBounds, annotations));
        }
        return builder.build();
    }

    public TypeParameterInfo(int id, int flags, String name, ArgumentName variance, Instructions upperBounds, Instructions annotations) {
        this.paramId = id;
        this.flags = flags;
        this.paramName = name;
        this.variance = variance;
        this.upperBounds = upperBounds;
        this.annotations = annotations;
    }

    @Override
    public final TypeParameterInfo self() {
        return this;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void visitChildren(Env consumer) {
        // Bounds are traced before annotations, each through its own trace function.
        JsonUtils.forEachConsumer(this.upperBounds, UpperBoundTraceFunction.INSTANCE, consumer);
        JsonUtils.forEachConsumer(this.annotations, AnnotationTraceFunction.INSTANCE, consumer);
    }

    public final boolean checkBounds(TypeParameterHost anchor, Context4 initialTable) {
        // The host creates the visitor scope for this parameter, and every later check runs
        // against it.
        TypeParameterVisitor scope = anchor.visitTypeParameter(this.paramId, this.paramName, this.flags, this.variance);
        boolean result = false;
        for (ParsedType bound : (List<ParsedType>) this.upperBounds) {
            // Results are combined with |=, which does not short-circuit, so every bound is still
            // visited after a match.
            result |= bound.anyMatch(new VisitorProvider(scope, 10), initialTable);
        }
        // Without annotations there is no need to look up the attribute.
        if (this.annotations.isEmpty()) return result;
        AnnotationsAttribute element = (AnnotationsAttribute) scope.find(AnnotationsAttribute.KEY);
        // If the scope has no annotations attribute, annotations are skipped and only the bound
        // results count.
        if (element != null) {
            for (CompiledStyle invocation : (List<CompiledStyle>) this.annotations) {
                result |= invocation.matches(new AnnotationVisitorProvider(element, 14), initialTable);
            }
        }
        return result;
    }
}
