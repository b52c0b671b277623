package app.core;

/**
 * Eligibility state.
 */
public enum Eligibility {
  /**
   * Marks something as eligible.
   */
  ELIGIBLE,
  
  /**
   * Marks something as not eligible.
   */
  NOT_ELIGIBLE,
}
