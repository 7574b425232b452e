// Stand-in for the maker's image loader (Doraemon's ImageMagician), which no registry here serves.
package com.alibaba.doraemon.image;

public class ImageMagician {
}
