package app.core;

/** The state that ends a rule of the ATN. */
public class RuleStopState extends ATNState {
}
