package app.core;

public class LiteType {
}
