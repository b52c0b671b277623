/*
 * Linear layout that sets up its own layout parameters. Every constructor gives the base class a
 * null attribute set. init then wraps the caller's attributes in Attributes3 and passes them, with
 * fresh parameters, to ViewLayoutHelper.handleParams.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AttributedLinearLayout extends BaseLinearLayout {
   public AttributedLinearLayout(Context context) {
      super(context);
      this.init(context, (AttributeSet)null);
   }

   public AttributedLinearLayout(Context context, AttributeSet attrs) {
      super(context, (AttributeSet)null);
      this.init(context, attrs);
   }

   public AttributedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, (AttributeSet)null, defStyle);
      this.init(context, attrs);
   }

   private void init(Context context, AttributeSet attrs) {
      // -1 and -2 are LinearLayout's MATCH_PARENT width and WRAP_CONTENT height.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
      Attributes3 attributes = new Attributes3(context, attrs);
      ViewLayoutHelper.handleParams(this, params, attributes);
   }
}
