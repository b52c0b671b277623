package app.core;

public class FieldOperand {
}
