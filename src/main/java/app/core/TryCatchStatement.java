package app.core;

public class TryCatchStatement {
}
