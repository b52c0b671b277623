package app.core;

public class Executor2 {
}
