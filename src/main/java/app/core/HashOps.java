package app.core;

public class HashOps {
}
