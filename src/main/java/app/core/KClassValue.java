package app.core;

public class KClassValue {
}
