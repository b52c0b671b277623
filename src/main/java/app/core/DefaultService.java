package app.core;

public class DefaultService {
}
