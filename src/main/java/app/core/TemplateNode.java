package app.core;

public class TemplateNode {
}
