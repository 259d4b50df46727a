/*
 * Common base for items shown in single-choice pickers and lists. Subclasses must supply getTitle,
 * and every other getter returns a default that a subclass overrides only for the fields it
 * carries. Because the type is Serializable, instances can go through Java serialization, which
 * needs every field of a subclass to be serializable or transient.
 */
package id.co.teldarel.myiconnet.data.model.other;

import android.graphics.Bitmap;

import java.io.Serializable;

public abstract class SinglePickerListAbs implements Serializable {

    /**
     * This is the only abstract member, so every concrete item must supply a display title;
     * WelcomeSliderDto, for example, returns its name.
     */
    public abstract String getTitle();

    /**
     * Optional fields default to null, so callers reading these getters must handle null for any
     * subclass that does not override them.
     */
    public String getSubtitle() {
        return null;
    }

    public String getSelectedId() {
        return null;
    }

    public Integer getResources() {
        return null;
    }

    /**
     * Unlike most getters this defaults to 0 rather than null, so a caller may unbox it safely
     * unless a subclass overrides it to return null.
     */
    public Integer getTipe() {
        return 0;
    }

    public String getMonthCal() {
        return null;
    }

    public String getMonthCalName() {
        return null;
    }

    public String getMonthNumberCal() {
        return null;
    }

    public Integer getYearCal() {
        return null;
    }

    /**
     * This getter also defaults to a non-null value, 0L, not null.
     */
    public Long getIDMONTH() {
        return 0L;
    }

    public String getKdProduk() {
        return null;
    }
    public String getNmMitra() {
        return null;
    }

    public String getNmLayanan() {
        return null;
    }

    public String getWarnaStatusPermohonan() {
        return null;
    }

    public String getDate() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getreferenceId() {
        return null;
    }

    public String getStatusPermohonan() {
        return null;
    }



    public String getHarga() {
        return null;
    }

    public String getRpInstall() {
        return null;
    }

    public String getRpInstallDisc() {
        return null;
    }

    public String getRpJamin() {
        return null;
    }

    public String getTotalHarga() {
        return null;
    }

    public String getTotalPpn() {
        return null;
    }

    public String getPercentDetail() {
        return null;
    }

    public String getProductDisc() {
        return null;
    }

    public String getIdPermohon() {
        return null;
    }
    public String getCityLocation() {
        return null;
    }
    public String getIdPermohonProd() {
        return null;
    }

    public String getImagesUrl(){
        return null;
    }

    public String getColor() {
        return null;
    }

    public String getSerialNumberKode() {
        return null;
    }

    public String getIsWajib() {
        return null;
    }

    public String getIsLengthCable() {
        return null;
    }

    public String getIdPartnerDispos() {
        return null;
    }

    public String getIsOfficePartner() {
        return null;
    }

    public String getLatPartner() {
        return null;
    }

    public String getLonPartner() {
        return null;
    }

    public String getPersenPN() {
        return null;
    }

    public String getRequestCable() {
        return null;
    }

    public String getIdSplit() {
        return null;
    }

    public String getSubmit() {
        return null;
    }

    public String getRequestOnt() {
        return null;
    }

    public String getKdLayanan() {
        return null;
    }

    public String getBndWidth() {
        return null;
    }

    public String getEmailPartner() {
        return null;
    }

    public String getStatusPartner() {
        return null;
    }

    public String getProjectPartner() {
        return null;
    }

    public String getIdReason() {
        return null;
    }

    public String getReqMutasi() {
        return null;
    }

    public String getTelephone() {
        return null;
    }

    public String getNameOpportunity() {
        return null;
    }

    public String getReqMutasiUnsubcribe() {
        return null;
    }

    /**
     * Returns no bitmap by default. Bitmap is not Serializable, so a subclass that overrides this
     * should not hold the bitmap in a non-transient field.
     */
    public Bitmap getImageBitmap() {
        return null;
    }

    /**
     * Defaults to true, so items count as clickable unless a subclass returns false or null.
     */
    public Boolean getEnabledClick() {
        return true;
    }



}
