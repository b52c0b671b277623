package app.core;

public interface FieldPairGroup {
}
