package app.core;

public interface SingleArgFunction {
}
