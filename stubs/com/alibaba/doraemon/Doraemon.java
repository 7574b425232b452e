// Stand-in for the maker's app framework (Doraemon), which no registry here serves.
package com.alibaba.doraemon;

import com.alibaba.doraemon.image.ImageMagician;

public final class Doraemon {

    private static final ImageMagician IMAGE = new ImageMagician();

    /** The framework's artifact of that name: "IMAGE" gives the image loader, others null. */
    public static Object getArtifact(String name) {
        return "IMAGE".equals(name) ? IMAGE : null;
    }
}
