package app.core;

/**
 * Checks the frames of one method's code: each frame the instructions reach is checked against,
 * then joined with, the frame stored at its jump target, in the program the environment gives.
 */
public class FrameVerifier {
    /**
     * Fixed for the verifier's life; it holds nothing else.
     */
    public final Context4 environment;

    public FrameVerifier(Context4 environment) {
        this.environment = environment;
    }
}
