package app.core;

public class ChainState {
}
