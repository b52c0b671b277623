package app.core;

import java.util.List;

public class CommentedItem {
    /**
     * Raw list kept as passed; getComments returns the same object.
     */
    public final List comments;

    public CommentedItem(List comments) {
        this.comments = comments;
    }

    public List getComments() {
        return comments;
    }
}
