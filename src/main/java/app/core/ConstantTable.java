package app.core;

public class ConstantTable {
    /**
     * One shared instance, made when the class loads; it holds no state.
     */
    public static final ConstantTable DEFAULT = new ConstantTable();
}
