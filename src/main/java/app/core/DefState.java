package app.core;

public class DefState {
}
