package app.core;

public class WideOperand {
}
