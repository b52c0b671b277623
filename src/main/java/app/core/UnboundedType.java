package app.core;

public class UnboundedType {
}
