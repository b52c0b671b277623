package app.core;

/** A message could not be parsed; the message being read is attached as the unfinished one. */
public class ParseException2 extends InvalidMessageException {
    public ParseException2(String message) {
        super(message);
    }

    @Override
    public ParseException2 setUnfinishedMessage(Object message) {
        super.setUnfinishedMessage(message);
        return this;
    }

    public ParseException2 withUnfinishedMessage(Object message) {
        return setUnfinishedMessage(message);
    }

    @Override
    public ParseException2 withPartialMessage(Object message) {
        return setUnfinishedMessage(message);
    }

    public ParseException2 attachTo(Object message) {
        return setUnfinishedMessage(message);
    }

    public Object getUnfinished() {
        return getUnfinishedMessage();
    }
}
