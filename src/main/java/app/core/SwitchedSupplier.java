package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Dispatches on kind to one of several suppliers; source must be of the type that case casts to,
 * or a ClassCastException follows.
 */
public final class SwitchedSupplier implements Supplier {

	public final int kind;
	public final Object source;
	
	@Override
	public final Object get() {
		switch (kind) {
		case 0:
			DexSectionParser lhsB = (DexSectionParser) source;
			Objects.requireNonNull(lhsB.input);
			// The array length comes from a raw varint read from the parser's input, and each
			// element is the next encoded value the parser reads.
			int lhsSize = JsonUtils.readRawVarint(lhsB.input);
			EncodedValue[] lhsChildren = new EncodedValue[lhsSize];
			for (int i = 0; i < lhsSize; ++i) {
				EncodedValue lhsChild = lhsB.create();
				lhsChildren[i] = lhsChild;
			}
			ItemArray itemArray = new ItemArray(lhsChildren);
			return itemArray;
		case 1:
			AccessKind accessKind = (AccessKind) source;
			AccessWrapper wrapper = new AccessWrapper(null);
			wrapper.kind = accessKind;
			return wrapper;
		case 2:
			ResolverHolder resolverWrapper = (ResolverHolder) source;
			return resolverWrapper.resolver.resolveWith(TypeResult
					.of(resolverWrapper.context.classes.types.rootKind, Mode.DEFAULT, resolverWrapper.context));
		case 3:
			return ((Emitter3) source).hasPrevious();
		case 4:
			LongMultiMap grouped = new LongMultiMap();
			Objects.requireNonNull((Operands) source);
			OperandIterator operands = new OperandIterator((Operands) source);
			while (operands.hasNext()) {
				Expr expr = (Expr) operands.next();
				// Groups long constants by value in the order they appear, skipping non-long
				// operands and null constants (the ones of a reference kind).
				boolean isLong = expr.isLongConstant();
				if (isLong) {
					LongConstant asLong = expr.toLongConstant();
					boolean compared = asLong.getKind().isReference();
					if (!compared) {
						long longInteger = asLong.value;
						boolean present = grouped.containsKey(longInteger);
						if (present) {
							((List) grouped.get(longInteger)).add(asLong);
						} else {
							ArrayList<LongConstant> list = new ArrayList<LongConstant>();
							list.add(asLong);
							// The new list goes in first and later constants with the same value
							// are appended to it.
							grouped.put(list, longInteger);
						}
					}
				}
			}
			Object object = grouped;
			return object;
		case 5:
			Object value = ((ValueSource) source).resolveValue();
			return value;
		default:
			Object owner = ((NameMangler) source).owner;
			return owner;
		}
	}
	
	public SwitchedSupplier(Object object, int n) {
		this.kind = n;
		this.source = object;
	}

}
