package app.core;

/** Runs a parser's ATN: the state network that its predictions walk. */
public class ParserSimulator {
    /**
     * Set once at construction; the simulator always walks this one network.
     */
    public final ATN automaton;

    public ParserSimulator(ATN automaton) {
        this.automaton = automaton;
    }
}
