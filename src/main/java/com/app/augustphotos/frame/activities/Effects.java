/*
 * Applies the photo effects to an ImageView as 4×5 colour matrices. Each row gives one output
 * channel as a weighted sum of the input red, green, blue and alpha, plus an offset on the 0 to
 * 255 scale, and results are clamped to that range. Every matrix keeps alpha unchanged through its
 * last row. Because setColorFilter replaces any earlier filter, effects never stack, and
 * applyEffectNone removes the filter altogether.
 */
package com.app.augustphotos.frame.activities;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The effects that ThemeAdapter shows: each applies a colour matrix to the ImageView, named in its
 * comment by the label the adapter shows for it.
 */
public class Effects {

    /** Original: no filter. */
    public static void applyEffectNone(ImageView imageView) {
        // Removes whatever filter an earlier effect set, so the drawable shows unchanged.
        imageView.clearColorFilter();
    }

    /** Greyscale. */
    public static void applyEffect1(ImageView imageView) {
        // All three rows use the same weights, so the outputs are equal and the pixel turns grey:
        // pure red (255,0,0) becomes about 76 in every channel.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0.299f, 0.587f, 0.114f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Sepia. */
    public static void applyEffect2(ImageView imageView) {
        // Row weights sum above 1 for red and green, so bright pixels clip: white becomes about
        // (255,255,239).
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Bloom. */
    public static void applyEffect4(ImageView imageView) {
        // Each channel becomes 1.2x + 30, so 100 turns to 150 and 200 turns to 270, which is
        // clamped to 255.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.2f, 0, 0, 0, 30,
                0, 1.2f, 0, 0, 30,
                0, 0, 1.2f, 0, 30,
                0, 0, 0, 1, 0}));
    }

    /** Kakao. */
    public static void applyEffect5(ImageView imageView) {
        // Grey (100,100,100) becomes (130,115,80), since red and green gain while blue is only
        // scaled down.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.1f, 0, 0, 0, 20,
                0, 1.05f, 0, 0, 10,
                0, 0, 0.8f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Old. */
    public static void applyEffect6(ImageView imageView) {
        // Each channel mixes in the other two before the offset: grey 100 becomes (120,110,90).
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.8f, 0.1f, 0.1f, 0, 20,
                0.1f, 0.7f, 0.1f, 0, 20,
                0.1f, 0.1f, 0.5f, 0, 20,
                0, 0, 0, 1, 0}));
    }

    /** Moon. */
    public static void applyEffect7(ImageView imageView) {
        // The same grey mix feeds every row, and only the offsets differ: grey 100 becomes
        // (100,110,140).
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.3f, 0.6f, 0.1f, 0, 0,
                0.3f, 0.6f, 0.1f, 0, 10,
                0.3f, 0.6f, 0.1f, 0, 40,
                0, 0, 0, 1, 0}));
    }

    /** Night. */
    public static void applyEffect9(ImageView imageView) {
        // Red and green are halved while blue keeps most of its value: (200,200,200) becomes
        // (100,100,200).
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.5f, 0, 0, 0, 0,
                0, 0.5f, 0, 0, 0,
                0, 0, 0.9f, 0, 20,
                0, 0, 0, 1, 0}));
    }

    /** Gold. */
    public static void applyEffect11(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.2f, 0.2f, 0, 0, 20,
                0.1f, 1, 0, 0, 10,
                0, 0, 0.5f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Blue. */
    public static void applyEffect12(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.7f, 0, 0, 0, 0,
                0, 0.8f, 0, 0, 0,
                0, 0, 1.3f, 0, 30,
                0, 0, 0, 1, 0}));
    }

    /** Charm. */
    public static void applyEffect14(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.2f, 0, 0, 0, 20,
                0, 0.9f, 0, 0, 0,
                0, 0, 1.1f, 0, 20,
                0, 0, 0, 1, 0}));
    }

    /** Happy. */
    public static void applyEffect15(ImageView imageView) {
        // Negative cross weights push channels apart while grey stays near itself: grey 100
        // becomes 110, and (200,0,0) becomes (255,0,0) after clamping.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.3f, -0.15f, -0.15f, 0, 10,
                -0.15f, 1.3f, -0.15f, 0, 10,
                -0.15f, -0.15f, 1.3f, 0, 10,
                0, 0, 0, 1, 0}));
    }

    /** Candy. */
    public static void applyEffect16(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.2f, 0, 0.2f, 0, 20,
                0, 1, 0.2f, 0, 0,
                0.2f, 0, 1.2f, 0, 20,
                0, 0, 0, 1, 0}));
    }

    /** Smoky. */
    public static void applyEffect17(ImageView imageView) {
        // Every row sums to 0.9 with no offset, so white drops to about 230 in each channel.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.5f, 0.3f, 0.1f, 0, 0,
                0.2f, 0.6f, 0.1f, 0, 0,
                0.2f, 0.3f, 0.4f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Green. */
    public static void applyEffect18(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.8f, 0, 0, 0, 0,
                0, 1.2f, 0, 0, 20,
                0, 0, 0.8f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Toon. */
    public static void applyEffect19(ImageView imageView) {
        // Doubles each channel around 128: 64 becomes 0, 128 stays, and 192 reaches 256, which is
        // clamped to 255.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                2, 0, 0, 0, -128,
                0, 2, 0, 0, -128,
                0, 0, 2, 0, -128,
                0, 0, 0, 1, 0}));
    }

    /** Moonrise. */
    public static void applyEffect20(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1, 0.1f, 0, 0, 30,
                0, 0.9f, 0.1f, 0, 20,
                0.1f, 0, 1.1f, 0, 40,
                0, 0, 0, 1, 0}));
    }

    /** Midnight. */
    public static void applyEffect21(ImageView imageView) {
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.4f, 0, 0, 0, 0,
                0, 0.4f, 0, 0, 0,
                0, 0, 0.7f, 0, 30,
                0, 0, 0, 1, 0}));
    }

    /** Punch. */
    public static void applyEffect22(ImageView imageView) {
        // The negative offsets crush shadows: a red of 20 gives -10, which is clamped to 0, while
        // 200 gives 260, which is clamped to 255.
        imageView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.5f, 0, 0, 0, -40,
                0, 1.3f, 0, 0, -30,
                0, 0, 1.1f, 0, -20,
                0, 0, 0, 1, 0}));
    }
}
