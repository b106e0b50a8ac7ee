// Stand-in for the widget toolkit's image: a host lcdui Image loaded from the suite's resources.
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;

public class bq {
    final Image image;
    /** The resource it came from. */
    final String path;

    private bq(Image image, String path) {
        this.image = image;
        this.path = path;
    }

    /** Throws IOException when the resource is missing. */
    public static bq a(String path) throws IOException {
        return new bq(Image.createImage(path), path);
    }

    /** The host item that shows it, with its resource as the alternate text. */
    ImageItem item() {
        return new ImageItem(null, image, Item.LAYOUT_DEFAULT, path);
    }

    /** A copy scaled to width x height, nearest pixel. */
    public bq a_7(int width, int height) {
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                scaled[y * width + x] = source[(y * sourceHeight / height) * sourceWidth + x * sourceWidth / width];
            }
        }
        return new bq(Image.createRGBImage(scaled, width, height, true), path);
    }
}
