/*
 * Shadows for PdfRenderer and PdfRenderer.Page that let PDF pages be counted, sized and drawn in
 * JVM tests. The renderer's constructor reads the descriptor's bytes once and parses them twice.
 * It keeps the iText reader for page counts and sizes and the PDFBox document for drawing.
 * openPage builds a real Page reflectively, and that page's shadow fetches the PDFBox document
 * from the renderer's shadow.
 */
package com.elrorix.Mizan_Android_Acc;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric has no PDF renderer (the device's is native): here the pages and their sizes come from the PDF through
 * iText, and PDFBox draws a page onto the bitmap it is given, at that bitmap's size.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The renderer this shadow belongs to, handed to each Page that openPage creates.
     */
    @RealObject
    PdfRenderer renderer;
    PdfReader reader;
    PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        byte[] pdf = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        reader = new PdfReader(pdf);
        document = Loader.loadPDF(pdf);
    }

    @Implementation
    protected int getPageCount() {
        return reader.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Calling Page's constructor also runs ShadowPage.__constructor__, which is how the page
        // learns its document and index.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class, from(PdfRenderer.class, renderer), from(int.class, index));
        // iText counts pages from 1, while the index here and in PDFBox counts from 0.
        Rectangle size = reader.getPageSize(index + 1);
        // Sizes are cut to whole points, so a 595.28 by 841.89 page reports 595 by 841; these are
        // the fields the page's size getters read.
        ReflectionHelpers.setField(page, "mWidth", (int) size.getWidth());
        ReflectionHelpers.setField(page, "mHeight", (int) size.getHeight());
        return page;
    }

    @Implementation
    protected void close() throws IOException {
        reader.close();
        document.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        PDDocument document;
        int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            // The bitmap's current pixels are copied in first, so whatever the caller drew there,
            // such as a white fill, stays under the page.
            int width = destination.getWidth(), height = destination.getHeight();
            int[] pixels = new int[width * height];
            destination.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, width, height, pixels, 0, width);
            // PDFBox first clears to the background, so the page is drawn on a clear image and then over the bitmap.
            BufferedImage page = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = page.createGraphics();
            graphics.setBackground(new Color(0, true));
            PDRectangle box = document.getPage(index).getCropBox();
            // The scales stretch the crop box over the whole bitmap, on each axis separately: a
            // 612-point-wide page on a 1224-pixel-wide bitmap is drawn at factor 2.
            new PDFRenderer(document).renderPageToGraphics(index, graphics, width / box.getWidth(), height / box.getHeight());
            image.createGraphics().drawImage(page, 0, 0, null);
            // Reading back into the same array and writing it to the bitmap replaces all of the
            // destination's pixels with the composite.
            image.getRGB(0, 0, width, height, pixels, 0, width);
            destination.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        @Implementation
        protected void close() {
        }
    }
}
