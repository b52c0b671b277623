/*
 * Phases of a tree-shaking and main-dex run; the predicates sort them into groups, and
 * WHY_ARE_YOU_KEEPING belongs to neither group.
 */
package app.core;

public enum ShakingPhase {
  INITIAL_TREE_SHAKING,
  FINAL_TREE_SHAKING,
  INITIAL_MAIN_DEX_TRACING,
  FINAL_MAIN_DEX_TRACING,
  GENERATE_MAIN_DEX_LIST,
  WHY_ARE_YOU_KEEPING;

  public final boolean isFinalMainDexTracing() {
    return this == FINAL_MAIN_DEX_TRACING;
  }

  public final boolean isFinalTreeShaking() {
    return this == FINAL_TREE_SHAKING;
  }

  public final boolean isInitialTreeShaking() {
    return this == INITIAL_TREE_SHAKING;
  }

  public final boolean isMainDexTracing() {
    // == binds before ^, so the first test reads "not INITIAL_MAIN_DEX_TRACING". The result is
    // true for INITIAL_MAIN_DEX_TRACING, FINAL_MAIN_DEX_TRACING and GENERATE_MAIN_DEX_LIST, and
    // false for the rest.
    return this == INITIAL_MAIN_DEX_TRACING ^ true ? (!this.isFinalMainDexTracing()
                                                          ? this == GENERATE_MAIN_DEX_LIST
                                                          : true)
                                                       : true;
  }

  public final boolean isTreeShaking() {
    // True only for INITIAL_TREE_SHAKING and FINAL_TREE_SHAKING.
    return !this.isInitialTreeShaking() ? this.isFinalTreeShaking() : true;
  }
}
