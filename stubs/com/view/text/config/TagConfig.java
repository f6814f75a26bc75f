// Stand-in for the tag text view library's com.view.text.config.TagConfig (not served by any
// registry): an image tag (a drawable resource) and the space to its right.
package com.view.text.config;

public class TagConfig {

    private int marginRight;
    private int imageResource;

    /**
     * The type is ignored and every tag is drawn as an image, whereas the library's type chooses
     * between text and image tags.
     */
    public TagConfig(Type type) {
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getImageResource() {
        return imageResource;
    }
}
