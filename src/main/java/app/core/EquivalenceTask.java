package app.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Fields are typed Object and each method casts them to what it needs, so the two methods read the
 * same five slots as different types.
 */
public final class EquivalenceTask implements ResultProvider, Resolvable
{
	public final Object session;
	public final Object config;
	public final Object options;
	public final Object callback;
	public final Object results;

	public EquivalenceTask(final Object session, final Object config, final Object options, Object callback, Object results)
	{
		this.session = session;
		this.config = config;
		this.options = options;
		this.callback = callback;
		this.results = results;
	}

	@Override
	public MethodCode resolve(final AccessCall accessCall) {
		final EmulatedInterfaceAdapter0 session = (EmulatedInterfaceAdapter0) this.session;
		final Config2 config = (Config2) this.config;
		final AccessCall options = (AccessCall) this.options;
		final AccessCall callback = (AccessCall) this.callback;
		final LinkedHashMap results = (LinkedHashMap) this.results;
		// Fails fast with NullPointerException before the builder is created.
		Objects.requireNonNull(session);

		final EmulatedInterfaceAdapterBuilder builder = new EmulatedInterfaceAdapterBuilder(config.holder, options, callback, results, session.delegate);

		return builder.build();
	}

	@Override
	public Object compute()
	{
		final Context8 session = (Context8) this.session;
		final ActionContext config = (ActionContext) this.config;
		final Map options = (Map) this.options;
		final Options2 callback = (Options2) this.callback;
		final Logger2 results = (Logger2) this.results;

		final Problem problem = session.problem;
		// The same discriminate flag drives both finding and resolving, so both steps agree on it.
		final boolean discriminate = config.options().strict;

		final IdentityHashMap equivalenceMap = Context8.collect(config, problem);

		// Without a flow on the source, resolution starts from the initial state.
		final FlowState flow = config.model.hasTypeTable() ? config.model.typeTable().typeTable : FlowState.empty();
		// The phase brackets only the search; resolution below runs outside it, and an exception
		// in findEquivalences leaves the phase unended.
		results.startPhase("Potential equivalences");

		final Collection it = Context8.filter(equivalenceMap, discriminate, config.model.pipeline, config.types);

		results.endPhase();

		return session.resolveAll(it, options, config, discriminate, flow, callback, results);
	}
}
