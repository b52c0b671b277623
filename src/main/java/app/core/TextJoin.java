package app.core;

public class TextJoin {
}
