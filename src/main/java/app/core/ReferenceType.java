package app.core;

public class ReferenceType {
}
