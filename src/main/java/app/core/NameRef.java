/*
 * Holds a fixed name plus an optional label, which is set and cleared under the object's lock.
 * Resolving returns the same instance.
 */
package app.core;

public class NameRef extends LabeledRef{
    public final String name; public String label = null;/** Nullable */

    public NameRef(String name) {this.name = name;}

    @Override public final synchronized void setLabel(String l){this.label=l;}

    @Override
    public final NameRef resolve() {
        return this;
    }

    @Override public final synchronized void clearLabel(){this.label=null;}

    /**
     * Returns this when there is no label. Otherwise it returns a new NameRef with the same name
     * and label, so later label changes on either object don't affect the other.
     */
    @Override public final NameRef copy(){String l=this.label;
        if(l==null){return this;}
        NameRef r=new NameRef(this.name); synchronized(r){r.label=l;} return r;
    }

    /** The name as written. */
    public final String text(){return this.name;}

    @Override public final String toString(){return this.name;}
}
