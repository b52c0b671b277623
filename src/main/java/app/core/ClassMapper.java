package app.core;

public class ClassMapper {
}
