package app.core;

public class ResolvedStringValue {
}
