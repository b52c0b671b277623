package app.core;

/** One key: value entry of a map expression (EntryListNode). */
public class EntryExpression extends Options3 {
    public final Options3 key;
    public final Options3 value;

    public EntryExpression(Options3 key, Options3 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getText() {
        // No spaces: key text a and value text 1 give a:1.
        return key.getText() + ":" + value.getText();
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        EntryExpression result = new EntryExpression(transformer.transform(key), transformer.transform(value));
        // Carries this entry's source position over to the transformed copy.
        result.setSourcePosition(this);
        return result;
    }
}
