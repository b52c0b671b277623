package app.core;

public class ChainEnd {
}
