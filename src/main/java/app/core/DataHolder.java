/*
 * Holds a single DataValue in a public field tagged with the name "data".
 */
package app.core;

public class DataHolder extends Annotated {

    @FieldName("data")
    public DataValue data;

}
