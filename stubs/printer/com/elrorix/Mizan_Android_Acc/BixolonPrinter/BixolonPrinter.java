/*
 * Stand-in for the app's wrapper of the printer vendor's SDK, which isn't served here (the printer is a device).
 * It "opens" the printer at the address it is given and, for each page it is given to print, writes the page image
 * to the app's external files under printer/ (page-1.png, page-2.png, ...) and logs a line (tag BixolonPrinter),
 * where a run can read them. Closing the printer logs a line too.
 */
package com.elrorix.Mizan_Android_Acc.BixolonPrinter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BixolonPrinter {
    static final String TAG = "BixolonPrinter";
    final Context context;
    String address;

    public BixolonPrinter(Context context) {
        this.context = context;
    }

    /** Opens the printer at the address (port type 0: Bluetooth); false when no address is given. */
    public boolean printerOpen(int portType, String logicalName, String address, boolean isAsyncMode) {
        this.address = address;
        Log.i(TAG, "open " + logicalName + " at " + address);
        return address != null && !address.isEmpty();
    }

    /** Closes the printer opened last. */
    public boolean printerClose() {
        Log.i(TAG, "close " + address);
        return true;
    }

    /** Prints the image file at path (scaled to width dots by the real printer). */
    public boolean printImage(String path, int width, int alignment, int brightness, int dither, int compress) {
        Bitmap page = BitmapFactory.decodeFile(path);
        return page != null && print(page);
    }

    public boolean printImages(ArrayList<Bitmap> pages) {
        for (Bitmap page : pages) {
            if (!print(page)) return false;
        }
        return true;
    }

    private boolean print(Bitmap page) {
        File dir = new File(context.getExternalFilesDir(null), "printer");
        dir.mkdirs();
        File out = new File(dir, "page-" + (dir.list().length + 1) + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + out, e);
            return false;
        }
        Log.i(TAG, "printed " + page.getWidth() + "x" + page.getHeight() + " page to " + address + ": " + out);
        return true;
    }
}
