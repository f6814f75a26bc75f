// Stand-in for TakePhoto's TResult (org.devio.takephoto, not served by any registry): the result
// handed to TakePhoto.TakeResultListener.
package org.devio.takephoto.model;

/**
 * TakePhoto's TResult also holds a list of images.
 */
public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
