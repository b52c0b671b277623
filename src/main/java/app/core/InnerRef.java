package app.core;

public class InnerRef {
}
