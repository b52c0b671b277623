package app.core;

public class TypeBox {
}
