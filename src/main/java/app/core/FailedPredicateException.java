/*
 * Recognition failure raised when a semantic predicate evaluates false during parsing. The short
 * constructors pass nulls down to the full one, which builds a default message when none is given.
 * The full constructor inspects the parser's current automaton state to record rule and predicate
 * indexes. It then marks the parser's current token as the offending one.
 */
package app.core;

import java.util.Locale;

public class FailedPredicateException extends RecognitionFailure {
  private final int ruleIndex;
  private final int predicateIndex;
  private final String predicate;

  public FailedPredicateException(GrammarParser recognizer) {
    this(recognizer, null);
  }

  public FailedPredicateException(GrammarParser recognizer, String predicate) {
    this(recognizer, predicate, null);
  }


  public FailedPredicateException(GrammarParser recognizer, String predicate, String message) {
    super(formatMessage(predicate, message), recognizer, recognizer.input, recognizer.context);

    // It reads transition 0 of the state the parser is currently in, taken from its interpreter's
    // automaton.
    PredicateTransitionBase exceptionTransition =
        (PredicateTransitionBase) ((ParserSimulator) recognizer.interpreter)
            .automaton.states.get(recognizer.state).transition(
                        0);

    if (exceptionTransition instanceof PredicateNode) {
      PredicateNode exceptionPredicate = (PredicateNode)exceptionTransition;
      this.ruleIndex = exceptionPredicate.depth;
      this.predicateIndex = exceptionPredicate.index;
    }
    else {
      // Transitions that are not a PredicateNode report 0 for both indexes.
      this.ruleIndex = 0;
      this.predicateIndex = 0;
    }

    this.predicate = predicate;
    this.setOffendingToken(recognizer, recognizer.currentToken());
  }


  public int getRuleIndex() {
    return ruleIndex;
  }

  public int getPredIndex() {
    return predicateIndex;
  }

  public String getPredicate() {
    return predicate;
  }

  private static String formatMessage(String predicate, String message) {
    if (message != null) {
      return message;
    }

    // For example, predicate "x>0" with no message gives "failed predicate: {x>0}?", and a null
    // predicate prints as "null".
    return String.format(Locale.getDefault(), "failed predicate: {%s}?", predicate);
  }

  private static final long serialVersionUID = 5379330841495778709L;
}
