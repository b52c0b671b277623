package app.core;

public class Registrar {
}
