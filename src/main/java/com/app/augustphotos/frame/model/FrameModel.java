/*
 * Holds integer ids for a frame item; each constructor fills a different subset of fields, leaving
 * the rest at zero.
 */
package com.app.augustphotos.frame.model;

public class FrameModel {

    private int thumbId,FrmId, Img1, Img2, effectId, effect_thumb;

    public int getEffect_thumb() {
        return effect_thumb;
    }

    public void setEffect_thumb(int effect_thumb) {
        this.effect_thumb = effect_thumb;
    }

    /**
     * Only effect_thumb is set here, so getThumbId and getFrmId return 0 for objects built this
     * way.
     */
    public FrameModel(int theme_thumb) {
        this.effect_thumb = theme_thumb;
    }

    public FrameModel(int thumbId, int frmId) {
        this.thumbId = thumbId;
        FrmId = frmId;
    }

    public int getThumbId() {
        return thumbId;
    }

    public int getFrmId() {
        return FrmId;
    }
}
