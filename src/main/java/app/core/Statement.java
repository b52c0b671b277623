package app.core;

public class Statement {
}
