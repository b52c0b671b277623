/*
 * Static field read instruction whose variant comes from kind: 0 gives name SgetWide and opcode
 * 97, any other kind SgetChar and 101. Both variants report isStatic, call visitStaticGet on use
 * visitors and writeStaticGet with register and field index on code writers.
 */
package app.core;

public class StaticFieldAccess extends FieldAccessBase implements FieldAccessVisitable {
    public final int kind;

    public StaticFieldAccess(int baseArgument, FieldNode2 astNode, int kind) {
        super(baseArgument, astNode);
        this.kind = kind;
    }

    /**
     * The annotation sets come from the section table passed in.
     */
    public StaticFieldAccess(int baseArgument, CodeStream literalSelf, SectionTable sectionTable, int kind) {
        super(baseArgument, literalSelf, sectionTable.annotationSets);
        this.kind = kind;
    }

    @Override
    public final boolean isStatic() {
        return true;
    }

    @Override
    public final String getName() {
        // Only kind 0 is matched; every other value, such as 1, falls through to the SgetChar
        // result.
        switch (kind) {
            case 0: {
                return "SgetWide";
            }
        }
        return "SgetChar";
    }

    @Override
    public final int getOpcode() {
        switch (kind) {
            case 0: {
                return 97;
            }
        }
        return 101;
    }

    @Override
    public final void accept(UseVisitor visitor) {
        switch (kind) {
            case 0: {
                visitor.visitStaticGet(this);
                return;
            }
        }
        visitor.visitStaticGet(this);
    }

    @Override
    public final void accept(CodeWriter visitor) {
        switch (kind) {
            case 0: {
                visitor.writeStaticGet(register, fieldIndex);
                return;
            }
        }
        visitor.writeStaticGet(register, fieldIndex);
    }
}
