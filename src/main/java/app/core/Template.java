package app.core;

public class Template {
}
