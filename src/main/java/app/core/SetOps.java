package app.core;

public class SetOps {
}
