/*
 * Decodes an image file off the UI thread and shows it in an ImageView, with a progress dialog
 * visible meanwhile. AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order,
 * and the bitmap passes between them through the bmp field rather than the return value.
 */
package com.belreren.JMCLatest.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;

public class ImageDecodeTask extends AsyncTask {

    Activity activity;
    ImageView imageView;
    File output;
    Bitmap bmp;
    ProgressDialog progressDialog;

    public ImageDecodeTask(final Activity activity, ImageView imageView, File output){
        this.activity = activity;
        this.imageView = imageView;
        this.output = output;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Image is saving");
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // This runs on a worker thread, so it must not touch the views; the result waits in bmp
        // until onPostExecute.
        bmp = BitmapUtils.decodeSampledBitmapFromPath(activity, output, 200, 150);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        imageView.setImageBitmap(bmp);

    }
}
