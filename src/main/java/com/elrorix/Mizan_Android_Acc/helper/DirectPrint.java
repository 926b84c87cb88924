package com.elrorix.Mizan_Android_Acc.helper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The document last made for printing: vPath is its PDF, pagesImages its pages rendered to images,
 * keyed by the image file's path relative to the external storage, in page order. The first
 * page's image is the PDF's path with jpg for pdf.
 */
public class DirectPrint {
    public static String vPath;
    public static Map<String, Bitmap> pagesImages = new LinkedHashMap<>();

    /** Renders each page of the PDF at pPath to an image of width dots, and keeps both. */
    public static void RenderPages(String pPath, int width) throws IOException {
        vPath = pPath;
        // Images from the previous document are dropped even if this render then fails.
        pagesImages.clear();
        PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(pPath), ParcelFileDescriptor.MODE_READ_ONLY));
        for (int i = 0; i < renderer.getPageCount(); i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            // Keeps the page's aspect ratio with integer division. A 595 × 842 page at width 384
            // gives height 543.
            Bitmap image = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // JPEG has no transparency, so unpainted page areas would otherwise not come out
            // white.
            image.eraseColor(Color.WHITE);
            page.render(image, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
            page.close();
            // Page 1 becomes x.jpg, page 2 x_2.jpg, and so on. Every ".pdf" in the path is
            // replaced, not only the extension.
            String path = pPath.replace(".pdf", (i == 0 ? "" : "_" + (i + 1)) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(path)) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Assumes pPath lies under external storage. The key is the path with that prefix cut
            // off.
            pagesImages.put(path.substring(Environment.getExternalStorageDirectory().getPath().length()), image);
        }
        renderer.close();
    }
}
