package app.core;

public class EmptyObjectState {
}
