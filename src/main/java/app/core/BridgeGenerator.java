/*
 * Generates public synthetic accessor methods that forward to existing methods. removeUnused
 * gathers candidates from the class's own methods and from its superclass's methods.
 * collectBridges filters them and derives a this$N$name or super$N$name for each, and emitBridges
 * writes each forwarding body and registers it on the class node. Every step reads the shared
 * BridgeContext for the class node, class writer and operand stack, so that context must point at
 * the class being built.
 */
package app.core;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class BridgeGenerator{
    public final BridgeContext context;
    public void removeUnused(){
    Key2 metaType=context.getClassNode();
    // A root type is returned from untouched, which also keeps the superclass pass below from
    // calling getSuperClass on it.
    if(TypeConstants.isRootType(metaType)){
    return;
    }
    Set<MethodKey> methods=metaType.getDeclaredMethods().stream().map(MethodKeys.OF_METHOD).collect(Collectors.toSet());
    collectBridges(metaType.getDeclaredMethods(),true,Collections.emptySet(),Collections.emptyList());
    // Superclass pass: a non-private instance method gets a super$ bridge when its name and
    // parameters match a method declared here, or when its name appears in superCallNames.
    collectBridges(metaType.getSuperClass().getMethods(),false,methods,context.superCallNames);
    }
    public void emitBridges(LinkedList<MethodNode> brigdes,boolean isThis){
    for(MethodNode bridge:brigdes){
    String bridgeName=bridgeName(bridge,isThis);
    Parameter[] paramTypes=bridge.getParameters();
    String signature=BytecodeHelper.methodDescriptor(bridge.getReturnType(),bridge.getParameters());
    // 4097 = ACC_PUBLIC | ACC_SYNTHETIC
    MethodEmitter mw=context.getClassWriter().visitMethod(4097,bridgeName,signature,null,null);
    context.setCurrentMethod(mw);
    // 25 = ALOAD
    mw.emitVarInsn(25,0);
    OperandStack code=context.getOperandStack();
    // Slot 0 holds this, so arguments start at 1; for parameters (int, long, Object) the loads
    // read slots 1, 2 and 4, because the long fills slots 2 and 3.
    int regIndex=1;
    for(Parameter pt:paramTypes){
    Key2 paramType=pt.type;
    code.load(paramType,regIndex);
    regIndex+=1;
    // long 与 double 占两个局部变量槽
    if(paramType==TypeConstants.LONG_TYPE||paramType==TypeConstants.DOUBLE_TYPE){
    regIndex+=1;
    }
    }
    // Drops one tracked stack entry per parameter once all arguments are loaded, before the call
    // consumes them.
    code.drop(paramTypes.length);
    // Interfaces are called with INVOKEINTERFACE and classes with INVOKESPECIAL on the declaring
    // class, so a super$ bridge reaches that class's implementation even when this class overrides
    // the method.
    Key2 zuper=bridge.getDeclaringClass();
    // 185 = INVOKEINTERFACE, 183 = INVOKESPECIAL
    mw.emitMethodInsn(zuper.isInterface()?185:183,BytecodeHelper.internalName(zuper),bridge.getName(),signature,zuper.isInterface());
    BytecodeHelper.emitReturn(mw,bridge.getReturnType());
    mw.emitMaxs(0,0);
    mw.finish();
    // Records the bridge on the class node with the same flags, return type and parameters it was
    // emitted with.
    context.getClassNode().addMethod(bridgeName,4097,bridge.getReturnType(),paramTypes,null,null);
    }
    }
    public BridgeGenerator(BridgeContext context){
    Objects.requireNonNull(context);
    this.context=context;
    }
    /**
     * Depth counts the declaring class and each ancestor up to one with no superclass. A method
     * foo declared in B, whose superclass A has none, gives depth 2, so isThis=false yields
     * super$2$foo.
     */
    public static String bridgeName(MethodNode method,boolean isThis){
    Key2 declType=method.getDeclaringClass();
    int depth=0;
    while(declType!=null){
    depth+=1;
    declType=declType.getSuperClass();
    }
    return(isThis?"this":"super")+"$"+depth+"$"+method.getName();
    }
    /**
     * Names with a this$ or super$ prefix count as bridges unless they contain $dist$.
     */
    public static boolean isBridgeName(String methodName){
    return(methodName.startsWith("this$")||methodName.startsWith("super$"))&&!methodName.contains("$dist$");
    }
    /**
     * Private methods are taken when isThis is true and non-private ones when it is false.
     * Statics, methods with either flag in 0x440, bridge-named methods and names starting with <
     * never get a bridge.
     */
    public final void collectBridges(List<MethodNode> methods,boolean isThis,Set<MethodKey> referedOuters,List<String> pubroutines){
    HashMap<MethodKey,MethodNode> bdmap=new HashMap<>();
    LinkedList<MethodNode> bridges=new LinkedList<>();
    for(MethodNode method:methods){
    // 0x440 = ACC_BRIDGE | ACC_ABSTRACT
    if((method.getModifiers()&0x440)!=0){
    continue;
    }
    if(method.isStatic()){
    continue;
    }
    if(Modifier.isPrivate(method.getModifiers())^isThis){
    continue;
    }
    String methodName=method.getName();
    if(isBridgeName(methodName)){
    // Existing bridge-named methods are recorded under their own key, so a later candidate that
    // maps to the same bridge name and parameters is skipped.
    bdmap.put(new MethodKey(methodName,method.getParameters()),method);
    continue;
    }
    if(methodName.startsWith("<")){
    continue;
    }
    if(referedOuters.contains(new MethodKey(methodName,method.getParameters()))||pubroutines.contains(methodName)){
    String bridge=bridgeName(method,isThis);
    MethodKey key=new MethodKey(bridge,method.getParameters());
    // The same map stops two candidates from producing the same bridge name and parameters twice.
    if(bdmap.containsKey(key)){
    continue;
    }else{
    bdmap.put(key,method);
    }
    bridges.add(method);
    }
    }
    emitBridges(bridges,isThis);
    bridges.clear();
    bdmap.clear();
    }
}
