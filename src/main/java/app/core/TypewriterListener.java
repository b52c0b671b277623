/*
 * Shows a growing prefix of a string in a TextView as an int animation advances.
 */
package app.core;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TypewriterListener implements ValueAnimator.AnimatorUpdateListener {
  public final TextView textView;
  public final String fullText;

  public TypewriterListener(TextView textView, String fullText) {
    this.textView = textView;
    this.fullText = fullText;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int charsVisible = (int) animation.getAnimatedValue();
    // A value of 3 on "Hello" shows "Hel"; values must stay between 0 and the text length.
    textView.setText(fullText.substring(0, charsVisible));
  }
}
