package app.core;

public class DelegateCompat {
}
