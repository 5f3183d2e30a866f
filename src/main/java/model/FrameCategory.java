package model;

/**
 * One saved work (My works): the path of its image file.
 */
public class FrameCategory {
    public String filePath;
}
