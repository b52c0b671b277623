package app.core;

/**
 * A transform met code it cannot handle; phases prefix the text with where it happened.
 */
public class TransformException extends RuntimeException {
    public String bugText;

    public TransformException(String message) {
        super(message);
        this.bugText = message;
    }

    public String getBugText() {
        return bugText;
    }

    public void setBugText(String bugText) {
        this.bugText = bugText;
    }

    @Override
    public String getMessage() {
        // This returns bugText rather than the constructor message, so setBugText changes what
        // getMessage reports.
        return bugText;
    }
}
