/*
 * Holder for one text string, set once in the constructor.
 */
package app.core;

public class Label3 {
    public final String text;

    public Label3(String str) {
        this.text = str;
    }
}
