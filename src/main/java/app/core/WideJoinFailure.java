package app.core;

public class WideJoinFailure {
}
