package app.core;

public class HolderState {
}
