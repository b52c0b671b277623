/*
 * Holds the states of one decision's DFA: a concurrent map that deduplicates states, an initial
 * start state, a second start state used for full context, and a counter for state numbers. The
 * edge symbol range comes from the automaton's grammar type, and the context-edge range from its
 * state count. In precedence mode both start states are created up front and their edges are keyed
 * by precedence level; otherwise both stay null until something sets them.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class DfaStateCache {

     public static final EdgeMap<DfaState> EMPTY_STATE = new EdgeMap(0, 200);
     public final ConcurrentMap<DfaState, DfaState> states;
     public final AtomicReference<DfaState> initialState;
     public final AtomicReference<DfaState> precedenceState;
     public final AtomicInteger nextId;
     public final Automaton grammar;
     public final int ruleIndex;
     public final int minSymbol;
     public final int maxSymbol;
     public final EdgeMap<DfaState> emptyEdges;
     public final EdgeMap<DfaState> emptyContextEdges;
     public final boolean precedence;

     public DfaStateCache(Automaton atn, int decision) {

          this.states = new ConcurrentHashMap();
          this.initialState = new AtomicReference();
          this.precedenceState = new AtomicReference();
          this.nextId = new AtomicInteger();
          this.grammar = atn;
          this.ruleIndex = decision;
          int firstToken;
          int lastToken;
          // grammar type 1 covers the whole Unicode range
          if (atn.info.grammarType == 1) {
               firstToken = 0;
               lastToken = 1114111;
          } else {
               firstToken = -1;
               lastToken = atn.info.maxTokenType;
          }

          this.minSymbol = firstToken;
          this.maxSymbol = lastToken;
          this.emptyEdges = new EdgeMap(this.minSymbol, this.maxSymbol);
          // Context edges span -1 through the last index of atn.info.states; an automaton with 10
          // states gives keys -1 to 9.
          this.emptyContextEdges = new EdgeMap(-1, atn.info.states.size() - 1);
          boolean isPrecedence = atn instanceof PrecedenceAutomaton && ((PrecedenceAutomaton) atn).precedenceDfa;
          EdgeMap emptyState;
          if (isPrecedence) {
               emptyState = EMPTY_STATE;
               // Both start states are built from the static EMPTY_STATE map, whose keys run from
               // 0 to 200, and getPrecedenceStartState reads them by precedence level.
               this.initialState.set(new DfaState(emptyState, this.emptyContextEdges, new ConfigSet()));
               this.precedenceState.set(new DfaState(EMPTY_STATE, this.emptyContextEdges, new ConfigSet()));
          }

          this.precedence = isPrecedence;
     }

     public final DfaState getPrecedenceStartState(int precedence, boolean fullContext) {
          DfaState state;
          if (!this.precedence) {
               throw new IllegalStateException("Only precedence DFAs may contain a precedence start state.");
          } else {
               // fullContext picks precedenceState, otherwise initialState; the precedence value
               // is the edge key, so it has to lie within that state's edge range.
               state = fullContext ? this.precedenceState.get() : this.initialState.get();
               return state.edges.get(precedence);
          }
     }

     public boolean hasFullContextStart() {
          boolean value;
          if (this.precedence) {
               // In precedence mode the full-context start state always exists, so the test is
               // whether it has any edges; otherwise it is whether it has been set at all.
               value = !this.precedenceState.get().getEdges().isEmpty();
          } else {
               value = this.precedenceState.get() != null;
          }

          return value;
     }

     public boolean isEmptyState() {
          boolean value;
          if (this.precedence) {
               value = this.initialState.get().getEdges().isEmpty() && this.precedenceState.get().getEdges().isEmpty();
          } else {
               value = this.initialState.get() == null && this.precedenceState.get() == null;
          }

          return value;
     }

     @Override
     public String toString() {
          TokenVocabulary vocabulary = TokenVocabulary.EMPTY;
          return this.initialState.get() == null ? "" : (new DfaPrinter(this, vocabulary)).toString();
     }

     public DfaState addState(DfaState state) {
          // A new number is taken even when an equal state is already cached; putIfAbsent makes
          // concurrent adds of equal states settle on one instance, and that returned instance,
          // not the argument, is the one to use.
          state.stateNumber = this.nextId.getAndIncrement();
          DfaState existing = this.states.putIfAbsent(state, state);
          return existing != null ? existing : state;
     }
}
