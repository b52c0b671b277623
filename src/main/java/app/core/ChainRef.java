package app.core;

public class ChainRef {
}
