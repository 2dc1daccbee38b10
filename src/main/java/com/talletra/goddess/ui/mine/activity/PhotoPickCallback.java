/*
 * Receives the choices from the bottom photo dialog that ChromeClient opens. It uses
 * ChromeClient's photoActionPending flag to tell a dismiss that follows a pick or a photo apart
 * from a plain cancel, which must answer the page's chooser with null.
 */
package com.talletra.goddess.ui.mine.activity;

import com.talletra.goddess.ui.archives.view.BottomPhotoDialog;

class PhotoPickCallback implements BottomPhotoDialog.BottomPhotoListener {
    final ChromeClient client;

    PhotoPickCallback(ChromeClient outer) {
        this.client = outer;
    }

    @Override
    public void onDismiss() {
        ChromeClient c = client;
        // onPickPhoto and onTakePhoto set the flag before the dismiss arrives. This dismiss only
        // clears it, leaving the answer to the permission and activity-result flow.
        if (c.photoActionPending) {
            c.photoActionPending = false;
        } else {
            c.activity.cancelFileChooser();
        }
    }

    @Override
    public void onPickPhoto() {
        ChromeClient c = client;
        c.photoActionPending = true;
        c.activity.requestStoragePermissions();
    }

    @Override
    public void onTakePhoto() {
        ChromeClient c = client;
        c.photoActionPending = true;
        c.activity.requestCameraPermissions();
    }
}
