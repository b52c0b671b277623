package app.core;

/**
 * This class declares no fields or methods and carries no state here.
 */
public class DataflowState {
}
