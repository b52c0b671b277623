package app.core;

public class Named {
}
