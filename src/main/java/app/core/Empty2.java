package app.core;

public class Empty2 {
}
