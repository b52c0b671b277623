package app.core;

public class ErrorBase2 {
}
