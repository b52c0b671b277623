package app.core;

public class KindedFieldPut {
}
