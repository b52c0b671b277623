package app.core;

public class JoinFailure {
}
