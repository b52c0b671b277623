package app.core;

public class Extensions {
}
