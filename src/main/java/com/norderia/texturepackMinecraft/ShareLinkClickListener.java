/*
 * Click handler on the pack preview that shares the pack's download link as plain text, with the
 * pack title as subject, through a chooser. It reads PreView's title and link fields at click
 * time, so they must be set before the user can tap.
 */
package com.norderia.texturepackMinecraft;

import android.content.Intent;
import android.view.View;

class ShareLinkClickListener implements View.OnClickListener {
    final PreView activity;

    ShareLinkClickListener(PreView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { //send the download link of the previewed pack, its title as the subject
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.title);
        share.putExtra(Intent.EXTRA_TEXT, activity.link);
        activity.startActivity(Intent.createChooser(share, "Share/Email Download Link"));
    }
}
