package app.core;

/** The position of a scanner in two parts, and the same two as they were saved for a resume. */
public class ScanFrame {
    public Object first;
    public Object second;
    /**
     * The saved copies keep the resume point while first and second move on.
     */
    public Object savedFirst;
    public Object savedSecond;
}
