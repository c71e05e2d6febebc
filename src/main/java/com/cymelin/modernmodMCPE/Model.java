package com.cymelin.modernmodMCPE;

/**
 * One city map: thumbnail, title, description, download link and two cover images, in the order
 * MainActivity builds them.
 */
public class Model {

    int image;
    String podcast_name, podcast_desc, podcast_link;
    int image1, image2;

    public Model(int image, String podcast_name, String podcast_desc, String podcast_link, int image1, int image2) {
        this.image = image;
        this.podcast_name = podcast_name;
        this.podcast_desc = podcast_desc;
        this.podcast_link = podcast_link;
        this.image1 = image1;
        this.image2 = image2;
    }

    public int getImage() {
        return image;
    }

    public String getpodcast_name() {
        return podcast_name;
    }

    public String getpodcast_desc() {
        return podcast_desc;
    }

    public String getpodcast_link() {
        return podcast_link;
    }

    public int getImage1() {
        return image1;
    }

    public int getImage2() {
        return image2;
    }
}
