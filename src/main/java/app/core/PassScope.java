package app.core;

public class PassScope {
}
