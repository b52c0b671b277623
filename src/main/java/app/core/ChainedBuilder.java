package app.core;

public class ChainedBuilder {
}
