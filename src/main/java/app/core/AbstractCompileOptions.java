package app.core;

import java.util.BitSet;
import java.util.Set;

/** The settings one compilation reads: flags, limits, fallback flows and the matcher of rejected calls. */
public abstract class AbstractCompileOptions implements OptionsView {
    public abstract AbstractContext getConfig();

    public abstract AbstractFlow getDefaultFallback();

    public abstract AbstractFlow getFallback(Target target);

    public abstract AbstractFlow getFlow();

    public abstract ArgsMatcher getMatcher();

    public abstract BitSet getAllowed();

    public abstract BitSet getExcluded();

    public abstract CompileOptions asCompileOptions();

    public abstract Context4 getContext();

    public abstract OptionProvider getOptions();

    public abstract OptionsView asOptionsView();

    public abstract Set getKeys();

    public abstract TypeBound getBound();

    public abstract boolean hasLimit();

    public abstract boolean isCompileOptions();

    public abstract boolean isFlag128Set();

    public abstract boolean isFlag16Set();

    /**
     * Each isFlagNSet method is named after the bit value N it tests: 1, 2, 4 and so on up to 256.
     */
    public abstract boolean isFlag1Set();

    public abstract boolean isFlag256Set();

    public abstract boolean isFlag2Set();

    public abstract boolean isFlag32Set();

    public abstract boolean isFlag4Set();

    public abstract boolean isFlag8Set();

    public abstract boolean isMode2();

    /**
     * Decides about a call from its arguments and the descriptor passed as context.
     */
    public abstract boolean isRejected(Args args, Descriptor context);

    public abstract boolean isStrict();

    public abstract int getLimit();
}

