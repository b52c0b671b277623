package app.core;

/** Base of builders; a lite message builder keeps in unknownFields the fields it read without knowing them. */
public class BuilderBase<T> extends ParseInput {
}
