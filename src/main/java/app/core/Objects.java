package app.core;

public class Objects {
}
