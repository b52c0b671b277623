package app.core;

public class IincNode {
}
