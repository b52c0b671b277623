package app.core;

public class SetBuilders {
    public static SetBuilder builder() {
        return new SetBuilder();
    }
}
