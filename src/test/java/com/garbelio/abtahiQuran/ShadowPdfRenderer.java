/*
 * Gives Robolectric's PdfRenderer and its pages a working body backed by PDFBox. The renderer's
 * constructor reads the whole file descriptor into one PDDocument; openPage makes a framework Page
 * whose shadowed constructor takes that same document from the renderer's shadow, so the renderer
 * must stay open while its pages draw. Sizes come from each page's media box, and drawing goes
 * through PDFRenderer into the destination bitmap.
 */
package com.garbelio.abtahiQuran;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * The device's PDF renderer: Robolectric has no native PDF library, so the framework's PdfRenderer draws its pages with
 * PDFBox here (registered for every run in robolectric.properties). Page sizes are in points, as the framework gives them.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
	@RealObject
	PdfRenderer real;
	PDDocument document;

	@Implementation
	protected void __constructor__(ParcelFileDescriptor input) throws IOException {
		document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
	}

	@Implementation
	protected int getPageCount() {
		return document.getNumberOfPages();
	}

	@Implementation
	protected PdfRenderer.Page openPage(int index) {
		// Indexes outside 0 to count − 1 are refused before any page is made.
		if (index < 0 || index >= getPageCount())
			throw new IllegalArgumentException("Invalid page index");
		return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class},
				new Object[] {real, index});
	}

	@Implementation
	protected void close() throws IOException {
		// Closing the renderer closes the shared document, so its pages can no longer draw.
		document.close();
	}

	@Implementation
	protected void finalize() {
	}

	@Implements(PdfRenderer.Page.class)
	public static class ShadowPage {
		PDDocument document;
		int index;

		@Implementation
		protected void __constructor__(PdfRenderer renderer, int index) {
			this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
			this.index = index;
		}

		PDRectangle box() {
			return document.getPage(index).getMediaBox();
		}

		@Implementation
		protected int getIndex() {
			return index;
		}

		@Implementation
		protected int getWidth() {
			// Points are cut to whole numbers: a 612.5-point width reads as 612.
			return (int) box().getWidth();
		}

		@Implementation
		protected int getHeight() {
			return (int) box().getHeight();
		}

		/** Draws the page scaled to the clip (or the whole bitmap); a transform other than none is not supported. */
		@Implementation
		protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
			Rect r = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
			// The scale is the clip width over the page width: a 612-point page drawn into a
			// 306-pixel clip renders at 0.5, a 306-pixel-wide image whose height keeps the page's
			// proportions.
			BufferedImage image = new PDFRenderer(document).renderImage(index, r.width() / box().getWidth());
			// Only the overlap of clip and image is copied, so an image taller than the clip is
			// cut at the clip's bottom.
			int w = Math.min(r.width(), image.getWidth()), h = Math.min(r.height(), image.getHeight());
			int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
			destination.setPixels(pixels, 0, w, r.left, r.top, w, h);
		}

		@Implementation
		protected void close() {
		}

		@Implementation
		protected void finalize() {
		}
	}
}
