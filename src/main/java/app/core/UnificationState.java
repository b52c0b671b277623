package app.core;

public class UnificationState {
}
