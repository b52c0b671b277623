package app.core;

public class InvokeOwner {
}
