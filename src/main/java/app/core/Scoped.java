package app.core;

public class Scoped {
}
