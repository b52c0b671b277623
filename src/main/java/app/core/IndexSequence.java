package app.core;

public class IndexSequence {
}
