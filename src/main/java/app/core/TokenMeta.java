package app.core;

public class TokenMeta {
}
