package app.core;

public class EmitListener {
}
