package app.core;

public class AssertionMapper {
}
