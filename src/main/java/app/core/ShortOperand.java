package app.core;

public class ShortOperand {
}
