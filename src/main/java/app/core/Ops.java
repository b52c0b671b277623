package app.core;

public class Ops {
}
