package app.core;

public class DispatchableNode2 {
}
