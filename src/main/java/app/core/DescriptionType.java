package app.core;

public class DescriptionType {
}
