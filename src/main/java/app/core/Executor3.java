package app.core;

public class Executor3 {
}
