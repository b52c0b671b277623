package app.core;

public class InvokeEmitter {
}
