package app.core;

public class ValueSpec {
}
