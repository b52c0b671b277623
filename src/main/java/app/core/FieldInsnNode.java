/*
 * Models a JVM field-access instruction that holds two field references. It prints itself as text,
 * and it emits through an emitter after both references are looked up in a mapping lens. The
 * create method builds the four concrete kinds from their opcodes. Subclasses supply opcode();
 * print and create accept only the four field opcodes and throw UnsupportedException for any
 * other.
 */
package app.core;

public abstract class FieldInsnNode extends AbstractInsn2
{
	public FieldInsnNode(FieldNode2 owner)
	{
		this.owner = owner;
		// With one argument, the same field serves as both owner and ownerCopy.
		this.ownerCopy = owner;
	}

	public FieldInsnNode(FieldNode2 owner, FieldNode2 ownerCopy) {
		this.owner = owner;
		this.ownerCopy = ownerCopy;
	}

	public final FieldNode2 owner;
	public final FieldNode2 ownerCopy;

	public abstract int opcode();

	@Override
	public final void print(InsnPrinter visitor) {
		visitor.beginLine();
		final StringBuilder b = visitor.builder;
		switch (opcode())
		{
			case 178:
				b.append("getstatic ");
				break;
			case 179:
				b.append("putstatic ");
				break;
			case 180:
				b.append("getfield ");
				break;
			case 181:
				b.append("putfield ");
				break;
			default:
				throw new UnsupportedException(Context2.concatWithIndex("Unexpected field-instruction opcode ", opcode()));
		}

		// The mnemonic is followed by the owner's name and the name of its type; ownerCopy does
		// not appear in the printed text.
		b.append(FieldNames.TO_NAME.apply(owner)).append(' ')
				.append(visitor.namer.typeName(owner.type));
	}

	public static void addDefaultAttributes(FieldInsnSpec td)
	{
		FieldInsnSpec p = td.withSpec(SpecKinds.FIELD_INSN);
		OwnerSelector selector = OwnerSelector.INSTANCE;
		// Registers two entries with the default comparator, equivalence and hasher: the first
		// selects owner, the second selects ownerCopy.
		p.withEntry(SpecComparators.DEFAULT, selector, SpecEquivalences.DEFAULT, SpecHashers.DEFAULT).withEntry(SpecComparators.DEFAULT, OwnerCopySelector.INSTANCE, SpecEquivalences.DEFAULT, SpecHashers.DEFAULT);
	}

	@Override
	public final int compareSameKind(AbstractInsn2 previous, Operand2 state, PairedSource2 ctx) {
		return state.compareBy(this, previous.self(), Comparisons.BY_FIELD);
	}

	@Override
	public final boolean canThrow() {
		// All four field kinds report that they may throw.
		return true;
	}

	public final int getInsnOpcode() {
		return opcode();
	}

	@Override
	public final boolean isFieldInsn() {
		return true;
	}

	@Override
	public final FieldInsnNode self()
	{
		return this;
	}

	@Override
	public final void write(Context4 visitor, Binding ib, Attributes2 md, MappingLens rewriter, InitClassFields scope, NamingLens env, Environment insnList, Emitter mv)
	{
		// Both references pass through the rewriter first. The holder's internal name and the
		// descriptor come from the looked-up owner, and the middle argument is the looked-up
		// ownerCopy's name.
		final FieldNode2 node = rewriter.lookupField(null, this.owner);
		final FieldNode2 ownerCopy = rewriter.lookupField(null, this.ownerCopy);

		final String ownerType = env.internalName(node.holder);
		final String ownerCopyType = env.nameOf(ownerCopy).toString();
		final String type = env.descriptorOf(node.type).toString();
		mv.visitFieldInsn(opcode(), ownerType, ownerCopyType, type);
	}

	public FieldNode2 getOwner() {
		return owner;
	}

	/**
	 * Maps opcodes 178 to 181 to get-static, put-static, get-field and put-field nodes; e.g. 180
	 * yields a GetFieldInsn.
	 */
	public static FieldInsnNode create(int opcode, FieldNode2 owner, FieldNode2 ownerCopy) {
		switch (opcode) {
			case 178: return new GetStaticInsn(owner, ownerCopy);
			case 179: return new PutStaticInsn(owner, ownerCopy);
			case 180: return new GetFieldInsn(owner, ownerCopy);
			case 181: return new PutFieldInsn(owner, ownerCopy);
		}

		throw new UnsupportedException(Context2.concatWithIndex("Unexpected opcode ", opcode));
	}

	public abstract FieldInsnNode withOwner(FieldNode2 owner);

	@Override
	public final void accept(InstructionVisitor visitor)
	{
		// The cast means that any visitor other than a StackLocalTable2 fails with
		// ClassCastException.
		StackLocalTable2 dt = (StackLocalTable2) visitor;
		FieldInsnNode.addDefaultAttributes(new FieldInsnSpec(this, dt, null));
	}
}
