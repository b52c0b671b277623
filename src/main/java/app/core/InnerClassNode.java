package app.core;

public class InnerClassNode {
}
