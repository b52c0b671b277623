/*
 * Consumer that writes comments into a Builder2 as "#"-prefixed text. Mode 0 expects a CommentLine
 * and writes it as one line; any other mode expects a CommentedItem and writes its toString
 * indented four spaces, followed by each of its comments, also indented.
 */
package app.core;

import java.util.List;
import java.util.function.Consumer;

public final class CommentWriter implements Consumer
{

    public final Builder2 writer;
    public final int mode;

    public CommentWriter(Builder2 jsonwriter, int i)
    {
        this.mode = i;
        writer = jsonwriter;
    }

    @Override
    public final void accept(Object obj)
    {
        // The mode fixes which type accept casts to, so passing the other type throws
        // ClassCastException.
        switch(mode)
        {
        case 0:
            writer.named("# " + ((CommentLine)obj).getText()).named("\n");
            
            return;
        default:
            
            CommentedItem item = (CommentedItem)obj;
            Builder2 out = writer;
            out.named("    ").named(item.toString()).named("\n");
            
            // The loop's update step writes the newline after each comment, so every comment ends
            // its own line.
            for (java.util.Iterator iterator1 = ((List) item.getComments()).iterator(); iterator1.hasNext(); out.named("\n"))
            {
                CommentLine line = (CommentLine)iterator1.next();
                out.named("    ").named("# ").named(line.getText());
            }

            return;
        }
    }

}
