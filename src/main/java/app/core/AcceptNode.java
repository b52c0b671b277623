package app.core;

public class AcceptNode {
}
