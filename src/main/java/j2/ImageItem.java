package j2;

/**
 * One catalogue image as the server lists it (fileName, title); filePath is set only for an image
 * saved on the device (My gallery).
 */
public class ImageItem {
    public String fileName;
    public String title;
    public String filePath;
}
