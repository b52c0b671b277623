package app.core;

public interface ChainStart {
}
