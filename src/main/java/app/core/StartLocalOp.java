package app.core;

public class StartLocalOp {
}
