package app.core;

public class Exprs {
}
