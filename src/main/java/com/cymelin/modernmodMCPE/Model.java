package com.cymelin.modernmodMCPE;

/**
 * One city map: thumbnail, title, description, download link and two cover images, in the order
 * MainActivity builds them.
 */
public class Model {

    /**
     * All three int fields are compared against R.drawable ids in the tests, so they hold resource
     * ids rather than loaded images.
     */
    int image;
    String map_name, map_desc, map_link;
    int image1, image2;

    /**
     * Arguments follow field order; map_desc and map_link are both Strings, so swapping them still
     * compiles.
     */
    public Model(int image, String map_name, String map_desc, String map_link, int image1, int image2) {
        this.image = image;
        this.map_name = map_name;
        this.map_desc = map_desc;
        this.map_link = map_link;
        this.image1 = image1;
        this.image2 = image2;
    }

    public int getImage() {
        return image;
    }

    public String getmap_name() {
        return map_name;
    }

    public String getmap_desc() {
        return map_desc;
    }

    public String getmap_link() {
        return map_link;
    }

    public int getImage1() {
        return image1;
    }

    public int getImage2() {
        return image2;
    }
}
