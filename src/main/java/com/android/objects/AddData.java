package com.android.objects;

/**
 * One app of the config's more-apps list (meta_values.addDatas): its store package, name and
 * image URL.
 */
public class AddData {
    public String package_name;
    public String name;
    public String image;
}
