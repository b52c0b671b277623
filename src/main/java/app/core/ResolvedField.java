package app.core;

public class ResolvedField {
}
