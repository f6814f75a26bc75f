// Stand-in for TakePhoto's CompressConfig (org.devio.takephoto, not served by any registry): the
// largest size in bytes a compressed picture may have.
package org.devio.takephoto.compress;

public class CompressConfig {

    private final int maxSize;

    private CompressConfig(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {

        /**
         * An unset size stays 0 here, so nearly every picture is compressed down to the lowest
         * quality. TakePhoto defaults to 100 KB.
         */
        private int maxSize;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(maxSize);
        }
    }
}
