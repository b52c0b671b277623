package app.core;

import java.util.List;

/**
 * Orders the labels of two methods' code by their position among the labels of their own code:
 * left labels are looked up in the source's left frame, right ones in its right frame.
 */
public final class PairedLabelOrder extends Values {
    public final PairedSource2 source;
    // Built on the first comparison.
    public List leftLabels;
    public List rightLabels;

    public PairedLabelOrder(PairedSource2 source) {
        this.source = source;
    }

    @Override
    public int compare(Object left, Object right, Operand2 comparer) {
        if (leftLabels == null) {
            leftLabels = PairedSource2.collectTypes(source.left);
            rightLabels = PairedSource2.collectTypes(source.right);
        }
        // A label not found gets index -1 and sorts before every found label.
        return Integer.compare(leftLabels.indexOf(left), rightLabels.indexOf(right));
    }
}
