package app.core;

/**
 * Policy for keeping members.
 */
public enum KeepPolicy {
  /**
   * Member-keeping policy choice.
   */
  CLASS_HIERARCHY_SAFE,
  
  /**
   * Member-keeping policy choice.
   */
  KEEP_ABSENT,
  ;
}
