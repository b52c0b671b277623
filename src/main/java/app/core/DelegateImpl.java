package app.core;

public class DelegateImpl {
}
