package j2;

import java.util.ArrayList;

/**
 * One drawing tutorial. folder is "<level>-<name>"; the app sets name and difficulty from it.
 * details.steps are the page images and details.imageFolder the thumbnail, both inside folder.
 */
public class CategoryInfo {
    public String name;
    public String difficulty;
    public String folder;
    public Details details;

    public static class Details {
        public ArrayList<String> steps;
        public String imageFolder;
    }
}
