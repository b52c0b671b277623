package app.core;

public class DfaState {
}
