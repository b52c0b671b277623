/*
 * Turns a lambda descriptor into a generated nested class when apply is called. The class is named
 * from the enclosing class plus a suffix from nextInnerName. It gets a doCall method that holds
 * the lambda's code, plus fields and a constructor for the captured shared variables. It is then
 * registered with the controller's generator and tagged as generated and statically compiled.
 */
package app.core;

import java.util.Arrays;
import java.util.function.Function;

public final class LambdaClassBuilder implements Function{
    public final ArrayOption descriptor;
    public final Element owner;
    public final int access;
    public final LambdaContext context;
    public LambdaClassBuilder(LambdaContext context,ArrayOption descriptor,int access,Element owner){this.context=context;this.descriptor=descriptor;this.access=access;this.owner=owner;}

    @Override
    public final Object apply(Object f){
        LambdaContext self=this.context;
        ArrayOption descriptor=this.descriptor;
        int access=this.access;
        Element owner=this.owner;
        Options3 options=(Options3)f;
        Key2 targetType=self.controller.classNode();
        Key2 declaringClass=self.controller.outermostClass();
        // The class is made static when the controller is in a static context or the target class
        // reports isStaticOnly.
        boolean useStatic=self.controller.isStaticContext() || targetType.isStaticOnly();
        Key2 type=self.controller.classNode();
        self.controller.outermostClass();
        String className = type.getName()+"$"+self.controller.context().nextInnerName(type,self.controller.method(),"lambda");
        NestedClassNode clazz = new NestedClassNode(targetType,className,access,TypeConstants.LAMBDA_BASE.toPlainReference());
        clazz.setEnclosingMethod(self.controller.method());
        clazz.setSourcePosition(descriptor);
        clazz.generated=true;
        if(self.controller.isUnchecked()){clazz.setUnchecked(true);}
        if(useStatic){clazz.modifiers().staticFlag=true;}
        // A serializable lambda gets a serialVersionUID field initialised to -1.
        if(descriptor.serializable){
            Literal lv=new Literal(-1L,true);
            clazz.addField("serialVersionUID", 26, TypeConstants.LONG_TYPE, lv);
        }

        Param[] params = descriptor.parameters;
        // A null parameter list is treated as empty, so the inference loop and the copy passed to
        // addMethod still work.
        if (params == null) {
            params = Param.EMPTY_ARRAY;
        }
        int parameterLength = params.length;
        for (int i = 0; i < parameterLength; i++) {
            Param p = params[i];
            // When a parameter has an inferred type, that type is resolved against the declared
            // type and stored as both its type and its originType.
            Key2 inferredType = (Key2) p.getMeta(TypeMarker.INFERRED_TYPE);
            if (inferredType != null) {
                inferredType = self.resolveType(p.declaredType, inferredType);
                p.setType(inferredType);
                p.originType = inferredType;
            }
        }


        Param[] args=self.sharedVariables(descriptor);
        ParamUtils.markShared(args);
        // doCall receives a copy of the parameter array, while the uncopied array is kept as
        // metadata with the exact types.
        Element method=clazz.addMethod("doCall",1,owner.returnType(),Arrays.copyOf(params,params.length),Key2.EMPTY_ARRAY,descriptor.code);
        method.putMeta("__ORIGINAL_PARAMETERS_WITH_EXACT_TYPE",params);
        descriptor.putMeta("__LAMBDA_SHARED_VARIABLES",args);
        method.setSourcePosition(descriptor);
        // The shared variables are read back from the descriptor metadata just written, so the
        // fields and the constructor use the same array stored there.
        Param[] copiedArgs=(Param[])descriptor.getMeta("__LAMBDA_SHARED_VARIABLES");

        self.addFields(clazz,copiedArgs);
        ConstructorDecl ctor=self.addConstructor(descriptor,copiedArgs,clazz,self.constructorParams(descriptor,declaringClass,targetType));
        ctor.putMeta("__IS_GENERATED_CONSTRUCTOR",Boolean.TRUE);
        // The body is visited with a DispatchVisitor for the new class only after its fields and
        // constructor exist.
        method.body().visit(new DispatchVisitor(clazz));
        self.controller.generator().addInnerClass(clazz);
        clazz.addMarker(TypeConstants.GENERATED_MARKER);
        clazz.setNodeMetadata(Compiler.STATIC_COMPILE_NODE,Boolean.TRUE);
        clazz.setNodeMetadata(ExpressionTransform.class, new WrappedTransform(self));
        return clazz;
    }
}
