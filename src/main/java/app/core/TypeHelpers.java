package app.core;

public class TypeHelpers {
}
