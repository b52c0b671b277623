/*
 * Int-valued field accessor: both boxed setters unbox and pass to setIntValue, so a null value
 * throws NullPointerException.
 */
package app.core;

public abstract class IntField<T> extends FieldBase {
    public IntField(String fieldName) {
        super(Integer.class, fieldName);
    }

    public abstract void setIntValue(T obj, int value);

    public final void setBoxedValue(T obj, Integer value) {
        setIntValue(obj, value.intValue());
    }

    @Override
    public void setValue(Object obj, Object value) {
        setIntValue((T) obj, ((Integer) value).intValue());
    }
}
