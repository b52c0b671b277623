package app.core;

public interface ReferenceInstruction {
}
