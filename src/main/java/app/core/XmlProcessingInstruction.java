package app.core;

/**
 * A processing instruction of an XML document; only its data is kept.
 */
public class XmlProcessingInstruction {
    public final String data;

    public XmlProcessingInstruction(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Only the data is printed, without a target or the <? ?> delimiters.
        return data;
    }
}
