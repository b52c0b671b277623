package app.core;

public class TokenIndex {
}
