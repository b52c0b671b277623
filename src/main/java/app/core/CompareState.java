package app.core;

public class CompareState {
}
