package app.core;

public class LongType extends TypeResult {

    @Override
    public boolean isPrecise() {
        return true;
    }
}
