/*
 * Connects a MoreAppFragment to its layout. The constructor looks up the RecyclerView with id
 * recyclerMore inside the given root view and stores it on the fragment. unbind then nulls that
 * field so the fragment no longer holds the view.
 */
package com.beltavex.downloadvideo.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavex.downloadvideo.R;

public class MoreAppFragment_ViewBinding implements Unbinder {
    private MoreAppFragment target;

    @UiThread
    public MoreAppFragment_ViewBinding(MoreAppFragment target, View source) {
        this.target = target;

        target.recyclerMore = Utils.findRequiredViewAsType(source, R.id.recyclerMore, "field 'recyclerMore'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreAppFragment target = this.target;
        // A null target means the bindings were already released, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerMore = null;
    }
}
