/*
 * Text view for report table cells that starts at text size 16 and carries TableRow layout params
 * that wrap content in width and fill the row's height.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import android.content.Context;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

   public MyTextView(Context context) {
      super(context);
      setTextSize(16);
      TableRow.LayoutParams paramsExample = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
      setLayoutParams(paramsExample);
   }
   /**
    * Multiplies by display density and adds 0.5 before truncating so the result rounds, e.g. 10 dp
    * at density 1.5 gives 15 pixels.
    */
   private int dpTopixel(int sizeInDp) {
      float scale = getResources().getDisplayMetrics().density;
      int dpAsPixels = (int) (sizeInDp*scale + 0.5f);
      return dpAsPixels;
   }

}
