package app.core;

public class DelegateNode {
}
