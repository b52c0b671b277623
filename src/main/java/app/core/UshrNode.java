package app.core;

public class UshrNode {
}
