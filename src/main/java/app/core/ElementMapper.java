package app.core;

public class ElementMapper {
}
