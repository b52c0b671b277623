package app.core;

public class LiteralType {
}
