package app.core;

public class StoreOp {
}
