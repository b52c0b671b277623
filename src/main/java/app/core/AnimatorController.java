package app.core;

import java.util.ArrayList;

/** An animator that runs others: whether it has finished, and the actions ready to run next. */
public abstract class AnimatorController extends AnimatorBase {
    public boolean finished;
    /**
     * A raw list: the type of the actions is not fixed here.
     */
    public final ArrayList readyActions = new ArrayList();
}
