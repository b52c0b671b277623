package app.core;

public class Members {
}
