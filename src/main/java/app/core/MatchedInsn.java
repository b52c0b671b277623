package app.core;

public class MatchedInsn {
}
