package app.core;

/** A parser that makes one message from what the lookup reads in the given mode. */
public abstract class InstanceParser implements Parser {
    public abstract Object create(Lookup lookup, Mode model) throws ParseException2;
}
