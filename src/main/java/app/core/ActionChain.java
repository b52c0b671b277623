package app.core;

public class ActionChain {
}
