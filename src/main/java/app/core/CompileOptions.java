/*
 * Mutable compile settings held in public fields, with an int bit set of flags read through
 * hasFlag and the isFlagNSet accessors. Both view methods return this same object, so callers
 * share its state. Bit 8 ties the flags to the matcher, because isRejected consults the matcher
 * only while that bit is set. The copy constructor lets a derived set start from another's values.
 */
package app.core;

import java.util.BitSet;
import java.util.Set;

public class CompileOptions extends AbstractCompileOptions {
  /**
   * Only bit 3 (value 8) can be set here, taken from MATCHING_ENABLED; true gives 8, which turns
   * on the matcher check in isRejected, and false gives 0.
   */
  public static final int DEFAULT_FLAGS = 0
    | ((OptionDefaults.INSTANCE.MATCHING_ENABLED ? 1 : 0) << 3)
    | 0
    | 0
    | 0
    | 0
    | 0;

  public AbstractContext config = Contexts.DEFAULT;
  public int flags = DEFAULT_FLAGS;
  public Set keys = OptionDefaults.KEYS;
  public int limit = OptionDefaults.LIMIT;
  public Context4 context = OptionDefaults.CONTEXT;
  public TypeBound bound = TypeBounds.DEFAULT;
  /**
   * With 3 as the default, isMode2 is false until mode is set to 2.
   */
  public int mode = 3;
  public Base base = null;
  public AbstractFlow fallback = FallbackFlows.DEFAULT;
  public BitSet allowed = null;
  public BitSet excluded = null;
  public OptionProvider options = OptionProviders.DEFAULT;
  public boolean strict = false;
  public AbstractFlow flow = Flows.DEFAULT;
  /**
   * If bit 8 is set and this default stays, isRejected returns true for every args, since this
   * matcher never matches.
   */
  public ArgsMatcher matcher = NeverMatcher.INSTANCE;
  public BitSet extra = null;
  /** The options these were derived from, and data a caller attached; both may be cleared. */
  public CompileOptions parentOptions = null;
  public Object userData = null;

  public CompileOptions() {}

  /**
   * Copies field by field and shares references, so BitSets and other mutable values are shared
   * with the source; extra, parentOptions and userData are not carried over.
   */
  public CompileOptions(CompileOptions other) {
    config = other.config;
    flags = other.flags;
    keys = other.keys;
    limit = other.limit;
    context = other.context;
    bound = other.bound;
    mode = other.mode;
    matcher = other.matcher;
    base = other.base;
    fallback = other.fallback;
    allowed = other.allowed;
    excluded = other.excluded;
    options = other.options;
    strict = other.strict;
    flow = other.flow;
  }

  @Override
  public final CompileOptions asCompileOptions() {
    return this;
  }

  @Override
  public final boolean isCompileOptions() {
    return true;
  }

  @Override
  public final int getLimit() {
    return limit;
  }

  @Override
  public final AbstractContext getConfig() {
    return config;
  }

  @Override
  public final Context4 getContext() {
    return context;
  }

  @Override
  public final boolean hasLimit() {
    // -1 marks no limit, so a limit of 0 still counts as a limit.
    return limit != -1;
  }

  public final void setFlag(int flag) {
    flags = (flags | flag);
  }

  public final void clearFlag(int flag) {
    // Clears only the given bits; with flags 12 (8|4), clearFlag(4) leaves 8.
    flags = ((~flag) & flags);
  }

  @Override
  public final ArgsMatcher getMatcher() {
    return matcher;
  }

  @Override
  public final TypeBound getBound() {
    return bound;
  }

  @Override
  public final boolean isMode2() {
    return mode == 2;
  }

  @Override
  public final boolean isFlag128Set() {
    return hasFlag(128);
  }

  @Override
  public final boolean isFlag1Set() {
    return hasFlag(1);
  }

  @Override
  public final boolean isRejected(Args args, Descriptor context) {
    // When bit 8 is clear nothing is rejected, whatever the matcher; the context argument plays no
    // part.
    if (!hasFlag(8)) return false;
    return !matcher.matches(args);
  }

  @Override
  public final boolean isFlag2Set() {
    return hasFlag(2);
  }

  @Override
  public final boolean isFlag4Set() {
    return hasFlag(4);
  }

  @Override
  public final BitSet getExcluded() {
    return excluded;
  }

  @Override
  public final BitSet getAllowed() {
    return allowed;
  }

  @Override
  public final boolean isFlag8Set() {
    return hasFlag(8);
  }

  @Override
  public final boolean isFlag16Set() {
    return hasFlag(16);
  }

  @Override
  public final boolean isFlag32Set() {
    return hasFlag(32);
  }

  @Override
  public final boolean isFlag256Set() {
    return hasFlag(256);
  }

  @Override
  public final AbstractFlow getFallback(Target target) {
    // The target argument is not consulted; each call returns a fresh result of derive on the
    // stored fallback.
    return fallback.derive();
  }

  @Override
  public final boolean isStrict() {
    return strict;
  }

  @Override
  public final OptionProvider getOptions() {
    return options;
  }

  @Override
  public final AbstractFlow getFlow() {
    return flow;
  }

  @Override
  public final OptionsView asOptionsView() {
    return this;
  }

  @Override
  public final AbstractFlow getDefaultFallback() {
    return fallback.deriveDefault();
  }

  @Override
  public final Set getKeys() {
    return keys;
  }

  /**
   * True if any bit of flag is set, so hasFlag(6) is true when only bit 2 is on.
   */
  public final boolean hasFlag(int flag) {
    return (flag & flags) != 0;
  }

}
