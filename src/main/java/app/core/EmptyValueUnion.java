package app.core;

public class EmptyValueUnion {
}
