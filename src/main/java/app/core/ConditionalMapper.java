package app.core;

public class ConditionalMapper {
}
