package app.core;

public class ChainConfig {
}
