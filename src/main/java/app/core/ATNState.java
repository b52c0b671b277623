package app.core;

public class ATNState {
}
