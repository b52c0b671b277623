package app.core;

public class IndexOperand {
}
