package app.core;

public class JumpTableFactory {
}
