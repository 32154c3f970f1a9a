// Replacement for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), whose native code
// can't run here: scans an image and answers with a Task (the real Google Play services Task) of
// the barcodes found, an empty list when there are none.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
