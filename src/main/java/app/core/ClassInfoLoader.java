/*
 * Emits the bytecode of a method that returns the Groovy MetaClass of this. It compares
 * this.getClass() with the target class. On a mismatch it returns
 * ScriptBytecodeAdapter.initMetaClass(this). On a match it reads a ClassInfo from a static field
 * named fieldName, fills that field on first use, and returns its MetaClass. The target class
 * constant is pushed directly when BytecodeHelper allows it or when owner and type share a module;
 * otherwise a static accessor on internalName is called.
 */
package app.core;

public class ClassInfoLoader extends BytecodeSequence {
    public final String fieldName;
    public final Key2 type;
    public final ClassGenerator owner;
    public final String internalName;

    // a subclass gets its meta class initialized; otherwise the cached ClassInfo supplies it
    @Override
    public void emitLoadMetaClass(CodeVisitor visitor) {
        // Opcode 25 (aload) loads local 0, which is this, and getClass yields the runtime class
        // that is compared by reference with the target class pushed next.
        visitor.visitVarInsn(25, 0);
        visitor.visitMethodInsn(182, "java/lang/Object", "getClass", "()Ljava/lang/Class;", false);
        if (!BytecodeHelper.canLoadDirectly(type)) {
            SourceModule ownerModule = owner.classNode.getModule();
            SourceModule typeModule = type.getModule();
            // A null owner module, or a module different from the type's, falls to the generated
            // accessor. Its name is "$get$$class$" followed by internalName with slashes turned
            // into dollars, so "a/B" gives "$get$$class$a$B".
            if (ownerModule == null || ownerModule != typeModule) {
                visitor.visitMethodInsn(184, internalName, TextUtil.newBuilderWithString("$get$$class$").append(internalName.replace('/', '$')).toString(), "()Ljava/lang/Class;", false);
            } else {
                BytecodeHelper.pushClass(visitor, type);
            }
        } else {
            BytecodeHelper.pushClass(visitor, type);
        }
        CodeLabel l1 = new CodeLabel();
        // Opcode 165 (if_acmpeq) jumps to l1 when both classes are the same object; otherwise the
        // next three instructions return initMetaClass(this) through 176 (areturn).
        visitor.visitJumpInsn(165, l1);
        visitor.visitVarInsn(25, 0);
        visitor.visitMethodInsn(184, "org/codehaus/groovy/runtime/ScriptBytecodeAdapter", "initMetaClass", "(Ljava/lang/Object;)Lgroovy/lang/MetaClass;", false);
        visitor.visitInsn(176);
        visitor.visitLabel(l1);
        // Getstatic (178) reads the cached ClassInfo into local 1 (58, astore); 199 (ifnonnull)
        // skips the lookup when the field is already set.
        visitor.visitFieldInsn(178, internalName, fieldName, "Lorg/codehaus/groovy/reflection/ClassInfo;");
        visitor.visitVarInsn(58, 1);
        visitor.visitVarInsn(25, 1);
        CodeLabel l2 = new CodeLabel();
        visitor.visitJumpInsn(199, l2);
        visitor.visitVarInsn(25, 0);
        visitor.visitMethodInsn(182, "java/lang/Object", "getClass", "()Ljava/lang/Class;", false);
        visitor.visitMethodInsn(184, "org/codehaus/groovy/reflection/ClassInfo", "getClassInfo", "(Ljava/lang/Class;)Lorg/codehaus/groovy/reflection/ClassInfo;", false);
        // Dup (89) keeps one copy in local 1 while putstatic (179) stores the other in the field,
        // so later calls skip ClassInfo.getClassInfo.
        visitor.visitInsn(89);
        visitor.visitVarInsn(58, 1);
        visitor.visitFieldInsn(179, internalName, fieldName, "Lorg/codehaus/groovy/reflection/ClassInfo;");
        visitor.visitLabel(l2);
        visitor.visitVarInsn(25, 1);
        visitor.visitMethodInsn(182, "org/codehaus/groovy/reflection/ClassInfo", "getMetaClass", "()Lgroovy/lang/MetaClass;", false);
        visitor.visitInsn(176);
    }

    public ClassInfoLoader(ClassGenerator generator, Key2 type, String internalName, String fieldName) {
        super();
        this.owner = generator;
        this.type = type;
        this.internalName = internalName;
        this.fieldName = fieldName;
    }
}
