/*
 * Represents one parser configuration: an ATN state, a prediction context, and one packed int that
 * holds the alternative, the outer context depth and the precedence filter flag. The base class
 * reports no operator, no semantic context and no gating. The factory methods and derive pick
 * OperatorConfig, GatedConfig or GatedOperatorConfig when an operator, a semantic context or
 * gating is present. On the plain path, derive copies packed through the copy constructor, so alt,
 * depth and flag carry over while state and context change. equals and hashCode compare
 * configurations field by field; covers checks whether this context graph includes every return
 * path of another.
 */
package app.core;

import java.util.ArrayDeque;

public class ParseConfig {
    public final ATNState state;
    public PredictionContext context;
    // Low 24 bits: alternative; bits 24-30: outer context depth; bit 31: precedence filter flag.
    public int packed;

    /**
     * Shorthand for a config with no operator and no semantic context.
     */
    public static ParseConfig create(ATNState state, int alt, PredictionContext predictionContext) {
        return createWithOperator(state, alt, predictionContext, Operator.NONE, null);
    }

    public static ParseConfig createWithOperator(ATNState state, int alt, PredictionContext predictionContext, Operator operator, ActionChain semanticContext) {
        // A semantic context yields a gated class via derive; otherwise Operator.NONE yields a plain
        // ParseConfig and any other operator yields an OperatorConfig.
        if (semanticContext != null) {
            // A plain config is built first so derive has a source to copy packed from;
            // isContextSensitive false means gating follows from the semantic context alone.
            return new ParseConfig(state, alt, predictionContext).derive(state, predictionContext, operator, false, semanticContext);
        }
        return operator != Operator.NONE ? new OperatorConfig(operator, state, alt, predictionContext) : new ParseConfig(state, alt, predictionContext);
    }

    public ParseConfig(ParseConfig source, ATNState state, PredictionContext context) {
        this.state = state;
        this.packed = source.packed;
        this.context = context;
    }

    /**
     * packed is set to alt directly, which leaves depth 0 and the precedence flag clear. alt must
     * stay below 16777216 (2^24) to keep clear of the depth bits.
     */
    public ParseConfig(ATNState state, int alt, PredictionContext context) {
        this.state = state;
        this.packed = alt;
        this.context = context;
    }

    public final int getAlt() {
        // 16777215 is 0xFFFFFF, the low 24 bits. Example: packed 0x03000005 gives alt 5.
        return this.packed & 16777215;
    }

    public Operator getOperator() {
        return Operator.NONE;
    }

    public ActionChain getSemanticContext() {
        return null;
    }

    public final int getOuterDepth() {
        // Example: packed 0x03000005 gives depth 3.
        return (this.packed >>> 24) & 0x7f;
    }

    public final boolean hasOuterDepth() {
        return getOuterDepth() != 0;
    }

    public boolean isGated() {
        return false;
    }

    public final boolean isPrecedenceFiltered() {
        return (this.packed & Integer.MIN_VALUE) != 0;
    }

    public void setOuterDepth(int depth) {
        // Depth is capped at 127 to fit seven bits. The mask -2130706433 is 0x80FFFFFF, which
        // keeps alt and the precedence bit and clears the old depth. Example: depth 300 stores
        // 127.
        this.packed = Math.min(depth, 127) << 24 | (this.packed & (-2130706433));
    }

    public final void setPrecedenceFiltered(boolean v) {
        // Bit 31 is the sign bit, so MIN_VALUE sets only that bit and MAX_VALUE clears only that
        // bit.
        if (v) {
            this.packed |= Integer.MIN_VALUE;
        } else {
            this.packed &= Integer.MAX_VALUE;
        }
    }

    @Override
    public final ParseConfig clone() {
        // Passes false for isContextSensitive, so the copy is gated only when it carries a
        // semantic context.
        return deriveWithState(this.state, false);
    }

    public final ParseConfig deriveWithState(ATNState state, boolean length) {
        return derive(state, this.context, getOperator(), length, getSemanticContext());
    }

    public final ParseConfig deriveWithContext(ATNState state, PredictionContext context, boolean isContextSensitive) {
        return derive(state, context, getOperator(), isContextSensitive, getSemanticContext());
    }

    public final ParseConfig deriveWithOperator(ATNState state, Operator operator, boolean isContextSensitive) {
        return derive(state, this.context, operator, isContextSensitive, getSemanticContext());
    }

