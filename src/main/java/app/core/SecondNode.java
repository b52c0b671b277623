package app.core;

public class SecondNode {
}
