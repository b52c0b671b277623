/*
 * Works out which class, field or method a lookup call refers to when its name and type arguments
 * are constants in the IR. resolveCallTarget is the entry point. It inspects the call's method and
 * constant arguments and uses findMember to match fields on the owner's edge. For method lookups
 * it rebuilds the parameter type array by following that array's stores forward through its block.
 * isLazyValue is used by the comparison branch, and matchesSignature checks a call reference
 * against the argument and return shapes this resolver handles.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;

public abstract class ReferenceResolver2 {
    /**
     * Returns the first field binding on the edge whose member name equals name. When ownerType is
     * non-null, the field's own type must also be that exact TypeRef instance, compared by
     * identity. Returns null when nothing matches.
     */
    public static FieldNode2 findMember(Edge edge, String name, TypeRef ownerType) {
        for (FieldBinding binding : edge.fieldBindings()) {
            if (((FieldNode2) binding.member).name.toString().equals(name) && (ownerType == null || ((FieldNode2) binding.member).type == ownerType)) {
                return (FieldNode2) binding.member;
            }
        }
        return null;
    }

    /**
     * Returns the resolved target wrapped in an ActionResult subtype, or null when the arguments
     * cannot be followed to constants. It tries three cases in order: a static lookup-by-name
     * call, a comparison call involving a name accessor, and the general shape where argument 0 is
     * the owner type and a later argument is the member name or an item constant.
     */
    public static ActionResult resolveCallTarget(Args call, Context4 context, Node3 node3) {
        Attributes2 attributes = context.unit.attributes;
        ArrayList<StackValue> argList = call.arguments;
        if (call instanceof StaticCall) {
            StaticCall methodCall = call.asStaticCall();
            MethodGroup objectPoses = attributes.classMethods;
            AccessCall accessCall = methodCall.method;
            // Both lookup variants are resolved by type inference over the whole call, and the
            // type found is passed through applyIfNotNull with TypeResultFactory.
            if (accessCall == objectPoses.lookupByName || accessCall == objectPoses.lookupByNameAndLoader) {
                TypeRef ownerType = TypeInference.resolveType(methodCall, context);
                return (ActionResult) JsonUtils.applyIfNotNull(TypeResultFactory.CREATE, ownerType);
            }
        }
        if (call instanceof VirtualCall) {
            VirtualCall methodCall = call.asVirtualCall();
            if (methodCall.method == attributes.utilityMethods.comparison) {
                // Only a comparison whose receiver or argument 1 comes from a name accessor call
                // is handled here. Any other call continues to the general case below.
                boolean hasUnresolvedTarget = isLazyValue(attributes, methodCall.receiver()) || isLazyValue(attributes, (StackValue) methodCall.arguments.get(1));
                if (hasUnresolvedTarget) {
                    // Picks the first argument that, after resolve, is a string or item constant.
                    // If there is none, the general case below still runs.
                    int idx = 0;
                    int officialCall = -1;
                    for (StackValue arg : (ArrayList<StackValue>) methodCall.arguments) {
                        arg = arg.resolve();
                        if (arg.isStringConstant() || arg.isItemConstant()) {
                            officialCall = idx;
                            break;
                        }
                        ++idx;
                    }
                    if (officialCall >= 0) {
                        Item member = null;
                        StackValue callee = ((StackValue) methodCall.arguments.get(officialCall)).resolve();
                        if (callee.isStringConstant()) {
                            String name = callee.definition.asStringConst().value.toString();
                            String memberName = null;
                            // A string counts only when it is a binary class name. It is then
                            // converted to a descriptor and looked up as a type, and any other
                            // string leaves member null.
                            if (NameUtils.isBinaryName(name)) {
                                memberName = NameUtils.toDescriptor(name);
                            }
                            if (memberName != null) {
                                member = context.unit.attributes.lookupType(memberName);
                            }
                        } else if (callee.isItemConstant()) {
                            Item constant = callee.definition.asItemConst().item;
                            if (constant instanceof TypeRef) {
                                member = constant.asType();
                            }
                        }
                        return (ItemResult) JsonUtils.applyIfNotNull(ItemResultFactory.CREATE, member);
                    }
                }
            }
        }

        // A call with a single argument has no name argument to read.
        if (argList.size() == 1) {
            return null;
        }

        // For a reference updater the name sits at index 2, after the field type at index 1. For
        // other holders it sits at index 1, so (Owner type, "f") reads "f" from index 1.
        boolean method = call.holder().descriptorString == attributes.referenceUpdaterName;
        int targetIdx = method ? 2 : 1;
        StackValue callee = argList.get(targetIdx);
        if (callee.isStringConstant()) {
            StackValue firstArg = argList.get(0);
            // A string name is resolved only against an owner that is given as a type constant in
            // argument 0 and is not primitive.
            if (!firstArg.isTypeConstant()) {
                return null;
            }
            TypeRef objClass = firstArg.constant().asTypeConst().type;
            if (objClass.isPrimitive()) {
                return null;
            }
            // The node's own holder edge is reused when the owner is that class; otherwise the
            // context is asked. An owner with no edge ends resolution with null.
            Edge edge = node3.holderClass();
            if (objClass != edge.type) {
                edge = context.lookupEdge(objClass);
            }
            if (edge == null) {
                return null;
            }
            AccessModeHandle methodName = callee.constant().asStringConst().value;
            FieldNode2 resolvedFunction = null;
            int n = argList.size();
            // There are three shapes. A reference updater takes a field by name plus the field
            // type from argument 1. Exactly two arguments take a field by name alone. More
            // arguments take a method by name plus parameter types rebuilt from argument 2.
            if (method) {
                StackValue paramType = argList.get(1);
                if (!paramType.isTypeConstant()) {
                    return null;
                }
                TypeRef ownerType = paramType.constant().asTypeConst().type;
                resolvedFunction = findMember(edge, methodName.toString(), ownerType);
            } else if (n == 2) {
                resolvedFunction = findMember(edge, methodName.toString(), null);
            } else {
                StackValue paramArrayCreation = argList.get(2);

                ArrayList<CastExpr> assigns = new ArrayList();
                // Casts to the class-array type are followed back to their source so that the
                // stores into the underlying new-array can be found. Each cast is kept in assigns
                // because its uses also count as uses of the array.
                if (!paramArrayCreation.isUndefined() && paramArrayCreation.definition.isCast() && paramArrayCreation.definition.asCast().type == attributes.classArrayType) {
                    while (!paramArrayCreation.isUndefined() && paramArrayCreation.definition.isCast()) {
                        assigns.add(paramArrayCreation.definition.asCast());
                        paramArrayCreation = paramArrayCreation.definition.asCast().source();
                    }
                }

                ItemList paramTypes = null;
                if (!paramArrayCreation.isUndefined()) {
                    // A null parameter array stands for a method with no parameters.
                    if (paramArrayCreation.isNullConstant()) {
                        paramTypes = ItemList.EMPTY;
                    } else {
                        Expr paramArrayCreationExpr = paramArrayCreation.definition;
                        // Only a new-array with a constant size can be rebuilt. Anything else
                        // leaves paramTypes null, and the method is not resolved.
                        if (paramArrayCreationExpr instanceof NewArrayExpr && paramArrayCreation.definition.asNewArray().sizeValue().isConstant()) {
                            over:
                            {
                                int numMethodParams = (int) paramArrayCreation.definition.asNewArray().sizeValue().constant().asNumberConst().value;
                                if (numMethodParams != 0) {
                                    NewArrayExpr n3 = paramArrayCreation.definition.asNewArray();
                                    TypeRef[] paramTypeArray = new TypeRef[numMethodParams];
                                    // The set holds every instruction that uses the array or one
                                    // of the collected casts. Instructions outside it are skipped
                                    // during the scan.
                                    Set set = SetFactory.newSet();
                                    set.addAll(n3.output.uses());
                                    for (CastExpr j : assigns) {
                                        set.addAll(j.output.uses());
                                    }

                                    Block listIterator = n3.block;
                                    InstructionIterator iterator = new InstructionIterator(listIterator);
                                    // The iterator is positioned at the new-array instruction in
                                    // its own block, and the scan walks forward from there.
                                    iterator.advanceUntil(new InstructionMatcher(n3, 1));
                                    // remaining counts the slots not yet filled. It drops only on
                                    // a slot's first store, so storing twice to index 1 of a
                                    // two-element array still leaves index 0 open.
                                    int remaining = numMethodParams;
                                    while (true) {
                                        if (iterator.hasNext()) {
                                            Expr nextOpNode = (Expr) iterator.next();
                                            if (!set.contains(nextOpNode)) {
                                                continue;
                                            }
                                            // Reaching the lookup call succeeds only when every
                                            // slot has been filled, for example size 2 with stores
                                            // at indices 0 and 1. Any gap fails the whole
                                            // resolution.
                                            if (nextOpNode == call) {
                                                if (remaining != 0) {
                                                    paramTypeArray = null;
                                                }
                                            } else if (nextOpNode instanceof ArrayPutExpr) {
                                                ArrayPutExpr stmt = nextOpNode.asArrayPut();
                                                // A store is accepted only when its index is a
                                                // constant within the array's bounds and its value
                                                // is either a type constant or a read of a field
                                                // listed in primitiveTypeFields, which maps that
                                                // field to a type. Any other store clears the array
                                                // and fails resolution.
                                                if (stmt.index().isIntConstant()) {
                                                    int arrayIndex = (int) stmt.index().constant().asNumberConst().value;
                                                    if (arrayIndex >= 0 && arrayIndex < paramTypeArray.length) {
                                                        StackValue valueType = stmt.value();
                                                        TypeRef valueClass = null;
                                                        if (!valueType.isUndefined()) {
                                                            if (valueType.isConstant() && valueType.constant() instanceof TypeConstExpr) {
                                                                valueClass = valueType.constant().asTypeConst().type;
                                                            } else {
                                                                Expr valueExpr = valueType.definition;
                                                                if (valueExpr instanceof FieldReadExpr) {
                                                                    FieldTypeTable symbolMap = attributes.primitiveTypeFields;
                                                                    FieldNode2 key = valueType.definition.asFieldRead().field;
                                                                    valueClass = (TypeRef) symbolMap.byField.get(key);
                                                                }
                                                            }
                                                        }
                                                        if (valueClass != null) {
                                                            if (paramTypeArray[arrayIndex] == null) {
                                                                --remaining;
                                                            }
                                                            paramTypeArray[arrayIndex] = valueClass;
                                                            continue;
                                                        }
                                                    }
                                                }
                                                paramTypeArray = null;
                                            } else {
                                                // Uses made by the collected casts themselves are
                                                // passed over.
                                                if (nextOpNode.isCast() && assigns.contains(nextOpNode.asCast())) {
                                                    continue;
                                                }
                                                // any other use starts the collection of parameter types over
                                                paramTypeArray = new TypeRef[numMethodParams];
                                                remaining = numMethodParams;
                                                continue;
                                            }
                                        } else {
                                            // At the end of a block, scanning continues only
                                            // through a goto into a successor that has exactly one
                                            // predecessor. Any other exit fails resolution.
                                            ExitInstruction nextNodeList = listIterator.exit();
                                            if (nextNodeList instanceof GotoInstruction) {
                                                listIterator = BlockUtils.successor(listIterator);
                                                if (listIterator.predecessors().size() == 1) {
                                                    iterator = new InstructionIterator(listIterator);
                                                    continue;
                                                }
                                            }
                                            paramTypeArray = null;
                                        }
                                        // Reaching this point means either failure, with the array
                                        // cleared, or the call was reached with all slots filled.
                                        if (paramTypeArray == null) {
                                            break over;
                                        }
                                        paramTypes = new ItemList(paramTypeArray);
                                        break;
                                    }
                                } else {
                                    // A zero-size array stands for a method with no parameters.
                                    paramTypes = ItemList.EMPTY;
                                }
                            }
                        }
                    }
                }

                if (paramTypes != null) {
                    String name = methodName.toString();
                    AccessCall resolvedMethod = null;
                    // The first method binding with an equal name and an equal parameter list
                    // wins. When none matches, ActionResult.of receives null.
                    for (MethodBinding binding : edge.methodBindings()) {
                        if (((AccessCall) binding.member).name.toString().equals(name) && ((AccessCall) binding.member).proto.parameters.equals(paramTypes)) {
                            resolvedMethod = (AccessCall) binding.member;
                            break;
                        }
                    }
                    return ActionResult.of(resolvedMethod);
                }
                return null;
            }
            return ActionResult.of(resolvedFunction);
        } else if (callee.isItemConstant()) {
            ItemConstExpr heapLoad = callee.constant().asItemConst();
            Item heapLoadTarget = heapLoad.item;
            if (heapLoadTarget instanceof TypeRef) {
                TypeRef ownerType = heapLoad.item.asType();
                return (ClassResult) JsonUtils.applyIfNotNull(ClassResultFactory.CREATE, ownerType);
            } else {
                ElementRef expectedFunctionType = heapLoad.item.asElement();
                return (ElementResult) JsonUtils.applyIfNotNull(ElementResultFactory.CREATE, expectedFunctionType);
            }
        }
        return null;
    }

    /**
     * Tells whether the value is produced by a call to one of the name accessor methods.
     */
    public static boolean isLazyValue(final Attributes2 attributes, final StackValue arg) {
        StackValue value = arg.resolve();
        // The value is resolved first. Any value whose resolved form is not an invocation returns
        // false.
        if (!value.matches(NodeFilter.INVOKE)) {
            return false;
        }
        Args call = value.definition.asInvoke();
        MethodGroup objectPoses = attributes.classMethods;
        AccessCall accessExpr = call.method;
        return objectPoses.nameAccessors.contains(accessExpr);
    }

    /**
     * Checks the arity, return type and parameter types of the reference against those expected for its owner.
     */
    public static boolean matchesSignature(final Attributes2 attributes, final AccessCall reference) {
        // When the owner is the class type, arity must be 1 to 3 and parameter 0 must be the
        // string type. Arity 1 must return the class or field type. Arity 2 must return the method
        // type and take the class-array type at parameter 1. Arity 3 must return the class type
        // and passes when parameter 1 is boolean or parameter 2 is the class-loader type. For
        // example, arity 2 returning the method type with (string, class array) passes.
        int mode = reference.arity();
        TypeRef owner = reference.owner;
        TypeRef dynamicSlot = attributes.classType;
        if (owner == dynamicSlot) {
            if (mode != 0 && mode <= 3) {
                TypeRef receiver = (reference).proto.returnType;
                if (mode == 1) {
                    if (receiver != dynamicSlot && receiver != attributes.fieldType) {
                        return false;
                    }
                } else if (mode == 2) {
                    if (receiver != attributes.methodType) {
                        return false;
                    }
                } else if (receiver != dynamicSlot) {
                    return false;
                }

                TypeRef[] parameters = reference.proto.parameters.values;
                if (parameters[0] != attributes.stringType) {
                    return false;
                }
                if (mode == 2 && parameters[1] != attributes.classArrayType) {
                    return false;
                }
                return mode != 3 || parameters[1] == attributes.booleanType || parameters[2] == attributes.classLoaderType;
            } else {
                return false;
            }
        } else {
            // For any other owner the holder's descriptor decides. Int and long updaters need
            // arity 2, returning the owner, with parameters (class type, string). The reference
            // updater needs arity 3, returning the owner, with parameters (class type, class type,
            // string). Any other holder needs arity 2 returning the field type or arity 3
            // returning the method type; both start with (class type, string), and arity 3 ends
            // with the class-array type.
            AccessModeHandle kind = reference.holder.descriptorString;
            if (kind != attributes.intUpdaterName && kind != attributes.longUpdaterName) {
                if (kind == attributes.referenceUpdaterName) {
                    if (mode != 3) {
                        return false;
                    }

                    AccessProto call = reference.proto;
                    if (call.returnType != owner) {
                        return false;
                    }
                    TypeRef[] parameters = call.parameters.values;
                    if (parameters[0] != dynamicSlot) {
                        return false;
                    }
                    if (parameters[1] != dynamicSlot) {
                        return false;
                    }
                    return parameters[2] == attributes.stringType;
                } else if (mode == 2 || mode == 3) {
                    TypeRef receiver = reference.proto.returnType;
                    if (mode == 2) {
                        if (receiver != attributes.fieldType) {
                            return false;
                        }
                    } else if (receiver != attributes.methodType) {
                        return false;
                    }

                    TypeRef[] parameters = reference.proto.parameters.values;
                    if (parameters[0] != dynamicSlot) {
                        return false;
                    }
                    if (parameters[1] != attributes.stringType) {
                        return false;
                    }
                    return mode != 3 || parameters[2] == attributes.classArrayType;
                } else {
                    return false;
                }
            } else if (mode != 2) {
                return false;
            } else {
                AccessProto call = reference.proto;
                if (call.returnType != owner) {
                    return false;
                }
                TypeRef[] parameters = call.parameters.values;
                if (parameters[0] != dynamicSlot) {
                    return false;
                }
                return parameters[1] == attributes.stringType;
            }
        }
    }
}
