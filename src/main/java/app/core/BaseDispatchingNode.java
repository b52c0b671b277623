package app.core;

public class BaseDispatchingNode {
}
