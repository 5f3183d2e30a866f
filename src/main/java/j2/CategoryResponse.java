package j2;

import java.util.ArrayList;

/**
 * The tutorial list; only status 1 is used.
 */
public class CategoryResponse {
    public int status;
    public Data data;

    public static class Data {
        public ArrayList<CategoryInfo> categories;
    }
}
