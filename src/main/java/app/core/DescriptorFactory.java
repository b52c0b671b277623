/*
 * Builds method elements from parsed method data and merges type information. createMethod
 * resolves the argument, exception and return types through the context, reads the body if there
 * is one to get its type parameters, names and annotates each parameter, and then builds either a
 * constructor or a method with a default value. The two mergeInto overloads fold one type into
 * another and return the first argument.
 */
package app.core;

import java.util.List;
import java.util.Map;

public class DescriptorFactory {

    public static TypeNode mergeInto(TypeNode target, TypeNode source) {
        // When both nodes have an inner node and the target's inner node is mergeable, the outer
        // nodes are merged regardless of the target's own flag. Without that, the outer nodes are
        // merged only if the target is mergeable, and otherwise nothing changes.
        if (target.hasInner() && source.hasInner() && target.getInner().mergeable) {
            target.mergeWith(source);
            target.getInner().mergeWith(source.getInner());
        } else if (target.mergeable) {
            target.mergeWith(source);
        }

        return target;
    }

    /**
     * A type variable, or an array of one, comes to stand for its erasure; any other generic type
     * is left as it is. Returns the generic type.
     */
    public static ExprType mergeInto(ExprType generic, ExprType erasure) {
        if (generic.isArray() && erasure.isArray() && generic.getComponentType().isGenericsPlaceHolder()) {
            generic.setTarget(erasure);
            generic.getComponentType().setTarget(erasure.getComponentType());
        } else if (generic.isGenericsPlaceHolder()) {
            generic.setTarget(erasure);
        }
        return generic;
    }

    public static Element createMethod(ArrayLocator context, MethodInfo parsed) {
        TypeDescriptor3[] argDescs = TypeDescriptor3.getArgumentTypes(parsed.descriptor);
        ExprType[] params = new ExprType[argDescs.length];

        for (int i = 0; i < argDescs.length; i++) {
            params[i] = context.resolveType(argDescs[i]);
        }

        ExprType[] exceptions = new ExprType[parsed.exceptions.length];
        for (int i = 0; i < parsed.exceptions.length; i++) {
            exceptions[i] = context.resolveName(NameParser.parse(parsed.exceptions[i]));
        }

        ExprType returnType = context.resolveType(TypeDescriptor3.getReturnType(parsed.descriptor));
        TypeParameter[] options = null;
        // Only a method with a body is read. finish runs before the type parameters are taken from
        // the context.
        if (parsed.body != null) {
            DefaultBodyContext ctx = new DefaultBodyContext(context, context, params, new ExprType[] { returnType }, exceptions);
            new BodyReader(parsed.body, 7).accept(ctx);
            ctx.finish();
            options = ctx.getTypeParameters();
        }

        ParamDef[] paramDefs = new ParamDef[params.length];
        List<String> names = parsed.parameterNames;
        for (int i = 0; i < params.length; i++) {
            // Each name starts as one generated from "param" and the index. A non-null parsed name
            // replaces it, provided the list reaches that index: with two names, the third
            // parameter keeps its generated name.
            String param = NameFormatter.format("param", i);
            if (names != null && i < names.size()) {
                String name = names.get(i);
                if (name != null) {
                    param = name;
                }
            }

            paramDefs[i] = new ParamDef(params[i], param);
        }

        if (parsed.paramAnnotations != null) {
            // Each key is used directly as an index into paramDefs, and an annotation that parses
            // to null is skipped.
            for (Map.Entry<Integer, List<ParamAnnotation>> entry : parsed.paramAnnotations.entrySet()) {
                for (ParamAnnotation anno : entry.getValue()) {
                    AnnotationValue value = AnnotationParser.parse(anno, context);
                    if (value != null) {
                        paramDefs[entry.getKey()].addAnnotation(value);
                    }
                }
            }
        }

        Element method;
        // The name "<init>" yields a constructor, which gets neither a return type nor a default
        // value.
        if ("<init>".equals(parsed.name)) {
            method = new ConstructorDef(parsed.access, paramDefs, exceptions, null);
        } else {
            method = new Element(parsed.name, parsed.access, returnType, paramDefs, exceptions, null);
            if (parsed.defaultValue != null) {
                Object def = parsed.defaultValue;
                // A class-constant default is stored as the type resolved from its descriptor, not
                // as the constant itself.
                if (def instanceof ClassConstant) {
                    String descriptor = ((ClassConstant) def).name;
                    def = context.resolveType(TypeDescriptor3.of(descriptor));
                }
                method.defaultValue = new DefaultValue(new Literal(def, false));
                method.setDefaulted(true);
            } else {
                // A method without a default still gets a DefaultValue holding the unset literal,
                // so every method element built here has a non-null defaultValue.
                method.defaultValue = new DefaultValue(Literals.unset());
            }
        }

        if (options != null && options.length > 0) {
            method.setAnnotations(options);
        }

        return method;
    }

}
