package app.core;

public class JoinResult {
}
