/*
 * Instruction node over a collection of ProfileRules. mapEach copies it by applying a function to
 * each element into a new frozen list, and map, filter and verify wrap their argument in an
 * adapter that becomes that function. verify walks the elements alongside the current state's
 * operands.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Function;

/**
 * Instruction that holds a collection of sub-instructions.
 * It can build new instances by mapping each sub-instruction.
 */
public final class MappedCollection extends Base {
	public final Collection source;

	public MappedCollection(final AbstractCollection items) {
		super(12, null);
		source = items;
	}

	@SuppressWarnings("unchecked")
	public final MappedCollection mapEach(final Function transform) {
		// The builder is sized to the source, so the copy keeps one output per input, in the same
		// order.
		final FrozenListBuilder builder = Instructions.newBuilder(source.size());
		// Both source elements and transform results must be ProfileRules, or the casts throw
		// ClassCastException.
		for (final ProfileRules item : (Collection<ProfileRules>) source) {
			builder.add((ProfileRules) transform.apply(item));
		}
		return new MappedCollection(builder.build());
	}

	@Override
	public final Base map(final Rewriter mapper) {
		return mapEach(new RewriteAdapter(mapper, 10));
	}

	@Override
	public final Base filter(final InstructionPredicate predicate) {
		return mapEach(new PredicateAdapter(predicate, 1));
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void verify(final Context4 ctx) {
	  final NamingLens baseEnv = ctx.namingLens;
	  Objects.requireNonNull(baseEnv);
	  final MappedCollection array;
	  // An identity naming lens needs no rewriting, so this instance is checked as it is; any
	  // other lens produces a mapped copy first.
	  if (baseEnv instanceof IdentityEnvironment) {
	    array = this;
	  } else {
	    final NamingLens env = ctx.namingLens;
	    final Attributes2 attrs = ctx.unit.attributes;
	    array = mapEach(new EnvironmentAdapter(env, attrs, 6));
	  }

		// Operands are consumed one per element; item.next() throws NoSuchElementException when
		// there are fewer operands than elements, and a null operand or element fails
		// requireNonNull.
		final Iterator item = ((Collection) ctx.currentState().operands.items).iterator();

		for (final ProfileRules each : (Collection<ProfileRules>) array.source) {
      Objects.requireNonNull((OptionEntry) item.next());
      Objects.requireNonNull(each);
    }
	}
}
