// Stand-in for the MaterialImageLoading library: fades the image in.
package com.github.florent37.materialimageloading;

import android.widget.ImageView;

public class MaterialImageLoading {

    private final ImageView imageView;
    private int duration;

    private MaterialImageLoading(ImageView imageView) {
        this.imageView = imageView;
    }

    public static MaterialImageLoading animate(ImageView imageView) {
        return new MaterialImageLoading(imageView);
    }

    public MaterialImageLoading setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        imageView.setAlpha(0f);
        imageView.animate().alpha(1f).setDuration(duration).start();
    }
}
