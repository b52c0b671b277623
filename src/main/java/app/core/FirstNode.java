package app.core;

public class FirstNode {
}
