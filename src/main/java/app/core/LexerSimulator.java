/*
 * Runs a lexer's state network to match one token at a time, caching the reached config sets as
 * DFA states per mode so that later runs can follow cached edges. match records where the token
 * starts, then uses the cached start state or builds one with computeStartState. execATN walks the
 * input chars, computes any missing edge with closure and computeTargetState, and remembers the
 * last accept in prevAccept. When no edge continues, it rewinds to that accept, runs its actions
 * and returns its prediction. line, charPositionInLine and mode are shared state: consume advances
 * them, and rewinds restore them.
 */
package app.core;

import java.util.Arrays;

public class LexerSimulator extends SharedSettings {

    /** The dead end: an edge to it means no token can go on from that state. */
    public static final DfaState DEFAULT_SETTINGS = new DfaState(null, null, new ConfigSet());

    /**
     * When null, every predicate counts as passing and accept actions are skipped.
     */
    public final RecognizerRef recognizer;

    /**
     * Input index where the current token starts, set by match; -1 before any match. Indexed
     * action offsets and the empty-token end-of-input check are measured from it.
     */
    public int tokenStart = -1;
    /**
     * Line and column are advanced by consume. They are restored after predicate lookahead and
     * when execATN rewinds to the last accept.
     */
    public int line = 1;
    public int charPositionInLine = 0;
    /**
     * Selects which per-mode DFA cache and start state are used.
     */
    public int mode = 0;

    /**
     * Last accept reached in the current match. Its fields hold: start = input index just after
     * the accepted char, end = column, length = line, owner = the accept state. owner stays null
     * while no accept has been seen.
     */
    public final PositionInfo prevAccept = new PositionInfo();

    @Override
    public void reset() {
        line = 1;
        charPositionInLine = 0;
        tokenStart = -1;
        mode = 0;

        PositionInfo pa = prevAccept;
        pa.start = -1;
        pa.owner = null;
        pa.end = -1;
        pa.length = 0;
    }

    /**
     * Maps a config set to its DFA state in the current mode's cache and reuses an equal cached
     * state when one exists. Otherwise it builds a new state from a copy of the set, marks it
     * accepting if any config sits in a rule stop state, and adds it to the cache.
     */
    public DfaState computeTargetState(ConfigSet closure) {
        DfaStateCache dfa = settings.decisionToDfa[mode];
        // This probe state serves only as a lookup key for the cache.
        DfaState proposed = new DfaState(dfa.emptyEdges, dfa.emptyContextEdges, closure);

        DfaState existing = dfa.states.get(proposed);
        if (existing != null) return existing;

        closure.setSimulator(this);

        DfaState target = new DfaState(settings.decisionToDfa[mode], closure.copy(true));

        ParseConfig acceptConfig = null;
        // The first rule-stop config in iteration order sets the token type and actions. So the
        // order in which closure added configs decides which rule wins when several end together.
        for (ParseConfig c : closure) {
            if (c.state instanceof RuleStopState) {
                acceptConfig = c;
                break;
            }
        }

        if (acceptConfig != null) {
            var ruleIndex = acceptConfig.state.ruleIndex;
            var token = settings.ruleToTokenType[ruleIndex];
            ActionChain a = acceptConfig.getSemanticContext();
            target.acceptInfo = new AcceptInfo(token, a, 3);
        }

        // The value addState returns is handed back, rather than target itself.
        return settings.decisionToDfa[mode].addState(target);
    }

    public void consume(DescribableKey input) {
        int curChar = input.lookAhead(1);
        if (curChar == '\n') {
            line++;
            charPositionInLine = 0;
        } else {
            charPositionInLine++;
        }
        input.advance();
    }

