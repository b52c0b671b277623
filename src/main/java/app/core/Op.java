package app.core;

public class Op {
}
