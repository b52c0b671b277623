/*
 * Records the events an Emitter receives about one member into lists and fields, then replays them
 * onto another Emitter through writeTo. These events cover annotations, parameter annotations,
 * debug names, nest values, inner classes, try/catch handlers, local variables, frames and
 * instructions. Instruction events become nodes appended to code in arrival order. toNode turns
 * each label into a MetadataNode and stores that node on the LabelRef, so every jump, frame,
 * switch, handler or local-variable range that names the same label shares one node. writeTo ends
 * with visitEnd, and it sends the code section, handlers and maxima only when code holds at least
 * one node.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ResponseHolder extends Emitter {
    public int access;
    public String name;
    public String descriptor;
    /**
     * Holds the LocalVarEntry items that visitLocalVariable adds and writeTo replays as
     * visitLocalVariable calls; the constructor creates this list only when access has the 1024
     * bit clear.
     */
    public List exceptions;
    /**
     * One list per argument type of descriptor, allocated on the first parameter annotation of
     * that visibility; a null slot is a parameter with no annotation of that kind.
     */
    public List[] invisibleParameterAnnotations;
    public List[] visibleParameterAnnotations;
    /**
     * Instruction, label and frame nodes in the order they arrived, linked from head through
     * nextNode.
     */
    public NodeList2 code;
    /**
     * TryCatchEntry items in the order visitTryCatchBlock received them; a handler's position here
     * is the index that visitInsnAnnotation reads back out of its opcode argument.
     */
    public List handlers;
    public ArrayList debugEntries;
    public List invisibleAnnotations;
    public List visibleAnnotations;
    public List invisibleTypeAnnotations;
    public List visibleTypeAnnotations;
    public List visibleInsnAnnotations;
    public List invisibleInsnAnnotations;
    /**
     * visitNest with true sets this field and visitNest with false sets nestMemberCount; writeTo
     * replays each one only when it is above 0.
     */
    public int nestHostIndex;
    public int nestMemberCount;
    public List innerClasses;
    public Object annotationDefault;
    public int maxStack;
    public int maxLocals;
    /**
     * writeTo sets this after it replays a non-empty code list, so every later writeTo first
     * resets the metadata of each MetadataNode in code.
     */
    public boolean visited;

    @Override
    public void visitEnd() {
    }

    /**
     * Calls go to out in this order: name entries, annotation default, annotations, type
     * annotation refs, nest host, visible parameter annotations, member count, invisible parameter
     * annotations, inner classes, then the code block, and visitEnd last.
     */
    public final void writeTo(Emitter out) {
        int cnt;
        List val2;
        TryCatchEntry te;
        int packed;

        if (debugEntries != null) {
            for (int i = 0, size = debugEntries.size(); i < size; ++i) {
                IndexedName item = (IndexedName) debugEntries.get(i);
                String arg = item.name;
                out.visitNameEntry(item.index, arg);
            }
        }
        if (annotationDefault != null) {
            AnnotationVisitor childub = out.visitAnnotationDefault();
            // The default value is written with a null name, and visitEnd goes to the child
            // visitor only when out returned one.
            AnnotationCollector.writeValue(childub, null, annotationDefault);
            if (childub != null) {
                childub.visitEnd();
            }
        }

        if (visibleAnnotations != null) {
            for (int i = 0, numElements = visibleAnnotations.size(); i < numElements; ++i) {
                AnnotationCollector node = (AnnotationCollector) visibleAnnotations.get(i);
                node.writeTo(out.visitAnnotation(node.desc, true));
            }
        }
        if (invisibleAnnotations != null) {
            for (int i = 0, numElements = invisibleAnnotations.size(); i < numElements; ++i) {
                AnnotationCollector node = (AnnotationCollector) invisibleAnnotations.get(i);
                node.writeTo(out.visitAnnotation(node.desc, false));
            }
        }
        if (visibleTypeAnnotations != null) {
            for (int i = 0, numElements = visibleTypeAnnotations.size(); i < numElements; ++i) {
                IndexedReference targetref = (IndexedReference) visibleTypeAnnotations.get(i);
                targetref.writeTo(out.visitTypeAnnotationRef(targetref.line, targetref.column, targetref.name, true));
            }
        }
        if (invisibleTypeAnnotations != null) {
            for (int i = 0, numElements = invisibleTypeAnnotations.size(); i < numElements; ++i) {
                IndexedReference targetref = (IndexedReference) invisibleTypeAnnotations.get(i);
                targetref.writeTo(out.visitTypeAnnotationRef(targetref.line, targetref.column, targetref.name, false));
            }
        }

        // A nest value of 0 or below counts as not recorded, so nothing is sent.
        if ((cnt = nestHostIndex) > 0) {
            out.visitNest(cnt, true);
        }

        if (visibleParameterAnnotations != null) {
            for (int i = 0, len = visibleParameterAnnotations.length; i < len; ++i) {
                List entries = visibleParameterAnnotations[i];
                if (entries != null) {
                    for (int ii = 0, size = entries.size(); ii < size; ++ii) {
                        AnnotationCollector metadataHolder = (AnnotationCollector) entries.get(ii);
                        metadataHolder.writeTo(out.visitParameterAnnotation(i, metadataHolder.desc, true));
                    }
                }
            }
        }

        if ((cnt = nestMemberCount) > 0) {
            out.visitNest(cnt, false);
        }
        if (invisibleParameterAnnotations != null) {
            for (int i = 0, len = invisibleParameterAnnotations.length; i < len; ++i) {
                val2 = invisibleParameterAnnotations[i];
                if (val2 != null) {
                    for (int ii = 0, size = val2.size(); ii < size; ++ii) {
                        AnnotationCollector node = (AnnotationCollector) val2.get(ii);
                        node.writeTo(out.visitParameterAnnotation(i, node.desc, false));
                    }
                }
            }
        }

        // On a second or later replay, drops whatever metadata each MetadataNode still holds
        // before the nodes are visited again; on the first call visited is false and this step is
        // skipped.
        if (visited) {
            for (Node4 node = code.head; node != null; node = node.nextNode) {
                if (node instanceof MetadataNode) {
                    MetadataNode metadataNode = (MetadataNode) node;
                    metadataNode.metadata = null;
                }
            }
        }
        if (innerClasses != null) {
            for (int i = 0, size = innerClasses.size(); i < size; ++i) {
                InnerClassEntry entry = (InnerClassEntry) innerClasses.get(i);
                out.visitInnerClass(entry);
            }
        }

        // An empty code list skips handlers, instructions, local variables, instruction
        // annotations and maxima, and visited then keeps its old value.
        if (code.size > 0) {
            out.visitCodeStart();
            if (handlers != null) {
                for (int i = 0, len = handlers.size(); i < len; i++) {
                    te = (TryCatchEntry) handlers.get(i);
                    // encode the handler index into each attached reference
                    packed = 0;
                    // The packed value is 1107296256 ORed with the handler index shifted left by
                    // 8. For handler 3 that is 1107296256 | 768, and visitInsnAnnotation masks
                    // with 16776960 and shifts right by 8 to get 3 back, as long as the index fits
                    // inside the mask.
                    packed |= 1107296256;
                    int hash = i;
                    packed |= hash << 8;
                    // Every reference attached to this handler has its line overwritten with the
                    // packed value, so each one carries the handler's current position before the
                    // handler writes itself.
                    val2 = te.visibleRefs;
                    if (val2 != null) {
                        for (int ii = 0, count = val2.size(); ii < count; ii++) {
                            ((IndexedReference) te.visibleRefs.get(ii)).line = packed;
                        }
                    }
                    if ((val2 = te.invisibleRefs) != null) {
                        for (int ii = 0, count = val2.size(); ii < count; ++ii) {
                            IndexedReference ref = (IndexedReference) te.invisibleRefs.get(ii);
                            ref.line = packed;
                        }
                    }

                    ((TryCatchEntry) handlers.get(i)).writeTo(out);
                }
            }
            // Each node writes its own event to out, in the order the events were recorded.
            for (Node4 ins = code.head; ins != null; ins = ins.nextNode) {
                ins.visit(out);
            }

            // The exceptions list holds LocalVarEntry items; they are sent after every instruction
            // node, with both ends of each range taken from their MetadataNode.
            if (exceptions != null) {
                for (int i = 0, size = exceptions.size(); i < size; ++i) {
                    LocalVarEntry entry = (LocalVarEntry) exceptions.get(i);
                    out.visitLocalVariable(entry.name, entry.descriptor, entry.signature, entry.start.getOrCreateMetadata(), entry.end.getOrCreateMetadata(), entry.index);
                }
            }

            if (visibleInsnAnnotations != null) {
                for (int i = 0, size = visibleInsnAnnotations.size(); i < size; ++i) {
                    LocalVarAnnotation annotation = (LocalVarAnnotation) visibleInsnAnnotations.get(i);
                    annotation.writeTo(out, true);
                }
            }
            if (invisibleInsnAnnotations != null) {
                for (int i = 0, size = invisibleInsnAnnotations.size(); i < size; ++i) {
                    LocalVarAnnotation annotation = (LocalVarAnnotation) invisibleInsnAnnotations.get(i);
                    annotation.writeTo(out, false);
                }
            }

            // The maxima go last inside the code block, right before visited is set.
            out.visitMaxs(maxStack, maxLocals);
            visited = true;
        }

        out.visitEnd();
    }


    /**
     * Attaches a type annotation to the latest real instruction. Starting at code.tail, the loop
     * follows parent links past nodes whose kind is -1, then appends the reference to annotations
     * when invisible is true and to members otherwise. code must hold a node whose chain reaches a
     * kind other than -1, or the walk throws a NullPointerException.
     */
    public final AnnotationVisitor visitTypeAnnotation(int line, Position typePath, String name, boolean invisible) {
        IndexedReference ref = new IndexedReference(line, typePath, name);
        Node4 node = code.tail;
        while (node.kind == -1) node = node.parent;
        if (invisible) {
            node.annotations = Environment.append(node.annotations, ref);
        } else {
            node.members = Environment.append(node.members, ref);
        }

        return ref;
    }

    /**
     * exceptions is passed to Environment.checkNames; handlers and code start as new empty lists,
     * and most other lists stay null until their first entry.
     */
    public ResponseHolder(int api, int access, String name, String descriptor, String[] exceptions) {
        super(api);
        this.access = access;
        this.name = name;
        this.descriptor = descriptor;
        Environment.checkNames(exceptions);
        // When the 1024 bit is set in access, exceptions stays null until visitLocalVariable
        // appends the first entry.
        if ((access & 1024) == 0) {
            this.exceptions = new ArrayList<>(5);
        }
        handlers = new ArrayList();
        code = new NodeList2();
    }

    /**
     * Returns the MetadataNode already bound to label, or binds a new one and returns it. Because
     * of this reuse, a label visited once and referenced from jumps, frames or ranges resolves to
     * one shared node. A node of another type found in label.node is replaced.
     */
    public static MetadataNode toNode(LabelRef label) {
        MetadataNode val1;
        if (label.node instanceof MetadataNode) {
            val1 = (MetadataNode) label.node;
        } else {
            val1 = new MetadataNode();
            label.node = val1;

        }

        return val1;
    }

    public final void visitDynamic(String name, String descriptor, BootstrapHandle bootstrapMethodHandle, Object... bootstrapMethodArguments) {
        DynamicEntry node = new DynamicEntry(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments);
        code.append(node);
    }

    /**
     * Both ends of the range go through toNode, so they share nodes with the matching visitLabel
     * calls.
     */
    public final void visitLocalVariable(String name, String descriptor, String signature, LabelRef start, LabelRef end, int index) {
        LocalVarEntry entry = new LocalVarEntry(name, descriptor, signature, toNode(start), toNode(end), index);
        exceptions = Environment.append(exceptions, entry);
    }

    /**
     * Picks the handler whose index is packed into opcode and attaches the reference to it. For an
     * opcode carrying index 2, the reference goes to the third recorded handler. That handler must
     * already be in handlers, or get throws IndexOutOfBoundsException.
     */
    public final AnnotationVisitor visitInsnAnnotation(int opcode, Position typePath, String descriptor, boolean visible) {
        TryCatchEntry entry = (TryCatchEntry) handlers.get((opcode & 16776960) >> 8);
        IndexedReference annotation = new IndexedReference(opcode, typePath, descriptor);
        if (visible) {
            entry.visibleRefs = Environment.append(entry.visibleRefs, annotation);
        } else {
            entry.invisibleRefs = Environment.append(entry.invisibleRefs, annotation);
        }

        return annotation;
    }

    /**
     * Nothing is recorded here, because writeTo sends visitCodeStart itself whenever code is
     * non-empty.
     */
    public final void visitCodeStart() {

    }

    public final void visitIntOperand(int opcode, int value) {
        IntOperandNode node = new IntOperandNode(opcode, value);
        code.append(node);
    }

    public final void visitTypeOperand(int opcode, LabelRef typeref) {
        TypeOperandNode node = new TypeOperandNode(opcode, toNode(typeref));
        code.append(node);
    }

    /**
     * Keeps every entry in arrival order, duplicates included; the list is created on first use.
     */
    public final void visitNameEntry(int index, String name) {
        if (debugEntries == null) {
            debugEntries = new ArrayList<>(5);
        }
        IndexedName indexedName = new IndexedName(index, name);
        debugEntries.add(indexedName);
    }

    /**
     * Stored at member level, unlike visitTypeAnnotation, which attaches to an instruction;
     * writeTo replays these before the parameter annotations.
     */
    public final AnnotationVisitor visitTypeAnnotationRef(int line, Position typePath, String descriptor, boolean visible) {
        IndexedReference ref = new IndexedReference(line, typePath, descriptor);
        if (visible) {
            visibleTypeAnnotations = Environment.append(visibleTypeAnnotations, ref);
        } else {
            invisibleTypeAnnotations = Environment.append(invisibleTypeAnnotations, ref);
        }
        return ref;
    }

    /**
     * The values are only stored here; writeTo forwards them only when code is non-empty.
     */
    public final void visitMaxs(int maxStack, int maxLocals) {
        this.maxStack = maxStack;
        this.maxLocals = maxLocals;
    }

    public final void visitStringOperand(int opcode, String operand) {
        StringOperandNode node = new StringOperandNode(opcode, operand);
        code.append(node);
    }

    public final void visitPairOperand(int opcode, int pairValue) {
        PairOperandNode node = new PairOperandNode(opcode, pairValue);
        code.append(node);
    }

    public final AnnotationVisitor visitAnnotationDefault() {
        return new AnnotationCollector(new DefaultAdapter(this));
    }

    /**
     * Converts both label arrays one element at a time through toNode, keeping their lengths and
     * order; writeTo replays the result after the local variables, inside the code block.
     */
    public final AnnotationVisitor visitLocalVariableAnnotation(int kind, Position typePath, LabelRef[] labels1, LabelRef[] labels2, int[] index, String descriptor, boolean visible) {
        MetadataNode[] nodes1 = new MetadataNode[labels1.length];
        for (int i = 0, len = labels1.length; i < len; i++) {
            nodes1[i] = toNode(labels1[i]);
        }
        MetadataNode[] nodes2 = new MetadataNode[labels2.length];
        for (int i = 0, len = labels2.length; i < len; i++) {
            nodes2[i] = toNode(labels2[i]);
        }
        LocalVarAnnotation annotation = new LocalVarAnnotation(kind, typePath, nodes1, nodes2, index, descriptor);
        if (visible) {
            visibleInsnAnnotations = Environment.append(visibleInsnAnnotations, annotation);
        } else {
            invisibleInsnAnnotations = Environment.append(invisibleInsnAnnotations, annotation);
        }
        return annotation;
    }

    /**
     * Each visibility's array is allocated on first use, with one slot per argument type in
     * this.descriptor; a descriptor with three arguments gives three slots, so paramIdx must be 0
     * to 2. The visible and invisible arrays are sized independently.
     */
    public final AnnotationVisitor visitParameterAnnotation(int paramIdx, String descriptor, boolean visible) {
        AnnotationCollector metadataHolder = new AnnotationCollector(descriptor);
        if (visible) {
            if (visibleParameterAnnotations == null) {
                visibleParameterAnnotations = new List[DescriptorUtils.argumentTypes(this.descriptor).length];
            }

            visibleParameterAnnotations[paramIdx] = Environment.append(visibleParameterAnnotations[paramIdx], metadataHolder);
        } else {
            if (invisibleParameterAnnotations == null) {
                invisibleParameterAnnotations = new List[DescriptorUtils.argumentTypes(this.descriptor).length];
            }

            invisibleParameterAnnotations[paramIdx] = Environment.append(invisibleParameterAnnotations[paramIdx], metadataHolder);
        }
        return metadataHolder;
    }

    public final AnnotationVisitor3 visitAnnotation(String descriptor, boolean visible) {
        AnnotationCollector metadataHolder = new AnnotationCollector(descriptor);
        if (visible) {
            visibleAnnotations = Environment.append(visibleAnnotations, metadataHolder);
        } else {
            invisibleAnnotations = Environment.append(invisibleAnnotations, metadataHolder);
        }
        return metadataHolder;
    }


    public final void visitOperand(int value) {
        IntConstant intOp = new IntConstant(value);
        code.append(intOp);
    }

    public final void visitIincOperand(int slotIndex, int increment) {
        IincNode incr = new IincNode(slotIndex, increment);
        code.append(incr);
    }

    /**
     * The default label and each case label go through toNode, so the switch shares nodes with the
     * labels it targets; the case labels keep their order.
     */
    public final void visitSwitchOperand(int Lookup, int DefaultLabel, LabelRef defaultLabel, LabelRef... labels) {
        MetadataNode defaultMetaNode = toNode(defaultLabel);
        MetadataNode[] metaLabels = new MetadataNode[labels.length];
        for (int i = 0, len = labels.length; i < len; i++) {
            metaLabels[i] = toNode(labels[i]);
        }
        OperandInstruction2 intOp = new OperandInstruction2(Lookup, DefaultLabel, defaultMetaNode, metaLabels);
        code.append(intOp);
    }

    /**
     * Copies local and stack into new arrays, replacing each LabelRef with its MetadataNode and
     * keeping other entries as they are. The caller's arrays are left unchanged, and a null array
     * stays null. nLocal and nStack are stored as given, not recomputed from the array lengths.
     */
    public final void visitFrame(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
        Object[] newLocal;
        if (local == null) {
            newLocal = null;
        } else {
            newLocal = new Object[local.length];
            for (int i = 0, len = local.length; i < len; ++i) {
                Object val1 = local[i];
                if (val1 instanceof LabelRef) {
                    val1 = toNode((LabelRef) val1);
                }
                newLocal[i] = val1;
            }

        }
        Object[] newStack;
        if (stack == null) {
            newStack = null;
        } else {
            newStack = new Object[stack.length];

            for (int i = 0, len = stack.length; i < len; ++i) {
                Object val1 = stack[i];
                if (val1 instanceof LabelRef) {
                    val1 = toNode((LabelRef) val1);
                }
                newStack[i] = val1;
            }
        }

        FrameNode node = new FrameNode(type, nLocal, newLocal, nStack, newStack);
        this.code.append(node);
    }

    public void visitLabelOperand(int opcode, LabelRef labelRef) {
        LabelNode info = new LabelNode(opcode, toNode(labelRef));
        code.append(info);
    }

    public final void visitStringConstant(int opcode, String value) {
        StringOperandNode strOp = new StringOperandNode(opcode, value);
        code.append(strOp);
    }

    public final void visitMemberRef(int kind, String id, String desc, String flag) {
        ModuleRef ref = new ModuleRef(kind, id, desc, flag);
        code.append(ref);
    }

    public final void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        // When api is below 327680 and bit 256 of opcode is clear, the call goes to Emitter's own
        // visitMethodInsn and nothing is recorded.
        if (api < 327680 && (opcode & 256) == 0) {
            super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
            return;
        }

        // Clears bit 256 before storing, so an opcode of 256 + n is recorded as n; an opcode
        // without the bit is stored unchanged.
        opcode &= ~256;
        MethodCallNode insn = new MethodCallNode(opcode, owner, name, descriptor, isInterface);
        code.append(insn);
    }

    /**
     * A later call of the same kind overwrites the earlier value.
     */
    public final void visitNest(int classIndex, boolean Lookup) {
        if (Lookup) {
            this.nestHostIndex = classIndex;
        } else {
            this.nestMemberCount = classIndex;
        }
    }

    public final void visitInnerClass(InnerClassEntry entry) {
        innerClasses = Environment.append(innerClasses, entry);
    }

    /**
     * The node placed in code is the same node that jumps and ranges naming this label already
     * hold or will receive.
     */
    public final void visitLabel(LabelRef label) {
        MetadataNode node = toNode(label);
        code.append(node);
    }

    /**
     * The handler's position in handlers, counted from 0, is the index that writeTo later packs
     * into the line values of its references.
     */
    public final void visitTryCatchBlock(LabelRef start, LabelRef end, LabelRef handler, String type) {
        TryCatchEntry entry = new TryCatchEntry(toNode(start), toNode(end), toNode(handler), type);
        this.handlers = Environment.append(this.handlers, entry);
    }

    /**
     * keys are kept as given, and each label goes through toNode in order.
     */
    public final void visitTableSwitch(LabelRef defaultLabel, int[] keys, LabelRef[] labels) {
        MetadataNode defaultInfo = toNode(defaultLabel);
        MetadataNode[] metaLabels = new MetadataNode[labels.length];
        for (int i = 0, len = labels.length; i < len; ++i) {
            metaLabels[i] = toNode(labels[i]);
        }
        ArrayNode arrayNode = new ArrayNode(defaultInfo, keys, metaLabels);
        code.append(arrayNode);
    }

    public final void visitConstant(Object obj) {
        ConstantNode dataObj = new ConstantNode(obj);
        code.append(dataObj);
    }

}
