package app.core;

/**
 * Declares no fields or methods; its type is all it provides.
 */
public class RecordCursor {
}
