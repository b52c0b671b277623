package app.core;

public class ForwardIndex {
}
