package app.core;

public abstract class AbstractFactory {
    public abstract Object createInstance(TypeRef type, Arguments arguments) throws ParseException2;
}
