/*
 * Stand-in for PDFView of the android-pdf-viewer library, which no registry here serves and whose
 * renderer is native code that cannot run on the JVM. It reads the named PDF asset and renders
 * nothing; an asset that cannot be read is logged as a load error.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private static final String TAG = "PDFView";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {

        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Reads the asset to the end before returning, unlike the library's load, which decodes
         * the document in a background task.
         */
        public void load() {
            try (InputStream stream = getContext().getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                int size = 0;
                for (int read; (read = stream.read(buffer)) != -1; ) {
                    size += read;
                }
                Log.i(TAG, "Loaded " + assetName + ", " + size + " bytes");
            } catch (IOException e) {
                Log.e(TAG, "Cannot load " + assetName, e);
            }
        }
    }
}
