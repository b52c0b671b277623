package app.core;

public class BuilderBase<T> {
    // The fields a lite message builder read or merged in without knowing them.
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;
}
