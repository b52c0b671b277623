package app.core;

public class Lowerer {
}
