package app.core;

public class BoolBox {
}
