/*
 * Binds one video row to its holder. The constructor finds the logo image, title text and share
 * text views inside the row view and assigns them to the holder's fields, and unbind reverses
 * this. Construction comes first, and unbind can succeed only once.
 */
package com.beltavex.downloadvideo.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavex.downloadvideo.R;

public class VideosAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private VideosAdapter.VideoViewHolder target;

  @UiThread
  public VideosAdapter$VideoViewHolder_ViewBinding(VideosAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosAdapter.VideoViewHolder target = this.target;
    // target is nulled before the fields are, so this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.txtShare = null;
  }
}
