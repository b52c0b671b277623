package app.core;

public class AlphabetSpec {
}
