// Stand-in content for the backend stand-in's file route (covers, avatars, videos, documents, APKs):
// a small file of the asked type, made on the fly.
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class BackendFiles {

    private BackendFiles() {
    }

    static String type(String ext) {
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            case "apk": return "application/vnd.android.package-archive";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            default: return "application/octet-stream";
        }
    }

    /**
     * Every name gets content made here rather than a stored file, unlike a real file server; an
     * image is one 64×64 colour picked from the name's hash.
     */
    static byte[] make(String name, String ext) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            switch (ext) {
                case "png": case "jpg": case "jpeg": {
                    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                    int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
                    for (int y = 0; y < 64; y++) {
                        for (int x = 0; x < 64; x++) {
                            image.setRGB(x, y, rgb);
                        }
                    }
                    ImageIO.write(image, ext.equals("png") ? "png" : "jpg", out);
                    break;
                }
                case "mp4":
                    // an ISO media "ftyp" box: the start of an MP4 file, no frames
                    out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
                    break;
                case "pdf":
                    out.write(("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n")
                            .getBytes(StandardCharsets.US_ASCII));
                    break;
                default:
                    // apk, docx, xlsx ... are zip archives
                    try (ZipOutputStream zip = new ZipOutputStream(out)) {
                        zip.putNextEntry(new ZipEntry("content.txt"));
                        zip.write(name.getBytes(StandardCharsets.UTF_8));
                        zip.closeEntry();
                    }
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