    /**
     * Adds to reach every config reachable from resolve over epsilon-like transitions, recursing
     * depth first. closureBusy comes in true when this config's alt has already reached an accept,
     * and no recursive call turns it back to false. The result tells the caller whether an accept,
     * meaning a rule stop with an empty context path, was reached. collectPredicates makes
     * predicates look one char ahead. treatEofAsEpsilon lets transitions of types 5, 2 and 7 that
     * match -1 be followed.
     */
    public boolean closure(DescribableKey input, ParseConfig resolve, ConfigSet reach, boolean closureBusy, boolean collectPredicates, final boolean treatEofAsEpsilon) {

        ATNState p = resolve.state;

        if (p instanceof RuleStopState) {
            PredictionContext parent = resolve.context;
            // Nothing is left to return to, so the token rule has ended: the config is kept as is
            // and true is returned.
            if (parent.isEmpty()) {
                reach.add(resolve, null);
                return true;
            }

            // An empty path among several return states also counts as an accept and is recorded
            // with the EMPTY context. The other return states are still followed below.
            if (parent.hasEmptyPath()) {
                reach.add(resolve.deriveWithContext(resolve.state, PredictionContext.EMPTY, true), null);
                closureBusy = true;
            }

            for (int i = 0; i < parent.size(); i++) {
                int returnStateNumber = parent.returnState(i);
                // Integer.MAX_VALUE is the empty-path slot, already handled above.
                if (returnStateNumber != Integer.MAX_VALUE) {
                    PredictionContext newContext = parent.parent(i);
                    ATNState returnState = settings.states.get(returnStateNumber);
                    ParseConfig dispatch_queue = resolve.deriveWithContext(returnState, newContext, false);
                    closureBusy = closure(input, dispatch_queue, reach, closureBusy, collectPredicates, treatEofAsEpsilon);
                }
            }

            return closureBusy;
        }

        // Only states with some non-epsilon transition are kept in reach. Once an accept was
        // reached, gated configs are left out.
        if (!p.epsilonOnly && (!closureBusy || !resolve.isGated())) {
            reach.add(resolve, null);
        }

        for (int i = 0; i < p.numberOfTransitions(); i++) {
            Transition t = p.transition(i);
            PredictionContext newContext = null;
            ParseConfig c = null;

            switch (t.getType()) {
                case 3: {
                    IntervalRange rt = (IntervalRange) t;
                    // The follow state is pushed as a return context. The one exception is when
                    // dirty is set and the context has no empty path; then only the state changes.
                    if (!rt.dirty || resolve.context.hasEmptyPath()) {
                        newContext = resolve.context;
                        newContext = new ReturnContext(newContext, rt.followState.stateNumber);
                        c = resolve.deriveWithContext(t.target, newContext, true);
                    } else {
                        c = resolve.deriveWithState(t.target, true);
                    }
                }
                break;

                case 10:
                    throw new UnsupportedOperationException("Precedence predicates are not supported in lexers.");
                case 4: {
                    PredicateNode pt = (PredicateNode) t;
                    // A predicate marks reach as input-dependent, which stops execATN and
                    // computeStartState from caching the result.
                    reach.clearTransient();
                    reach.hasSemanticContext = true;
                    boolean predSucceeds = true;

                    int ruleIndex = pt.depth;
                    int predIndex = pt.index;
                    if (recognizer != null) {
                        // Without collectPredicates, the predicate runs at the current position.
                        // With it, one char is consumed first, and the finally block puts back
                        // line, column and input position even if the predicate throws.
                        if (!collectPredicates) {
                            predSucceeds = recognizer.sempred(null, ruleIndex, predIndex);
                        } else {
                            int curLexerCharIndex = charPositionInLine;
                            int curLexerLine = line;
                            int offset = input.index();
                            int marker = input.mark();
                            try {
                                consume(input);
                                predSucceeds = recognizer.sempred(null, ruleIndex, predIndex);
                            } finally {
                                charPositionInLine = curLexerCharIndex;
                                line = curLexerLine;
                                input.seek(offset);
                                input.release(marker);
                            }
                        }
                    }

                    if (predSucceeds) {
                        c = resolve.deriveWithState(t.target, true);
                    }
                    break;
                }
                case 6: {
                    // Actions are collected only at the outermost rule level, meaning a context
                    // with an empty path. Inside a called rule, the action transition is simply
                    // followed.
                    if (resolve.context.hasEmptyPath()) {
                        ActionNode lexerActionExecutor = settings.actions[((ActionTransition) t).index];
                        ActionChain a = resolve.getSemanticContext();
                        if (a == null) {
                            a = new ActionChain(new ActionNode[]{lexerActionExecutor});
                        } else {
                            // The chain is copied and extended, so configs that hold the old chain
                            // are unaffected.
                            ActionNode[] nodes = Arrays.copyOf(a.nodes, a.nodes.length + 1);
                            nodes[nodes.length - 1] = lexerActionExecutor;
                            a = new ActionChain(nodes);
                        }

                        c = resolve.derive(t.target, resolve.context, resolve.getOperator(), true, a);
                    } else {

                        c = resolve.deriveWithState(t.target, true);
                    }
                }
                break;
                case 1:
                    c = resolve.deriveWithState(t.target, true);
                    break;

                case 5:
                case 2:
                case 7:
                    // On end of input, these transitions are followed when they accept -1 over the
                    // full code point range.
                    if (treatEofAsEpsilon) {
                        if (t.matches(-1, Character.MIN_VALUE, Character.MAX_CODE_POINT)) {
                            c = resolve.deriveWithState(t.target, false);
                            break;
                        }
                    }
                    break;
            }

            if (c != null) {
                closureBusy = closure(input, c, reach, closureBusy, collectPredicates, treatEofAsEpsilon);
            }
        }

        return closureBusy;
    }

