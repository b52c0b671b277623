package app.core;

public class EmptyArrays {
}
