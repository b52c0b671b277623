package app.core;

public class AccessedVariable {
}
