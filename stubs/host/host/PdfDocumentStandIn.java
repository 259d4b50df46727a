// Stand-in for the platform PDF renderer (android.graphics.pdf.PdfDocument), whose native half
// Robolectric doesn't have: pages draw on a bitmap and writeTo writes a minimal PDF with one empty
// page of the same size per finished page. Registered for every Robolectric run in
// src/test/resources/robolectric.properties.
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfDocument.class)
public class PdfDocumentStandIn {
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__() {
    }

    /**
     * Starts a page in any state, unlike the platform, which throws IllegalStateException while a
     * page is open or after close.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888)), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(page.getInfo());
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return pages;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        StringBuilder kids = new StringBuilder();
        StringBuilder objects = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + i).append(" 0 R ");
            objects.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 ")
                    .append(pages.get(i).getPageWidth()).append(' ').append(pages.get(i).getPageHeight()).append("] >> endobj\n");
        }
        String pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [" + kids
                + "] /Count " + pages.size() + " >> endobj\n" + objects + "trailer << /Root 1 0 R >>\n%%EOF\n";
        out.write(pdf.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Empty here; on the platform, calls after close throw.
     */
    @Implementation
    protected void close() {
    }
}
