package app.core;

public class InsnQualifier {
}
