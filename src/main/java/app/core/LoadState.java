package app.core;

public class LoadState {
}
