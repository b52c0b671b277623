package app.core;

public class EmptyInstanceImpl {
}
