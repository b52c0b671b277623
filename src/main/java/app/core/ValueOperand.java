package app.core;

public class ValueOperand {
}
