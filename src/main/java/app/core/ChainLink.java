package app.core;

public class ChainLink {
}