    /**
     * Walks the DFA from s0 one input char at a time, following cached edges and computing missing
     * ones. It stops at the dead end, or after an accept reached on -1. It then rewinds to the
     * last recorded accept, so the longest match wins even when input ran past it, runs that
     * accept's actions and returns its prediction.
     */
    public int execATN(DescribableKey input, DfaState s0) {


        DfaState s = s0;

        // An accepting start state records a match that has consumed nothing yet.
        if (s.isAcceptState()) {
            PositionInfo pa = prevAccept;
            pa.start = input.index();
            pa.end = charPositionInLine;
            pa.length = line;
            pa.owner = s0;
        }

        int t = input.lookAhead(1);

        while (true) {
            DfaState target = s.edges.get(t);

            if (target == null) {
                ConfigSet reach = new ParseConfigSet();
                // Alt of a config whose closure reached an accept. It starts at 0, which no alt
                // from computeStartState uses since those start at 1, so no config is skipped
                // before the first accept.
                int predicatedAlt = 0;
                for (ParseConfig c : s.configs) {

                    boolean currentAltReachedAcceptState = c.getAlt() == predicatedAlt;
                    if (currentAltReachedAcceptState && c.isGated()) continue;

                    for (int j = 0, tt = c.state.numberOfTransitions(); j < tt; j++) {
                        Transition trans = c.state.transition(j);
                        ATNState op = null;

                        if (trans.matches(t, 0, Character.MAX_CODE_POINT)) {
                            op = trans.target;
                        }

                        if (op != null) {
                            ActionChain de = c.getSemanticContext();
                            if (de != null) {
                                // Position-dependent actions are pinned to their offset from the
                                // token start before this char is consumed. With tokenStart 10 and
                                // index 13 the offset is 3, and the action later runs after
                                // seeking to 10 + 3. The array is cloned only once, on the first
                                // action that needs wrapping.
                                int offset = input.index() - tokenStart;
                                ActionNode[] os = null;
                                for (int k = 0; k < de.nodes.length; k++) {
                                    if (de.nodes[k].isPositionDependent() && !(de.nodes[k] instanceof IndexedAction)) {
                                        if (os == null) {
                                            os = de.nodes.clone();
                                        }
                                        os[k] = new IndexedAction(offset, de.nodes[k]);
                                    }
                                }
                                if (os != null) {
                                    de = new ActionChain(os);
                                }
                            }


                            // On -1, closure may take end-of-input transitions.
                            boolean gated = t == -1;
                            boolean f = closure(input, c.derive(op, c.context, c.getOperator(), true, de), reach, currentAltReachedAcceptState, true, gated);

                            // Once this config reaches an accept, its alt is remembered and its
                            // remaining transitions are not tried.
                            if (f) {
                                predicatedAlt = c.getAlt();
                                break;
                            }
                        }
                    }
                }


                if (reach.isEmpty()) {

                    // A dead-end edge is cached only when no predicate was seen, because otherwise
                    // the result depended on predicate outcomes.
                    if (!reach.hasSemanticContext) {
                        s.edges = s.edges.put(t, DEFAULT_SETTINGS);
                    }

                    target = DEFAULT_SETTINGS;
                } else {
                    // A predicate-dependent set still gets a DFA state but no cached edge, so the
                    // next run recomputes this step.
                    boolean f = reach.hasSemanticContext;
                    if (f) {
                        reach.clearTransient();
                        reach.hasSemanticContext = false;
                    }

                    target = computeTargetState(reach);

                    if (!f) {
                        s.edges = s.edges.put(t, target);
                    }

                }
            }

            if (target == DEFAULT_SETTINGS) {
                break;
            }
            // -1 is not consumed, so input stays at the end.
            if (t != -1) {
                consume(input);
            }

            // The accept is recorded after consuming, so start points just past the accepted char.
            // On -1 the walk stops here.
            if (target.isAcceptState()) {
                PositionInfo pa = prevAccept;
                pa.start = input.index();
                pa.end = charPositionInLine;
                pa.length = line;
                pa.owner = target;
                if (t == -1) {
                    break;
                }
            }

            t = input.lookAhead(1);

            s = target;
        }

        PositionInfo pa = prevAccept;
        ConfigSet cs = s.configs;
        DfaState accept = pa.owner;
        if (accept == null) {
            // With no accept at all, -1 at the token start returns -1. Anything else is a lexing
            // error that carries the configs of the last state.
            if (t == -1 && input.index() == tokenStart) {
                return -1;
            }
            throw new LexerNoViableAlt(recognizer, input, tokenStart, cs);
        }

        int prediction = accept.prediction();


        AcceptInfo t2 = accept.acceptInfo;
        ActionChain lexerActionExecutor = t2 == null ? null : (ActionChain) t2.actions;

        int startToken = tokenStart;
        int startIndex = pa.start;
        int line = pa.length;
        int charPositionInLine = pa.end;


        // Input, line and column go back to the last accept, undoing any lookahead past it.
        input.seek(startIndex);
        this.line = line;
        this.charPositionInLine = charPositionInLine;

        if (lexerActionExecutor != null && recognizer != null) {
            boolean requiresSeek = false;
            int curPos = input.index();
            try {
                // Indexed actions run with input at tokenStart plus their offset. Other
                // position-dependent actions run at the token end, curPos. The finally block seeks
                // back to curPos when the last seek left input elsewhere.
                for (ActionNode lexerAction : lexerActionExecutor.nodes) {

                    if (lexerAction instanceof IndexedAction) {
                        IndexedAction indexed = (IndexedAction) lexerAction;
                        int stackOffset = startToken + indexed.offset;
                        input.seek(stackOffset);
                        lexerAction = indexed.node;
                        requiresSeek = stackOffset != curPos;
                    } else if (lexerAction.isPositionDependent()) {
                        input.seek(curPos);
                        requiresSeek = false;
                    }
                    lexerAction.execute(recognizer);
                }
            } finally {

                if (requiresSeek) {
                    input.seek(curPos);
                }
            }
        }
        return prediction;
    }


