// Stand-in for TakePhoto's TImage (org.devio.takephoto, not served by any registry): the picture
// taken, by the path of its compressed file.
package org.devio.takephoto.model;

/**
 * TakePhoto's TImage also keeps the original path.
 */
public class TImage {

    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
