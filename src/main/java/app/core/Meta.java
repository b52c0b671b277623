package app.core;

public class Meta {
}
