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
			ItemBuilder lhsB = (ItemBuilder) source;
			Objects.requireNonNull(lhsB.type);
			// The array length comes from a raw varint read from the builder's type, and each
			// element is created fresh by the builder.
			int lhsSize = JsonUtils.readRawVarint(lhsB.type);
			Item[] lhsChildren = new Item[lhsSize];
			for (int i = 0; i < lhsSize; ++i) {
				Item lhsChild = lhsB.create();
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
			return resolverWrapper.resolver.resolveWith(ResolveContext
					.of(resolverWrapper.context.frame.environment.entry, Modes.DEFAULT, resolverWrapper.context).build());
		case 3:
			return ((Emitter3) source).hasPrevious();
		case 4:
			LongMultiMap grouped = new LongMultiMap();
			Objects.requireNonNull((Operands) source);
			OperandIterator operands = new OperandIterator((Operands) source);
			while (operands.hasNext()) {
				Expr expr = (Expr) operands.next();
				// Groups long constants by value in the order they appear, skipping non-long
				// operands and constants whose type is null.
				boolean isLong = expr.isLongConstant();
				if (isLong) {
					LongConstant asLong = expr.toLongConstant();
					boolean compared = asLong.type.isNull();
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
