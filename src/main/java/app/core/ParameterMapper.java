package app.core;

public class ParameterMapper {
}
