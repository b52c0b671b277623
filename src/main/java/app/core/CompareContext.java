package app.core;

/**
 * Has no members; subclasses add whatever state they carry.
 */
public class CompareContext {
}
