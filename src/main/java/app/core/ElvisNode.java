package app.core;

public class ElvisNode {
}
