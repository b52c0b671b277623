package app.core;

public class ReferenceRemovalFilter {
}
