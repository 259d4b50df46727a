/*
 * Turns a ready image file into a PhotoDto and places it in the form's current photo slot, then
 * saves a draft and re-checks the submit button. The slot is the presenter's photo position, which
 * was set when the image source was chosen. Both kinds run identical code, so kind only
 * distinguishes instances.
 */
package app.laporan.buat;

import android.net.Uri;

import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.buatlaporan.BuatLaporanActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import io.reactivex.functions.Consumer;

public final class PhotoUploadCallback implements Consumer {
    public final BuatLaporanActivity activity;
    public final int kind;
    public final Uri uri;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BuatLaporanActivity buatLaporanActivity = this.activity;
                Uri nonkompresResult = this.uri;
                // obj must be a File. A null value passes the cast but throws NullPointerException
                // at getName below.
                File safeFile = (File) obj;
                BuatLaporanActivity.Companion companion = BuatLaporanActivity.Companion;
                Intrinsics.checkNotNullParameter(buatLaporanActivity, "this$0");
                PhotoDto photoDto = new PhotoDto();
                // The DTO keeps both the URI captured in the constructor and the file received
                // here, and takes its name from the file; for example, a file named img_1.jpg
                // gives the name img_1.jpg.
                photoDto.setUriImage(nonkompresResult);
                photoDto.setFile(safeFile);
                photoDto.setName(safeFile.getName());
                // The photo is added before saveDraft and updateSubmitButton are called, and it
                // goes into whichever slot the photo position holds at that moment.
                buatLaporanActivity.getPresenter().addPhoto(photoDto, buatLaporanActivity.getPresenter().getPhotoPosition());
                buatLaporanActivity.getPresenter().saveDraft();
                buatLaporanActivity.updateSubmitButton();
                return;
            default:
                BuatLaporanActivity buatLaporanActivity_1 = this.activity;
                Uri nonkompresResult_1 = this.uri;
                File safeFile_1 = (File) obj;
                BuatLaporanActivity.Companion companion_1 = BuatLaporanActivity.Companion;
                Intrinsics.checkNotNullParameter(buatLaporanActivity_1, "this$0");
                PhotoDto photoDto_1 = new PhotoDto();
                photoDto_1.setUriImage(nonkompresResult_1);
                photoDto_1.setFile(safeFile_1);
                photoDto_1.setName(safeFile_1.getName());
                buatLaporanActivity_1.getPresenter().addPhoto(photoDto_1, buatLaporanActivity_1.getPresenter().getPhotoPosition());
                buatLaporanActivity_1.getPresenter().saveDraft();
                buatLaporanActivity_1.updateSubmitButton();
                return;
        }
    }

    public PhotoUploadCallback(BuatLaporanActivity buatLaporanActivity, Uri uri, int i) {
        this.kind = i;
        this.activity = buatLaporanActivity;
        this.uri = uri;
    }
}
