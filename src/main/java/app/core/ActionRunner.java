package app.core;

public final class ActionRunner implements FrameAction {
    public final int mode;
    public final FrameTask action;

    public ActionRunner(FrameTask receiver, int i) {
        this.mode = i;
        this.action = receiver;
    }

    /**
     * Mode 0 visits every root element twice: first with a new FrameVisitor, then with the task's
     * visitor after it is bound to this frame.
     */
    @Override
    public final void run(Frame oisAccess) {
        switch (this.mode) {
            case 0: {
                FrameTask task = this.action;
                for (Element node : oisAccess.root.elements()) {
                    new FrameVisitor(oisAccess).visit(node);
                    ElementVisitor dsl = task.visitor;
                    dsl.context = task.context;
                    dsl.frame = oisAccess;
                    dsl.visit(node);
                }
                return;
            }
            // The frame level can only rise toward targetLevel, never fall.
            default: {
                BaseFrameTask task = this.action;
                int level = oisAccess.level;
                int targetLevel = task.targetLevel;
                if (level < targetLevel) {
                    oisAccess.raiseTo(targetLevel);
                }
                // A frame is marked complete only once it is at the target level, the task is
                // complete, and the frame is not complete yet.
                if (oisAccess.level == task.targetLevel && task.complete && !oisAccess.complete) {
                    oisAccess.markComplete();
                }
                return;
            }
        }
    }
}
