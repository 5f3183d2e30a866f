package j2;

/**
 * One catalogue image, as the server lists it (field names are the wire names).
 */
public class ImageItem {
    public String fileName;
    public String title;
    public String filePath;
}