    /**
     * Entry point for one token. It stores the mode and token start, clears the last accept, and
     * runs from the mode's cached start state, building that state first if absent. The input mark
     * is released in finally, even when lexing throws.
     */
    public int match(DescribableKey input, int mode) {

        this.mode = mode;
        int mark = input.mark();
        try {
            tokenStart = input.index();
            PositionInfo pa = prevAccept;
            pa.start = -1;
            pa.owner = null;
            pa.end = -1;
            pa.length = 0;
            DfaState initial = settings.decisionToDfa[mode].initialState.get();
            if (initial == null) {
                return computeStartState(input);
            } else {
                return execATN(input, initial);
            }
        } finally {
            input.release(mark);
        }
    }

    /**
     * Builds the start state of the current mode. Transition i of the mode's start state yields a
     * config with alt i + 1 and the EMPTY context. Each config is closed without predicate
     * lookahead or end-of-input transitions.
     */
    public int computeStartState(DescribableKey input) {
        ATNState p = settings.modeToStartState.get(mode);

        PredictionContext ctx = PredictionContext.EMPTY;
        ConfigSet configs = new ParseConfigSet();


        for (int i = 0; i < p.numberOfTransitions(); i++) {
            ATNState target = p.transition(i).target;
            ParseConfig c = ParseConfig.create(target, i + 1, ctx);
            closure(input, c, configs, false, false, false);
        }
        boolean gated = configs.hasSemanticContext;
        // A start state that depends on predicates is used for this run only and is not stored.
        if (gated) {
            configs.clearTransient();
            configs.hasSemanticContext = false;
        }

        DfaState next = computeTargetState(configs);
        DfaStateCache dfa = settings.decisionToDfa[mode];
        // If another caller stored a start state first, compareAndSet leaves that one in place and
        // it is used instead.
        if (!gated && !dfa.initialState.compareAndSet(null, next)) {
            next = dfa.initialState.get();
        }

        return execATN(input, next);
    }

    public LexerSimulator(RecognizerRef recognizer, SettingsSource settings) {
        super(settings);
        this.recognizer = recognizer;
    }
}