    /**
     * With isContextSensitive, the new config is gated when this one already is, or when the
     * target state is a non-greedy ParseDecisionState. The result class follows two choices:
     * whether an operator is present, and whether there is a semantic context or gating. Example:
     * operator NONE, no semantic context and not gated gives a plain ParseConfig with this
     * config's packed value.
     */
    public final ParseConfig derive(ATNState state, PredictionContext context, Operator operator, boolean isContextSensitive, ActionChain semanticContext) {
        boolean boolValue;
        if (isContextSensitive) {
            boolValue = isGated() || ((state instanceof ParseDecisionState) && ((ParseDecisionState) state).nonGreedy);
        } else {
            boolValue = false;
        }
        if (operator != Operator.NONE) {
            return (semanticContext != null || boolValue) ? new GatedOperatorConfig(semanticContext, operator, this, state, context, boolValue) : new OperatorConfig(operator, this, state, context);
        }
        return (semanticContext != null || boolValue) ? new GatedConfig(semanticContext, this, state, context, boolValue) : new ParseConfig(this, state, context);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof ParseConfig)) {
            return false;
        }
        return sameAs((ParseConfig) obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses only whether an outer depth exists, not its value, and leaves out the precedence
        // flag. Configs that differ only in that flag therefore share a hash but still compare
        // unequal in sameAs.
        int alt = JsonUtils.mixHash(7, this.state.stateNumber);
        int alt2 = JsonUtils.mixHash(alt, getAlt());
        int hash = JsonUtils.mixHash(alt2, hasOuterDepth() ? 1 : 0);
        int hash2 = JsonUtils.hashObject(hash, this.context);
        int hash3 = JsonUtils.hashObject(hash2, getOperator());
        int hash4 = JsonUtils.mixHash(hash3, isGated() ? 1 : 0);
        return JsonUtils.finalizeHash(JsonUtils.hashObject(hash4, getSemanticContext()), 7);
    }

    public boolean sameAs(ParseConfig other) {
        if (this == other) {
            return true;
        }
        // Outer depth counts only as zero versus non-zero, so otherwise identical configs with
        // depths 1 and 3 are equal.
        return other != null && this.state.stateNumber == other.state.stateNumber && getAlt() == other.getAlt() && hasOuterDepth() == other.hasOuterDepth() && this.context.equals(other.context) && getOperator().equals(other.getOperator()) && isPrecedenceFiltered() == other.isPrecedenceFiltered() && isGated() == other.isGated() && SemanticContextUtils.INSTANCE.equal(getSemanticContext(), other.getSemanticContext());
    }

    public boolean covers(ParseConfig other) {
        // Only configs with the same state, alt and operator can cover each other; the two context
        // graphs are then walked in step using two stacks.
        if (this.state.stateNumber == other.state.stateNumber && getAlt() == other.getAlt() && getOperator().equals(other.getOperator())) {
            ArrayDeque<PredictionContext> contexts = new ArrayDeque<>();
            ArrayDeque<PredictionContext> otherContexts = new ArrayDeque<>();
            contexts.add(this.context);
            otherContexts.add(other.context);
            do {
                PredictionContext ctx = contexts.pop();
                PredictionContext otherCtx = otherContexts.pop();
                if (ctx == otherCtx) {
                    return true;
                }
                // A context with fewer entries cannot hold every return state of the other.
                if (ctx.size() < otherCtx.size()) {
                    return false;
                }
                // When the other context is empty, this one covers it only if it also has an empty
                // path.
                if (otherCtx.isEmpty()) {
                    return ctx.hasEmptyPath();
                }
                // Every return state of the other context must appear in this one; the matching
                // parents are pushed so they are compared in a later round.
                for (int slot = 0; slot < otherCtx.size(); slot++) {
                    int index = ctx.findReturnState(otherCtx.getReturnState(slot));
                    if (index < 0) {
                        return false;
                    }
                    contexts.push(ctx.getParent(index));
                    otherContexts.push(otherCtx.getParent(slot));
                }
            } while (!contexts.isEmpty());
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public String toString() {
        return describe(null, true, false);
    }

    public String describe(Recognizer<?, ?> recognizer, boolean showAlternatives, boolean showContext) {
        StringBuilder buf = new StringBuilder();
        // Without showContext a single "?" entry is used, giving one parenthesised group; with it,
        // there is one group per string from toStrings, separated by ", ".
        String[] stateStrings = showContext ? this.context.toStrings(null, this.state.stateNumber) : new String[]{"?"};
        boolean first = true;
        for (String contextText : stateStrings) {
            if (first) {
                first = false;
            } else {
                buf.append(", ");
            }
            buf.append('(');
            buf.append(this.state);
            if (showAlternatives) {
                buf.append(",");
                buf.append(getAlt());
            }
            if (this.context != null) {
                buf.append(",");
                buf.append(contextText);
            }
            // The operator is shown only when it is non-null and not NONE; a non-zero outer depth
            // is shown as up=N.
            if (getOperator() != null && getOperator() != Operator.NONE) {
                buf.append(",");
                buf.append(getOperator());
            }
            if (hasOuterDepth()) {
                buf.append(",");
                buf.append("up=");
                buf.append(getOuterDepth());
            }
            buf.append(')');
        }
        return buf.toString();
    }
}
