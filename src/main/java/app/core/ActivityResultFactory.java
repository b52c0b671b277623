/*
 * Wraps each returned request code and intent in an ActivityResultData result.
 */
package app.core;

import android.content.Intent;

public class ActivityResultFactory extends ActivityResultContract {
   @Override
   public Object parseResult(int requestCode, Intent data) {
      return new ActivityResultData(requestCode, data);
   }
}
