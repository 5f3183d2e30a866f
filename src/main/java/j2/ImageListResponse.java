package j2;

import java.util.ArrayList;

/**
 * One page of the catalogue. status: 0 nothing, 1 ok, 2 ok with ads off, 3 service down; total is
 * the size of the whole catalogue.
 */
public class ImageListResponse {
    public int status;
    public String total;
    public ArrayList<ImageItem> items;
}
