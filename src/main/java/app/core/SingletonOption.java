package app.core;

public class SingletonOption {
}
