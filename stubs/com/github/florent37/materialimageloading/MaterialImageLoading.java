// Stand-in for MaterialImageLoading: a fade-in.
package com.github.florent37.materialimageloading;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

public class MaterialImageLoading {

    public static ViewPropertyAnimator animate(ImageView imageView) {
        imageView.setAlpha(0f);
        return imageView.animate().alpha(1f);
    }
}
