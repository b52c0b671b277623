package app.core;

public class MatchesMember {
}
