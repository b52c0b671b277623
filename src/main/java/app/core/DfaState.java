package app.core;

/**
 * A DFA state: the configurations it stands for, its edges by symbol and by context, and, for an
 * accept state, what it accepts. States are equal when their configurations are.
 */
public class DfaState {
    public final ConfigSet configs;
    public EdgeMap<DfaState> edges;
    public EdgeMap<DfaState> contextEdges;
    /**
     * -1 marks a state that has not been given a number.
     */
    public int stateNumber = -1;
    public AcceptInfo acceptInfo;

    public DfaState(EdgeMap<DfaState> emptyEdges, EdgeMap<DfaState> emptyContextEdges, ConfigSet configs) {
        this.configs = configs;
        this.edges = emptyEdges;
        this.contextEdges = emptyContextEdges;
    }

    public DfaState(DfaStateCache dfa, ConfigSet configs) {
        this(dfa.emptyEdges, dfa.emptyContextEdges, configs);
    }

    public EdgeMap<DfaState> getEdges() {
        return edges;
    }

    public boolean isAcceptState() {
        return acceptInfo != null;
    }

    /** The token type this state accepts, or 0 when it accepts none. */
    public int prediction() {
        return acceptInfo == null ? 0 : acceptInfo.prediction;
    }

    @Override
    public boolean equals(Object o) {
        // Only configs decide equality; number, edges and accept info are ignored, so a new state
        // with the same configurations matches an existing one.
        return o == this || (o instanceof DfaState && configs.equals(((DfaState) o).configs));
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: both use configs alone.
        return configs.hashCode();
    }

    @Override
    public String toString() {
        return stateNumber + ":" + configs.configs + (isAcceptState() ? "=>" + prediction() : "");
    }
}
