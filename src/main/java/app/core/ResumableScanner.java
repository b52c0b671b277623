package app.core;

/**
 * A scanner that can stop in one of four modes and later resume from the point it saved: the
 * reader is rewound and the frame restored before a mode resumes (StateRunner does that).
 */
public abstract class ResumableScanner {
    /** 8 and above while a resume is pending; the low two bits then select the mode. */
    public int pending;
    /** Where the scanner reads from. */
    public Input reader;
    /** The scanner's current and saved positions. */
    public final ScanFrame frame = new ScanFrame();
    /** The result of the step that ran last. */
    public StepResult current;
    /** The code of the last step's result. */
    public int lastCode;

    /** The input of a scanner: it can go back to a mark. */
    public interface Input {
        /**
         * Moves the input back to a mark, so a resumed mode reads again from the saved point.
         */
        void reset(int mark);
    }

    /** Resumes the primary mode (modes 0 and 1, told apart by alternate); leaves its result in current. */
    public abstract void resumePrimary(boolean restart, boolean atEnd, boolean alternate);

    /** Resumes the secondary mode (mode 2); leaves its result in current. */
    public abstract void resumeSecondary(boolean restart, boolean atEnd);

    /** Resumes the tertiary mode (mode 3); leaves its result in current. */
    public abstract void resumeTertiary(boolean restart, boolean atEnd);

    /** Runs the next step when no resume is pending. */
    public abstract StepResult next();
}
