package app.core;

public class ClassEmitter {
}
