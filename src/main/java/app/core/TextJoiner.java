package app.core;

public class TextJoiner {
}
