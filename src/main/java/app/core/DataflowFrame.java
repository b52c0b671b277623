package app.core;

/**
 * This class declares no fields or methods and carries no frame state here.
 */
public class DataflowFrame {
}
