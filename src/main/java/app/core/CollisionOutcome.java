package app.core;

public class CollisionOutcome {
}
